/*
 * Wraps one non-null alarm time, kept as a String.
 */
package com.beltatro.clabvoca.model

data class PutUserAlarmTime(
    val alarm_time: String
)
