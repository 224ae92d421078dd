/*
 * Lets the user submit a serial code for authentication and reacts to the server's answer.
 * onCreateView inflates the data-bound layout and takes the NavController. onActivityCreated then
 * creates the view model, binds it, wires the verify button and observes the view model's response
 * LiveData. A click sends the trimmed code to the view model as a PostUserAuth. The observer
 * toggles the loading flag, then either shows a success snackbar and navigates to word-count
 * selection, or shows the error detail. A back press opens a two-button bottom sheet whose second
 * button finishes the activity.
 */
package com.beltatro.clabvoca.view.fragment.login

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
import com.beltatro.clabvoca.databinding.SerialCodeFragmentBinding
import com.beltatro.clabvoca.model.PostUserAuth
import com.beltatro.clabvoca.model.PostUserAuthResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.login.SerialCodeViewModel
import com.beltatro.sindy.retrofit.Resource

class SerialCodeFragment : Fragment(), View.OnClickListener, OnBackButtonListener {

    private lateinit var viewModel: SerialCodeViewModel
    lateinit var binding: SerialCodeFragmentBinding
    lateinit var navController: NavController
    /**
     * Holds viewModel.postUserAuthResponse so that the observer registered in onActivityCreated
     * receives each Loading, Success and Error state of the request.
     */
    private lateinit var postUserAuthResponse: LiveData<Resource<PostUserAuthResponse>>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.serial_code_fragment, container, false
        )
        // Taken here, before the observer exists, because the observer's success branch navigates
        // with it.
        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its pending response survive
        // configuration changes.
        viewModel = ViewModelProvider(this)[SerialCodeViewModel::class.java]

        // Data-binding expressions that read the view model's LiveData only refresh once a
        // lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.btnVerify.setOnClickListener(this)

        postUserAuthResponse = viewModel.postUserAuthResponse
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with two observers.
        postUserAuthResponse.observe(
            viewLifecycleOwner, object : Observer<Resource<PostUserAuthResponse>> {
                override fun onChanged(t: Resource<PostUserAuthResponse>?) {
                    if (t is Resource.Loading) {
                        viewModel.isLoading(true)
                    } else if (t is Resource.Success) {
                        val response = t
                        viewModel.isLoading(false)
                        Logger.fetchResourceSuccess(response)
                        Snackbar.make(binding.root, "인증이 완료되었습니다.", Snackbar.LENGTH_SHORT).show()

                        navController.navigate(R.id.action_serialCodeFragment_to_wordCountSelectionFragment)
                    } else if (t is Resource.Error) {
                        val response = t
                        viewModel.isLoading(false)
                        Logger.fetchResourceError(response)
                        // The text is the nested detail passed through toString, so a null detail
                        // is shown as the word null.
                        Snackbar.make(
                            binding.root,
                            response.detail?.detail.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        )
    }

    override fun onClick(v: View?) {
        // Only btnVerify registers this listener, so one branch covers every click.
        when (v!!.id) {
            R.id.btn_verify -> verifySerialCode()
        }
    }

    private fun verifySerialCode() {
        // Trimming first makes space-only input count as blank below, and '  AB12 ' is sent as
        // 'AB12'.
        val serialCode = binding.edtSerialCode.getText().toString().trim()

        if (!serialCode.isBlank()) {
            val postUserAuth = PostUserAuth(
                serial_num = serialCode
            )
            // The result comes back asynchronously through postUserAuthResponse and is handled by
            // the observer above.
            viewModel.postUserAuth(postUserAuth)
        } else {
            Snackbar.make(binding.root, "시리얼 코드를 입력해주세요.", Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        val dialogListener = object : OnLearningDialogListener {
            // Left empty, so choosing the first option takes no action in this fragment.
            override fun onFirstButtonClicked() {
            }

            override fun onSecondButtonClicked() {
                // Finishing the activity leaves the whole screen stack rather than only this
                // fragment.
                requireActivity().finish()
            }
        }
        val dialog = BottomSheetDialog(
            dialogListener,
            "회원가입을 취소하고",
            "첫 페이지로 돌아가시겠습니까?",
            "아니요.",
            "네.",
        )
        dialog.show(parentFragmentManager, "hi")
    }

}
