/*
 * Data-binding adapters that turn layout attributes into view state: a Boolean sets visibility, a
 * checkbox or next-button image, a selected text color, a background and elevation, or a button
 * tint, and a String picks a typeface. The theme-aware adapters read AppPreferences.getTheme() on
 * every call and use the first set of resources for theme 1 and the second set for any other
 * value. setFont reads AppPreferences.getFont() the same way and takes its resources from
 * FontTypes. No state is kept between calls, so a changed preference shows only when a binding
 * runs again.
 */
package com.beltatro.clabvoca.view.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.github.ybq.android.spinkit.SpinKitView
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.base.MyApplication
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.view.customview.CustomBasicButton

/**
 * Any exception from setting visibility is caught and logged, so a failure leaves the view
 * unchanged instead of stopping the binding pass.
 */
@BindingAdapter("app:visibleGone")
fun showHide(view: View, show: Boolean) {
    Logger.log("app visible gone : $show")
    try {
        view.visibility = if (show) View.VISIBLE else View.GONE
    } catch (e: Exception) {
        e.printStackTrace()
        Logger.error(e.stackTrace.toString())
    }
}

/**
 * Same mapping as visibleGone but for the SpinKit loading indicator, with no exception handling;
 * false uses GONE, so the indicator gives up its layout space.
 */
