/*
 * Pairs one bookmark id with an integer type code.
 */
package com.beltatro.clabvoca.model

data class PutBookmark (
        val bookmarkId : Int,
        val type : Int,
)
