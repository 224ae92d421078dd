/*
 * Tracks which single word-count card is selected out of three, keeps one LiveData flag per card
 * for the UI, and forwards the user update to the sign-up repository. selectedCard keeps
 * selectionCount and the three flags in step, so that at most one flag is true.
 */
package com.beltatro.clabvoca.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.data.repository.login.SignUpRepository
import com.beltatro.clabvoca.model.PutUser
import com.beltatro.clabvoca.model.PutUserResponse
import com.beltatro.sindy.retrofit.Resource

class WordCountSelectionViewModel: ViewModel() {

    val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    fun isLoading(flag: Boolean) {
        _isLoading.value = flag
    }

    /**
     * Card indices that callers pass to selectedCard, with 0 meaning that no card is chosen.
     */
    companion object {
        val NOT_SELECTED = 0
        val SELECTION_20 = 1
        val SELECTION_30 = 2
        val SELECTION_50 = 3
    }

    /**
     * The currently chosen card index. Only selectedCard changes it.
     */
    var selectionCount = NOT_SELECTED

    val is20 = MutableLiveData(false)
    val is30 = MutableLiveData(false)
    val is50 = MutableLiveData(false)

    /**
     * If nothing is chosen, the card is selected. If the chosen card is picked again, it is
     * deselected, for example going from 2 to 0 with is30 set to false. Any other card replaces
     * the current one: with selectionCount 1 and index 2, all flags are cleared, is30 becomes
     * true, and selectionCount becomes 2.
     */
    fun selectedCard(index: Int) {
        when(selectionCount) {
            // 아무것도 선택하지 않은 경우
            NOT_SELECTED -> {
                // An index outside 1 to 3 sets no flag, but it is still stored as selectionCount.
                when(index) {
                    SELECTION_20 -> is20.value = true
                    SELECTION_30 -> is30.value = true
                    SELECTION_50 -> is50.value = true
                }
                selectionCount = index
            }
            // 이미 선택된 카드를 다시 선택한 경우
            index -> {
                when(index) {
                    SELECTION_20 -> is20.value = false
                    SELECTION_30 -> is30.value = false
                    SELECTION_50 -> is50.value = false
                }
                selectionCount = NOT_SELECTED
            }
            // 다른 카드를 선택한 경우
            else -> {
                // Clears every flag before setting the new one, so the previously chosen card
                // turns off.
                if (selectionCount != NOT_SELECTED) {
                    is20.value = false
                    is30.value = false
                    is50.value = false
                }
                when(index) {
                    SELECTION_20 -> is20.value = true
                    SELECTION_30 -> is30.value = true
                    SELECTION_50 -> is50.value = true
                }
                selectionCount = index
            }
        }
    }

    val mRepo = SignUpRepository()

    val _putUserResponse: MutableLiveData<Resource<PutUserResponse>> = mRepo.putUserResponse
    val getPutUserResponse: LiveData<Resource<PutUserResponse>> = _putUserResponse

    fun putUser(putData: PutUser) {
        mRepo.putUser(putData)
    }
}
