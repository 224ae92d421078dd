/*
 * Holds a user-auth reply: a success flag plus a nested user record.
 */
package com.beltatro.clabvoca.model

data class PostUserAuthResponse (
    val success : Boolean,
    val user : User
){
    /**
     * FK_daily_word is Any?, which leaves its shape open; nickname and age_type cannot be null.
     */
    data class User(
            val FK_daily_word : Any?,
            val age_type : Int,
            val createdAt : String,
            val deletedAt : String?,
            val email : String,
            val id : Int,
            val is_certified : Int,
            val login_type : Int,
            val nickname : String,
            val social_id : String,
            val updatedAt : String
            )
}
