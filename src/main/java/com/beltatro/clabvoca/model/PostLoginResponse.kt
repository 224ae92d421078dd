/*
 * Holds a login reply with a page code, a success flag, a token string and a nested user record.
 */
package com.beltatro.clabvoca.model

data class PostLoginResponse (
    val pagecode : Int,
    val success : Boolean,
    val token : String,
    val user : User
){
    /**
     * Unlike PostUserAuthResponse.User, nickname and age_type are nullable here.
     */
    data class User(
        val FK_daily_word : Int?,
        val age_type : Int?,
        val createdAt : String,
        val deletedAt : String?,
        val email : String,
        val id : Int,
        val is_certified : Int,
        val login_type : Int,
        val nickname : String?,
        val social_id : String,
        val updatedAt : String

    )
}
