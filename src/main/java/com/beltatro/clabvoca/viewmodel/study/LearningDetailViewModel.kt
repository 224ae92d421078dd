/*
 * Fetches learning detail data through LearningRepository, re-exposes its response LiveData
 * read-only, and holds a loading flag that begins false.
 */
package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.GetLearningDetailResponse
import com.beltatro.sindy.retrofit.Resource

class LearningDetailViewModel: ViewModel() {

    val mRepo = LearningRepository()

    val getLearningDetailResponse: MutableLiveData<Resource<GetLearningDetailResponse>> = mRepo.getLearningDetailResponse
    fun getGetLearningDetailResponse(): LiveData<Resource<GetLearningDetailResponse>> = getLearningDetailResponse
    fun getLearningDetail() = mRepo.getLearningDetail()


    //로딩처리
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Assigning value notifies active observers at once and must run on the main thread.
     */
    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

}
