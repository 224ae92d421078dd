/*
 * Supports a paged bookmark list. getBookmarks and deleteBookmark forward to the repository, whose
 * response LiveData are exposed read-only for the screen to observe. pageNumber starts at 1 and
 * only addPageNumber changes it. END_NUMBER is a companion value that this class never assigns,
 * and isLoading and isButtonAvailable are flags with no logic here.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.BookmarkRepository
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.GetBookmarksResponse
import com.beltatro.sindy.retrofit.Resource

class BookmarkMainViewModel : ViewModel(){
    companion object {
        val END_NUMBER = -1
    }
    val mRepo = BookmarkRepository()
    val getBookmarksResponse = mRepo.getBookmarksResponse
    val deleteBookmarkResponse = mRepo.deleteBookmarkResponse

    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Advanced one page at a time by addPageNumber; callers pass it to getBookmarks themselves.
     */
    var pageNumber = 1
    val isButtonAvailable = MutableLiveData<Boolean>(false)

    val getBookmarksResponseLiveData: LiveData<Resource<GetBookmarksResponse>>
        get() {
            return getBookmarksResponse
        }

    /**
     * The page is passed straight to the repository, and the result appears later on
     * getBookmarksResponseLiveData.
     */
    fun getBookmarks(page: Int) {
        mRepo.getBookmarks(page)
    }

    val deleteBookmarkLiveData: LiveData<Resource<DeleteBookmarkResponse>>
        get() {
            return deleteBookmarkResponse
        }

    /**
     * The outcome is not returned and is observed through deleteBookmarkLiveData.
     */
    fun deleteBookmark(bookmarkId: Int){
        mRepo.deleteBookmark(bookmarkId)
    }

    fun isLoading(flag: Boolean) {
        // Uses LiveData.setValue, so this must be called on the main thread.
        isLoading.value = flag
    }

    fun addPageNumber() {
         pageNumber += 1
    }
}
