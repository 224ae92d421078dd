/*
 * Exposes learning-status and bookmark requests that forward straight to two repositories, and
 * republishes each repository's own response holders. A caller starts a request through a
 * forwarding method and observes the matching response property. Each response property refers to
 * the same MutableLiveData object the repository holds, so anything the repository sets there
 * reaches observers here. The view model adds no transformation or state of its own.
 */
package com.beltatro.clabvoca.viewmodel.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.data.repository.main.BookmarkRepository
import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.DeleteBookmarksResponse
import com.beltatro.clabvoca.model.PostBookmark
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmarks
import com.beltatro.clabvoca.model.PostBookmarksResponse
import com.beltatro.clabvoca.model.PutBookmarks
import com.beltatro.clabvoca.model.PutBookmarksResponse
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.sindy.retrofit.Resource

class ChallengeTestDoneViewModel:ViewModel() {

    /**
     * Built when the view model is constructed. The response properties below read from these
     * repositories during initialization, so both must be declared above them or the initializers
     * would find them unset.
     */
    val mRepo = LearningRepository()
    val bookmarkRepo = BookmarkRepository()
    fun putLearningStatus(putData: PutLearningStatus) = mRepo.putLearningStatus(putData)
    fun postBookmarks(postBody:PostBookmarks) = bookmarkRepo.postBookmarks(postBody)
    fun putBookmarks(putBody:PutBookmarks) = bookmarkRepo.putBookmarks(putBody)
    fun postBookmark(postBody:PostBookmark)  = bookmarkRepo.postBookmark(postBody)
    fun deleteBookmark(bookmarkId: Int) = bookmarkRepo.deleteBookmark(bookmarkId)
    /**
     * Takes the bookmark ids as one preformatted string and passes it on unchanged, so the caller
     * must build it in the form the repository expects.
     */
    fun deleteBookmarks(bookmarksArray:String) = bookmarkRepo.deleteBookmarks(bookmarksArray)

    /**
     * Assigned once at construction. This is a reference to the repository's object, not a copy.
     */
    val putLearningStatusResponse: MutableLiveData<Resource<PutLearningStatusResponse>> = mRepo.putLearningStatusResponse
    /**
     * Read-only view of the same object, so both names observe one stream.
     */
    val getPutLearningStatusResponse: LiveData<Resource<PutLearningStatusResponse>> get() = putLearningStatusResponse

    /**
     * Bookmarks api 에 사용되는 응답코드값 관련된 코드
     */
    val postBookmarksResponse: MutableLiveData<Resource<PostBookmarksResponse>> = bookmarkRepo.postBookmarksResponse
    val getPostBookmarksResponse: LiveData<Resource<PostBookmarksResponse>> get() = postBookmarksResponse

    val putBookmarksResponse: MutableLiveData<Resource<PutBookmarksResponse>> = bookmarkRepo.putBookmarksResponse
    val getPutBookmarksResponse: LiveData<Resource<PutBookmarksResponse>> get() = putBookmarksResponse

    val postBookmarkResponse: MutableLiveData<Resource<PostBookmarkResponse>> = bookmarkRepo.postBookmarkResponse
    /**
     * Unlike the other getters, this one is typed MutableLiveData, so code reading it can also set
     * values.
     */
    val getPostBookmarkResponse: MutableLiveData<Resource<PostBookmarkResponse>> get() = postBookmarkResponse

    val deleteBookmarkResponse: MutableLiveData<Resource<DeleteBookmarkResponse>> = bookmarkRepo.deleteBookmarkResponse
    val getDeleteBookmarkResponse: LiveData<Resource<DeleteBookmarkResponse>> get() = deleteBookmarkResponse

    val deleteBookmarksResponse: MutableLiveData<Resource<DeleteBookmarksResponse>> = bookmarkRepo.deleteBookmarksResponse
    val getDeleteBookmarksResponse: LiveData<Resource<DeleteBookmarksResponse>> get() = deleteBookmarksResponse

}
