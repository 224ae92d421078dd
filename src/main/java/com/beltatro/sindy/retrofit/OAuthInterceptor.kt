package com.beltatro.sindy.retrofit

import com.beltatro.clabvoca.utilites.common.Logger

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The token is captured once at construction, so a later change to the stored token is not seen by
 * this interceptor.
 */
class OAuthInterceptor(private val accessToken: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.log("intercept!!!!!!!!!!!")
        // With no token stored yet the request goes without an Authorization header.
        return chain.proceed(chain.request().newBuilder().apply { accessToken?.let { header("Authorization", it) } }.build())
    }
}
