/*
 * Models a bookmark list reply as nested data classes: each bookmark pairs an id with one word,
 * which holds its English text, audio_symbol and meanings; each meaning adds Korean text, a
 * part-of-speech abbreviation and example sentences.
 */
package com.beltatro.clabvoca.model

data class GetBookmarksResponse(
    val bookmarks: List<Bookmark>,
    val success: Boolean
) {
    data class Bookmark(
        val FK_word_Word: FKWordWord,
        val id: Int
    ) {
        data class FKWordWord(
            val Meanings: List<Meaning>,
            val audio_symbol: String,
            val text_eng: String
        ) {
            data class Meaning(
                val ExampleSentences: List<ExampleSentence>,
                val FK_part_of_speech_PartOfSpeech: FKPartOfSpeechPartOfSpeech,
                val text_kor: String
            ) {
                /**
                 * Each example keeps English and Korean text plus a separate text_highlight
                 * string.
                 */
                data class ExampleSentence(
                    val text_eng: String,
                    val text_highlight: String,
                    val text_kor: String
                )

                data class FKPartOfSpeechPartOfSpeech(
                    val abbreviation: String
                )
            }
        }
    }
}
