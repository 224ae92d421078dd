/*
 * Lets the user send a one-to-one inquiry. It validates the typed email and text, hands a
 * PostInquiry to the view model, and reacts to the result through LiveData. onViewCreated wires
 * the send button, and onActivityCreated starts observing the view model's postInquiryResponse. A
 * success shows a confirmation Snackbar and pops this screen off the back stack, while an error is
 * only logged. A validation failure shows a Snackbar and sends nothing.
 */
package com.beltatro.clabvoca.view.fragment.mypage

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
import com.beltatro.clabvoca.databinding.OneAndOneQuestionFragmentBinding
import com.beltatro.clabvoca.model.PostInquiry
import com.beltatro.clabvoca.model.PostInquiryResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.common.StringUtil
import com.beltatro.clabvoca.viewmodel.mypage.OneAndOneQuestionViewModel
import com.beltatro.sindy.retrofit.Resource

class OneAndOneQuestionFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance() = OneAndOneQuestionFragment()
    }

    private lateinit var viewModel: OneAndOneQuestionViewModel

    private lateinit var binding: OneAndOneQuestionFragmentBinding
    private lateinit var navController: NavController
    /**
     * Mirrors the view model's LiveData reference and is assigned in onActivityCreated.
     */
    private lateinit var postInquiryResponse: LiveData<Resource<PostInquiryResponse>>

    /**
     * One StringUtil per fragment, used here only for the email format check.
     */
    val stringUtil = StringUtil()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.one_and_one_question_fragment,
            container,
            false
        )

        navController = findNavController()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSend.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(OneAndOneQuestionViewModel::class.java)

        postInquiryResponse = viewModel.postInquiryResponse

        // The observer is scoped to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Any resource that is neither Success nor Error is ignored.
        postInquiryResponse.observe(viewLifecycleOwner, Observer { resource ->
            if (resource is Resource.Success) {
                Logger.fetchResourceSuccess(resource)
                Snackbar.make(binding.root, "전송이 완료되었습니다.", Snackbar.LENGTH_SHORT).show()
                // Returns to the previous screen once the server accepts the inquiry.
                navController.popBackStack()
            } else if (resource is Resource.Error) {
                Logger.fetchResourceError(resource)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_send -> {
                sendInquiry()
            }
        }
    }

    private fun sendInquiry() {
        // The email is trimmed so that surrounding spaces do not fail the format check. The
        // content is not trimmed, so spaces count toward the length limit: 19 letters plus a
        // trailing space reach 20 and pass.
        val email = binding.inputEmail.text.toString().trim()
        val content = binding.inputInquiry.text.toString()

        // The email is checked first, so an invalid email shows its message even when the content
        // is also too short.
        if (stringUtil.isEmail(email)) {
            // Inquiries shorter than 20 characters are rejected
            if (content.length >= 20) {
                val inquiry = PostInquiry(
                    question = content,
                    senderEmail = email
                )

                // This method reads no result; the screen reacts only when postInquiryResponse
                // emits.
                viewModel.postInquiry(inquiry)
            } else {
                Snackbar.make(binding.root, "문의 사항은 20자 이상 작성해주세요.", Snackbar.LENGTH_SHORT).show()
            }
        } else {
            Snackbar.make(binding.root, "이메일 형식을 확인해주세요.", Snackbar.LENGTH_SHORT).show()
        }
    }
}
