/*
 * Runs a timed test: it requests test data through a repository and re-exposes that repository's
 * response LiveData. It also publishes the remaining seconds of a countdown, and a finish flag, as
 * LiveData. Set testSeconds before startTimer, because the timer's length is fixed when it is
 * built. initTimer discards the timer so the next start builds a new one. onCleared cancels any
 * running timer.
 */
package com.beltatro.clabvoca.viewmodel.study

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.sindy.retrofit.Resource

class TimeAttackTestViewModel : ViewModel() {

    val mRepo = LearningRepository()

    val getTestDataResponse: MutableLiveData<Resource<GetTestDataResponse>> = mRepo.getTestDataResponse
    fun getGetTestDataResponse(): LiveData<Resource<GetTestDataResponse>> = getTestDataResponse

    var testSeconds = 0
    var answerArray: Array<Boolean?>? = null
    var countdownTimer: CountDownTimer? = null


    val _testTimer = MutableLiveData<Int>(0)
    var countdownTimerFinish: MutableLiveData<Boolean> = MutableLiveData(false)
    // Remaining seconds as text, zero-padded to two digits
    val timer: LiveData<String> = Transformations.map(_testTimer) { if (it >= 10) it.toString() else "0${it}" }
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getTestData(withOrNot: String, firstIndex: Int, lastIndex: Int) {
        mRepo.getTestData(withOrNot, firstIndex, lastIndex)
    }

    fun isLoading(flag : Boolean) {
        // This uses setValue, so it must be called on the main thread.
        isLoading.value = flag
    }

    fun initTimer(){
        countdownTimer?.cancel()
        countdownTimer = null
        // Resetting to 0 makes the timer text show "00".
        _testTimer.value = 0
    }

    fun startTimer() {
        if (countdownTimer == null) {
            Logger.log("count start here")
            // The duration is computed in Long milliseconds, ticking once per second; for example,
            // testSeconds = 30 gives 30000 ms.
            countdownTimer = object : CountDownTimer(testSeconds * 1000L, 1000) {
                override fun onFinish() {
                    Logger.log("on finish")
                    countdownTimerFinish.value = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so the first tick at about 29950 ms shows 29,
                    // not 30.
                    _testTimer.value = (millisUntilFinished / 1000).toInt()
                    Logger.log("on tick $millisUntilFinished ${_testTimer.value.toString()}")
                }
            }
            countdownTimer?.start()
        } else {
            Logger.log("count start here 2")
            // CountDownTimer.start restarts from the duration set when the timer was built, so a
            // changed testSeconds only applies after initTimer.
            countdownTimer!!.start()
        }
    }

    override fun onCleared() {
        countdownTimer?.cancel()
        super.onCleared()
    }
}
