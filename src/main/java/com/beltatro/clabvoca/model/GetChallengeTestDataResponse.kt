/*
 * Holds a success flag, a testSeconds count and a list of multiple-choice tests.
 */
package com.beltatro.clabvoca.model

data class GetChallengeTestDataResponse(
    val success: Boolean,
    val testSeconds: Int,
    val tests: List<Test>
) {
    /**
     * Only bookmarkId is var and nullable, so it can be set after construction; Test is
     * Serializable.
     */
    data class Test(
        val answerIndex: Int,
        var bookmarkId: Int?,
        val choices: List<String>,
        val question: String,
        val testMeaning: String,
        val wordId: Int
    ) : java.io.Serializable
}
