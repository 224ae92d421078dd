/*
 * Holds only a success flag for a share reply.
 */
package com.beltatro.clabvoca.model

data class PostInstaShareResponse(
    val success: Boolean
)
