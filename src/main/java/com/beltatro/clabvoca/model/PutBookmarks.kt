/*
 * Holds bookmark ids as one string, plus an integer type code.
 */
package com.beltatro.clabvoca.model

data class PutBookmarks (
    val bookmarksIds : String,
    val type : Int,
)
