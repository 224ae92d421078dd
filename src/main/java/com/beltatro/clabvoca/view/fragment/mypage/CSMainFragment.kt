/*
 * Shows a customer-support menu that routes to two screens through the Navigation component. The
 * NavController is looked up in onCreateView. The ViewModel and button listeners are set up in
 * onActivityCreated, so onClick only receives clicks after both steps have run.
 */
package com.beltatro.clabvoca.view.fragment.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.CSMainFragmentBinding
import com.beltatro.clabvoca.viewmodel.mypage.CSMainViewModel

class CSMainFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModel: CSMainViewModel
    private lateinit var navController: NavController
    private lateinit var binding: CSMainFragmentBinding

    companion object {
        /**
         * Returns a fresh instance with no arguments attached.
         */
        fun newInstance(): CSMainFragment {
            return CSMainFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.c_s_main_fragment, container, false)

        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CSMainViewModel::class.java)

        binding.btnOneOne.setOnClickListener(this)
        binding.btnFaq.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            // Each button id maps to exactly one navigation action; a click from any other id does
            // nothing.
            R.id.btn_one_one -> navController.navigate(R.id.action_CSMainFragment_to_oneAndOneQuestionFragment)
            R.id.btn_faq -> navController.navigate(R.id.action_CSMainFragment_to_FAQFragment)
        }
    }

}
