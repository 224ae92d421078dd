/*
 * Lets a user finish sign-up by picking a word count, sending it through
 * WordCountSelectionViewModel and reacting to the result. onCreateView inflates the data-bound
 * layout. onActivityCreated then binds the ViewModel, observes its put-user LiveData and wires the
 * completion button, so clicks are handled only after that setup. A click builds a PutUser from
 * the selected count and hands it to the ViewModel. The observer toggles the loading flag and, on
 * success, marks sign-up as done and restarts into MainActivity, while Back asks for confirmation
 * before closing the activity.
 */
package com.beltatro.clabvoca.view.fragment.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.WordCountSelectionFragmentBinding
import com.beltatro.clabvoca.model.PutUser
import com.beltatro.clabvoca.model.PutUserResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.activity.MainActivity
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.login.WordCountSelectionViewModel
import com.beltatro.sindy.retrofit.Resource

class WordCountSelectionFragment : Fragment(), View.OnClickListener, OnBackButtonListener {
    private lateinit var viewModel: WordCountSelectionViewModel
    lateinit var binding: WordCountSelectionFragmentBinding
    lateinit var navController: NavController
    /**
     * Assigned in onActivityCreated, so reading it before then throws.
     */
    lateinit var putUserResponse: LiveData<Resource<PutUserResponse>>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.word_count_selection_fragment, container, false)

        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the selected count
        // outlives configuration changes.
        viewModel = ViewModelProvider(this).get(WordCountSelectionViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        putUserResponse = viewModel.getPutUserResponse
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. Null or
        // any other Resource subtype falls through every branch and is ignored.
        putUserResponse.observe(viewLifecycleOwner, object : Observer<Resource<PutUserResponse>>{
            override fun onChanged(t: Resource<PutUserResponse>?) {
                if(t is Resource.Loading) {
                    viewModel.isLoading(true)
                } else if(t is Resource.Success) {
                    Logger.fetchResourceSuccess(t)
                    viewModel.isLoading(false)

                    AppPreferences.init(requireContext())
                    AppPreferences.signUpDone = true

                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    // CLEAR_TASK takes effect only together with NEW_TASK, so MainActivity becomes
                    // the task root and Back cannot return to sign-up.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(intent)
                } else if(t is Resource.Error) {
                    // An error only logs and clears the loading flag, so the user stays here and
                    // can press the button again.
                    Logger.fetchResourceError(t)
                    viewModel.isLoading(false)
                }
            }

        })
        binding.btnCompletion.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.btn_completion -> putUser()
        }
    }

    private fun putUser() {
        // With no choice made, no request is sent and a snackbar asks the user to select a word
        // count first.
        if(viewModel.selectionCount != WordCountSelectionViewModel.NOT_SELECTED) {
            // Only the second PutUser argument is filled, with the selected count.
            val user = PutUser(
                null,
                viewModel.selectionCount,
                null
            )
            viewModel.putUser(user)
        } else {
            val snackbar = Snackbar.make(binding.root, "단어 수를 먼저 선택해주세요.", Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun onBackPressed() {
        // The first button's callback is empty; only the second one finishes the hosting activity
        // and abandons sign-up.
        val listener = object : OnLearningDialogListener {
            override fun onFirstButtonClicked() {
            }

            override fun onSecondButtonClicked() {
                requireActivity().finish()
            }
        }
        val dialog =
            BottomSheetDialog(listener, "회원가입을 취소하고", "첫 페이지로 돌아가시겠습니까?", "아니요.", "네.")
        dialog.show(parentFragmentManager, "hi")
    }
}
