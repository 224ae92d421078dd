/*
 * Holds a reply with a success flag and one learning-status record.
 */
package com.beltatro.clabvoca.model

data class PutLearningStatusResponse(
    val learningStatus: LearningStatus,
    val success: Boolean
){
    data class LearningStatus(
        val FK_user: Int,
        val createdAt: String,
        val day: Int,
        val deletedAt: Any?,
        val id: Int,
        val is_complete: Int,
        val is_studied: Int,
        val updatedAt: String
    )
}
