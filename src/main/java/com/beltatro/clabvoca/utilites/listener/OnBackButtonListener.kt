/*
 * Callback contract for passing a back press on to an implementer.
 */
package com.beltatro.clabvoca.utilites.listener

interface OnBackButtonListener {
    fun onBackPressed()
}
