/*
 * Holds test data, per-question results and two day flags in plain mutable fields, with no
 * LiveData.
 */
package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.model.GetTestDataResponse

class TestSharedViewModel: ViewModel() {
  var testData: GetTestDataResponse? = null

    var testResult: Array<Boolean>?  = null
    var isLastDay = false
    var isCurrent = false
}
