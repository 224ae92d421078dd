/*
 * Declares the bookmark HTTP endpoints as a Retrofit interface. Each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. Singular paths act on one bookmark
 * and plural paths on several at once. Each path starts with a slash, so Retrofit resolves it from
 * the host root and drops any path segments of the base URL.
 */
package com.beltatro.clabvoca.data.retrofit.api

import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.DeleteBookmarksResponse
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.model.GetBookmarksResponse
import com.beltatro.clabvoca.model.GetLearningBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmark
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmarks
import com.beltatro.clabvoca.model.PostBookmarksResponse
import com.beltatro.clabvoca.model.PutBookmark
import com.beltatro.clabvoca.model.PutBookmarkResponse
import com.beltatro.clabvoca.model.PutBookmarks
import com.beltatro.clabvoca.model.PutBookmarksResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BookmarkAPI {
    @POST("/bookmark")
    fun postBookmark(
        @Body postBody: PostBookmark
    ): Call<PostBookmarkResponse>

    /**
     * The page number goes into the path rather than the query, so page 2 requests /bookmarks/2.
     */
    @GET("/bookmarks/{page}")
    fun getBookmarks(
        @Path("page") page: Int
    ): Call<GetBookmarksResponse>

    @DELETE("/bookmark/{bookmarkId}")
    fun deleteBookmark(
        @Path("bookmarkId") bookmarkId: Int
    ): Call<DeleteBookmarkResponse>

    @POST("/bookmarks")
    fun postBookmarks(
        @Body postBody: PostBookmarks
    ): Call<PostBookmarksResponse>

    @PUT("/bookmarks")
    fun putBookmarks(
        @Body putBody: PutBookmarks
    ): Call<PutBookmarksResponse>

    @PUT("/bookmark")
    fun putBookmark(
        @Body putBody: PutBookmark
    ): Call<PutBookmarkResponse>

    /**
     * All ids travel in one bookmarkIds query value, so the caller must join them into a single
     * string first; Retrofit URL-encodes that value.
     */
    @DELETE("/bookmarks")
    fun deleteBookmarks(
        @Query("bookmarkIds") bookmarkIds: String
    ): Call<DeleteBookmarksResponse>

    @GET("/learning/bookmarks")
    fun getLearningBookmark(): Call<GetLearningBookmarkResponse>

    @GET("/test/bookmarks")
    fun getBookmarkTestData(): Call<GetBookmarkTestDataResponse>
}
