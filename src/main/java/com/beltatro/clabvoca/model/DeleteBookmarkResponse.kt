/*
 * Parsed reply of deleteBookmark, holding only its success flag.
 */
package com.beltatro.clabvoca.model

@Suppress("CanBeParameter")
data class DeleteBookmarkResponse(
    val success: Boolean
)
