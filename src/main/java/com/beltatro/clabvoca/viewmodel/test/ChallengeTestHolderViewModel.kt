/*
 * Loads challenge test data through a repository and runs a once-per-second countdown for the
 * test. testSeconds must be set before startTimer first builds the timer, because that is when its
 * total length is read. Each tick writes the remaining whole seconds into _testTimer, which timer
 * maps to a two-digit string. The finish callback sets countdownTimerFinish.
 */
package com.beltatro.clabvoca.viewmodel.test

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.sindy.retrofit.Resource

class ChallengeTestHolderViewModel : ViewModel() {

    val mRepo = LearningRepository()

    fun getChallengeTestData(testCount: Int) = mRepo.getChallengeTestData(testCount)

    val challengeTestDataResponse: MutableLiveData<Resource<GetChallengeTestDataResponse>> = mRepo.getChallengeTestDataResponse
    val getChallengeTestDataResponse: LiveData<Resource<GetChallengeTestDataResponse>> get() = challengeTestDataResponse

    var countdownTimer: CountDownTimer? = null
    var testSeconds: Int = 0
    var answerArray: Array<Boolean?>? = null

    val _testTimer = MutableLiveData<Int>(0)
    val timer: LiveData<String> = Transformations.map(_testTimer) {
        // Pads single digits: 7 becomes "07", while 12 stays "12".
        if (it >= 10) it.toString() else "0$it"
    }

    var countdownTimerFinish = MutableLiveData(false)

    // 로딩중인지 아닌지 여부 확인
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

    /**
     * Cancels and drops the timer, so the next startTimer builds a fresh one using the current
     * testSeconds.
     */
    fun initTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
        _testTimer.value = 0
    }

    fun startTimer() {
        if (countdownTimer == null) {
            Logger.log("count start here")
            countdownTimer = object : CountDownTimer(testSeconds.toLong() * 1000, 1000) {
                override fun onFinish() {
                    Logger.log("on finish")
                    countdownTimerFinish.value = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 4999 ms left shows as 4.
                    _testTimer.value = (millisUntilFinished / 1000).toInt()
                    Logger.log("on tick $millisUntilFinished ${_testTimer.value.toString()}")
                }

            }.start()
        } else {
            Logger.log("count start here 2")
            // Restarting an existing CountDownTimer begins again from its full original length,
            // not from where it stopped. Changes to testSeconds are ignored until initTimer runs.
            countdownTimer!!.start()
        }
    }

    /**
     * Stops the timer so its callbacks no longer write LiveData once the view model is discarded.
     */
    override fun onCleared() {
        countdownTimer?.cancel()
    }

}
