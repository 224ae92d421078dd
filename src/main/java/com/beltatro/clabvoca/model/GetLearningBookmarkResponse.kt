/*
 * Models a bookmark-learning result as a success flag plus a list of words, each word nesting its
 * chapter, bookmarks and meanings, and each meaning nesting its part of speech and example
 * sentences.
 */
package com.beltatro.clabvoca.model

import java.io.Serializable

data class GetLearningBookmarkResponse(
    val success: Boolean,
    val words: List<Word>
) {
    /**
     * Word and every type nested in it implement Serializable, because Java serialization of a
     * Word fails on any nested value that does not; the outer response class does not implement
     * it.
     */
    data class Word(
        val Bookmarks: List<Bookmark>,
        val FK_chapter_Chapter: FKChapterChapter,
        val Meanings: List<Meaning>,
        val additionalMeanings: String?,
        val additionalWords: String?,
        val audio_symbol: String,
        val audio_url: String?,
        val id: Int,
        val text_eng: String
    ) : Serializable {
        data class FKChapterChapter(
            val number: Int,
            val title: String
        ) : Serializable

        data class Bookmark(
            val createdAt: String,
            val id: Int
        ) : Serializable

        data class Meaning(
            val ExampleSentences: List<ExampleSentence>,
            val FK_part_of_speech_PartOfSpeech: FKPartOfSpeechPartOfSpeech,
            val text_kor: String
        ) : Serializable {
            data class FKPartOfSpeechPartOfSpeech(
                val abbreviation: String
            ) : Serializable

            data class ExampleSentence(
                val audio_url: String?,
                val text_eng: String,
                val text_highlight: String,
                val text_kor: String
            ) : Serializable
        }
    }
}
