/*
 * Sends a one-to-one inquiry through EtcRepository and exposes that repository's response LiveData
 * read-only for the screen to observe.
 */
package com.beltatro.clabvoca.viewmodel.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.EtcRepository
import com.beltatro.clabvoca.model.PostInquiry
import com.beltatro.clabvoca.model.PostInquiryResponse
import com.beltatro.sindy.retrofit.Resource

class OneAndOneQuestionViewModel: ViewModel() {


    val mRepo = EtcRepository()


    //1:1 문의 전송
    val postInquiryResponse: MutableLiveData<Resource<PostInquiryResponse>> = mRepo.postInquiryResponse
    fun getPostInquiryResponse():LiveData<Resource<PostInquiryResponse>> = postInquiryResponse
    /**
     * Passes postData unchanged to EtcRepository.postInquiry and returns its result; the response
     * field above comes from the same repository instance.
     */
    fun postInquiry(postData: PostInquiry) = mRepo.postInquiry(postData)


}
