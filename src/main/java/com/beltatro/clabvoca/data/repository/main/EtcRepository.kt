/*
 * Sends two miscellaneous UserAPI requests, an inquiry post and a share post, each reported into
 * its own public MutableLiveData. Each method hands the call and its field to
 * RepositoryHelper.enqueueAndSetResponse.
 */
package com.beltatro.clabvoca.data.repository.main

import androidx.lifecycle.MutableLiveData
import com.beltatro.clabvoca.data.retrofit.api.UserAPI
import com.beltatro.clabvoca.model.PostInquiry
import com.beltatro.clabvoca.model.PostInquiryResponse
import com.beltatro.clabvoca.model.PostInstaShareResponse
import com.beltatro.clabvoca.utilites.common.RepositoryHelper
import com.beltatro.sindy.retrofit.Resource
import com.beltatro.sindy.retrofit.RetrofitClient

class EtcRepository {
    // Api
    val mAPI: UserAPI = RetrofitClient().getInstance().create(UserAPI::class.java)
    val repoHelper = RepositoryHelper()

    val postInquiryResponse = MutableLiveData<Resource<PostInquiryResponse>>()
    val postInstaShareResponse = MutableLiveData<Resource<PostInstaShareResponse>>()

    /**
     * The inquiry body is forwarded unchanged.
     */
    fun postInquiry(postData: PostInquiry) {
        repoHelper.enqueueAndSetResponse(postInquiryResponse, mAPI.postInquiry(postData))
    }

    /**
     * This request takes no body or arguments.
     */
    fun postInstaShare() {
        repoHelper.enqueueAndSetResponse(postInstaShareResponse, mAPI.postInstaShare())
    }
}
