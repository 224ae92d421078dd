/*
 * Holds a reply with a success flag and a list of bookmark records.
 */
package com.beltatro.clabvoca.model

data class PutBookmarksResponse(
    val bookmarks: List<Bookmark>,
    val success: Boolean
){
    data class Bookmark(
        val FK_user: Int,
        val FK_word: Int,
        val createdAt: String,
        val deletedAt: Any?,
        val id: Int,
        val type: Int,
        val updatedAt: String
    )
}
