/*
 * On a 401 challenge, clears stored login info, restarts the app at SplashActivity and shows a
 * toast, without retrying the request.
 */
package com.beltatro.sindy.retrofit

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.view.activity.SplashActivity

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.jetbrains.anko.runOnUiThread

class TokenAuthenticator(val context: Context) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Logger.log("authenticate response ${response.body} ${response.code} ${response.isSuccessful}")

        when (response.code) {
            401 -> {
                val intent = Intent(context, SplashActivity::class.java)
                AppPreferences.init(context)
                AppPreferences.initInfo()
                // NEW_TASK allows starting an activity from a non-activity context, and CLEAR_TASK
                // drops the existing back stack.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                // The toast is posted to the UI thread because authenticate runs on an OkHttp
                // thread.
                context.runOnUiThread {
                    val toast = Toast.makeText(this, "로그인 후 이용해주세요.", Toast.LENGTH_SHORT)
                    toast.show()
                }
                // Returning null tells OkHttp not to retry, so the 401 response reaches the
                // caller.
                return null
            }
        }
        return null
    }
}
