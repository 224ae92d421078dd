/*
 * Models a test-data response holding a success flag, a seconds count and a list of question
 * items.
 */
package com.beltatro.clabvoca.model

import java.io.Serializable

data class GetTestDataResponse(
    val success: Boolean,
    val testSeconds: Int,
    val tests: List<Test>
) {
    /**
     * Only this nested type is Serializable; the nullable var bookmarkId can be reassigned, and
     * changing it also changes equals and hashCode results.
     */
    data class Test(
        val answerIndex: Int,
        var bookmarkId: Int?,
        val choices: List<String>,
        val question: String,
        val sentenceMeaning: String,
        val testMeaning: String,
        val wordId: Int,
        val originalWord: String
    ) : Serializable
}
