/*
 * Carries an inquiry's question text and the sender's email address.
 */
package com.beltatro.clabvoca.model

data class PostInquiry(
    val question: String,
    val senderEmail: String
)
