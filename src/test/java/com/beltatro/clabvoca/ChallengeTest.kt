/*
 * Drives MainActivity's challenge tab under Robolectric against a backend that records each
 * request and keeps a word, user and bookmark store. A size card and the test button start a test,
 * answers are tapped on the pager's current question page, and the result screen's counts, best
 * record, bookmark requests, sharing and navigation are checked. Private helpers read the nav
 * destination, the NavHostFragment's shown fragment and the pager's current page, and [settle]
 * moves the main looper's clock so timers and delayed work run. Each test calls [challengeTab]
 * first, which fills [controller]; [start], [answer] and [resultScreen] then have to run in that
 * order.
 */
package com.beltatro.clabvoca

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltatro.clabvoca.utilites.adapter.ChallengeTestResultRecyclerViewAdapter
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Issue 7: the challenge tab, the challenge test and its result, reached from MainActivity's challenge tab. */
class ChallengeTest : AppTestBase() {

    /** Runs the main looper's posted work, the clock moving by [millis] (no network involved). */
    private fun settle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Throws if the nav graph has no current destination; tests compare the id with destinations
     * such as R.id.challengeTestMain.
     */
    private fun destination(main: MainActivity) = main.findNavController(R.id.nav_main_host_fragment).currentDestination!!.id

