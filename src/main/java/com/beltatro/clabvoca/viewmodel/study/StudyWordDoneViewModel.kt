/*
 * Tracks a choice between basic and time-attack study modes, plus a bookmark toggle, as bindable
 * LiveData. The click handlers keep isBasic and isTimeAttack exclusive once a mode is chosen, and
 * they record the choice in selectedMode. The top-level setStudyMode binding adapter turns each
 * Boolean into a checked or unchecked card image, picked by theme and view tag. Learning status
 * updates are forwarded to LearningRepository.
 */
package com.beltatro.clabvoca.viewmodel.study

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.sindy.retrofit.Resource

class StudyWordDoneViewModel: ViewModel() {

    companion object {
        val NOT_SELECTED = -1
        val BASIC_MODE = 1
        val TIMEATTACK_MODE = 2
    }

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
        // On the first click both flags are still false, so only isBasic needs setting. After that
        // the other flag must be cleared; for example, basic then time attack ends with
        // isBasic=false and isTimeAttack=true.
        if(selectedMode != NOT_SELECTED) {
            isBasic.value = true
            isTimeAttack.value = false
        } else isBasic.value = true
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
        // The !! throws if the value was ever set to null; it starts false, so the first click
        // makes it true.
        isBookmarkIncluded.value = !isBookmarkIncluded.value!!
        Logger.log("on bookmark clicked now value is ${isBookmarkIncluded.value}")
    }

}

/**
 * Called by data binding for app:setStudyMode. True shows the checked card raised to 10 px
 * elevation; false shows the unchecked card flat.
 */
@BindingAdapter("app:setStudyMode")
fun setStudyMode(view: ImageView, status: Boolean) {
    Logger.log("checkbox : $status")
    // Theme 1 uses the drawables ending in _2; any other theme value uses the unsuffixed set.
    when (AppPreferences.theme) {
        1 -> {
            // Compares with the String "1", so only that tag picks the study card; any other tag,
            // including an Integer 1, picks the time-attack card.
            if (view.tag.equals("1")) {
                if (status) {
                    view.setImageResource(R.drawable.card_test_type_study_checked_2)
                    view.elevation = 10f
                } else {
                    view.setImageResource(R.drawable.card_test_type_study_unchecked_2)
                    view.elevation = 0f
                }
            } else {
                if (status) {
                    view.setImageResource(R.drawable.card_test_type_time_attack_checked_2)
                    view.elevation = 10f

                } else {
                    view.setImageResource(R.drawable.card_test_type_time_attack_unchecked_2)
                    view.elevation = 0f
                }
            }
        }
        else -> {
            if (view.tag.equals("1")) {
                if (status) {
                    view.setImageResource(R.drawable.card_test_type_study_checked)
                    view.elevation = 10f
                } else {
                    view.setImageResource(R.drawable.card_test_type_study_unchecked)
                    view.elevation = 0f
                }
            } else {
                if (status) {
                    view.setImageResource(R.drawable.card_test_type_time_attack_checked)
                    view.elevation = 10f

                } else {
                    view.setImageResource(R.drawable.card_test_type_time_attack_unchecked)
                    view.elevation = 0f
                }
            }
        }
    }
    Logger.log("view tag ${view.tag}")

}
