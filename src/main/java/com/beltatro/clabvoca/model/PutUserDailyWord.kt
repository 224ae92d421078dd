/*
 * Wraps a single integer daily word amount in a one-field data class.
 */
package com.beltatro.clabvoca.model

data class PutUserDailyWord(
    val dailyWordAmount: Int
)
