/*
 * Drives the app from its first activity under Robolectric. Each of fifty rounds idles 100 ms and
 * swaps in any activity the current one started. The last activity reached is then listed as text
 * and drawn to an image.
 */
package com.beltatro.clabvoca

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import com.beltatro.clabvoca.view.activity.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): the stub backend, then SplashActivity,
 * following each activity it starts until the screen settles; prints the screen and saves a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestBase() {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(50) {
            idle(100)
            // An activity can be started through the activity or through the application, so both
            // queues are checked.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
        }
        // Top-level fragments plus one level of child fragments, only for a FragmentActivity; any
        // other activity gives an empty list.
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.map { it.javaClass.simpleName }
        println("Screen: ${activity.javaClass.simpleName} ${fragments.joinToString(prefix = "[", postfix = "]")}")
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
        val root = activity.window.decorView
        // A window not yet laid out has zero size, which createBitmap rejects, so each side is at
        // least one pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
