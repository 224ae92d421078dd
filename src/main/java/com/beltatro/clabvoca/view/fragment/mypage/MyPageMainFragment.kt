/*
 * Serves as the my-page menu, which sends the user along one of four navigation actions: customer
 * service, customizing, personal info or policy. onCreateView inflates the binding and caches the
 * NavController. onViewCreated applies an alternate background and text colour when the stored
 * theme is 1. onActivityCreated gets the view model, sets the binding's lifecycle owner and
 * registers the four buttons. onClick maps the clicked view's id to a navigation action id.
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
import com.beltatro.clabvoca.databinding.MyPageMainFragmentBinding
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.viewmodel.mypage.MyPageMainViewModel

class MyPageMainFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance() = MyPageMainFragment()
    }

    private lateinit var viewModel: MyPageMainViewModel

    lateinit var navController: NavController
    /**
     * Assigned in onCreateView; every later callback depends on it being set first.
     */
    lateinit var binding: MyPageMainFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_page_main_fragment, container, false)

        // Cached once so that onClick can navigate without another lookup. findNavController
        // throws if the fragment is not hosted in a navigation host.
        navController = findNavController()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyPageMainViewModel::class.java)
        // Ties LiveData-bound layout expressions to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        setOnClickListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only theme value 1 changes the look. With any other value, such as 0, the layout keeps
        // its own background and colour.
        if (AppPreferences.theme == 1) {
            binding.bgMypageMain.setImageResource(R.drawable.img_customizing_2)
            binding.seeMore.setTextColor(requireContext().getColor(R.color.colorSecondary_2))
        }
    }

    /**
     * A new button must be registered here and also matched in onClick, or its clicks do nothing.
     */
    private fun setOnClickListener() {
        binding.btnCustomizing.setOnClickListener(this)
        binding.btnCs.setOnClickListener(this)
        binding.btnMyinfo.setOnClickListener(this)
        binding.btnPolicy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The when has no else branch, so clicks from ids not listed are ignored.
        when (v!!.id) {
            R.id.btn_cs -> {
                navController.navigate(R.id.action_myPageMainFragment_to_CSMainFragment)
            }
            R.id.btn_customizing -> {
                navController.navigate(R.id.action_myPageMainFragment_to_customizingFragment)
            }
            R.id.btn_myinfo -> {
                navController.navigate(R.id.action_myPageMainFragment_to_myInfoFragment)
            }
            R.id.btn_policy -> {
                navController.navigate(R.id.action_myPageMainFragment_to_policyMainFragment)
            }
        }
    }
}
