/*
 * Fetches learning screens, daily words and test data from LearningAPI and updates learning
 * status. Each of the six methods owns one public MutableLiveData of a Resource-wrapped response.
 * A method builds its call from mAPI with its arguments unchanged and hands the call and field to
 * RepositoryHelper.enqueueAndSetResponse. Callers observe the fields for results, since the
 * methods return nothing.
 */
package com.beltatro.clabvoca.data.repository.main

import androidx.lifecycle.MutableLiveData
import com.beltatro.clabvoca.data.retrofit.api.LearningAPI
import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.model.GetLearningDailyWordsResponse
import com.beltatro.clabvoca.model.GetLearningDetailResponse
import com.beltatro.clabvoca.model.GetLearningMainResponse
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.clabvoca.utilites.common.RepositoryHelper
import com.beltatro.sindy.retrofit.Resource
import com.beltatro.sindy.retrofit.RetrofitClient

class LearningRepository {
    // Api
    val mAPI: LearningAPI = RetrofitClient().getInstance().create(LearningAPI::class.java)
    val repoHelper = RepositoryHelper()

    /**
     * Each field has one producing method. Successive calls to a method, for example fetching
     * different word ranges, all target the same field.
     */
    val getLearningMainResponse = MutableLiveData<Resource<GetLearningMainResponse>>()
    val getLearningDetailResponse = MutableLiveData<Resource<GetLearningDetailResponse>>()
    val getLearningDailyWordsResponse = MutableLiveData<Resource<GetLearningDailyWordsResponse>>()
    val getTestDataResponse = MutableLiveData<Resource<GetTestDataResponse>>()
    val putLearningStatusResponse = MutableLiveData<Resource<PutLearningStatusResponse>>()
    val getChallengeTestDataResponse = MutableLiveData<Resource<GetChallengeTestDataResponse>>()

    fun getLearningMain() {
        repoHelper.enqueueAndSetResponse(getLearningMainResponse, mAPI.getLearningMain())
    }

    fun getLearningDetail() {
        repoHelper.enqueueAndSetResponse(getLearningDetailResponse, mAPI.getLearningDetail())
    }

    /**
     * firstIndex and lastIndex are passed through without checks, so a reversed range such as 10
     * to 5 reaches the API as is.
     */
    fun getLearningDailyWords(firstIndex: Int, lastIndex: Int) {
        repoHelper.enqueueAndSetResponse(
            getLearningDailyWordsResponse,
            mAPI.getLearningDailyWords(firstIndex, lastIndex)
        )
    }

    /**
     * withOrNot is a free String forwarded unchanged. Its accepted values are decided by the API,
     * not here, and the index pair is likewise unchecked.
     */
    fun getTestData(withOrNot: String, firstIndex: Int, lastIndex: Int) {
        repoHelper.enqueueAndSetResponse(
            getTestDataResponse,
            mAPI.getTestData(withOrNot, firstIndex, lastIndex)
        )
    }

    /**
     * The status body is sent as given; the repository reads none of its fields.
     */
    fun putLearningStatus(putData: PutLearningStatus) {
        repoHelper.enqueueAndSetResponse(
            putLearningStatusResponse,
            mAPI.putLearningStatus(putData)
        )
    }

    /**
     * testCount goes straight to the API, including zero or negative values.
     */
    fun getChallengeTestData(testCount: Int) {
        repoHelper.enqueueAndSetResponse(
            getChallengeTestDataResponse,
            mAPI.getChallengeTestData(testCount)
        )
    }
}
