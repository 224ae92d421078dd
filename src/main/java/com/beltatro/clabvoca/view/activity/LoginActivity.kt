/*
 * Signs a user in through Kakao or Naver, sends the provider's access token to the app's backend
 * through LoginViewModel, and picks the next screen from the page code the backend returns. A
 * button click starts one provider flow, and that flow's callback posts a PostLogin. The
 * postLoginResponse observer then stores the returned token and nickname, records pageCode and
 * fetches the Firebase messaging token. That token is sent with putUserFcm, and goToNextPage runs
 * with the stored pageCode only when that call succeeds.
 */
package com.beltatro.clabvoca.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ActivityLoginBinding
import com.beltatro.clabvoca.model.GetUserResponse
import com.beltatro.clabvoca.model.PostLogin
import com.beltatro.clabvoca.model.PostLoginResponse
import com.beltatro.clabvoca.model.PutUserFcm
import com.beltatro.clabvoca.model.PutUserFcmResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger.Companion.fetchResourceError
import com.beltatro.clabvoca.utilites.common.Logger.Companion.fetchResourceSuccess
import com.beltatro.clabvoca.utilites.common.Logger.Companion.log
import com.beltatro.clabvoca.viewmodel.login.LoginViewModel
import com.beltatro.sindy.retrofit.Resource
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import com.nhn.android.naverlogin.OAuthLoginHandler
import org.jetbrains.anko.startActivity

class LoginActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Resolved on first use through ViewModelProvider, so the binding and every observer below
     * share one LoginViewModel instance.
     */
    private val viewModel by lazy{ ViewModelProvider(this).get(LoginViewModel::class.java) }
    lateinit var binding : ActivityLoginBinding

    lateinit var mOAuthLoginModule: OAuthLogin
    /**
     * Carries the backend's page code from the login response to the later FCM success callback;
     * -1 matches no case in goToNextPage, so nothing navigates until a login response sets it.
     */
    var pageCode = -1

    /**
     * All three are lateinit, so reading one before it is assigned throws; putUserFcmResponse is
     * assigned only inside getFirebaseToken.
     */
    lateinit var postLoginResponse : LiveData<Resource<PostLoginResponse>>
    lateinit var getUserResponse : LiveData<Resource<GetUserResponse>>
    lateinit var putUserFcmResponse : LiveData<Resource<PutUserFcmResponse>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        KakaoSdk.init(this, "YOUR_KAKAO_APP_KEY")

        // naverLogin and the logout after a successful backend login both use this shared
        // instance, so they need this init to have run first.
        mOAuthLoginModule = OAuthLogin.getInstance()
        mOAuthLoginModule.init(
            this,
            resources.getString(R.string.naver_client_id),
            resources.getString(R.string.naver_client_secret),
            resources.getString(R.string.naver_client_name)
        )

        binding.btnNaverLogin.setOnClickListener(this)
        binding.btnKakaoLogin.setOnClickListener(this)


        postLoginResponse = viewModel.postLoginResponse
        // Loading turns the view model's loading flag on, and both Success and Error turn it off
        // again.
        postLoginResponse.observe(this, Observer{

            when(it){
                is Resource.Loading ->{
                    log("Resource. Loading Emitted")
                    viewModel.isLoading(true)
                }
                is Resource.Success ->{
                    fetchResourceSuccess(it)

                    it.data?.let{
                        saveUserInfo(it.token, it.user.nickname)
                        // Set before getFirebaseToken starts, because the FCM success callback
                        // reads pageCode later to choose the next screen.
                        pageCode = it.pagecode

                        viewModel.reloadRepo()
                        getFirebaseToken()

                        viewModel.isLoading(false)


                        // Both provider sessions are ended once the backend has issued its own
                        // token; an error from the Kakao logout is only logged.
                        UserApiClient.instance.logout { error ->
                            log(error.toString())
                        }

                        mOAuthLoginModule.logout(this)

                    }

                }
                is Resource.Error -> {
                    fetchResourceError(it)
                    viewModel.isLoading(false)

                }
            }
        })


        getUserResponse = viewModel.getUserResponse
        // Only logs the result; states other than Success and Error are ignored.
        getUserResponse.observe(this, Observer{


            when(it){
                is Resource.Success ->{
                    fetchResourceSuccess(it)


                }
                is Resource.Error -> {
                    fetchResourceError(it)

                }
            }
        })
    }

    /**
     * Fetches the FCM registration token asynchronously; if the fetch fails or the token is null,
     * the flow stops here and no navigation happens.
     */
    private fun getFirebaseToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("w", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                log("fcm Token $token")
                if(token != null){

                    log("here")
                    viewModel.reloadRepo()
                    // Observation starts before the putUserFcm request below is made.
                    putUserFcmResponse = viewModel.putUserFcmResponse
                    putUserFcmResponse.observe(this, Observer {
                        log("here!!!!! $it")
                        when(it){
                            is Resource.Success ->{
                                fetchResourceSuccess(it)

                                log("page code $pageCode")
                                // Example: pageCode 3 opens MainActivity and finishes this screen,
                                // while pageCode 1 opens SignUpActivity with destination 1.
                                goToNextPage(pageCode)
                            }
                            is Resource.Error -> {
                                fetchResourceError(it)

                            }
                        }
                    })

                    viewModel.putUserFcm(PutUserFcm(token))

                }

            })
    }

    /**
     * Dispatches by view id; clicks from any other id are ignored.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btn_kakao_login -> kakaoLogin()
            R.id.btn_naver_login -> naverLogin()
        }
    }

    private fun naverLogin(){
        val mOAuthLoginHandler: OAuthLoginHandler = object : OAuthLoginHandler() {
            override fun run(success: Boolean) {
                if (success) {
                    // On success the module exposes the token data for this activity, but only the
                    // access token is sent to the backend, tagged NAVER (2).
                    val accessToken: String = mOAuthLoginModule.getAccessToken(this@LoginActivity)
                    val refreshToken: String = mOAuthLoginModule.getRefreshToken(this@LoginActivity)
                    val expiresAt: Long = mOAuthLoginModule.getExpiresAt(this@LoginActivity)
                    val tokenType: String = mOAuthLoginModule.getTokenType(this@LoginActivity)
                    log("expiresAt : $expiresAt tokenType : $tokenType")

                    val login = PostLogin(accessToken, NAVER)
                    viewModel.postLogin(login)

                } else {
                    // A failed Naver login only logs the last error code and description, and no
                    // backend request is made.
                    val errorCode: String =
                        mOAuthLoginModule.getLastErrorCode(this@LoginActivity).getCode()
                    val errorDesc: String = mOAuthLoginModule.getLastErrorDesc(this@LoginActivity)
                    log("errorCode:$errorCode, errorDesc:$errorDesc")

                }
            }
        }

        mOAuthLoginModule.startOauthLoginActivity(this, mOAuthLoginHandler)

    }

    /**
     * Uses KakaoTalk login when it is reported available and account login otherwise. Both paths
     * share the callback below, which posts the access token tagged KAKAO (1) and only logs
     * errors.
     */
    private fun kakaoLogin(){
        // 로그인 공통 callback 구성
        val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
            if (error != null) {
                Log.e("TAG", "로그인 실패", error)
            }
            else if (token != null) {
                Log.i("TAG", "로그인 성공")

                val login = PostLogin(token.accessToken, KAKAO)
                viewModel.postLogin(login)

            }
        }


        // 카카오톡 설치 여부 확인
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(this)) {

            // 카카오톡으로 로그인
            UserApiClient.instance.loginWithKakaoTalk(this, callback = callback)
        }
        else {

            // 카카오 계정으로 로그인
            UserApiClient.instance.loginWithKakaoAccount(this, callback = callback)
        }


    }

    /**
     * Stores the token issued by the backend, not the provider's token; a null nickname skips the
     * nickname write.
     */
    private fun saveUserInfo(token: String, nickname: String?){
        // Initialised with this activity before the setters below are called.
        AppPreferences.init(this)
        AppPreferences.setAccessToken(token)
        nickname?.let{
            AppPreferences.setUserNickname(it)
        }
    }

    /**
     * The page codes 0 to 3 are matched against the backend's pagecode in goToNextPage, and KAKAO
     * and NAVER identify the provider in PostLogin.
     */
    companion object{
        val NO_SIGNED_UP :  Int = 0
        val NO_SERIAL_CODE : Int = 1
        val NO_WORD_COUNT : Int = 2
        val ALL_DONE : Int = 3

        val KAKAO : Int = 1
        val NAVER : Int = 2
    }

    /**
     * Codes 0 to 2 open SignUpActivity with the code as the destination extra and leave this
     * activity running. Only ALL_DONE marks sign-up as done and finishes. Any other value,
     * including the initial -1, does nothing.
     */
    private fun goToNextPage(pageCode : Int){


        when(pageCode){
            NO_SIGNED_UP -> startActivity<SignUpActivity>("destination" to NO_SIGNED_UP)
            NO_SERIAL_CODE -> startActivity<SignUpActivity>("destination" to NO_SERIAL_CODE)
            NO_WORD_COUNT -> startActivity<SignUpActivity>("destination" to NO_WORD_COUNT)
            ALL_DONE -> {
                startActivity<MainActivity>()
                AppPreferences.setSignUpDone(true)
                finish()
            }
        }
    }


}
