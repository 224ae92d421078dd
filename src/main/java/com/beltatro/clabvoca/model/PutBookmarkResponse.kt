/*
 * Carries only a Boolean success flag.
 */
package com.beltatro.clabvoca.model

data class PutBookmarkResponse(
        val success: Boolean
)
