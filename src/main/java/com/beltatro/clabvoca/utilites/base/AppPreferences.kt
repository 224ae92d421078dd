/*
 * Keeps settings, login state and best scores in one private SharedPreferences file, read and
 * written through properties on a singleton. init must run before any other member, since every
 * getter, setter and initInfo goes through the lateinit preferences field. Writes use apply, so a
 * new value is visible to the next read at once and reaches disk in the background. The get and
 * set methods only forward to the properties, so both names read and write the same key.
 */
package com.beltatro.clabvoca.utilites.base

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and login. Callers use both the property and the method form of some
 * members, so those properties carry other JVM names.
 */
object AppPreferences {
    private const val NAME = "clabvoca"
    /**
     * Set only by init; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /** Clears the login: token, nickname and sign-up state. */
    fun initInfo() {
        // Theme, font and the best scores are left in place.
        preferences.edit().remove("accessToken").remove("userNickname").remove("signUpDone").apply()
    }

    var theme: Int
        @JvmName("themeValue") get() = preferences.getInt("theme", 0)
        @JvmName("themeValue") set(value) = preferences.edit().putInt("theme", value).apply()

    var font: Int
        @JvmName("fontValue") get() = preferences.getInt("font", 0)
        @JvmName("fontValue") set(value) = preferences.edit().putInt("font", value).apply()

    var accessToken: String?
        get() = preferences.getString("accessToken", null)
        @JvmName("accessTokenValue") set(value) = preferences.edit().putString("accessToken", value).apply()

    var userNickname: String?
        get() = preferences.getString("userNickname", null)
        @JvmName("userNicknameValue") set(value) = preferences.edit().putString("userNickname", value).apply()

    var signUpDone: Boolean
        @JvmName("signUpDoneValue") get() = preferences.getBoolean("signUpDone", false)
        @JvmName("signUpDoneValue") set(value) = preferences.edit().putBoolean("signUpDone", value).apply()

    /**
     * Same stored value as signUpDone, under a read-only name.
     */
    val isSignUpDone: Boolean
        get() = signUpDone

    /**
     * Each best score reads as zero until one is stored.
     */
    var best70: Int
        get() = preferences.getInt("best70", 0)
        set(value) = preferences.edit().putInt("best70", value).apply()

    var best100: Int
        get() = preferences.getInt("best100", 0)
        set(value) = preferences.edit().putInt("best100", value).apply()

    var best150: Int
        get() = preferences.getInt("best150", 0)
        set(value) = preferences.edit().putInt("best150", value).apply()

    fun getTheme(): Int = theme

    fun getFont(): Int = font

    fun setAccessToken(token: String?) {
        accessToken = token
    }

    fun setUserNickname(nickname: String?) {
        userNickname = nickname
    }

    fun setSignUpDone(done: Boolean) {
        signUpDone = done
    }
}
