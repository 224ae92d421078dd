/*
 * Start screen for a challenge test. It shows a hat image chosen by the saved theme. When the test
 * button is pressed, it either warns that no word count was chosen or navigates to the test
 * holder, passing the view model's selection as "wordCount".
 */
package com.beltatro.clabvoca.view.fragment.test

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
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ChallengeTestMainFragmentBinding
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestMainViewModel

class ChallengeTestMain : Fragment() {



    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() =
            ChallengeTestMain()
    }

    private lateinit var viewModel: ChallengeTestMainViewModel
    lateinit var binding: ChallengeTestMainFragmentBinding
    lateinit var navController: NavController


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.challenge_test_main_fragment,
            container,
            false
        )
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences are initialised with the context before the theme is read.
        AppPreferences.init(requireContext())
        // Only theme 1 swaps the image. Any other value keeps the one set in the layout.
        if (AppPreferences.theme == 1){
            binding.imgHat.setImageResource(R.drawable.img_done_hat_2)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChallengeTestMainViewModel::class.java)
        // Setting the lifecycle owner lets the bound layout follow the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.btnTest.setOnClickListener {

            // selectionStatus is both the selection flag and the word count sent on. NOT_SELECTED
            // blocks navigation.
            if (viewModel.selectionStatus == ChallengeTestMainViewModel.NOT_SELECTED){
                val snackbar = Snackbar.make(
                    binding.root,
                    "시험 볼 단어 수를 선택해주세요.",
                    Snackbar.LENGTH_SHORT
                )
                snackbar.show()
            } else {

                // The holder reads "wordCount" from these arguments and treats 0 as a missing
                // count.
                navController.navigate(
                    R.id.action_challengeTestMain_to_challengeTestHolderFragment,
                    bundleOf("wordCount" to viewModel.selectionStatus)
                )
            }

        }


    }

}
