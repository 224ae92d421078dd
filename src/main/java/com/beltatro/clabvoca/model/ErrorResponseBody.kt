/*
 * Error payload whose snake_case property names are kept despite PropertyName warnings.
 */
package com.beltatro.clabvoca.model

@Suppress("CanBeParameter", "PropertyName")
data class ErrorResponseBody(
    val status_code: Int,
    val error_code: String,
    val message: String,
    val detail: String
)
