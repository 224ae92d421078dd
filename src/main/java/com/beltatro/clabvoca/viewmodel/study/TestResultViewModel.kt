/*
 * Forwards bookmark, learning-status and Instagram-share requests to three repository objects, and
 * re-exposes the response LiveData those repositories hold. Each of the seven action methods
 * returns nothing and only hands its argument to one repository. Outcomes are read from the
 * matching response property, so a screen observes that property and then calls the action.
 */
package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.BookmarkRepository
import com.beltatro.clabvoca.data.repository.main.EtcRepository
import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.DeleteBookmarksResponse
import com.beltatro.clabvoca.model.PostBookmark
import com.beltatro.clabvoca.model.PostBookmarks
import com.beltatro.clabvoca.model.PostBookmarksResponse
import com.beltatro.clabvoca.model.PostInstaShareResponse
import com.beltatro.clabvoca.model.PutBookmarks
import com.beltatro.clabvoca.model.PutBookmarksResponse
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.sindy.retrofit.Resource

class TestResultViewModel: ViewModel() {

    /**
     * Each ViewModel instance constructs its own three repositories, so state kept inside them
     * lasts only as long as this ViewModel.
     */
    val mRepo: LearningRepository = LearningRepository()
    val etcRepo = EtcRepository()
    val bookmarkRepo = BookmarkRepository()

    /**
     * These are read once during construction, so each field keeps whatever LiveData object the
     * repository returned at that moment.
     */
    val postBookmarksResponse = bookmarkRepo.postBookmarksResponse
    val putBookmarksResponse = bookmarkRepo.putBookmarksResponse
    val postBookmarkResponse = bookmarkRepo.postBookmarkResponse
    val deleteBookmarkResponse = bookmarkRepo.deleteBookmarkResponse
    val deleteBookmarksResponse = bookmarkRepo.deleteBookmarksResponse

    val postInstaShareResponse = etcRepo.postInstaShareResponse

    val putLearningStatusResponse = mRepo.putLearningStatusResponse

    val getPostBookmarksResponse: LiveData<Resource<PostBookmarksResponse>> get() = postBookmarksResponse
    val getPutBookmarksResponse: LiveData<Resource<PutBookmarksResponse>> get() = putBookmarksResponse
    val getPostBookmarkResponse get() = postBookmarkResponse
    val getDeleteBookmarkResponse: LiveData<Resource<DeleteBookmarkResponse>> get() = deleteBookmarkResponse
    val getDeleteBookmarksResponse: LiveData<Resource<DeleteBookmarksResponse>> get() = deleteBookmarksResponse

    /**
     * The learning-status and share responses are exposed through functions instead of getter
     * properties, but they return the same stored objects.
     */
    fun getPutLearningStatusResponse(): LiveData<Resource<PutLearningStatusResponse>> = putLearningStatusResponse

    fun getPostInstaShareResponse(): LiveData<Resource<PostInstaShareResponse>> = postInstaShareResponse

    fun putLearningStatus(putData: PutLearningStatus){
        mRepo.putLearningStatus(putData)
    }

    fun postBookmarks(postBody: PostBookmarks){
        bookmarkRepo.postBookmarks(postBody)
    }

    fun putBookmarks(putBody: PutBookmarks){
        bookmarkRepo.putBookmarks(putBody)
    }

    fun postBookmark(postBody: PostBookmark){
        bookmarkRepo.postBookmark(postBody)
    }

    fun deleteBookmark(bookmarkId: Int){
        bookmarkRepo.deleteBookmark(bookmarkId)
    }

    /**
     * The bookmarks are passed as one String, unchanged, not as a list of ids.
     */
    fun deleteBookmarks(bookmarksArray: String){
        bookmarkRepo.deleteBookmarks(bookmarksArray)
    }

    /**
     * No request body is built here; the repository call takes no arguments.
     */
    fun postInstagramShare(){
        etcRepo.postInstaShare()
    }
}