    /**
     * The host's childFragmentManager holds the fragment of the current destination, taken as its
     * first entry; throws if the host fragment is missing or holds none.
     */
    private fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment)!!.childFragmentManager.fragments[0]

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Set by [challengeTab] and reused by tests to pause, resume or recreate the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * signedUpUser runs before the activity is built, and the closing assertion makes every test
     * begin on the challenge main screen.
     */
    private fun challengeTab(): MainActivity {
        signedUpUser()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        main.findViewById<View>(R.id.challengeTestMain).performClick()
        idle()
        assertEquals(R.id.challengeTestMain, destination(main))
        return main
    }

    /** The question page the pager shows now, once it is built. */
    private fun page(main: MainActivity): View? {
        // Null until navigation reaches the holder fragment, so waitUntil { page(main) != null }
        // covers both the navigation and the pager's first page.
        if (destination(main) != R.id.challengeTestHolderFragment) return null
        val holder = screen(main)
        val pager = holder.view?.findViewById<ViewPager2>(R.id.pager) ?: return null
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is its position, so this finds the page at currentItem; null while that fragment
        // has no view.
        return holder.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
    }

    /**
     * Tests pass R.id.btn1, which requests the 70-word test, as the GET paths in the tests show.
     */
    private fun start(main: MainActivity, card: Int) {
        main.findViewById<View>(card).performClick()
        main.findViewById<View>(R.id.btn_test).performClick()
        waitUntil { page(main) != null }
    }

    /** Taps the right choice of the question shown (the word's meaning in the stub's word list) or a wrong one; returns the word. */
    private fun answer(main: MainActivity, right: Boolean): String {
        // Throws when no page is shown, so it must follow [start] or an earlier answer.
        val page = page(main)!!
        val word = text(page, R.id.tv_question)
        // The expected meaning is the first meaning of the store word whose text equals the
        // question; a question with no such word throws.
        val meaning = backend.store.words.first { it.text == word }.meanings[0]
        val options = page.findViewById<ViewGroup>(R.id.layout_option)
        // The first choice whose match with the meaning equals [right] is tapped, so right = false
        // taps any choice other than the meaning.
        assertEquals(4, options.childCount)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { (text(it, R.id.tv_option) == meaning) == right }
            .performClick()
        // Lets the tap's delayed work run so the next read sees the following page, as the index
        // checks after each answer rely on.
        settle(150)
        return word
    }

    /** The result screen, once its bookmark state is built (after the wrong words' bookmark answer). */
    private fun resultScreen(main: MainActivity): View {
        // The as? cast and ?. calls keep the check false while the view, list or adapter is not
        // yet there, instead of throwing.
        waitUntil {
            destination(main) == R.id.challengeTestDoneFragment &&
                (screen(main).view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? ChallengeTestResultRecyclerViewAdapter)?.comparisonData != null
        }
        idle(100)
        return screen(main).requireView()
    }

    /**
     * Formats each challenge request as "METHOD path status", e.g. "GET /test/challenge/70 200",
     * so one list assertion checks count, order and outcome.
     */
    private fun challengeRequests() =
        backend.requests.filter { it.path.startsWith("/test/challenge") }.map { "${it.method} ${it.path} ${it.status}" }

    private fun timer(main: MainActivity) = text(screen(main).requireView(), R.id.tv_timer)

    @Test
    fun cardsPickOneSizeAndTestButtonNeedsAPick() {
        val main = challengeTab()
        val white = main.getColor(R.color.white)
        // A size card counts as picked when its option text is drawn white; the list shows whether
        // more than one is picked at once.
        fun picked() = listOf(R.id.opt1, R.id.opt2, R.id.opt3).filter { main.findViewById<TextView>(it).currentTextColor == white }

        // With no card picked, the test button only shows the message and stays on the challenge
        // main screen.
        main.findViewById<View>(R.id.btn_test).performClick()
        settle()
        assertTrue(shows(main, "시험 볼 단어 수를 선택해주세요."))
        assertEquals(R.id.challengeTestMain, destination(main))
        assertEquals(emptyList<Int>(), picked())

        // Each tap moves the pick: btn1, then btn3, then btn2 leaves only opt2 white.
        main.findViewById<View>(R.id.btn1).performClick()
        settle()
        assertEquals(listOf(R.id.opt1), picked())
        main.findViewById<View>(R.id.btn3).performClick()
        settle()
        assertEquals(listOf(R.id.opt3), picked())
        main.findViewById<View>(R.id.btn2).performClick()
        settle()
        assertEquals(listOf(R.id.opt2), picked())

        // btn2 requests 100 words, shown as ( 1 / 100 ), and the bottom navigation is hidden while
        // the test runs.
        main.findViewById<View>(R.id.btn_test).performClick()
        waitUntil { page(main) != null }
        assertEquals(listOf("GET /test/challenge/100 200"), challengeRequests())
        assertEquals("( 1 / 100 )", text(page(main)!!, R.id.tv_index))
        assertEquals(View.GONE, main.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun eachQuestionCountsDownTimeoutIsWrongAndResultFollowsTheLast() {
        val main = challengeTab()
        // With best70 already 70, the 68 right answers below do not beat it, so the best line
        // reads 70 / 70 and best70 stays 70.
        AppPreferences.best70 = 70
        start(main, R.id.btn1)
        assertEquals(listOf("GET /test/challenge/70 200"), challengeRequests())
        assertEquals("( 1 / 70 )", text(page(main)!!, R.id.tv_index))
        // The stub gives testSeconds 10: the count starts from 10 and drops a second a second.
        val first = timer(main).toInt()
        // Setup may already use part of the first second, so 9 or 10 both pass.
        assertTrue(first in 9..10)
        settle(3000)
        // Three seconds on the count drops by three and reads as two digits, e.g. 10 becomes "07".
        assertEquals("%02d".format(first - 3), timer(main))
        settle(4000)
        assertEquals("( 1 / 70 )", text(page(main)!!, R.id.tv_index))
        settle(6000) // more than 10 s in all: the first question ran out and the next one counts anew
        assertEquals("( 2 / 70 )", text(page(main)!!, R.id.tv_index))
        // 13 s in all puts the second question 3 s into its count, e.g. 10 - 3 = 7; the range
        // allows for the start offset.
        assertTrue(timer(main).toInt() in 5..9)

        // Question 1 was counted wrong by its timeout and question 2 is answered wrong, so 67
        // right answers reach 70 / 70 and one more ends the test at 68 right.
        answer(main, right = false)
        assertEquals("( 3 / 70 )", text(page(main)!!, R.id.tv_index))
        repeat(67) { answer(main, right = true) }
        assertEquals("( 70 / 70 )", text(page(main)!!, R.id.tv_index))
        answer(main, right = true)

        val done = resultScreen(main)
        assertEquals("68", text(done, R.id.tv_right))
        assertEquals("/70", text(done, R.id.tv_all))
        // 68 / 70 = 0.971, shown as 97%.
        assertEquals("정답률 97%", text(done, R.id.tv_rate))
        assertEquals("Great!", text(done, R.id.tv_day))
        assertEquals("내 최고 기록 : 70 / 70", text(done, R.id.tv_best))
        assertEquals(70, AppPreferences.best70)

        // Back from the result goes to the dashboard and shows the bottom navigation again.
        main.onBackPressed()
        idle()
        assertEquals(R.id.dashboardFragment, destination(main))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nav_view).visibility)
    }

    /** A finger on the window: down at ([x], [y]), moved by [dy] in ten steps and held still (no fling), then up. */
    private fun touch(main: MainActivity, x: Float, y: Float, dy: Float = 0f) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            // Every event shares the down time; y moves from y to y + dy in tenths, and settle(20)
            // spaces the events in time.
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy * step / 10, 0).also { main.dispatchTouchEvent(it) }.recycle()
            settle(20)
        }
        send(MotionEvent.ACTION_DOWN, 0)
        if (dy != 0f) (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        // The pause at the end point lets the measured velocity fall before the up, so the list
        // stops where the finger left it.
        if (dy != 0f) settle(200)
        send(MotionEvent.ACTION_UP, if (dy != 0f) 10 else 0)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun resultListScrollsToItsLastRowUnderAFinger() {
        val main = challengeTab()
        start(main, R.id.btn1)
        repeat(70) { answer(main, right = true) }
        val done = resultScreen(main)
        val list = done.findViewById<RecyclerView>(R.id.recyclerView)
        val scroll = done.findViewById<View>(R.id.scrollView2)
        val area = Rect().also { scroll.getGlobalVisibleRect(it) }
        fun last(): View? = list.findViewHolderForAdapterPosition(69)?.itemView
        // A row counts as shown only if fully visible, its visible rect as tall as the view, and
        // inside the scroll area's rect.
        fun shown(v: View?) = v != null && Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height && area.contains(it) }
        var drags = 0
        // Each drag starts 10 px above the area's bottom and moves up by its height minus 20,
        // ending 10 px below its top; at most 100 drags are tried.
        while (!shown(last()) && drags++ < 100) touch(main, area.exactCenterX(), area.bottom - 10f, 20f - area.height())
        assertTrue("last row not reached after $drags drags", shown(last()))
        // The row is matched to its store word by its English text before its meaning column is
        // checked.
        val word = backend.store.words.first { it.text == text(last()!!, R.id.tv_eng) }
        assertEquals(word.meanings[0], text(last()!!, R.id.tv_kor))

        // Its toggle takes the tap and is saved on leaving.
        val toggle = last()!!.findViewById<ImageView>(R.id.btn_bookmark)
        val at = Rect().also { toggle.getGlobalVisibleRect(it) }
        // A real touch at the toggle's center, not performClick, so it counts only if the touch
        // reaches the toggle inside the scrolled list.
        touch(main, at.exactCenterX(), at.exactCenterY())
        assertEquals(R.drawable.icon_bookmark_checked, shadowOf(toggle.drawable).createdFromResId)
        done.findViewById<View>(R.id.btn_home).performClick()
        // The store gets the bookmark some time after leaving, hence the wait.
        waitUntil { backend.store.bookmarkFor(backend.store.users.single(), word.id) != null }
    }

    @Test
    fun resultKeepsBestBookmarksWrongWordsSavesTogglesSharesAndGoesHome() {
        val main = challengeTab()
        val user = backend.store.users.single()
        // Words with an even id are already bookmarked (type 1) before the test.
        backend.store.words.filter { it.id % 2 == 0 }.forEach { backend.store.addBookmark(user, it.id, 1) }
        fun bookmarked(word: String) = backend.store.bookmarkFor(user, backend.store.words.first { it.text == word }.id)
        // 60 is below the 68 right answers, so the result shows the new record and best70 becomes
        // 68.
        AppPreferences.best70 = 60
        start(main, R.id.btn1)

        val words = mutableListOf<String>()
        var wrongNew: String? = null
        var wrongOld: String? = null
        repeat(70) {
            val word = text(page(main)!!, R.id.tv_question)
            val isOld = bookmarked(word) != null
            // Only the first word in each group is answered wrong, one already bookmarked and one
            // not; all others are right, giving 68 of 70.
            val wrong = (isOld && wrongOld == null) || (!isOld && wrongNew == null)
            if (wrong) { if (isOld) wrongOld = word else wrongNew = word }
            words += answer(main, right = !wrong)
        }
        val done = resultScreen(main)
        assertEquals("Congratulations!", text(done, R.id.tv_day))
        assertEquals("최고기록", text(done, R.id.completion))
        assertEquals("갱신", text(done, R.id.completion2))
        assertEquals("내 최고 기록 : 68 / 70", text(done, R.id.tv_best))
        assertEquals("68", text(done, R.id.tv_right))
        assertEquals("정답률 97%", text(done, R.id.tv_rate))
        assertEquals(68, AppPreferences.best70)

        // The wrong words are bookmarked as type 2: a new one posted, the existing one put.
        val newId = backend.store.words.first { it.text == wrongNew }.id
        val oldBookmark = bookmarked(wrongOld!!)!!
        // Exactly two requests go to the bare /bookmarks path after the result; the later DELETE
        // carries a query, so it does not match here.
        waitUntil { backend.requests.count { it.path == "/bookmarks" } == 2 }
        val post = backend.requests.single { it.method == "POST" && it.path == "/bookmarks" }
        // The POST sends type as a string and wordIds as a bracketed list inside a string, while
        // the PUT below sends type as a number.
        assertEquals("""{"type":"2","wordIds":"[$newId]"}""", post.body)
        val put = backend.requests.single { it.method == "PUT" && it.path == "/bookmarks" }
        assertEquals("""{"bookmarksIds":"[${oldBookmark.id}]","type":2}""", put.body)
        assertEquals(200, post.status)
        assertEquals(200, put.status)
        assertEquals(2, bookmarked(wrongNew!!)!!.type)
        assertEquals(2, oldBookmark.type)

        // One row per question, in order, with the word and its meaning.
        val list = done.findViewById<RecyclerView>(R.id.recyclerView)
        // 70 rows for 70 questions; words keeps them in answer order, so a word's index is its
        // row's adapter position.
        assertEquals(70, list.adapter!!.itemCount)
        fun row(word: String) = list.findViewHolderForAdapterPosition(words.indexOf(word))!!.itemView
        // With wrongNew now bookmarked and wrongOld bookmarked before, the first word without a
        // bookmark is one answered right.
        val rightNew = words.first { bookmarked(it) == null }
        assertEquals(rightNew, text(row(rightNew), R.id.tv_eng))
        assertEquals(backend.store.words.first { it.text == rightNew }.meanings[0], text(row(rightNew), R.id.tv_kor))
        fun icon(row: View, id: Int) = shadowOf(row.findViewById<ImageView>(id).drawable).createdFromResId
        assertEquals(R.drawable.img_test_right, icon(row(rightNew), R.id.img_answer))
        assertEquals(R.drawable.img_test_wrong, icon(row(wrongNew!!), R.id.img_answer))

        // Read before the toggles, since the DELETE on leaving names this bookmark id.
        val newBookmarkId = bookmarked(wrongNew!!)!!.id
        // Toggle: bookmark a right word that had none, and un-bookmark the wrong word just posted.
        row(rightNew).findViewById<View>(R.id.btn_bookmark).performClick()
        row(wrongNew!!).findViewById<View>(R.id.btn_bookmark).performClick()
        settle()
        assertEquals(R.drawable.icon_bookmark_checked, icon(row(rightNew), R.id.btn_bookmark))

        // Share: the screen is saved and handed to Instagram's story intent through the FileProvider.
        val instagram = ComponentName("com.instagram.android", "com.instagram.share.StoryActivity")
        // Registers an activity whose filter matches the share action and image type, so the share
        // intent can be resolved.
        shadowOf(main.packageManager).addActivityIfNotPresent(instagram)
        shadowOf(main.packageManager).addIntentFilterForActivity(instagram,
            IntentFilter("com.instagram.share.ADD_TO_STORY").apply { addDataType("image/*") })
        done.findViewById<View>(R.id.btn_insta_share).performClick()
        // The share is started for a result; its content Uri carries the app's provider authority
        // and read permission.
        val share = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("com.instagram.share.ADD_TO_STORY", share.action)
        assertEquals("image/*", share.type)
        assertEquals("com.beltatro.clabvoca.provider", share.data!!.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The saved screenshot in filesDir must be non-empty.
        assertTrue(File(main.filesDir, "screenshot.png").length() > 0)

        // Leaving by home saves the toggles.
        done.findViewById<View>(R.id.btn_home).performClick()
        idle()
        assertEquals(R.id.dashboardFragment, destination(main))
        val rightNewId = backend.store.words.first { it.text == rightNew }.id
        // Four /bookmarks requests in all: the two after the result and the two saves on leaving,
        // which drop(2) isolates; their order is open, hence any.
        waitUntil { backend.requests.count { it.path.startsWith("/bookmarks") } == 4 }
        val saved = backend.requests.filter { it.path.startsWith("/bookmarks") }.drop(2)
        assertTrue(saved.any { it.method == "POST" && it.body == """{"type":"1","wordIds":"[$rightNewId]"}""" })
        assertTrue(saved.any { it.method == "DELETE" && it.path == "/bookmarks?bookmarkIds=[$newBookmarkId]" })
        waitUntil { backend.store.bookmarkFor(user, newId) == null }
        assertEquals(1, backend.store.bookmarkFor(user, rightNewId)!!.type)
        // No request in the whole test failed.
        assertFalse(backend.requests.any { it.status != 200 })
    }

    @Test
    fun recreatedTestKeepsItsQuestionsAndAnswers() {
        // A var because recreate hands back a new activity instance.
        var main = challengeTab()
        start(main, R.id.btn1)
        answer(main, right = false)
        answer(main, right = false)
        val word = text(page(main)!!, R.id.tv_question)

        // After two wrong answers the recreated screen must keep the question and index, and the
        // single GET shows the questions are not fetched again.
        controller.recreate()
        main = controller.get()
        waitUntil { page(main) != null }
        assertEquals("( 3 / 70 )", text(page(main)!!, R.id.tv_index))
        assertEquals(word, text(page(main)!!, R.id.tv_question))
        assertEquals(listOf("GET /test/challenge/70 200"), challengeRequests())

        // 2 wrong and 68 right end the test at 68 of 70, 97%.
        repeat(68) { answer(main, right = true) }
        val done = resultScreen(main)
        assertEquals("68", text(done, R.id.tv_right))
        assertEquals("정답률 97%", text(done, R.id.tv_rate))
    }

    @Test
    fun failedTestRequestShowsAnError() {
        val main = challengeTab()
        // With the backend stopped the test request fails and the error message appears.
        backend.stop()
        main.findViewById<View>(R.id.btn1).performClick()
        main.findViewById<View>(R.id.btn_test).performClick()
        waitUntil { shows(main, "에러가 발생하였습니다.") }
    }

    @Test
    fun resultTogglesAndLeavesWhenTheWrongWordsPostFails() {
        val main = challengeTab()
        start(main, R.id.btn1)
        repeat(69) { answer(main, right = true) }
        // Stopped after 69 right answers, so the wrong word's bookmark request at the result
        // fails; the toggle still flips and home still reaches the dashboard.
        backend.stop()
        answer(main, right = false)
        val done = resultScreen(main)
        val toggle = done.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(69)!!.itemView
            .findViewById<ImageView>(R.id.btn_bookmark)
        toggle.performClick()
        assertEquals(R.drawable.icon_bookmark_checked, shadowOf(toggle.drawable).createdFromResId)
        done.findViewById<View>(R.id.btn_home).performClick()
        idle()
        assertEquals(R.id.dashboardFragment, destination(main))
    }

    @Test
    fun resultTogglesAcrossLeavingAndComingBackAreSaved() {
        val main = challengeTab()
        val user = backend.store.users.single()
        start(main, R.id.btn1)
        // Only the first question is wrong, so row 0 holds the wrong word, which is bookmarked
        // after the result.
        val words = (0 until 70).map { answer(main, right = it != 0) }
        val list = resultScreen(main).findViewById<RecyclerView>(R.id.recyclerView)
        fun tap(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.btn_bookmark).performClick()
        fun saved(i: Int) = backend.store.bookmarkFor(user, backend.store.words.first { it.text == words[i] }.id)
        fun deletes() = backend.requests.count { it.method == "DELETE" }
        // The pause is where the toggles are sent, as the deletes and posts below show.
        fun leaveAndReturn() = controller.pause().resume()
        // Waits for the wrong word's bookmark from the result before toggling it.
        waitUntil { saved(0) != null }

        // The wrong word's bookmark, unchecked and left, is deleted; checked again and left, it is posted anew.
        tap(0)
        leaveAndReturn()
        waitUntil { saved(0) == null }
        tap(0)
        leaveAndReturn()
        waitUntil { saved(0) != null }
        // Only the first uncheck sent a DELETE; the re-check posted the bookmark again.
        assertEquals(1, deletes())

        // A row redrawn by a save's answer takes its taps from what it shows: unchecked before the
        // answer, checked after it, it stays bookmarked.
        tap(1)
        leaveAndReturn()
        tap(0)
        waitUntil { saved(1) != null }
        // Lets the save's answer redraw the rows before row 0 is tapped back.
        idle(100)
        tap(0)
        leaveAndReturn()
        idle()
        idle()
        // Still one DELETE: the two taps on row 0 cancel out, so that pause deletes nothing.
        assertEquals(1, deletes())
        assertTrue(saved(0) != null)

        // Unchecked and re-created: the pause deletes it and the new screen does not post it again.
        tap(0)
        controller.recreate()
        // recreate pauses the screen first, so the uncheck goes out as the second DELETE.
        waitUntil { deletes() == 2 }
        idle()
        idle()
        assertTrue(saved(0) == null)
        // Only the first result's wrong-word POST carries type 2, so the recreated result screen
        // did not post the wrong word again.
        assertEquals(1, backend.requests.count { it.method == "POST" && it.body.contains("\"type\":\"2\"") })
    }
}
