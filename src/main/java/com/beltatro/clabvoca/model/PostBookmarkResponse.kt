/*
 * Holds a reply with one bookmark record and a success flag.
 */
package com.beltatro.clabvoca.model

data class PostBookmarkResponse(
    val bookmark: Bookmark,
    val success: Boolean
) {
    /**
     * Here type is an Int.
     */
    data class Bookmark(
        val FK_user: Int,
        val FK_word: Int,
        val createdAt: String,
        val id: Int,
        val type: Int,
        val updatedAt: String
    )
}
