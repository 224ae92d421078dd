/*
 * Callbacks for the first and second buttons of a two-button dialog.
 */
package com.beltatro.clabvoca.utilites.listener

interface OnLearningDialogListener {
    fun onFirstButtonClicked()
    fun onSecondButtonClicked()
}
