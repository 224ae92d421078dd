package com.beltatro.clabvoca.model

/**
 * Response model. bookmarkCount and learningProgress are typed Any?, so they may be absent or null
 * and carry no checked shape. Callers must cast them before use.
 */
data class GetLearningDetailResponse(
    val bookmarkCount: Any?,
    val dailyWordDayList: List<DailyWordDay>,
    val learningProgress: Any?,
    val learningStatus: LearningStatus,
    val success: Boolean
) {

    /**
     * is_complete and is_studied are Int flags holding 0 or 1, not Boolean, so compare them
     * against 1.
     */
    data class LearningStatus(
        val day: Int,// 현재 복습하고 있는 Day
        val is_complete: Int,// 오늘의 학습이 완료 됐는지 여부 (완료: 1, 미완: 0)
        val is_studied: Int,// 암기학습에서 단어 학습을 했는지 여부 (0or1)
    )

    data class DailyWordDay(
        val day: Int,// 현재 복습하고 있는 Day
        val firstWord: FirstWord,// 선택된 복습날짜 범위의 시작 wordUniqueIndex
        val lastWord: LastWord,// 선택된 복습날짜 범위의 끝 wordUniqueIndex
        val status: String,// 복습학습할 날짜 목록 이름
    ) {

        /**
         * FirstWord and LastWord each declare their own FKChapterChapter, so the two chapter types
         * are distinct and cannot be assigned to each other.
         */
        data class FirstWord(
            val FK_chapter_Chapter: FKChapterChapter,// 챕터 넘버 및 명칭
            val uniqueIndex: Int,// 시작 wordUniqueIndex
        ) {

            data class FKChapterChapter(
                val number: Int,// 첫번째 단어의 챕터 숫자
                val title: String,// 첫번째 단어의 챕터 명칭
            )
        }

        data class LastWord(
            val FK_chapter_Chapter: FKChapterChapter,//챕터 넘버 및 명칭
            val uniqueIndex: Int,//끝 wordUniqueIndex
        ) {

            data class FKChapterChapter(
                val number: Int,//마지막 단어의 챕터 숫자
                val title: String,//마지막단어의 챕터 명칭
            )
        }
    }


}
