/*
 * Reports an item click with start and last indices and a day number.
 */
package com.beltatro.clabvoca.utilites.listener

interface OnItemClickListener {
    fun onItemClick(startIndex : Int, lastIndex : Int, day : Int)
}
