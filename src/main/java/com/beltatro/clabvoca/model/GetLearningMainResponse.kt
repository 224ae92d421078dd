/*
 * Groups a bookmark count, a list of days each bounded by a first and last word with its chapter,
 * overall word-count progress, a current day status and a success flag, all as immutable data
 * classes nested under one response type.
 */
package com.beltatro.clabvoca.model

data class GetLearningMainResponse(
    val bookmarkCount: Int,
    val dailyWordDayList: List<DailyWordDay>,
    val learningProgress: LearningProgress,
    val learningStatus: LearningStatus,
    val success: Boolean
) {
    data class DailyWordDay(
        val day: Int,
        val firstWord: FirstWord,
        val lastWord: LastWord,
        val status: String
    ) {
        data class FirstWord(
            val FK_chapter_Chapter: FKChapterChapter,
            val uniqueIndex: Int
        ) {
            data class FKChapterChapter(
                val number: Int,
                val title: String
            )
        }

        data class LastWord(
            val FK_chapter_Chapter: FKChapterChapter,
            val uniqueIndex: Int
        ) {
            /**
             * Declared separately from FirstWord's chapter type, so the two are distinct types
             * despite identical fields and cannot be assigned to each other.
             */
            data class FKChapterChapter(
                val number: Int,
                val title: String
            )
        }
    }

    data class LearningProgress(
        val percent: Int,
        val studiedWordsCount: Int,
        val wordsAllCount: Int
    )

    /**
     * is_complete and is_studied are Int rather than Boolean, so callers must compare them
     * numerically.
     */
    data class LearningStatus(
        val day: Int,
        val is_complete: Int,
        val is_studied: Int
    )
}
