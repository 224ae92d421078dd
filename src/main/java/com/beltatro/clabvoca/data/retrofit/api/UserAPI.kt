/*
 * Declares the login and user account endpoints as a Retrofit interface. Each method returns a
 * Call that sends nothing until it is executed or enqueued. Profile updates are split by field:
 * nickname, daily word, alarm time and fcm each have their own PUT and body type. These sit beside
 * a PUT for the whole user. Inquiry and Instagram share posts also live here.
 */
package com.beltatro.clabvoca.data.retrofit.api

import com.beltatro.clabvoca.model.GetUserResponse
import com.beltatro.clabvoca.model.PostInquiry
import com.beltatro.clabvoca.model.PostInquiryResponse
import com.beltatro.clabvoca.model.PostInstaShareResponse
import com.beltatro.clabvoca.model.PostLogin
import com.beltatro.clabvoca.model.PostLoginResponse
import com.beltatro.clabvoca.model.PostUserAuth
import com.beltatro.clabvoca.model.PostUserAuthResponse
import com.beltatro.clabvoca.model.PutUser
import com.beltatro.clabvoca.model.PutUserAlarmTime
import com.beltatro.clabvoca.model.PutUserAlarmTimeResponse
import com.beltatro.clabvoca.model.PutUserDailyWord
import com.beltatro.clabvoca.model.PutUserDailyWordResponse
import com.beltatro.clabvoca.model.PutUserFcm
import com.beltatro.clabvoca.model.PutUserFcmResponse
import com.beltatro.clabvoca.model.PutUserNickname
import com.beltatro.clabvoca.model.PutUserNicknameResponse
import com.beltatro.clabvoca.model.PutUserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserAPI {

    @POST("/login")
    fun postLogin(
        @Body postBody: PostLogin
    ): Call<PostLoginResponse>

    /**
     * Takes no argument, so nothing in this signature chooses which user is returned.
     */
    @GET("/user")
    fun getUser(): Call<GetUserResponse>

    @PUT("/user")
    fun putUser(
        @Body putBody: PutUser
    ): Call<PutUserResponse>

    @PUT("/user/dailyWord")
    fun putUserDailyWord(
        @Body putBody: PutUserDailyWord
    ): Call<PutUserDailyWordResponse>

    @PUT("/user/alarmTime")
    fun putUserAlarmTime(
        @Body putBody: PutUserAlarmTime
    ): Call<PutUserAlarmTimeResponse>

    @PUT("/user/nickname")
    fun putUserNickname(
        @Body putBody: PutUserNickname
    ): Call<PutUserNicknameResponse>

    @PUT("/user/fcm")
    fun putUserFcm(
        @Body putBody: PutUserFcm
    ): Call<PutUserFcmResponse>

    /**
     * A separate POST under /user with its own body type, distinct from the /login call.
     */
    @POST("/user/auth")
    fun postUserAuth(
        @Body postBody: PostUserAuth
    ): Call<PostUserAuthResponse>

    @POST("/inquiry")
    fun postInquiry(
        @Body postBody: PostInquiry
    ): Call<PostInquiryResponse>

    /**
     * Has no parameters, so this POST carries no body or path value from the caller.
     */
    @POST("/share/instagram")
    fun postInstaShare(): Call<PostInstaShareResponse>
}
