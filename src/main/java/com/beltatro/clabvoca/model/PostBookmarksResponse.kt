/*
 * Holds a reply with a list of bookmark records and a success flag.
 */
package com.beltatro.clabvoca.model

data class PostBookmarksResponse(
    val bookmarks: List<Bookmark>,
    val success: Boolean
) {
    /**
     * Unlike the single-bookmark reply, type here is a String.
     */
    data class Bookmark(
        val FK_user: Int,
        val FK_word: Int,
        val createdAt: String,
        val id: Int,
        val type: String,
        val updatedAt: String
    )
}
