/*
 * Holds test-screen state. It forwards test-data requests to LearningRepository, exposes the
 * repository's response LiveData read-only, keeps a nullable answer array, and tracks a loading
 * flag the screen can toggle.
 */
package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.sindy.retrofit.Resource

class BasicTestViewModel: ViewModel() {

    val mRepo = LearningRepository()
    val getTestDataResponse: MutableLiveData<Resource<GetTestDataResponse>> = mRepo.getTestDataResponse
    fun getGetTestDataResponse(): LiveData<Resource<GetTestDataResponse>> = getTestDataResponse
    fun getTestData(withOrNot: String, firstIndex: Int, lastIndex: Int) = mRepo.getTestData(withOrNot, firstIndex, lastIndex)
    /**
     * Starts null, so callers must check both the array and each Boolean? entry before reading.
     */
    var answerArray: Array<Boolean?>? = null

    //로딩처리
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

}
