/*
 * Backs serial code entry: it forwards the auth request to the sign-up repository and exposes that
 * repository's response LiveData along with a loading flag.
 */
package com.beltatro.clabvoca.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.data.repository.login.SignUpRepository
import com.beltatro.clabvoca.model.PostUserAuth
import com.beltatro.clabvoca.model.PostUserAuthResponse
import com.beltatro.sindy.retrofit.Resource

class SerialCodeViewModel: ViewModel() {

    val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    fun isLoading(flag: Boolean) {
        _isLoading.value = flag
    }

    val mRepo = SignUpRepository()

    /**
     * This is the repository's own object and is read only after mRepo is set above, so results
     * placed there by postUserAuth reach observers.
     */
    val postUserAuthResponse: LiveData<Resource<PostUserAuthResponse>> = mRepo.postUserAuthResponse

    fun postUserAuth(postData: PostUserAuth) {
        mRepo.postUserAuth(postData)
    }
}
