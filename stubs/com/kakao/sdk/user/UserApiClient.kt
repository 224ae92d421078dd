// Stand-in for the Kakao SDK's UserApiClient: the Kakao sign-in service can't be reached here, so
// a login always succeeds and hands back the same fixed access token ("kakao-access-token", so the
// backend keeps the same user); logout always succeeds. Callbacks are posted to the main thread,
// as if returning from the sign-in screen.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken

class UserApiClient private constructor() {

    /** KakaoTalk is not installed here, so the app takes the Kakao-account login. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        login(callback)
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        login(callback)
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(null) }
    }

    private fun login(callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(OAuthToken(ACCESS_TOKEN), null) }
    }

    companion object {
        const val ACCESS_TOKEN = "kakao-access-token"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
