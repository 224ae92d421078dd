/*
 * Holds three nullable user fields that have no defaults, so each must still be passed.
 */
package com.beltatro.clabvoca.model

data class PutUser(
    val age_type: Int?,
    val dailyWordId: Int?,
    val nickname: String?
)
