// Stand-in for the Kakao SDK's KakaoSdk: the Kakao sign-in service can't be reached here, so
// init only records the app key; it talks to nothing.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
