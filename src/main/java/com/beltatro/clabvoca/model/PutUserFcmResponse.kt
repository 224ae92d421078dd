/*
 * Pairs a success flag with the user record after a token update.
 */
package com.beltatro.clabvoca.model

data class PutUserFcmResponse(
    val success: Boolean,
    val user: User
) {
    /**
     * alarm_time is a non-null String here, so this User cannot hold a missing alarm time;
     * deletedAt stays Any?.
     */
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
        val updatedAt: String
    )
}