@BindingAdapter("app:loadingGone")
fun showHideLoading(view: SpinKitView, show: Boolean) {
    Logger.log("app visible gone : $show")
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The two themes differ only in the checked image; both show icon_unchecked_white_bg when status
 * is false.
 */
@BindingAdapter("app:checkbox")
fun setCheckbox(view: ImageView, status: Boolean) {
    Logger.log("checkbox : $status")
    if (AppPreferences.getTheme() == 1) {
        if (status) view.setImageResource(R.drawable.icon_solid_checked_2)
        else view.setImageResource(R.drawable.icon_unchecked_white_bg)
    } else {
        if (status) view.setImageResource(R.drawable.icon_unchecked_white_bg_copy)
        else view.setImageResource(R.drawable.icon_unchecked_white_bg)
    }

}

/**
 * Clickability and image change together, so the grey circle is not clickable and the white one
 * is, unless other code changes isClickable afterwards.
 */
@BindingAdapter("app:isNextButtonAvailable")
fun isNextButtonAvailable(view: ImageView, status: Boolean) {
    if (status) {
        view.isClickable = true
        view.setImageResource(R.drawable.btn_circle_white)
    } else {
        view.isClickable = false
        view.setImageResource(R.drawable.btn_circle_grey)
    }
}

/**
 * White text marks a selected item in both theme branches; unselected text is colorSecondary_2 for
 * theme 1 and colorSecondary_1 otherwise.
 */
@BindingAdapter("app:selectedText")
fun isSelectedText(view: TextView, status: Boolean) {
    if (AppPreferences.getTheme() == 1) {
        if (status) {
            Logger.log("text status true")
            view.setTextColor(view.context.resources.getColor(R.color.white, null))
        } else {
            Logger.log("text status false")
            view.setTextColor(view.context.resources.getColor(R.color.colorSecondary_2, null))
        }
    } else {
        if (status) {
            Logger.log("text status true")
            view.setTextColor(view.context.resources.getColor(R.color.white, null))
        } else {
            Logger.log("text status false")
            view.setTextColor(view.context.resources.getColor(R.color.colorSecondary_1, null))
        }
    }
}

/**
 * A selected view gets the themed secondary background and elevation 100, which lifts it above
 * unselected siblings at elevation 0; unselected views use the white background in both themes.
 */
@BindingAdapter("app:selectedBackground")
fun isSelectedBackground(view: View, status: Boolean) {
    if (AppPreferences.getTheme() == 1) {
        if (status) {
            view.setBackgroundResource(R.drawable.btn_basic_round_secondary_2)
            view.elevation = 100.0f
        } else {
            view.setBackgroundResource(R.drawable.btn_basic_round_white)
            view.elevation = 0.0f
        }
    } else {
        if (status) {
            view.setBackgroundResource(R.drawable.btn_basic_round_secondary)
            view.elevation = 100.0f
        } else {
            view.setBackgroundResource(R.drawable.btn_basic_round_white)
            view.elevation = 0.0f
        }
    }
}

/**
 * Only the selected background depends on the theme; an unselected option uses
 * btn_basic_round_white in both branches.
 */
@BindingAdapter("app:setChallengeSelectionMode")
fun setChallengeSelectionMode(view: ConstraintLayout, status: Boolean) {
    if (AppPreferences.getTheme() == 1) {
        if (status) {
            view.setBackgroundResource(R.drawable.bg_challenge_option_2)
        } else {
            view.setBackgroundResource(R.drawable.btn_basic_round_white)
        }
    } else {
        if (status) {
            view.setBackgroundResource(R.drawable.bg_challenge_option)
        } else {
            view.setBackgroundResource(R.drawable.btn_basic_round_white)
        }
    }
}

/**
 * Tints the inner LinearLayout with id layout that CustomBasicButton inflates, replacing the tint
 * it set from its backgroundTint attribute. Disabled buttons get the shadow color in both themes,
 * and only the tint changes, not clickability.
 */
@BindingAdapter("app:isButtonAvailable")
fun isButtonAvailable(view: CustomBasicButton, status: Boolean) {
    if (AppPreferences.getTheme() == 1) {
        if (status) {
            view.findViewById<LinearLayout>(R.id.layout).backgroundTintList =
                ContextCompat.getColorStateList(view.context, R.color.colorSecondary_2)
        } else {
            view.findViewById<LinearLayout>(R.id.layout).backgroundTintList =
                ContextCompat.getColorStateList(view.context, R.color.shadow)
        }
    } else {
        if (status) {
            view.findViewById<LinearLayout>(R.id.layout).backgroundTintList =
                ContextCompat.getColorStateList(view.context, R.color.colorSecondary_1)
        } else {
            view.findViewById<LinearLayout>(R.id.layout).backgroundTintList =
                ContextCompat.getColorStateList(view.context, R.color.shadow)
        }
    }
}

/**
 * Acts only on true; false leaves whatever background the view already had. The theme test here is
 * on 0 rather than 1, so a theme value of 2 gets btn_small_round_primary_2 here, while the other
 * adapters give it their non-theme-1 resources.
 */
@BindingAdapter("app:setBottomSheetButtonColor")
fun setBottomSheetButtonColor(view: TextView, type: Boolean) {
    if (type) {
        try {
            if (AppPreferences.getTheme() == 0) {
                view.setBackgroundResource(R.drawable.btn_small_round_primary)
            } else {
                view.setBackgroundResource(R.drawable.btn_small_round_primary_2)
            }
        } catch (e: Exception) {
            Logger.error(e.toString())
        }
    }
}

/**
 * Font preference 0 uses the noto set, 1 uses the binggrae set and any other value uses the nanum
 * set. For example, getFont() = 1 with type "regular" loads MEDIUM_2. A type string with no
 * matching branch, or any exception, leaves the typeface unchanged, because the catch is empty.
 */
@BindingAdapter("app:setFont")
fun setTextStyle(view: TextView, type: String) {
    try {
        if (AppPreferences.getFont() == 0) {
            when (type) {
                "medium" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.MEDIUM_1.fontRes)
                "bold" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.BOLD_1.fontRes)
                "regular" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.REGULAR_1.fontRes)
            }
        } else if (AppPreferences.getFont() == 1) {
            // No regular weight for this font; regular uses medium
            when (type) {
                "medium" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.MEDIUM_2.fontRes)
                "bold" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.BOLD_2.fontRes)
                "regular" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.MEDIUM_2.fontRes)
            }
        } else {
            // No regular weight for this font; regular uses medium
            when (type) {
                "medium" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.MEDIUM_3.fontRes)
                "bold" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.BOLD_3.fontRes)
                "regular" -> view.typeface =
                    ResourcesCompat.getFont(MyApplication.context, FontTypes.MEDIUM_3.fontRes)
            }
        }
    } catch (e: Exception) {
    }
}
