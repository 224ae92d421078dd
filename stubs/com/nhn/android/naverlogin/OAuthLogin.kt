// Stand-in for the Naver sign-in SDK's OAuthLogin: the Naver sign-in service can't be reached
// here, so a login always succeeds, runs the handler's run(true) on the main thread, and leaves
// the fixed access token "naver-access-token" (the same each time, so the backend keeps the same
// user) until logout clears it. Token getters return "" when no one is logged in.
package com.nhn.android.naverlogin

import android.app.Activity
import android.content.Context
import com.nhn.android.naverlogin.data.OAuthErrorCode

class OAuthLogin private constructor() {

    private var loggedIn = false
    private var expiresAt = 0L

    /**
     * Ignores every argument, unlike the real SDK, which keeps the client id, secret and name for
     * later logins.
     */
    fun init(context: Context, clientId: String, clientSecret: String, clientName: String) {
    }

    fun startOauthLoginActivity(activity: Activity, handler: OAuthLoginHandler) {
        loggedIn = true
        expiresAt = System.currentTimeMillis() / 1000 + 3600
        handler.post { handler.run(true) }
    }

    fun getAccessToken(context: Context): String = if (loggedIn) ACCESS_TOKEN else ""

    fun getRefreshToken(context: Context): String = if (loggedIn) REFRESH_TOKEN else ""

    /** Expiry time in seconds since the epoch; 0 when no one is logged in. */
    fun getExpiresAt(context: Context): Long = if (loggedIn) expiresAt else 0L

    fun getTokenType(context: Context): String = if (loggedIn) "bearer" else ""

    fun getLastErrorCode(context: Context): OAuthErrorCode = OAuthErrorCode.NONE

    fun getLastErrorDesc(context: Context): String = ""

    fun logout(context: Context) {
        loggedIn = false
        expiresAt = 0L
    }

    companion object {
        const val ACCESS_TOKEN = "naver-access-token"
        const val REFRESH_TOKEN = "naver-refresh-token"

        private val instance = OAuthLogin()

        @JvmStatic
        fun getInstance(): OAuthLogin = instance
    }
}
