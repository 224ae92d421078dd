/*
 * Parsed reply of deleteBookmarks, holding only its success flag.
 */
package com.beltatro.clabvoca.model

@Suppress("CanBeParameter")
data class DeleteBookmarksResponse(
    val success: Boolean
)
