package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.sindy.retrofit.Resource

class StudyWordDoneViewModel: ViewModel() {

    companion object {
        /**
         * These are plain vals rather than const; selectedMode only ever holds one of them.
         */
        val NOT_SELECTED = -1
        val BASIC_MODE = 1
        val TIMEATTACK_MODE = 2
    }

    /**
     * Stays NOT_SELECTED until the first mode click, after which it never returns to it.
     */
    var selectedMode = NOT_SELECTED
    var isBasic = MutableLiveData(false)
    var isTimeAttack = MutableLiveData(false)
    var isBookmarkIncluded = MutableLiveData(false)

    val mRepo = LearningRepository()
    val putLearningStatusResponse: MutableLiveData<Resource<PutLearningStatusResponse>> = mRepo.putLearningStatusResponse
    fun getPutLearningStatusResponse():LiveData<Resource<PutLearningStatusResponse>> = putLearningStatusResponse
    fun putLearningStatus(putData: PutLearningStatus) = mRepo.putLearningStatus(putData)

    //setonclick
    fun onClickBasic() {
        Logger.log("onClick basic")
        // On the first click, only the chosen flag is set, since the other is still false from
        // construction.
        if(selectedMode != NOT_SELECTED) {
            isBasic.value = true
            isTimeAttack.value = false
        } else isBasic.value = true
        // Recorded after the flags are set, so the branch above sees the previous mode.
        selectedMode = BASIC_MODE
    }

    fun onClickTimeAttack() {
        Logger.log("onClick timeattack")
        if(selectedMode != NOT_SELECTED) {
            isBasic.value = false
            isTimeAttack.value = true
        } else isTimeAttack.value = true
        selectedMode = TIMEATTACK_MODE
    }

    fun onBookmarkClicked() {
        // The non-null assertion relies on the initial value false; posting null here would throw.
        isBookmarkIncluded.value = !isBookmarkIncluded.value!!
        Logger.log("on bookmark clicked now value is ${isBookmarkIncluded.value}")
    }

}
