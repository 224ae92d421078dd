/*
 * Shows a menu of two policy buttons and opens the policy detail screen for the one tapped. The
 * layout is inflated with data binding and the NavController is taken in onCreateView. The buttons
 * are wired in onActivityCreated to this fragment, whose onClick turns the button id into a policy
 * constant that goToDetailPage passes along with the navigation action.
 */
package com.beltatro.clabvoca.view.fragment.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.PolicyMainFragmentBinding
import com.beltatro.clabvoca.viewmodel.mypage.PolicyMainViewModel

class PolicyMainFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: PolicyMainFragmentBinding
    private lateinit var viewModel: PolicyMainViewModel
    lateinit var navController: NavController

    /**
     * Values sent to the detail screen under the key "index": 1 for the personal button, 2 for the
     * service button.
     */
    companion object {
        val POLICY_PERSONAL = 1
        val POLICY_SERVICE = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.policy_main_fragment, container, false
        )

        navController = findNavController()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PolicyMainViewModel::class.java)
        binding.btnPersonal.setOnClickListener(this)
        binding.btnService.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view throws here, and ids other than the two buttons do nothing.
        when (v!!.id) {
            R.id.btn_personal -> {
                goToDetailPage(POLICY_PERSONAL)
            }
            R.id.btn_service -> {
                goToDetailPage(POLICY_SERVICE)
            }
        }
    }

    private fun goToDetailPage(index: Int) {
        val bundle = bundleOf("index" to index)
        navController.navigate(R.id.action_policyMainFragment_to_policyDetailFragment, bundle)
    }

}
