/*
 * Carries a bookmark type and word ids, both as plain strings.
 */
package com.beltatro.clabvoca.model

data class PostBookmarks(
    val type: String,
    val wordIds: String
)
