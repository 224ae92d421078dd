/*
 * Serves the screen shown after a bookmark test. It forwards single and batch bookmark adds, batch
 * bookmark changes, single and batch deletes, a learning-status update and an Instagram share
 * request to three repositories. Each trigger returns nothing, and its outcome arrives as a
 * Resource on the matching response LiveData, which is re-exposed here as read-only. Observers
 * should subscribe before calling a trigger so they see the loading and result values.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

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

class BookmarkTestDoneViewModel : ViewModel() {

    val mRepo = LearningRepository()
    val etcRepo: EtcRepository = EtcRepository()

    val bookmarkRepo = BookmarkRepository()


    // 북마크 복수 추가시 이용할 때 필요
    val postBookmarksResponse = bookmarkRepo.postBookmarksResponse
    /**
     * The value is assigned once at construction, so this name and postBookmarksResponse refer to
     * the same LiveData object.
     */
    val getPostBookmarksResponse: LiveData<Resource<PostBookmarksResponse>> = postBookmarksResponse

    // 북마크 상태 변경할 때 필요
    val putBookmarksResponse = bookmarkRepo.putBookmarksResponse
    val getPutBookmarksResponse: LiveData<Resource<PutBookmarksResponse>> = putBookmarksResponse


    // 북마크 추가시 이용할 때 필요
    val postBookmarkResponse = bookmarkRepo.postBookmarkResponse
    /**
     * This one has no declared type, so it keeps the repository field's own type instead of a
     * LiveData view like its neighbours.
     */
    val getPostBookmarkResponse = postBookmarkResponse

    // 북마크 삭제시 이용할 때 필요
    val deleteBookmarkResponse = bookmarkRepo.deleteBookmarkResponse
    val getDeleteBookmarkResponse: LiveData<Resource<DeleteBookmarkResponse>> = deleteBookmarkResponse

    // 북마크 복수삭제시 이용할 때 필요
    val deleteBookmarksResponse =bookmarkRepo.deleteBookmarksResponse
    val getDeleteBookmarksResponse: LiveData<Resource<DeleteBookmarksResponse>> = deleteBookmarksResponse

    // 학습 상태를 변경할 때 이용함
    val putLearningStatusResponse = mRepo.putLearningStatusResponse
    /**
     * A getter here behaves like the stored assignments above because the source val never
     * changes.
     */
    val putLearningStatusLiveData: LiveData<Resource<PutLearningStatusResponse>>
        get() = putLearningStatusResponse

    // 인스타 공유 요청 결과
    val postInstaShareResponse = etcRepo.postInstaShareResponse
    val postInstaShareLiveData: LiveData<Resource<PostInstaShareResponse>>
        get() = postInstaShareResponse


    fun postBookmarks(postBody: PostBookmarks) {
        bookmarkRepo.postBookmarks(postBody)
    }

    fun putBookmarks(putBody: PutBookmarks) {
        bookmarkRepo.putBookmarks(putBody)
    }

    fun postBookmark(postBody: PostBookmark) {
        bookmarkRepo.postBookmark(postBody)
    }

    fun deleteBookmark(bookmarkId: Int) {
        bookmarkRepo.deleteBookmark(bookmarkId)
    }

    /**
     * The ids arrive as a single String that is handed over as is, and its format is decided by
     * BookmarkRepository.
     */
    fun deleteBookmarks(bookmarksArray: String) {
        bookmarkRepo.deleteBookmarks(bookmarksArray)
    }

    /**
     * This goes to LearningRepository rather than BookmarkRepository, and its result lands on
     * putLearningStatusLiveData.
     */
    fun putLearningStatus(putData: PutLearningStatus) {
        mRepo.putLearningStatus(putData)
    }

    /**
     * No body is sent, and the result is observed on postInstaShareLiveData.
     */
    fun postInstagramShare() {
        etcRepo.postInstaShare()
    }

}
