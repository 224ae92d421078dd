/*
 * Reply of getBookmarkTestData, with a success flag, a testSeconds value and a question list.
 */
package com.beltatro.clabvoca.model

import java.io.Serializable

@Suppress("CanBeParameter")
data class GetBookmarkTestDataResponse(
    val success: Boolean,
    val testSeconds: Int,
    val tests: List<Test>
) {
    /**
     * Serializable for Intent or Bundle extras; only bookmarkId is mutable and nullable.
     */
    data class Test(
        val answerIndex: Int,
        var bookmarkId: Int?,
        val choices: List<String>,
        val question: String,
        val testMeaning: String,
        val wordId: Int
    ) : Serializable
}
