/*
 * Holds the sign-up and profile-update requests of UserAPI, pairing each one with its own public
 * MutableLiveData of a Resource-wrapped response. Each method builds the request from mAPI with
 * the caller's body and passes it, with its paired field, to
 * RepositoryHelper.enqueueAndSetResponse. No method returns anything, so callers must observe the
 * fields to learn the outcome.
 */
package com.beltatro.clabvoca.data.repository.login

import androidx.lifecycle.MutableLiveData
import com.beltatro.clabvoca.data.retrofit.api.UserAPI
import com.beltatro.clabvoca.model.PostUserAuth
import com.beltatro.clabvoca.model.PostUserAuthResponse
import com.beltatro.clabvoca.model.PutUser
import com.beltatro.clabvoca.model.PutUserAlarmTime
import com.beltatro.clabvoca.model.PutUserAlarmTimeResponse
import com.beltatro.clabvoca.model.PutUserDailyWord
import com.beltatro.clabvoca.model.PutUserDailyWordResponse
import com.beltatro.clabvoca.model.PutUserFcm
import com.beltatro.clabvoca.model.PutUserFcmResponse
import com.beltatro.clabvoca.model.PutUserNickname
import com.beltatro.clabvoca.model.PutUserNicknameResponse
import com.beltatro.clabvoca.model.PutUserResponse
import com.beltatro.clabvoca.utilites.common.RepositoryHelper
import com.beltatro.sindy.retrofit.Resource
import com.beltatro.sindy.retrofit.RetrofitClient

class SignUpRepository {
    // Api
    val mAPI: UserAPI = RetrofitClient().getInstance().create(UserAPI::class.java)
    val repoHelper = RepositoryHelper()

    /**
     * There is one field per method, matched by name. A method only ever targets its own field, so
     * a nickname update never touches putUserResponse.
     */
    val putUserResponse = MutableLiveData<Resource<PutUserResponse>>()
    val postUserAuthResponse = MutableLiveData<Resource<PostUserAuthResponse>>()
    val putUserNicknameResponse = MutableLiveData<Resource<PutUserNicknameResponse>>()
    val putUserFcmResponse = MutableLiveData<Resource<PutUserFcmResponse>>()
    val putUserAlarmTimeResponse = MutableLiveData<Resource<PutUserAlarmTimeResponse>>()
    val putUserDailyWordResponse = MutableLiveData<Resource<PutUserDailyWordResponse>>()

    /**
     * putUser sends a full PutUser body, while the methods below each send a narrower body type.
     * All of them follow the same build-then-hand-over step with no checks on the body.
     */
    fun putUser(putData: PutUser) {
        repoHelper.enqueueAndSetResponse(putUserResponse, mAPI.putUser(putData))
    }

    fun postUserAuth(postData: PostUserAuth) {
        repoHelper.enqueueAndSetResponse(postUserAuthResponse, mAPI.postUserAuth(postData))
    }

    fun putUserNickname(putData: PutUserNickname) {
        repoHelper.enqueueAndSetResponse(putUserNicknameResponse, mAPI.putUserNickname(putData))
    }

    /**
     * The body is forwarded as given; the repository reads none of its fields.
     */
    fun putUserFcm(putData: PutUserFcm) {
        repoHelper.enqueueAndSetResponse(putUserFcmResponse, mAPI.putUserFcm(putData))
    }

    fun putUserAlarmTime(putData: PutUserAlarmTime) {
        repoHelper.enqueueAndSetResponse(putUserAlarmTimeResponse, mAPI.putUserAlarmTime(putData))
    }

    fun putUserDailyWord(putData: PutUserDailyWord) {
        repoHelper.enqueueAndSetResponse(putUserDailyWordResponse, mAPI.putUserDailyWord(putData))
    }
}
