/*
 * Wraps the bookmark endpoints of BookmarkAPI: listing, learning and test lookups, and single and
 * bulk create, update and delete. Each of the nine methods pairs with one public MutableLiveData
 * field. It builds the call from mAPI with its arguments unchanged and passes both to
 * RepositoryHelper.enqueueAndSetResponse. Callers trigger a method and observe the matching field,
 * because nothing is returned.
 */
package com.beltatro.clabvoca.data.repository.main

import androidx.lifecycle.MutableLiveData
import com.beltatro.clabvoca.data.retrofit.api.BookmarkAPI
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
import com.beltatro.clabvoca.utilites.common.RepositoryHelper
import com.beltatro.sindy.retrofit.Resource
import com.beltatro.sindy.retrofit.RetrofitClient

class BookmarkRepository {
    /**
     * The API proxy is created when the repository is constructed, from a fresh RetrofitClient
     * instance.
     */
    val mAPI: BookmarkAPI =
        RetrofitClient().getInstance().create(BookmarkAPI::class.java)
    val repoHelper = RepositoryHelper()

    /**
     * Each field receives results from only one method. Calling the same method twice, such as
     * getBookmarks for two pages, targets the same field for both requests.
     */
    val getBookmarksResponse = MutableLiveData<Resource<GetBookmarksResponse>>()
    val deleteBookmarkResponse = MutableLiveData<Resource<DeleteBookmarkResponse>>()
    val getLearningBookmarkResponse = MutableLiveData<Resource<GetLearningBookmarkResponse>>()
    val getBookmarkTestDataResponse = MutableLiveData<Resource<GetBookmarkTestDataResponse>>()
    val postBookmarkResponse = MutableLiveData<Resource<PostBookmarkResponse>>()
    val putBookmarkResponse = MutableLiveData<Resource<PutBookmarkResponse>>()
    val putBookmarksResponse = MutableLiveData<Resource<PutBookmarksResponse>>()
    val postBookmarksResponse = MutableLiveData<Resource<PostBookmarksResponse>>()
    val deleteBookmarksResponse = MutableLiveData<Resource<DeleteBookmarksResponse>>()

    /**
     * page is forwarded as is; no range check is done here, so zero or negative values reach the
     * API unchanged.
     */
    fun getBookmarks(page: Int) {
        repoHelper.enqueueAndSetResponse(getBookmarksResponse, mAPI.getBookmarks(page))
    }

    /**
     * This deletes one bookmark by its Int id. deleteBookmarks below takes a list encoded in a
     * single String instead.
     */
    fun deleteBookmark(bookmarkId: Int) {
        repoHelper.enqueueAndSetResponse(deleteBookmarkResponse, mAPI.deleteBookmark(bookmarkId))
    }

    fun getLearningBookmark() {
        repoHelper.enqueueAndSetResponse(
            getLearningBookmarkResponse,
            mAPI.getLearningBookmark()
        )
    }

    fun getBookmarkTestData() {
        repoHelper.enqueueAndSetResponse(
            getBookmarkTestDataResponse,
            mAPI.getBookmarkTestData()
        )
    }

    fun postBookmark(postBody: PostBookmark) {
        repoHelper.enqueueAndSetResponse(
            postBookmarkResponse,
            mAPI.postBookmark(postBody)
        )
    }

    fun putBookmark(putBody: PutBookmark) {
        repoHelper.enqueueAndSetResponse(
            putBookmarkResponse,
            mAPI.putBookmark(putBody)
        )
    }

    /**
     * Bulk update and bulk create take dedicated plural body types rather than lists of the
     * single-item bodies.
     */
    fun putBookmarks(putBody: PutBookmarks) {
        repoHelper.enqueueAndSetResponse(
            putBookmarksResponse,
            mAPI.putBookmarks(putBody)
        )
    }

    fun postBookmarks(postBody: PostBookmarks) {
        repoHelper.enqueueAndSetResponse(
            postBookmarksResponse,
            mAPI.postBookmarks(postBody)
        )
    }

    /**
     * bookmarkIdArray is one String passed unchanged to the API. The caller must already have
     * formatted the ids, because this method does no joining, encoding or empty check.
     */
    fun deleteBookmarks(bookmarkIdArray: String) {
        repoHelper.enqueueAndSetResponse(
            deleteBookmarksResponse,
            mAPI.deleteBookmarks(bookmarkIdArray)
        )
    }
}
