/*
 * Declares the learning and test endpoints as a Retrofit interface whose Calls stay unsent until
 * executed or enqueued. Word ranges are passed as two unique indexes in the path. Tests are either
 * a typed base test over such a range or a challenge test sized by a count.
 */
package com.beltatro.clabvoca.data.retrofit.api

import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.model.GetLearningDailyWordsResponse
import com.beltatro.clabvoca.model.GetLearningDetailResponse
import com.beltatro.clabvoca.model.GetLearningMainResponse
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface LearningAPI {
    /**
     * The type query is fixed in the relative URL, so this call and getLearningDetail share
     * /learning and differ only in that value.
     */
    @GET("/learning?type=main")
    fun getLearningMain(): Call<GetLearningMainResponse>

    @PUT("/learningStatus")
    fun putLearningStatus(
        @Body putBody: PutLearningStatus
    ): Call<PutLearningStatusResponse>

    @GET("/learning?type=detail")
    fun getLearningDetail(): Call<GetLearningDetailResponse>

    @GET("/learning/dailyWords/{firstUniqueIndex}/{lastUniqueIndex}")
    fun getLearningDailyWords(
        @Path("firstUniqueIndex") firstIndex: Int,
        @Path("lastUniqueIndex") lastIndex: Int
    ): Call<GetLearningDailyWordsResponse>

    @GET("/test/base/{bookmarkTestType}/{firstUniqueIndex}/{lastUniqueIndex}")
    fun getTestData(
        @Path("bookmarkTestType") bookmarkType: String,
        @Path("firstUniqueIndex") firstIndex: Int,
        @Path("lastUniqueIndex") lastIndex: Int
    ): Call<GetTestDataResponse>

    @GET("/test/challenge/{testCount}")
    fun getChallengeTestData(
        @Path("testCount") testCount: Int
    ): Call<GetChallengeTestDataResponse>
}
