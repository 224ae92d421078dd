/*
 * Requests the learning main data from LearningRepository, exposes that repository's response
 * LiveData read-only, and keeps a loading flag that starts at false.
 */
package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.GetLearningMainResponse
import com.beltatro.sindy.retrofit.Resource

class DashboardViewModel: ViewModel() {

    val mRepo = LearningRepository()

    val getLearningMainResponse: MutableLiveData<Resource<GetLearningMainResponse>> = mRepo.getLearningMainResponse
    fun getGetLearningMainResponse(): LiveData<Resource<GetLearningMainResponse>> = getLearningMainResponse
    fun getLearningMain() = mRepo.getLearningMain()

    //로딩처리
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Uses value, which LiveData only allows on the main thread; a background caller would need
     * postValue.
     */
    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

}
