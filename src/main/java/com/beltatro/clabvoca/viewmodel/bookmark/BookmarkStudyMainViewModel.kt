/*
 * Serves the bookmark study screen, where each trigger method forwards to a BookmarkRepository and
 * the screen reads the result on that repository's response LiveData. Fetching learning bookmarks
 * goes through one repository instance, while adding and deleting go through a second one.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.BookmarkRepository
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.GetLearningBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmark
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.sindy.retrofit.Resource

class BookmarkStudyMainViewModel: ViewModel() {

    /**
     * Used only for the learning-bookmark fetch, and its response field is read at construction.
     */
    val mRepo = BookmarkRepository()

    // 북마크한 단어로 학습할 때 기능들을 위함
    val getLearningBookmarkResponse = mRepo.getLearningBookmarkResponse
    /**
     * The getter returns the repository's object each time, narrowed so observers cannot set
     * values.
     */
    val learningBookmarkLiveData: LiveData<Resource<GetLearningBookmarkResponse>>
        get() = getLearningBookmarkResponse

    fun getLearningBookmark() {
        mRepo.getLearningBookmark()
    }

    // 북마크 추가/삭제 등에 BookmarkRepository() 사용
    val bookmarkRepo = BookmarkRepository()
    val postBookmarkResponse = bookmarkRepo.postBookmarkResponse
    val postBookmarkLiveData: LiveData<Resource<PostBookmarkResponse>>
        get() = postBookmarkResponse


    fun postBookmark(postBody: PostBookmark) {
        bookmarkRepo.postBookmark(postBody)
    }

    val deleteBookmarkResponse = bookmarkRepo.deleteBookmarkResponse
    val deleteBookmarkLiveData: LiveData<Resource<DeleteBookmarkResponse>>
        get() = deleteBookmarkResponse

    /**
     * The bookmarkId is passed on unchanged, and the outcome is published on
     * deleteBookmarkLiveData.
     */
    fun deleteBookmark(bookmarkId: Int) {
        bookmarkRepo.deleteBookmark(bookmarkId)
    }

    // UI 공통
    val isButtonAvailable = MutableLiveData(false)
    val isLoading = MutableLiveData(false)

    /**
     * The property and this function share a name, which Kotlin allows. Because it writes value,
     * it must be called on the main thread.
     */
    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }
}
