package com.beltatro.clabvoca.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.firebase.messaging.FirebaseMessaging
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ActivityMainBinding
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.view.fragment.study.DashboardFragment

/**
 * 기본 화면전환 액티비티
 */
class MainActivity : AppCompatActivity() {



    lateinit var navController: NavController

    lateinit var binding : ActivityMainBinding

    var lastTimeBackPressed : Long= 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppPreferences must be initialised before the theme is read, and setTheme must run
        // before setContentView or the chosen theme is not applied to the inflated views.
        AppPreferences.init(this)

        if (AppPreferences.theme == 0) {
            setTheme(R.style.Theme_ClabVoca)
        } else {
            setTheme(R.style.Theme_PastelTheme)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this


        // The nav host must already be inflated by setContentView, so this lookup has to come
        // after binding is set.
        navController = this.findNavController(R.id.nav_main_host_fragment)
        settingBottomNavigation()
        getFirebaseToken()
    }

    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("w", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Log
            Logger.log("fcm Token $token")
        }
    }


    //현재 네비게이션에서 참조하고 있는 노드(프래그먼트화면)에 따라서 바텀 네비게이션뷰(바텀시트) ui 존재여부 판단후 처리
    private fun hideBottomNav() {
        binding.navView.visibility = View.GONE
    }

    private fun showBottomNav() {
        binding.navView.visibility = View.VISIBLE
    }


    // bottomNavigation 의 버튼과 NavController 와 상호참조를 하도록 도와주는 장치, bottomNavi가 선택이 되면 navcontroller 에 어떤 변화를 줘야 할 것인지 알려줌
    private fun settingBottomNavigation() {
        NavigationUI.setupWithNavController(binding.navView,navController)

        // Replaces the listener installed by setupWithNavController; returning the result of
        // onDestinationSelected keeps the item highlighted only when navigation succeeded.
        binding.navView.setOnNavigationItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
        }

        addNavigationBarListener()
    }




    //listen change of navigation  to hide bottom nav when is needed
    private fun addNavigationBarListener() {
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            // Hide BottomNav
            hideBottomNav()
            when (destination.id) {
                R.id.dashboardFragment,
                R.id.challengeTestMain,
                R.id.bookmarkMainFragment,
                R.id.myPageMainFragment -> {
                    showBottomNav()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("main activity called")

    }

    override fun onBackPressed() {

        //현재 세비게이션 호스트 프래그먼트 기준 안의 프래그먼트 하나를 집어옴
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment)!!.childFragmentManager.fragments[0]

        // 지원되는 fragment 의 경우 뒤로가기 버튼 이벤트 전환
        if (currentFragment is OnBackButtonListener ){
            Logger.log("this is activity")
            currentFragment.onBackPressed()
        }else if(currentFragment is DashboardFragment){
            // 현재 대시보드 프래그먼트에서 뒤로가기 버튼을 연속으로 2번 누르면 앱이 꺼짐
            if (System.currentTimeMillis()-lastTimeBackPressed <1500){
                finish()
                return
            }
            // Each press outside the window restarts the 1500 ms window from now.
            lastTimeBackPressed = System.currentTimeMillis()
            Toast.makeText(this,"'뒤로' 버튼을 한 번 더 누르면 종료됩니다.",Toast.LENGTH_SHORT).show()
        }

        else{
            // Only fragments that neither implement OnBackButtonListener nor are DashboardFragment
            // get the default back behaviour.
            super.onBackPressed()
        }

    }
}
