/*
 * Sends the login and current-user requests of UserAPI and publishes each result through its own
 * public MutableLiveData. A caller invokes a method, which returns nothing, and then observes the
 * matching field. Delivery into that field is left to RepositoryHelper.enqueueAndSetResponse.
 */
package com.beltatro.clabvoca.data.repository.login

import androidx.lifecycle.MutableLiveData
import com.beltatro.clabvoca.data.retrofit.api.UserAPI
import com.beltatro.clabvoca.model.GetUserResponse
import com.beltatro.clabvoca.model.PostLogin
import com.beltatro.clabvoca.model.PostLoginResponse
import com.beltatro.clabvoca.utilites.common.RepositoryHelper
import com.beltatro.sindy.retrofit.Resource
import com.beltatro.sindy.retrofit.RetrofitClient

class LogInRepository {
    // Api
    val mAPI: UserAPI = RetrofitClient().getInstance().create(UserAPI::class.java)
    /**
     * Every method in this class hands its request to this one helper, along with the target
     * LiveData.
     */
    val repoHelper = RepositoryHelper()

    /**
     * Both LiveData fields are public and mutable, and each belongs to exactly one method, so
     * repeated postLogin calls all report into postLoginResponse.
     */
    val postLoginResponse = MutableLiveData<Resource<PostLoginResponse>>()
    val getUserResponse = MutableLiveData<Resource<GetUserResponse>>()

    fun postLogin(postData: PostLogin) {
        repoHelper.enqueueAndSetResponse(postLoginResponse, mAPI.postLogin(postData))
    }

    fun getUser() {
        repoHelper.enqueueAndSetResponse(getUserResponse, mAPI.getUser())
    }

    companion object {
        private const val TAG = "LogInRepository"
    }
}
