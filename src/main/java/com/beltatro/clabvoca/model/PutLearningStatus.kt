/*
 * Carries a learning-status update, and every field defaults to null when left out.
 */
package com.beltatro.clabvoca.model

data class PutLearningStatus(
    val day: Int? = null,
    val is_complete: Boolean? = null,
    val is_studied: Boolean? = null
)
