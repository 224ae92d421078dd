/*
 * Backs the login screen by passing login, user lookup and FCM update requests to two repositories
 * and exposing those repositories' own response LiveData. It also holds a loading flag that the
 * screen sets itself.
 */
package com.beltatro.clabvoca.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.data.repository.login.LogInRepository
import com.beltatro.clabvoca.data.repository.login.SignUpRepository
import com.beltatro.clabvoca.model.GetUserResponse
import com.beltatro.clabvoca.model.PostLogin
import com.beltatro.clabvoca.model.PostLoginResponse
import com.beltatro.clabvoca.model.PutUserFcm
import com.beltatro.clabvoca.model.PutUserFcmResponse
import com.beltatro.sindy.retrofit.Resource

class LoginViewModel: ViewModel() {


    val mRepo: LogInRepository = LogInRepository()

    var userRepo = SignUpRepository()

    /**
     * This initializer reads mRepo, so mRepo must stay declared above it or it would still be null
     * here. The field is the repository's own LiveData object, so values the repository puts into
     * it reach observers here.
     */
    val postLoginResponse: MutableLiveData<Resource<PostLoginResponse>> = mRepo.postLoginResponse

    fun getPostLoginResponse(): LiveData<Resource<PostLoginResponse>> = postLoginResponse

    val isLoading = MutableLiveData(false)

    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

    fun postLogin(postData: PostLogin) {
        mRepo.postLogin(postData)
    }


    val getUserResponse: MutableLiveData<Resource<GetUserResponse>> = mRepo.getUserResponse

    fun getGetUserResponse(): LiveData<Resource<GetUserResponse>> = getUserResponse

    fun getUser() {
        mRepo.getUser()
    }


    /**
     * This relies on userRepo being initialized above it.
     */
    var putUserFcmResponse: MutableLiveData<Resource<PutUserFcmResponse>> = userRepo.putUserFcmResponse
    /**
     * Returns whichever object the field holds at the moment of the call, so it reflects
     * reloadRepo only when called again.
     */
    fun getPutUserFcmResponse(): LiveData<Resource<PutUserFcmResponse>> = putUserFcmResponse

    fun putUserFcm(putData: PutUserFcm){
        userRepo.putUserFcm(putData)
    }

    /**
     * Swaps in a fresh repository and rebinds the response field to its LiveData. Observers
     * already attached to the old object keep watching it, so the screen must observe again after
     * this.
     */
    fun reloadRepo(){
        userRepo = SignUpRepository()
        putUserFcmResponse = userRepo.putUserFcmResponse
    }
}
