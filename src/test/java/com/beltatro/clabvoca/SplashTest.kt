/*
 * Drives SplashActivity under Robolectric through its exits and checks where each one leads.
 * Offline, it shows a snackbar and finishes without starting another activity. Online without
 * sign-up it opens LoginActivity, and for a signed-up user with a token it opens MainActivity on
 * the dashboard. A fourth test checks that AppPreferences.theme picks the splash layout and
 * MainActivity's theme. The tests move time forward with idle and then assert on what has happened
 * by then.
 */
package com.beltatro.clabvoca

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.findNavController
import org.robolectric.RuntimeEnvironment
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.view.activity.LoginActivity
import com.beltatro.clabvoca.view.activity.MainActivity
import com.beltatro.clabvoca.view.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTestBase() {

    @Test
    fun offlineShowsSnackbarAndFinishesTwoSecondsLater() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Both the default network and the active network info are cleared, so neither of the two
        // can report a connection to the splash.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 1.5 s the snackbar is up but the activity is still open. After 2 s more it has
        // finished, and nothing was started.
        idle(1500)
        assertTrue(shows(splash, "인터넷 연결을 확인해주세요."))
        assertFalse(splash.isFinishing)
        idle(2000)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun onlineWithoutSignUpOpensLoginAfterSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing is started at 1.0 s but Login is by 1.5 s, so the splash delay falls between
        // 1000 and 1500 ms.
        idle(1000)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        idle(500)
        val login = follow(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btn_kakao_login).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btn_naver_login).visibility)
    }

    @Test
    fun signedUpUserWithTokenOpensMainOnDashboard() {
        // This is done before the splash is built, so its launch already sees the signed-up state.
        signedUpUser()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1500)
        val main = follow(splash, MainActivity::class.java)
        // Runs pending work without advancing time, so MainActivity's navigation has settled
        // before its current destination is read.
        idle()
        assertEquals(R.id.dashboardFragment, main.findNavController(R.id.nav_main_host_fragment).currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<BottomNavigationView>(R.id.nav_view).visibility)
    }

    @Test
    fun themePreferencePicksSplashLayoutAndMainTheme() {
        // Theme 1 is the one that gives Theme_PastelTheme below, and its splash layout contains
        // imageView6.
        AppPreferences.theme = 1
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(splash.findViewById(R.id.imageView6))
        signedUpUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.style.Theme_PastelTheme, shadowOf(main).callGetThemeResId())

        AppPreferences.theme = 0
        // Each new activity reads the preference again, so switching it between builds switches
        // both the layout and MainActivity's theme.
        val basic = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(basic.findViewById(R.id.imageView6))
        assertNotNull(basic.findViewById(R.id.main_image))
        assertEquals(R.style.Theme_ClabVoca, shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).callGetThemeResId())
    }
}
