/*
 * Builds a Retrofit client on first use and caches it on this RetrofitClient object, so each new
 * RetrofitClient builds its own. Requests pass through OAuthInterceptor, and authentication
 * challenges go to TokenAuthenticator.
 */
package com.beltatro.sindy.retrofit

import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.base.MyApplication
import com.beltatro.clabvoca.utilites.common.Logger

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    private var instance: Retrofit? = null

    fun getInstance(): Retrofit {
        Logger.log("retrofit client ${this.hashCode()}")
        // Preferences must be initialized before accessToken is read below.
        AppPreferences.init(MyApplication.getAppContext())

        if (instance == null) {

            // The token is read once here, so later changes to AppPreferences.accessToken do not
            // reach this cached client.
            val okHttpClient =
                OkHttpClient.Builder()
                    .addInterceptor(OAuthInterceptor(AppPreferences.accessToken))
                    .authenticator(TokenAuthenticator(MyApplication.getAppContext()))
                    .build()

            // The base URL comes from the clabvoca.baseUrl system property, with a default when it
            // is unset.
            instance = Retrofit.Builder()
                .baseUrl(System.getProperty("clabvoca.baseUrl", "https://api.wordapp.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Answers reach the LiveData on the main thread, as Retrofit does by itself on Android.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        }
        return instance!!
    }


}
