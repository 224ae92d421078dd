/*
 * Wraps one non-null token string for an FCM token update.
 */
package com.beltatro.clabvoca.model

data class PutUserFcm(
    val fcm_token: String
)
