/*
 * Robolectric tests for a day's basic and time-attack tests, the result screen and sharing it, all
 * run in the Korean locale against a stub backend. openTest reaches a test from a studied day's
 * sheet and the done screen. answer then taps through the questions, using rightAnswer and
 * wrongAnswer, which work out each choice by matching the question text against the stub store's
 * words. The tests check what the result screen shows and the bookmark and learning-status
 * requests it sends. Some also rebuild the activity mid-test, stop the stub to make requests fail,
 * or register a fake Instagram story activity for sharing. Test setup often writes day and studied
 * flags straight onto the store's user before building the activity.
 */
package com.beltatro.clabvoca

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Store
import backend.StubBackend
import backend.User
import backend.loadWords
import com.beltatro.clabvoca.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Issue 5: a day's basic and time-attack tests, the result screen and sharing it. */
@Config(qualifiers = "ko")
class DayTestTest : AppTestBase() {

    private fun user(token: String): User = backend.store.userByToken(token)!!
    private fun dest(main: MainActivity) = main.findNavController(R.id.nav_main_host_fragment).currentDestination!!.id
    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment)!!.childFragmentManager
    private fun screen(main: MainActivity): Fragment = host(main).fragments[0]
    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Images are compared by drawable and other views by background, since options mark right and
     * wrong through the background of their main view.
     */
    private fun res(v: View) = shadowOf(if (v is ImageView) v.drawable else v.background).createdFromResId
    private fun requests(method: String, path: String) = backend.requests.filter { it.method == method && it.path == path }
    private fun settle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A tap as the user makes it: a view that takes no taps ignores it. */
    private fun click(v: View) {
        if (v.isClickable) v.performClick()
        settle()
    }

    /**
     * Fails unless exactly one dialog fragment is added.
     */
    private fun sheet(main: MainActivity): View = host(main).fragments.filterIsInstance<DialogFragment>().single { it.isAdded }.requireView()

    private fun dashboard(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { m -> waitUntil { text(m, R.id.tv_day_title).isNotEmpty() } }

    /** From today's card (already studied) or another day's [row]: its sheet's test button, then [card] on the done screen and the test button. */
    private fun openTest(main: MainActivity, card: Int, row: View = main.findViewById(R.id.btn_start_card)) {
        click(row)
        click(sheet(main).findViewById(R.id.btn_second))
        assertEquals(R.id.studyWordDoneFragment, dest(main))
        click(main.findViewById(card))
        click(main.findViewById(R.id.btn_test))
        // The ?. covers the moment before the test screen's pager has been inflated.
        waitUntil { main.findViewById<ViewPager2>(R.id.pager)?.adapter != null }
        settle()
    }

    private fun pager(main: MainActivity) = main.findViewById<ViewPager2>(R.id.pager)
    private fun page(main: MainActivity): View =
        screen(main).childFragmentManager.findFragmentByTag("f${pager(main).currentItem}")!!.requireView()

    private fun options(page: View): List<View> {
        val list = page.findViewById<ViewGroup>(R.id.layout_option)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Fails unless exactly one option shows the given text.
     */
    private fun option(page: View, text: String) = options(page).single { it.findViewById<TextView>(R.id.tv_option).text == text }

    /** The right choice, from the stub's word list: the first meaning, or the highlight a sentence blanks. */
    private fun rightAnswer(page: View): String {
        val question = page.findViewById<TextView>(R.id.tv_question).text.toString()
        backend.store.words.forEach { w ->
            if (w.text == question) return w.meanings[0]
            val ex = w.examples[0]
            if (ex.eng.replaceFirst(ex.highlight, "_____") == question) return ex.highlight
        }
        error("no word for $question")
    }

    /**
     * Takes the first shown option that differs from the right answer, so a page whose options are
     * all the right answer fails the test.
     */
    private fun wrongAnswer(page: View) = options(page).map { it.findViewById<TextView>(R.id.tv_option).text.toString() }.first { it != rightAnswer(page) }

    /** Answers the questions left: wrong on the pages in [wrong], right on the others; [pause] lets the next page come. */
    private fun answer(main: MainActivity, test: Int, wrong: Set<Int> = emptySet(), pause: Long = 500) {
        // Loops until navigation leaves the test screen, that is, until the last answer opens the
        // result. The default 500 ms pause covers the basic test's delay before the next page.
        while (dest(main) == test) {
            val p = page(main)
            val index = pager(main).currentItem
            click(option(p, if (index in wrong) wrongAnswer(p) else rightAnswer(p)))
            settle(pause)
        }
    }

    private fun rows(main: MainActivity): List<View> {
        // The dashboard's day list and the result's word list share this id, so the rows returned
        // depend on the screen shown.
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun basicTestMarksEachTapAndEndsOnTheResult() {
        // Written straight onto the store's user, so today's card opens the sheet that openTest
        // relies on.
        user(signedUpUser()).isStudied = 1
        val main = dashboard()
        openTest(main, R.id.imageView3)
        assertEquals(R.id.basicTestFragment, dest(main))
        // The basic test fetches the day's range, 1 through 20 for day 1.
        waitUntil { requests("GET", "/test/base/not/1/20").isNotEmpty() }
        assertEquals("Day 1 테스트", text(main, R.id.tv_day))
        assertEquals(20, pager(main).adapter!!.itemCount)

        val absent = page(main)
        assertEquals("( 1 / 20 )", absent.findViewById<TextView>(R.id.tv_index).text.toString())
        assertEquals("absent", absent.findViewById<TextView>(R.id.tv_question).text.toString())
        assertEquals(4, options(absent).size)
        // The right or wrong mark stays invisible until an option is tapped.
        assertEquals(View.INVISIBLE, absent.findViewById<View>(R.id.img_answer).visibility)
        val wrong = option(absent, wrongAnswer(absent))
        click(wrong)
        assertEquals(View.VISIBLE, absent.findViewById<View>(R.id.img_answer).visibility)
        assertEquals(R.drawable.img_test_wrong, res(absent.findViewById(R.id.img_answer)))
        // Only the tapped wrong option is marked; the right option keeps its plain background.
        assertEquals(R.drawable.btn_basic_round_wrong, res(wrong.findViewById(R.id.main)))
        assertEquals(R.drawable.btn_basic_round, res(option(absent, "결석한").findViewById(R.id.main)))
        // After one tap no option takes further taps.
        assertTrue(options(absent).none { it.isClickable })
        assertEquals(0, pager(main).currentItem)
        settle(500)
        // The page moves on only once 500 ms have passed.
        assertEquals(1, pager(main).currentItem)

        val achieve = page(main)
        val question = achieve.findViewById<TextView>(R.id.tv_question)
        // The second question is a sentence with its highlight blanked, shown with its
        // translation.
        assertEquals("She worked hard to _____ her goal.", question.text.toString())
        assertEquals("그녀는 목표를 이루기 위해 열심히 노력했다.", achieve.findViewById<TextView>(R.id.tv_sentence_meaning).text.toString())
        click(option(achieve, "achieve"))
        // Choosing fills the blank with the chosen word and puts exactly one span over that word.
        assertEquals("She worked hard to achieve her goal.", question.text.toString())
        val filled = question.text as Spanned
        val span = filled.getSpans(0, filled.length, Any::class.java).single()
        assertEquals("achieve", filled.subSequence(filled.getSpanStart(span), filled.getSpanEnd(span)).toString())
        assertEquals(R.drawable.img_test_right, res(achieve.findViewById(R.id.img_answer)))
        assertEquals(View.VISIBLE, achieve.findViewById<View>(R.id.img_answer).visibility)
        assertEquals(R.drawable.btn_basic_round, res(option(achieve, "achieve").findViewById(R.id.main)))
        settle(500)

        // The other 19 questions answered right, after one wrong answer on page 1: 19 of 20.
        answer(main, R.id.basicTestFragment)
        assertEquals(R.id.testResultFragment, dest(main))
        assertEquals("19", text(main, R.id.tv_right))
    }

    @Test
    fun timeAttackCountsDownPerQuestionAndMovesOn() {
        user(signedUpUser()).isStudied = 1
        val main = dashboard()
        openTest(main, R.id.imageView2)
        assertEquals(R.id.timeAttackTestFragment, dest(main))
        assertEquals("Day 1 테스트", text(main, R.id.tv_day))
        val timer = main.findViewById<TextView>(R.id.tv_timer)
        val normal = main.getColor(R.color.text_1_primary)
        val red = main.getColor(R.color.colorAlert_1)

        // The first question runs out: the seconds count down, turn red at 3, then the next page comes.
        val shown = mutableListOf<Pair<String, Int>>()
        // Samples the timer once a second until the pager leaves the first question.
        while (pager(main).currentItem == 0) {
            shown += timer.text.toString() to timer.currentTextColor
            settle(1000)
        }
        val seconds = shown.map { it.first.toInt() }
        // The seconds must fall by exactly one per sample, from 9 or more down to 1 or less.
        assertTrue(seconds.toString(), seconds.first() >= 9 && seconds.last() <= 1 && seconds == (seconds.first() downTo seconds.last()).toList())
        // The expected colour for each sample is red at 3 seconds or fewer and normal above.
        assertEquals(shown.map { if (it.first.toInt() > 3) normal else red }, shown.map { it.second })
        assertEquals(1, pager(main).currentItem)
        // The next question's timer starts in the normal colour again.
        assertEquals(normal, timer.currentTextColor)

        // A tap moves on at once, and the next question gets its full time.
        settle(3000)
        // After 3 s on question 2 at most 7 seconds remain, so the reset checked below shows.
        assertTrue(timer.text.toString().toInt() <= 7)
        click(option(page(main), rightAnswer(page(main))))
        assertEquals(2, pager(main).currentItem)
        // The tap moved to question 3, whose timer starts again from the top.
        assertTrue(timer.text.toString().toInt() >= 9)

        // A time-attack tap moves on at once, so a short pause is enough.
        answer(main, R.id.timeAttackTestFragment, pause = 50)
        assertEquals(R.id.testResultFragment, dest(main))
        assertEquals("19", text(main, R.id.tv_right))
        // 19 right of 20 gives 95 percent.
        assertEquals("정답률 95%", text(main, R.id.tv_rate))
    }

    @Test
    fun resultCountsBookmarksWrongWordsAndMovesTheDayOn() {
        val u = user(signedUpUser())
        u.isStudied = 1
        // Word 103 ("attend") is already bookmarked as type 1 before the test.
        val attend = backend.store.addBookmark(u, 103, 1)
        val main = dashboard()
        openTest(main, R.id.imageView3)
        // Pages 0 to 2 are answered wrong, so 20 − 3 = 17 right and 17 / 20 = 85 percent.
        answer(main, R.id.basicTestFragment, wrong = setOf(0, 1, 2))
        assertEquals(R.id.testResultFragment, dest(main))

        assertEquals("Day 1", text(main, R.id.tv_day))
        assertEquals("17", text(main, R.id.tv_right))
        assertEquals("/20", text(main, R.id.tv_all))
        assertEquals("정답률 85%", text(main, R.id.tv_rate))
        // Waits for the result's three sends: a POST for wrong words not yet bookmarked, a PUT for
        // a wrong word already bookmarked, and a second status PUT, after the one the done screen
        // sent.
        waitUntil { requests("POST", "/bookmarks").isNotEmpty() && requests("PUT", "/bookmarks").isNotEmpty() && requests("PUT", "/learningStatus").size == 2 }
        settle()
        // Wrong words 101 and 102 are posted as type "2", with the ids as a string.
        assertEquals("""{"type":"2","wordIds":"[101, 102]"}""", requests("POST", "/bookmarks").single().body)
        // Attend's existing bookmark is changed to type 2 rather than posted again.
        assertEquals("""{"bookmarksIds":"[${attend.id}]","type":2}""", requests("PUT", "/bookmarks").single().body)
        // The result moves the day from 1 to 2 and clears the studied flag.
        assertEquals("""{"day":2,"is_studied":false}""", requests("PUT", "/learningStatus").last().body)
        val absent = backend.store.bookmarkFor(u, 101)!!

        val rows = rows(main)
        // Right answers and missing bookmarks are drawn through Glide, which answers later.
        waitUntil { res(rows[3].findViewById(R.id.img_answer)) != R.drawable.img_test_wrong && res(rows[3].findViewById(R.id.btn_bookmark)) != R.drawable.icon_bookmark_checked }
        assertEquals(20, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(listOf("absent", "결석한"), texts(rows[0]))
        assertEquals(listOf("achieve", "이루다"), texts(rows[1]))
        assertEquals(listOf("explain", "설명하다"), texts(rows[3]))
        // The first three rows, the wrong words, show the wrong mark and a checked bookmark; row 3
        // shows neither.
        assertEquals(listOf(true, true, true, false), rows.take(4).map { res(it.findViewById(R.id.img_answer)) == R.drawable.img_test_wrong })
        assertEquals(listOf(true, true, true, false), rows.take(4).map { res(it.findViewById(R.id.btn_bookmark)) == R.drawable.icon_bookmark_checked })

        // Toggles are kept until the user leaves: one word added, one wrong word taken out again.
        click(rows[3].findViewById(R.id.btn_bookmark))
        click(rows[0].findViewById(R.id.btn_bookmark))
        assertEquals(R.drawable.icon_bookmark_checked, res(rows[3].findViewById(R.id.btn_bookmark)))
        // Taps on the result only change the icons; nothing more is posted while the user stays.
        assertEquals(1, requests("POST", "/bookmarks").size)
        click(main.findViewById(R.id.btn_home))
        assertEquals(R.id.dashboardFragment, dest(main))
        // Leaving sends the pending changes: a POST for the newly checked word and a DELETE for
        // the unchecked wrong word's bookmark.
        waitUntil { requests("POST", "/bookmarks").size == 2 && requests("DELETE", "/bookmarks?bookmarkIds=[${absent.id}]").isNotEmpty() }
        // The word bookmarked by hand is sent as type "1".
        assertEquals("""{"type":"1","wordIds":"[104]"}""", requests("POST", "/bookmarks")[1].body)
        waitUntil { text(main, R.id.tv_day_title) == "Day 2" }
        // On day 2 only day 1 counts: 20 of 160 words.
        assertEquals("20 / 160 단어", text(main, R.id.tv_progress))
        // 101 removed and 104 added, beside 102 and 103.
        assertEquals(listOf(102, 103, 104), backend.store.bookmarksOf(u).map { it.wordId }.sorted())
        assertNull(backend.requests.find { it.status != 200 })
    }

    /** The learning detail's list (every day), scrolled so the row of [day] is laid out. */
    private fun detailRow(main: MainActivity, day: Int): View {
        // The detail list holds all eight days.
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount == 8 }
        val list = main.findViewById<RecyclerView>(R.id.recyclerview)
        // Scrolls so the day's row, at position day − 1, is laid out, then picks it by its "Day"
        // and number texts.
        list.scrollToPosition(day - 1)
        settle()
        return (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).take(2) == listOf("Day", "$day") }
    }

    @Test
    fun resultOfAPastDayKeepsTheDayAndTheLastDayCompletesTheCourse() {
        val u = user(signedUpUser())
        // Today is day 3, not studied; row 0 of the short list is day 2.
        backend.store.putLearningStatus(u, 3, null, null)
        val main = dashboard()
        click(rows(main)[0])
        click(sheet(main).findViewById(R.id.btn_second))
        click(main.findViewById(R.id.imageView3))
        click(main.findViewById(R.id.btn_test))
        waitUntil { requests("GET", "/test/base/not/21/40").isNotEmpty() && pager(main).adapter != null }
        settle()
        answer(main, R.id.basicTestFragment)
        assertEquals("Day 2", text(main, R.id.tv_day))
        main.onBackPressed()
        settle()
        assertEquals(R.id.dashboardFragment, dest(main))
        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
        assertEquals("Day 3", text(main, R.id.tv_day_title))
        // A past day's test neither moves the day nor sends a status update, before or after the
        // result.
        assertTrue(requests("PUT", "/learningStatus").isEmpty())

        // Day 8 studied; a new activity is built so the dashboard loads that state.
        backend.store.putLearningStatus(u, 8, null, true)
        val last = dashboard()
        click(last.findViewById(R.id.see_all))
        click(detailRow(last, 8))
        click(sheet(last).findViewById(R.id.btn_second))
        click(last.findViewById(R.id.imageView3))
        click(last.findViewById(R.id.btn_test))
        waitUntil { requests("GET", "/test/base/not/141/160").isNotEmpty() && pager(last).adapter != null }
        settle()
        answer(last, R.id.basicTestFragment)
        waitUntil { requests("PUT", "/learningStatus").size == 2 }
        // Two status PUTs, the done screen's and the result's. The last day's result turns the day
        // back to 1 and marks the course complete.
        assertEquals("""{"day":1,"is_complete":true,"is_studied":false}""", requests("PUT", "/learningStatus").last().body)
        click(last.findViewById(R.id.btn_home))
        waitUntil { text(last, R.id.tv_day_title).isNotEmpty() }
        // The completion notice shows, with all 160 words counted.
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.alert_complete).visibility)
        assertEquals("160 / 160 단어", text(last, R.id.tv_progress))
        assertNull(backend.requests.find { it.status != 200 })
    }

    private fun home(main: MainActivity) {
        click(main.findViewById(R.id.btn_home))
        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
    }

    @Test
    fun aCompletedDaysTestAfterTodaysLeavesTheProgress() {
        val u = user(signedUpUser())
        // Day 2 studied, so today's test result moves the day to 3.
        backend.store.putLearningStatus(u, 2, null, true)
        val main = dashboard()
        openTest(main, R.id.imageView3)
        answer(main, R.id.basicTestFragment)
        waitUntil { requests("PUT", "/learningStatus").size == 2 }
        assertEquals("""{"day":3,"is_studied":false}""", requests("PUT", "/learningStatus").last().body)
        home(main)

        click(main.findViewById(R.id.see_all))
        // Day 1 is now a past day and is reached through its row in the detail list.
        openTest(main, R.id.imageView3, detailRow(main, 1))
        // Day 1's words were fetched once, for this test only.
        assertEquals(1, requests("GET", "/test/base/not/1/20").size)
        answer(main, R.id.basicTestFragment)
        assertEquals(R.id.testResultFragment, dest(main))
        idle(200)
        // Still two status PUTs: the past day's done screen and result sent none.
        assertEquals(2, requests("PUT", "/learningStatus").size)
        // The user is left on day 3, not studied.
        assertEquals(listOf(3, 0), listOf(u.day, u.isStudied))
        click(main.findViewById(R.id.btn_home))
        waitUntil { text(main, R.id.tv_day_title) == "Day 3" }
        assertEquals("40 / 160 단어", text(main, R.id.tv_progress))
    }

    @Test
    fun aLockedLastDayTapLeavesTodaysTestAndTheCardCompletesTheCourseOnTheLastDay() {
        val u = user(signedUpUser())
        // Day 7 studied, which leaves day 8 locked.
        backend.store.putLearningStatus(u, 7, null, true)
        val main = dashboard()
        click(main.findViewById(R.id.see_all))
        click(detailRow(main, 8))
        assertTrue(shows(main, "학습 순서대로 진행해주세요."))
        main.onBackPressed()
        settle()
        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }

        openTest(main, R.id.imageView3)
        answer(main, R.id.basicTestFragment)
        waitUntil { requests("PUT", "/learningStatus").size == 2 }
        // Finishing day 7 moves the day to 8 without completing the course.
        assertEquals("""{"day":8,"is_studied":false}""", requests("PUT", "/learningStatus").last().body)
        assertEquals(0, u.isComplete)

        // The last day, studied, from today's card.
        u.isStudied = 1
        home(main)
        assertEquals("Day 8", text(main, R.id.tv_day_title))
        assertEquals(View.GONE, main.findViewById<View>(R.id.alert_complete).visibility)
        openTest(main, R.id.imageView3)
        answer(main, R.id.basicTestFragment)
        // Two more status PUTs from this second test, making four in all.
        waitUntil { requests("PUT", "/learningStatus").size == 4 }
        assertEquals("""{"day":1,"is_complete":true,"is_studied":false}""", requests("PUT", "/learningStatus").last().body)
        home(main)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.alert_complete).visibility)
        assertEquals("160 / 160 단어", text(main, R.id.tv_progress))
        assertNull(backend.requests.find { it.status != 200 })
    }

    @Test
    fun shareSavesTheScreenAndOpensTheInstagramStory() {
        val u = user(signedUpUser())
        u.isStudied = 1
        val main = dashboard()
        openTest(main, R.id.imageView3)
        answer(main, R.id.basicTestFragment)
        val shot = File(main.filesDir, "screenshot.png")
        // No screenshot file exists before sharing.
        assertFalse(shot.exists())

        // Without Instagram the share is still counted, but nothing is started.
        click(main.findViewById(R.id.btn_insta_share))
        // The share is reported to the stub even though no app can receive it.
        waitUntil { requests("POST", "/share/instagram").size == 1 }
        // With nothing to handle the story intent, no activity was started.
        assertNull(shadowOf(main).nextStartedActivityForResult)

        // Registers an activity that answers the story action for image types, so the package
        // manager can resolve the share intent.
        val story = ComponentName("com.instagram.android", "com.instagram.share.AddToStoryActivity")
        shadowOf(main.packageManager).addActivityIfNotPresent(story)
        shadowOf(main.packageManager).addIntentFilterForActivity(story, IntentFilter("com.instagram.share.ADD_TO_STORY").apply { addDataType("image/*") })
        click(main.findViewById(R.id.btn_insta_share))
        waitUntil { requests("POST", "/share/instagram").size == 2 }
        // The screenshot has been written and is not empty.
        assertTrue(shot.length() > 0)
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("com.instagram.share.ADD_TO_STORY", started.action)
        // The image is handed over as a content URI for the file in filesDir.
        assertEquals(Uri.parse("content://com.beltatro.clabvoca.provider/files/screenshot.png"), started.data)
        assertEquals("image/*", started.type)
        // The flags are exactly the read-URI grant, so the receiving app may read the file.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.flags)
        // Each share was recorded under the user's id.
        assertEquals(listOf(u.id, u.id), backend.store.instagramShares)
    }

    @Test
    fun aQuestionPageComesBackWhenTheScreenIsRecreated() {
        val u = user(signedUpUser())
        for (card in listOf(R.id.imageView3, R.id.imageView2)) {
            // Each test starts on day 1, studied: the result of the one before moved the day on.
            u.day = 1
            u.isStudied = 1
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitUntil { text(controller.get(), R.id.tv_day_title).isNotEmpty() }
            openTest(controller.get(), card)
            val test = dest(controller.get())
            // Counts the fetches so far, to prove below that recreation does not fetch the
            // questions again.
            val fetched = requests("GET", "/test/base/not/1/20").size
            // Two questions answered, the first wrong, before the screen is re-created.
            click(option(page(controller.get()), wrongAnswer(page(controller.get()))))
            settle(500)
            click(option(page(controller.get()), rightAnswer(page(controller.get()))))
            settle(500)
            val question = page(controller.get()).findViewById<TextView>(R.id.tv_question).text.toString()

            // Rebuilds the activity from its saved state while the test is in progress.
            val main = controller.recreate().get()
            idle()
            settle()
            assertEquals(test, dest(main))
            val p = page(main)
            // Two questions were answered before recreation, so the restored page is question 3 of
            // 20.
            assertEquals("( 3 / 20 )", p.findViewById<TextView>(R.id.tv_index).text.toString())
            assertEquals(question, p.findViewById<TextView>(R.id.tv_question).text.toString())
            answer(main, test)
            // The restored test kept the first wrong answer: 19 right.
            assertEquals("19", text(main, R.id.tv_right))
            assertEquals(fetched, requests("GET", "/test/base/not/1/20").size)
        }
    }

    @Test
    fun aQuestionWithFewerThanFourChoicesTakesATap() {
        // A word book of three words has three choices a question.
        backend.stop()
        // A store of only three words, so each question has three options instead of four.
        backend = StubBackend(Store(loadWords().take(3)))
        System.setProperty("clabvoca.baseUrl", backend.start())
        user(signedUpUser()).isStudied = 1
        val main = dashboard()
        openTest(main, R.id.imageView3)
        assertEquals(3, options(page(main)).size)
        click(option(page(main), wrongAnswer(page(main))))
        // Even with three options a single tap locks them all.
        assertTrue(options(page(main)).none { it.isClickable })
        settle(500)
        assertEquals(1, pager(main).currentItem)

        main.onBackPressed()
        settle()
        click(sheet(main).findViewById(R.id.btn_second))
        click(main.findViewById(R.id.imageView2))
        click(main.findViewById(R.id.btn_test))
        // Two fetches of the same range: one for the basic test and one for the time-attack test.
        waitUntil { requests("GET", "/test/base/not/1/3").size == 2 && pager(main)?.adapter != null }
        settle()
        assertEquals(R.id.timeAttackTestFragment, dest(main))
        click(option(page(main), rightAnswer(page(main))))
        // A time-attack tap moves to the next page at once.
        assertEquals(1, pager(main).currentItem)
    }

    @Test
    fun resultTapsWorkWhenTheBookmarkPostFails() {
        user(signedUpUser()).isStudied = 1
        val main = dashboard()
        openTest(main, R.id.imageView3)
        // Answers the first 19 questions, only the first wrong, leaving the last one for after the
        // stub stops.
        while (pager(main).currentItem < 19) {
            val p = page(main)
            click(option(p, if (pager(main).currentItem == 0) wrongAnswer(p) else rightAnswer(p)))
            settle(500)
        }
        // Stopping the stub makes every request the result sends from here on fail.
        backend.stop()
        answer(main, R.id.basicTestFragment)
        assertEquals(R.id.testResultFragment, dest(main))
        idle(200)
        // The score is counted on the device, so it still shows 19 when the requests fail.
        assertEquals("19", text(main, R.id.tv_right))

        // Taps on the result screen still work after the failed requests.
        click(main.findViewById(R.id.circle))
        click(rows(main)[3].findViewById(R.id.btn_bookmark))
        assertEquals(R.drawable.icon_bookmark_checked, res(rows(main)[3].findViewById(R.id.btn_bookmark)))
        click(main.findViewById(R.id.btn_home))
        assertEquals(R.id.dashboardFragment, dest(main))
    }

    @Test
    fun resultBookmarkTapsFollowWhatEachRowShows() {
        val u = user(signedUpUser())
        u.isStudied = 1
        val main = dashboard()
        openTest(main, R.id.imageView3)
        // Only page 0 is wrong, so "absent" is bookmarked as type 2 by the result.
        answer(main, R.id.basicTestFragment, wrong = setOf(0))
        waitUntil { requests("POST", "/bookmarks").isNotEmpty() }
        idle()
        val absent = backend.store.bookmarkFor(u, 101)!!
        val circle = main.findViewById<View>(R.id.circle)

        // Taken out and saved, then put back and saved: deleted once, then posted again.
        click(rows(main)[0].findViewById(R.id.btn_bookmark))
        click(circle)
        // Saving sends the removal as a DELETE of the bookmark's id.
        waitUntil { requests("DELETE", "/bookmarks?bookmarkIds=[${absent.id}]").isNotEmpty() }
        click(rows(main)[0].findViewById(R.id.btn_bookmark))
        // A word bookmarked while that save is on its way is redrawn when the save answers; a tap then takes it out.
        circle.performClick()
        rows(main)[3].findViewById<View>(R.id.btn_bookmark).performClick()
        waitUntil { requests("POST", "/bookmarks").size == 2 }
        idle(200)
        // When the save answers, row 3 is drawn checked.
        assertEquals(R.drawable.icon_bookmark_checked, res(rows(main)[3].findViewById(R.id.btn_bookmark)))
        click(rows(main)[3].findViewById(R.id.btn_bookmark))
        waitUntil { res(rows(main)[3].findViewById(R.id.btn_bookmark)) != R.drawable.icon_bookmark_checked }

        click(main.findViewById(R.id.btn_home))
        waitUntil { text(main, R.id.tv_day_title) == "Day 2" }
        idle(200)
        // The re-added word is posted as type "1".
        assertEquals("""{"type":"1","wordIds":"[101]"}""", requests("POST", "/bookmarks")[1].body)
        assertEquals(2, requests("POST", "/bookmarks").size)
        // Only one DELETE was sent, the one for the removed wrong word; row 3's bookmark was never
        // sent at all.
        assertEquals(1, backend.requests.count { it.method == "DELETE" })
        // Only "absent" ends up bookmarked.
        assertEquals(listOf(101), backend.store.bookmarksOf(u).map { it.wordId })
    }
}
