/*
 * Shows a splash layout chosen by the saved theme, then routes the user onward after 1.5 seconds.
 * With Wi-Fi or cellular available, it opens MainActivity when sign-up is done and an access token
 * is stored, or LoginActivity otherwise, and finishes itself either way. Without a connection it
 * shows a snackbar and closes itself two seconds later. onDestroy clears the shared handler so
 * neither delayed step runs after the activity is gone.
 */
package com.beltatro.clabvoca.view.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import org.jetbrains.anko.startActivity

/**
 * 스플래시 액티비티
 */
class SplashActivity : AppCompatActivity(){

    // Holds the delayed moves below, so they are dropped when the splash is destroyed first.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPreferences.init(this)

        if (AppPreferences.theme == 0) {
            setContentView(R.layout.activity_splash)
        } else {
            setContentView(R.layout.activity_splash_2)
        }


            handler.postDelayed({

                //인터넷 연결 확인 후 로그인 여부에 따라 화면 이동
                if (isInternetConnected(this)){
                    if (isLoggedIn()){
                        startActivity<MainActivity>()
                        finish()
                    }else{
                        startActivity<LoginActivity>()
                        finish()
                    }
                }else{
                    // Both splash layouts need a view with id view, since the snackbar is anchored
                    // to it.
                    val view = findViewById<View>(R.id.view)
                    val snackbar = Snackbar.make(view, "인터넷 연결을 확인해주세요.", Snackbar.LENGTH_SHORT)
                    snackbar.show()

                    handler.postDelayed({finish()},2000)
                }

            }, 1500)
    }


    override fun onDestroy() {
        // Passing null removes every pending callback and message of this handler, which covers
        // both the 1500 ms routing and the 2000 ms finish.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun isInternetConnected(context: Context):Boolean{

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false

        //representation of capabilities of an active network
        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi and cellular count, so a network whose sole transport is Ethernet returns
        // false.
        return when{
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)-> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)-> true
            else -> false
        }
    }

    private fun isLoggedIn():Boolean{

        AppPreferences.init(this)


        // This is true only when sign-up is done and the token is non-null and non-empty. For
        // example, isSignUpDone true with an empty token gives false.
        return if (AppPreferences.isSignUpDone) {
            if (AppPreferences.accessToken.isNullOrEmpty()) {
                Logger.log("is Certified ${AppPreferences.isSignUpDone} has access Token ${!AppPreferences.accessToken.isNullOrEmpty()}")
                false
            } else {
                Logger.log("is Certified ${AppPreferences.isSignUpDone} has access Token ${!AppPreferences.accessToken.isNullOrEmpty()}")
                true
            }
        } else {
            Logger.log("is Certified ${AppPreferences.isSignUpDone} has access Token ${!AppPreferences.accessToken.isNullOrEmpty()}")
            false
        }
    }


}
