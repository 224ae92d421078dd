@file:JvmName("StudyWordDoneViewModelKt")

package com.beltatro.clabvoca.viewmodel.study

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger

/**
 * Chooses the card image by theme, by view tag ("1" for the study card, anything else for time
 * attack) and by checked state.
 */
@BindingAdapter("app:setStudyMode")
fun setStudyMode(view: ImageView, status: Boolean) {
    Logger.log("checkbox : $status")
    // Theme 1 uses the "_2" drawables; every other theme value falls back to the default set.
    when (AppPreferences.theme) {
        1 -> {
            // equals on a null tag is false, so an untagged view is drawn as the time-attack card.
            if (view.tag.equals("1")) {
                if (status) {
                    view.setImageResource(R.drawable.card_test_type_study_checked_2)
                    // Raised elevation marks the checked card; unchecked cards are reset to 0 so
                    // they lie flat.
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
            // Same tag rule as above: only the string "1" selects the study card.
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
