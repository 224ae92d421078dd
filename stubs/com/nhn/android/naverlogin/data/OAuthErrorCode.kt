// Stand-in for the Naver sign-in SDK's OAuthErrorCode: the last-error code of a login. Logins
// always succeed here, so the only code is NONE.
package com.nhn.android.naverlogin.data

enum class OAuthErrorCode(private val codeText: String) {
    NONE("");

    fun getCode(): String = codeText
}
