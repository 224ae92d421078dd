/*
 * Pairs a success flag with the updated user record.
 */
package com.beltatro.clabvoca.model

data class PutUserAlarmTimeResponse(
    val success: Boolean,
    val user: User
) {
    /**
     * Here alarm_time may be null, unlike the user in the FCM response, and deletedAt is typed
     * Any? so it accepts any value or null.
     */
    data class User(
        val FK_daily_word: Int,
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
    )
}
