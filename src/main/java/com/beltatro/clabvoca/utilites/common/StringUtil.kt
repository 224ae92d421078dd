package com.beltatro.clabvoca.utilites.common

/**
 * Input checks shared by the sign-up, my-info and inquiry screens.
 */
class StringUtil {

    /**
     * A nickname is 2 to 6 complete Hangul syllables (가-힣) and nothing else: no spaces, Latin
     * letters, digits or lone jamo. Callers trim before checking.
     */
    fun isNickname(nickname: String?): Boolean {
        if (nickname == null) return false
        return NICKNAME.matches(nickname)
    }

    /**
     * A plain address check: local part, "@", a domain with at least one dot and a top-level part
     * of two or more letters. Blank or spaced input fails.
     */
    fun isEmail(email: String?): Boolean {
        if (email.isNullOrBlank()) return false
        return EMAIL.matches(email)
    }

    companion object {
        /**
         * Counts syllables, not bytes. "테스터" (3) passes; a 7-syllable name or one holding a space
         * fails.
         */
        private val NICKNAME = Regex("^[가-힣]{2,6}$")
        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")
    }
}
