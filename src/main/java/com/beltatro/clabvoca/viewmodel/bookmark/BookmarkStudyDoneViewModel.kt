/*
 * Tracks which study mode, basic or time attack, the user picked. selectedMode holds the last
 * choice as one of the companion constants, and the two LiveData flags mirror it for the view.
 * Each click handler sets its own flag and, once any choice has been made, clears the other, so at
 * most one flag is true.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.utilites.common.Logger

class BookmarkStudyDoneViewModel : ViewModel() {
    companion object {
        val NOT_SELECTED = -1
        val BASIC_MODE = 1
        val TIMEATTACK_MODE = 2
    }

    var selectedMode = NOT_SELECTED
    var isBasic = MutableLiveData<Boolean>(false)
    var isTimeAttack = MutableLiveData<Boolean>(false)

    fun onClickBasic() {
        Logger.log("onClick basic")
        // On the first click the other flag still holds its initial false, so only this flag needs
        // setting.
        if (selectedMode != NOT_SELECTED) {
            isBasic.value = true
            isTimeAttack.value = false
        } else {
            isBasic.value = true
        }
        // The mode is recorded after the flags change, so the check above always sees the previous
        // choice.
        selectedMode = BASIC_MODE
    }

    fun onClickTimeAttack() {
        Logger.log("onClick timeattack")
        // After an earlier basic pick, isBasic is cleared so the view never shows both modes
        // selected.
        if (selectedMode != NOT_SELECTED) {
            isBasic.value = false
            isTimeAttack.value = true
        } else {
            isTimeAttack.value = true
        }
        selectedMode = TIMEATTACK_MODE
    }
}
