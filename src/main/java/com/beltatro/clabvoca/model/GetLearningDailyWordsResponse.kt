/*
 * Immutable data classes hold a daily-words response: a success flag and a list of words, each
 * with its chapter, meanings, parts of speech, example sentences and optional extras.
 */
package com.beltatro.clabvoca.model

import java.io.Serializable

data class GetLearningDailyWordsResponse(
    val success: Boolean,
    val words: List<Word>
) {
    /**
     * Word and each type nested in it implement Serializable, but the enclosing response does not;
     * the nullable fields may be absent.
     */
    data class Word(
        val FK_chapter_Chapter: FKChapterChapter,
        val Meanings: List<Meaning>,
        val additionalMeanings: String?,
        val additionalWords: String?,
        val audio_symbol: String,
        val audio_url: String?,
        val bookmarkId: Int?,
        val id: Int,
        val text_eng: String,
        val uniqueIndex: Int
    ) : Serializable {
        data class FKChapterChapter(
            val number: Int,
            val title: String
        ) : Serializable

        /**
         * Each meaning carries its own list of example sentences, and each sentence may lack
         * audio_url.
         */
        data class Meaning(
            val ExampleSentences: List<ExampleSentence>,
            val FK_part_of_speech_PartOfSpeech: FKPartOfSpeechPartOfSpeech,
            val text_kor: String
        ) : Serializable {
            data class ExampleSentence(
                val audio_url: String?,
                val text_eng: String,
                val text_highlight: String,
                val text_kor: String
            ) : Serializable

            data class FKPartOfSpeechPartOfSpeech(
                val abbreviation: String
            ) : Serializable
        }
    }
}
