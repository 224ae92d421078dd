/*
 * Hosts the sign-up navigation graph and applies the saved theme. It can then jump to a later step
 * named by the launching intent: the destination extra picks the serial code screen or the
 * word-count screen, and otherwise the graph's own start screen stays. Back presses go to the
 * shown fragment when it implements OnBackButtonListener.
 */
package com.beltatro.clabvoca.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ActivitySignUpBinding
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener

/**
 * 회원가입 액티비티, LoginActivity 에서 이어서 회원가입 진행하도록 하기 위해 사용함
 */
class SignUpActivity : AppCompatActivity() {

    lateinit var navController: NavController

    lateinit var binding : ActivitySignUpBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppPreferences.init(this)

        // The theme is set before setContentView so the layout inflates with it; theme 0 picks the
        // default style and any other value picks the pastel one.
        if (AppPreferences.theme == 0) {
            setTheme(R.style.Theme_ClabVoca)
        } else {
            setTheme(R.style.Theme_PastelTheme)
        }

        binding = DataBindingUtil.setContentView(this,R.layout.activity_sign_up)
        binding.lifecycleOwner = this

        navController = this.findNavController(R.id.nav_host_fragment)

        // A missing extra reads as 0. A value that matches none of the LoginActivity constants
        // leaves the graph at its start destination.
        val startDestination : Int = intent.getIntExtra("destination",0)

        //로그인 시도중에 회원가입페이지에서 시작하는것이라면
        if(startDestination != LoginActivity.NO_SIGNED_UP){
            if(startDestination == LoginActivity.NO_SERIAL_CODE){
                navController.navigate(R.id.serialCodeFragment)
            }else if(startDestination == LoginActivity.NO_WORD_COUNT){
                navController.navigate(R.id.wordCountSelectionFragment)
            }
        }

    }

    /**
     * This reads fragments[0] of the host's child manager, so the host must hold at least one
     * fragment.
     */
    override fun onBackPressed() {
        //현재 세비게이션 호스트 프래그먼트 기준 안의 프래그먼트 하나를 집어옴
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0]

        // 지원되는 fragment 의 경우 뒤로가기 버튼 이벤트 전환
        if (currentFragment is OnBackButtonListener ){
            Logger.log("this is activity")
            currentFragment.onBackPressed()
        }else{
            super.onBackPressed()
        }
    }
}
