/*
 * Holds only a success flag for an inquiry reply.
 */
package com.beltatro.clabvoca.model

data class PostInquiryResponse(
    val success: Boolean
)
