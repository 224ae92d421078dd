/*
 * Holds a reply to a nickname update as plain data: a success flag plus the user record, with each
 * field typed as it arrives.
 */
package com.beltatro.clabvoca.model

data class PutUserNicknameResponse(
    val success: Boolean,
    val user: User,
) {
    data class User(
        val FK_daily_word: Int,
        val age_type: Int,
        val alarm_time: String,
        val createdAt: String,
        val deletedAt: Any?,
        val email: String,
        val fcm_token: String,
        val id: Int,
        val is_certified: Int,
        val login_type: Int,
        val nickname: String,
        val social_id: String,
        val updatedAt: String,
    )
}
