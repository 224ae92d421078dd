package com.beltatro.clabvoca

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.core.content.FileProvider
import backend.StubBackend
import com.beltatro.clabvoca.utilites.base.AppPreferences
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the stub backend on a free loopback port and points the app at it, as the start command does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /**
     * A new backend for each test, so store contents never carry over between tests.
     */
    lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend()
        // Set before any activity starts, so this test's requests go to this backend's port.
        System.setProperty("clabvoca.baseUrl", backend.start())
        // AppPreferences is a process-wide object, so it is bound again to this test's
        // application.
        AppPreferences.init(RuntimeEnvironment.getApplication())
        // FileProvider keeps the first test's files folder in a static cache; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // So does AnimationUtils with the last animation time a touch read: left from a longer test, it
        // would hold this test's scrolls back until the clock, advanced frame by frame, reached it.
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    @After
    fun stopBackend() = backend.stop()

    /** A user who logged in, filled the form, passed the serial step (set in the store) and chose a count. */
    fun signedUpUser(dailyWordId: Int = 1): String {
        // The returned user is the store's own object, so the field changes below act on the
        // backend's data directly.
        val (token, user) = backend.store.login("kakao-access-token", 1)
        user.nickname = "테스터"
        user.ageType = 1
        user.dailyWordId = dailyWordId
        backend.store.certify(token)
        AppPreferences.setAccessToken(token)
        AppPreferences.setUserNickname("테스터")
        AppPreferences.setSignUpDone(true)
        return token
    }

    /** Lets posted work and network answers run, the main clock moving by [millis]. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(millis))
        // Network replies arrive on other threads. Each short sleep gives them time to post, and
        // each idle runs what they posted. This adds about 300 ms of wall time per call.
        repeat(30) {
            Thread.sleep(10)
            looper.idle()
        }
    }

    /** Idles until [condition] holds, failing after a few seconds. */
    fun waitUntil(condition: () -> Boolean) {
        // A wall-clock deadline, since the looper clock only moves when idle advances it.
        val end = System.currentTimeMillis() + 8000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached" }
            idle(50)
        }
    }

    /** Starts the activity that [from] asked for, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Reading the next started activity removes it, so a second call sees the start after it.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
        check(intent?.component?.className == type.name) { "expected ${type.name}, got ${intent?.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Only visible views count, and a hidden group hides its whole subtree.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Substring match on any visible text.
     */
    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { text in it }
}
