/*
 * Holds only a success flag; no user record comes with it.
 */
package com.beltatro.clabvoca.model

data class PutUserDailyWordResponse(
    val success: Boolean
)
