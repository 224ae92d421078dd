/*
 * Holds a reply to a user update as plain data: a success flag and the updated user record.
 */
package com.beltatro.clabvoca.model

data class PutUserResponse(
    val success: Boolean,
    val user: User,
) {
    /**
     * Same fields as PutUserNicknameResponse.User without alarm_time and fcm_token; they are
     * distinct types and can't be swapped.
     */
    data class User(
        val FK_daily_word: Int,
        val age_type: Int,
        val createdAt: String,
        val deletedAt: Any?,
        val email: String,
        val id: Int,
        val is_certified: Int,
        val login_type: Int,
        val nickname: String,
        val social_id: String,
        val updatedAt: String,
    )
}
