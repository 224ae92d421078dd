/*
 * Wraps a single serial number string under the property serial_num.
 */
package com.beltatro.clabvoca.model

data class PostUserAuth(
    val serial_num : String

)
