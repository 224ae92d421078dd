package com.beltatro.clabvoca.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

/**
 * Spinner that reports when its drop-down opens and closes: it opens on click, and it has closed
 * when the window gets the focus back from the popup.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : Spinner(context, attrs, defStyleAttr) {

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spin: Spinner?)
        fun onSpinnerClosed(spin: Spinner?)
    }

    private var listener: OnSpinnerEventsListener? = null
    /**
     * True only from a click until the window next regains focus. Focus changes without an open
     * drop-down therefore report nothing.
     */
    private var openInitiated = false

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        listener = onSpinnerEventsListener
    }

    override fun performClick(): Boolean {
        // Set before super.performClick, which shows the popup that takes the window focus away.
        openInitiated = true
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (openInitiated && hasWindowFocus) {
            openInitiated = false
            listener?.onSpinnerClosed(this)
        }
    }
}
