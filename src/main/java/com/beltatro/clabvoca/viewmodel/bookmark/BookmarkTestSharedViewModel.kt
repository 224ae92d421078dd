/*
 * Holds bookmark test data and per-question results, both null until set, for screens sharing it.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse

class BookmarkTestSharedViewModel: ViewModel() {

    var testData: GetBookmarkTestDataResponse? = null

    var testResult: Array<Boolean>? = null

}
