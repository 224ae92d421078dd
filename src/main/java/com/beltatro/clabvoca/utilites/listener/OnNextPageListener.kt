/*
 * Single callback signalling that the next page should be shown.
 */
package com.beltatro.clabvoca.utilites.listener

interface OnNextPageListener {
    fun onNextPage()
}
