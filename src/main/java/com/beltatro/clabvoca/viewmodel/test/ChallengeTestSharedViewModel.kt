/*
 * Holds challenge test data and per-question results in plain mutable fields, without LiveData.
 */
package com.beltatro.clabvoca.viewmodel.test

import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.model.GetChallengeTestDataResponse

class ChallengeTestSharedViewModel: ViewModel() {

    var testData: GetChallengeTestDataResponse? = null

    var testResult:Array<Boolean?>? = null

}
