/*
 * Loads a firstIndex-to-lastIndex range of daily words from LearningRepository and adds or removes
 * bookmarks through BookmarkRepository. It also keeps loading and button-availability flags, both
 * starting false. Each request's result is observed through its read-only get…Response() getter.
 */
package com.beltatro.clabvoca.viewmodel.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.main.BookmarkRepository
import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.GetLearningDailyWordsResponse
import com.beltatro.clabvoca.model.PostBookmark
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.sindy.retrofit.Resource

class StudyWordMainViewModel: ViewModel() {

    val mRepo = LearningRepository()
    val bookmarkRepo = BookmarkRepository()

    val getLearningDailyWordsResponse: MutableLiveData<Resource<GetLearningDailyWordsResponse>> = mRepo.getLearningDailyWordsResponse
    fun getGetLearningDailyWordsResponse(): LiveData<Resource<GetLearningDailyWordsResponse>> = getLearningDailyWordsResponse
    /**
     * firstIndex and lastIndex go to the repository unchecked; no ordering between them is
     * enforced here.
     */
    fun getLearningDailyWords(firstIndex: Int, lastIndex: Int) = mRepo.getLearningDailyWords(firstIndex, lastIndex)

    //로딩처리
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isLoading(flag: Boolean) {
        isLoading.value = flag
    }

    //버튼 사용여부
    val isButtonAvailable: MutableLiveData<Boolean> = MutableLiveData(false)


    //북마크 등록
    val postBookmarkResponse: MutableLiveData<Resource<PostBookmarkResponse>> = bookmarkRepo.postBookmarkResponse
    fun getPostBookmarkResponse(): LiveData<Resource<PostBookmarkResponse>> = postBookmarkResponse
    fun postBookmark(postBody: PostBookmark) = bookmarkRepo.postBookmark(postBody)

    //북마크 해제
    val deleteBookmarkResponse: MutableLiveData<Resource<DeleteBookmarkResponse>> = bookmarkRepo.deleteBookmarkResponse
    fun getDeleteBookmarkResponse(): LiveData<Resource<DeleteBookmarkResponse>> = deleteBookmarkResponse
    /**
     * Removal needs only the bookmark id, while adding sends a full PostBookmark body. Each has
     * its own response LiveData, so observers can tell the two apart.
     */
    fun deleteBookmark(bookmarkId: Int) = bookmarkRepo.deleteBookmark(bookmarkId)


}
