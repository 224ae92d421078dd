/*
 * Tracks which one of three test-length cards (70, 100 or 150) is selected, with at most one flag
 * on at a time. selectedCard acts as a toggle. With nothing selected, a pick turns that card on.
 * Picking the selected card turns it off. Picking another card clears all three flags and turns
 * the new one on. isButtonAvailable is true exactly when a selection is stored.
 */
package com.beltatro.clabvoca.viewmodel.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.utilites.common.Logger

class ChallengeTestMainViewModel:ViewModel() {

    val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Stores the chosen count itself, or NOT_SELECTED (0), and selectedCard compares the incoming
     * index against it.
     */
    var selectionStatus = NOT_SELECTED
    companion object {
        val SELECTION_70 = 70
        val SELECTION_100 = 100
        val SELECTION_150 = 150
        val NOT_SELECTED = 0
    }


    fun isLoading(flag:Boolean) {
        _isLoading.value = flag
    }
    
    val isOption1 = MutableLiveData<Boolean>(false)
    val isOption2 = MutableLiveData<Boolean>(false)
    val isOption3 = MutableLiveData<Boolean>(false)
    val isButtonAvailable = MutableLiveData<Boolean>(false)


    fun selectedCard(index: Int) {

        Logger.log("selected card ${index}")

        // Example: with status 0, picking 100 sets isOption2 and status 100. Picking 100 again
        // clears it and returns status to 0. Picking 70 while 100 is selected leaves only
        // isOption1 on. An index other than the three constants sets no flag but is still stored
        // and enables the button.
        if (selectionStatus == NOT_SELECTED) {
            when (index) {
                SELECTION_70 -> {
                    isOption1.value = true
                }
                SELECTION_100 -> {
                    isOption2.value = true
                }
                SELECTION_150 -> {
                    isOption3.value = true
                }
            }
            selectionStatus = index
            isButtonAvailable.value = true
        } else if (selectionStatus == index) {
            when (index) {
                SELECTION_70 -> {
                    isOption1.value = false
                }
                SELECTION_100 -> {
                    isOption2.value = false
                }
                SELECTION_150 -> {
                    isOption3.value = false
                }
            }
            selectionStatus = NOT_SELECTED
            isButtonAvailable.value = false

        } else {
            isOption1.value = false
            isOption2.value = false
            isOption3.value = false
            when (index) {
                SELECTION_70 -> {
                    isOption1.value = true
                }
                SELECTION_100 -> {
                    isOption2.value = true
                }
                SELECTION_150 -> {
                    isOption3.value = true
                }
            }
            selectionStatus = index
            isButtonAvailable.value = true
        }
    }
}
