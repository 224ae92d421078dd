/*
 * Drives a timed bookmark test. It loads test data through BookmarkRepository and runs a
 * CountDownTimer lasting testSeconds seconds. The timer publishes the remaining whole seconds to
 * _testTimer, which timer shows as a two-digit string, and sets countdownTimerFinish to true at
 * the end. testSeconds must be set before startTimer first builds the timer, and initTimer
 * discards the timer so the next start builds a fresh one.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.BookmarkRepository
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.sindy.retrofit.Resource

class BookmarkTimeAttackTestViewModel: ViewModel() {

    val mRepo = BookmarkRepository()

    val getBookmarkTestDataResponse = mRepo.getBookmarkTestDataResponse
    val getBookmarkTestDataLiveData: LiveData<Resource<GetBookmarkTestDataResponse>>
        get() = getBookmarkTestDataResponse

    fun getBookmarkTestData() {
        mRepo.getBookmarkTestData()
    }

    val isLoading = MutableLiveData(false)

    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

    var testSeconds: Int = 0
    var answerArray: Array<Boolean?>? = null
    var countdownTimer: CountDownTimer? = null
    val _testTimer = MutableLiveData(0)
    var countdownTimerFinish = MutableLiveData(false)
    // 남은 초를 두 자리 문자열로 표시
    val timer: LiveData<String> = Transformations.map(_testTimer) {
        // For example, 7 becomes "07", 12 stays "12", 0 gives "00", and values of 100 or more give
        // three digits.
        if (it >= 10)
            it.toString()
        else
            "0$it"
    }

    /**
     * This resets only the timer and the displayed seconds, and countdownTimerFinish keeps
     * whatever value it had.
     */
    fun initTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
        _testTimer.value = 0
    }

    fun startTimer() {
        // An existing timer is restarted from its full original length and keeps the testSeconds
        // it was built with. A changed testSeconds therefore takes effect only after initTimer.
        if (countdownTimer == null) {
            Logger.log("count start here")
            // The 1000L makes the multiplication Long, so large second counts cannot overflow Int.
            // A testSeconds of 0 finishes almost at once.
            countdownTimer = object : CountDownTimer(testSeconds * 1000L, 1000) {

                override fun onFinish() {
                    Logger.log("on finish")
                    // CountDownTimer callbacks run on the looper of the creating thread, so
                    // startTimer must be called on the main thread for these value writes.
                    countdownTimerFinish.value = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the value, so 29,987 ms shows as 29. The last tick
                    // may not reach 0 because onFinish does not set it.
                    _testTimer.value = (millisUntilFinished / 1000).toInt()
                    Logger.log("on tick $millisUntilFinished ${_testTimer.value.toString()}")
                }
            }.start()
        } else {
            Logger.log("count start here 2")
            countdownTimer!!.start()
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Leaving the screen stops the countdown, so it no longer runs for a cleared view model.
        countdownTimer?.cancel()
    }
}
