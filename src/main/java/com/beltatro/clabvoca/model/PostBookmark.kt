/*
 * Holds two integers, a type and a word id, with data-class equality and copy.
 */
package com.beltatro.clabvoca.model

data class PostBookmark(
    val type: Int,
    val wordId: Int
)
