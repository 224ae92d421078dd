/*
 * Models a user response holding a success flag and one User record, which nests a learning-status
 * record alongside account fields.
 */
package com.beltatro.clabvoca.model

data class GetUserResponse(
    val success: Boolean,
    val user: User
) {
    /**
     * alarm_time and deletedAt are the only nullable fields, and deletedAt is typed Any? so it
     * accepts a value of any type.
     */
    data class User(
        val FK_daily_word: Int,
        val LearningStatus: UserLearningStatus,
        val age_type: Int,
        val alarm_time: String?,
        val createdAt: String,
        val deletedAt: Any?,
        val email: String,
        val fcm_token: String,
        val id: Int,
        val is_certified: Int,
        val login_type: Int,
        val nickname: String,
        val social_id: String,
        val updatedAt: String
    ) {
        data class UserLearningStatus(
            val day: Int,
            val id: Int,
            val is_complete: Int,
            val is_studied: Int
        )
    }
}
