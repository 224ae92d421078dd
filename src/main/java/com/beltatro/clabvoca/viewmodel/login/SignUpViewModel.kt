/*
 * Holds the sign-up screen's loading flag and the state of three agreement checkboxes, and keeps
 * the "all" box consistent with the two individual ones. The user record is submitted through the
 * sign-up repository, and its response LiveData is exposed directly.
 */
package com.beltatro.clabvoca.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltatro.clabvoca.data.repository.login.SignUpRepository
import com.beltatro.clabvoca.model.PutUser
import com.beltatro.clabvoca.model.PutUserResponse
import com.beltatro.sindy.retrofit.Resource

class SignUpViewModel: ViewModel() {

    // 전체페이지 로딩
    val isLoading = MutableLiveData(false)

    // 버튼 클릭
    val isAllChecked = MutableLiveData(false)
    val isPersonalChecked = MutableLiveData(false)
    val isServiceChecked = MutableLiveData(false)

    val mRepo = SignUpRepository()

    val putUserResponse: MutableLiveData<Resource<PutUserResponse>> = mRepo.putUserResponse

    val getPutUserResponse: LiveData<Resource<PutUserResponse>> = putUserResponse

    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

    fun putUser(putData: PutUser) {
        mRepo.putUser(putData)
    }

    /**
     * Flips the "all" box and copies its new value onto both individual boxes. For example,
     * starting from false, one call sets all three to true, and a second call sets all three to
     * false.
     */
    fun onAllCheck() {
        // The non-null assertions hold because every flag starts as false and is only ever set to
        // true or false.
        isAllChecked.value = !isAllChecked.value!!
        if (isAllChecked.value!!) {
            isPersonalChecked.value = true
            isServiceChecked.value = true
        } else {
            isPersonalChecked.value = false
            isServiceChecked.value = false
        }
    }

    /**
     * Each individual toggle calls checkAllButton afterward, so the "all" box stays in step.
     */
    fun onServiceCheck() {
        isServiceChecked.value = !isServiceChecked.value!!
        checkAllButton()
    }

    fun onPersonalCheck() {
        isPersonalChecked.value = !isPersonalChecked.value!!
        checkAllButton()
    }

    /**
     * Marks "all" as true only when both boxes are checked. For example, if personal is true and
     * service is false, "all" is set to false.
     */
    private fun checkAllButton() {
        if (isPersonalChecked.value!! && isServiceChecked.value!!) isAllChecked.value =
            true
        if (!(isPersonalChecked.value!! && isServiceChecked.value!!)) isAllChecked.value =
            false
    }

}
