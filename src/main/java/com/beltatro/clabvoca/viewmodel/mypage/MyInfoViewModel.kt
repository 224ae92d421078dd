/*
 * Routes five user-related operations to three repositories. Alarm time, daily word and nickname
 * updates go to SignUpRepository, the user fetch goes to LogInRepository, and learning status goes
 * to LearningRepository. For each operation a caller invokes the action function, then observes
 * the matching get…Response() getter, which returns the repository's response LiveData as
 * read-only LiveData. The view model adds no logic of its own between the screen and the
 * repositories.
 */
package com.beltatro.clabvoca.viewmodel.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltatro.clabvoca.data.repository.login.LogInRepository
import com.beltatro.clabvoca.data.repository.login.SignUpRepository
import com.beltatro.clabvoca.data.repository.main.LearningRepository
import com.beltatro.clabvoca.model.GetUserResponse
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.clabvoca.model.PutUserAlarmTime
import com.beltatro.clabvoca.model.PutUserAlarmTimeResponse
import com.beltatro.clabvoca.model.PutUserDailyWord
import com.beltatro.clabvoca.model.PutUserDailyWordResponse
import com.beltatro.clabvoca.model.PutUserNickname
import com.beltatro.clabvoca.model.PutUserNicknameResponse
import com.beltatro.sindy.retrofit.Resource

class MyInfoViewModel: ViewModel() {

    val mRepo = SignUpRepository()
    val logInRepo = LogInRepository()
    val learningRepo = LearningRepository()
    /**
     * Read from the repository once, during construction. Property initializers run top to bottom,
     * so the repository fields above must stay declared first or this line would see null.
     */
    val putUserAlarmTimeResponse: MutableLiveData<Resource<PutUserAlarmTimeResponse>> = mRepo.putUserAlarmTimeResponse
    /**
     * Narrows the type to LiveData so observers cannot set values through this getter.
     */
    fun getPutUserAlarmTimeResponse():LiveData<Resource<PutUserAlarmTimeResponse>> = putUserAlarmTimeResponse
    /**
     * Passes putData through unchanged and returns whatever the repository call returns.
     */
    fun putUserAlarmTime(putData: PutUserAlarmTime) = mRepo.putUserAlarmTime(putData)

    val getUserResponse: MutableLiveData<Resource<GetUserResponse>> = logInRepo.getUserResponse
    fun getGetUserResponse(): LiveData<Resource<GetUserResponse>> = getUserResponse
    fun getUser() = logInRepo.getUser()

    val putLearningStatusResponse: MutableLiveData<Resource<PutLearningStatusResponse>> = learningRepo.putLearningStatusResponse
    fun getPutLearningStatusResponse():LiveData<Resource<PutLearningStatusResponse>> = putLearningStatusResponse
    fun putLearningStatus(putData: PutLearningStatus) = learningRepo.putLearningStatus(putData)

    val putUserDailyWordResponse: MutableLiveData<Resource<PutUserDailyWordResponse>> = mRepo.putUserDailyWordResponse
    fun getPutUserDailyWordResponse(): LiveData<Resource<PutUserDailyWordResponse>> = putUserDailyWordResponse
    fun putUserDailyWord(putData: PutUserDailyWord) = mRepo.putUserDailyWord(putData)

    val putUserNicknameResponse: MutableLiveData<Resource<PutUserNicknameResponse>> = mRepo.putUserNicknameResponse
    fun getPutUserNicknameResponse(): LiveData<Resource<PutUserNicknameResponse>> = putUserNicknameResponse
    fun putUserNickname(putData: PutUserNickname) = mRepo.putUserNickname(putData)

}
