/*
 * Carries an access token and an integer login type.
 */
package com.beltatro.clabvoca.model

data class PostLogin(
    val access_token: String,
    val login_type: Int
)
