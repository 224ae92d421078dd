// Stand-in for the Naver sign-in SDK's OAuthLoginHandler: a main-thread Handler whose run(success)
// the login calls when it finishes.
package com.nhn.android.naverlogin

import android.os.Handler
import android.os.Looper

abstract class OAuthLoginHandler : Handler(Looper.getMainLooper()) {
    abstract fun run(success: Boolean)
}
