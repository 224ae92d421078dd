/*
 * Holds the state of a bookmark test. getBookmarkTestData asks the repository to load data, and
 * the result arrives through the repository's LiveData, exposed here as read-only. isLoading is a
 * flag set through isLoading(flag), and answerArray starts null and is never assigned inside this
 * class.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.BookmarkRepository
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.sindy.retrofit.Resource

class BookmarkBasicTestViewModel : ViewModel() {
    val mRepo = BookmarkRepository()
    /**
     * Captured once at construction; the getter below returns this same object, so observers also
     * see the results of later loads.
     */
    val getBookmarkTestDataResponse = mRepo.getBookmarkTestDataResponse
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Nullable entries leave room for a slot holding neither true nor false.
     */
    var answerArray: Array<Boolean?>? = null

    val getBookmarkTestDataResponseLiveData: LiveData<Resource<GetBookmarkTestDataResponse>>
        get() {
            return getBookmarkTestDataResponse
        }

    fun getBookmarkTestData() {
        // Returns nothing; the result is delivered later through
        // getBookmarkTestDataResponseLiveData.
        mRepo.getBookmarkTestData()
    }

    fun isLoading(flag: Boolean) {
        // Uses LiveData.setValue, so this must be called on the main thread.
        isLoading.value = flag
    }
}
