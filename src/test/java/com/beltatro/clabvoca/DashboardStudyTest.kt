/*
 * Robolectric tests drive MainActivity in the Korean locale against a stub backend. They cover the
 * dashboard, opening a day from the dashboard or the learning detail list, paging through a day's
 * words, and the study-done screen. Each test seeds the stub store's learning status and
 * bookmarks, builds the activity, and then taps through the screens. The private helpers read the
 * navigation destination, the nav host's child fragments, the open dialog and the current
 * ViewPager2 page. Every tap goes through click, which runs the main looper so the screen settles
 * before the next assertion. Assertions check both what is shown and the requests the stub
 * recorded.
 */
package com.beltatro.clabvoca

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Example
import backend.Store
import backend.StubBackend
import backend.User
import backend.Word
import backend.loadWords
import com.beltatro.clabvoca.view.activity.MainActivity
import com.beltatro.clabvoca.view.fragment.study.StudyFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** Issue 4: the dashboard tab, opening a day, studying its words and the study-done screen. */
@Config(qualifiers = "ko")
class DashboardStudyTest : AppTestBase() {

    /**
     * Looks the user up in the stub store by the token signup returned; the !! fails the test at
     * once if no user has that token.
     */
    private fun user(token: String): User = backend.store.userByToken(token)!!
    /**
     * setup() creates, starts and resumes the activity; the wait ends only once the day title has
     * text, which happens after the dashboard's data has arrived and been bound.
     */
    private fun dashboard(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { m -> waitUntil { text(m, R.id.tv_day_title).isNotEmpty() } }
    /**
     * Screens are identified by navigation destination id; the !! fails if the graph has no
     * current destination.
     */
    private fun dest(main: MainActivity) = main.findNavController(R.id.nav_main_host_fragment).currentDestination!!.id
    /**
     * Screens and the dialogs they open live in the nav host's child fragment manager, not in the
     * activity's own manager.
     */
    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment)!!.childFragmentManager
    /**
     * Takes the first fragment in the host as the screen on display; its child manager holds the
     * pager's page fragments.
     */
    private fun screen(main: MainActivity): Fragment = host(main).fragments[0]
    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Returns a visibility constant, so tests compare against View.VISIBLE or View.GONE.
     */
    private fun bottomBar(main: MainActivity) = main.findViewById<BottomNavigationView>(R.id.nav_view).visibility
    /**
     * Robolectric records the resource id a drawable was created from, so icons are compared by
     * resource id rather than by pixels.
     */
    private fun res(v: ImageView) = shadowOf(v.drawable).createdFromResId
    /**
     * Matches the method and the exact path, query string included, so "/learning?type=main" and
     * "/learning" count apart.
     */
    private fun requests(method: String, path: String) = backend.requests.filter { it.method == method && it.path == path }

    /** Runs the main looper's due work, the clock moving by [millis] (no network wait). */
    private fun settle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A tap as the user makes it: a view that takes no taps ignores it. */
    private fun click(v: View) {
        if (v.isClickable) v.performClick()
        // Settles even when the tap was ignored, so a caller never sees queued work left over from
        // earlier steps.
        settle()
    }

    /** The rows of a day list laid out on screen. */
    private fun rows(main: MainActivity, id: Int): List<View> {
        // Only views attached to the RecyclerView are returned, so index 0 is the first laid-out
        // row and not always adapter position 0.
        val list = main.findViewById<RecyclerView>(id)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * single fails the test when no dialog is added or when more than one is, so every caller
     * expects exactly one open sheet.
     */
    private fun sheet(main: MainActivity): View = host(main).fragments.filterIsInstance<DialogFragment>().single { it.isAdded }.requireView()
    /**
     * The non-failing form of sheet, for asserting that no dialog opened.
     */
    private fun sheetShown(main: MainActivity) = host(main).fragments.any { it is DialogFragment && it.isAdded }

    private fun page(main: MainActivity): View {
        val pager = main.findViewById<ViewPager2>(R.id.pager)
        // Looks the page up by "f" plus the current position, the tag ViewPager2's fragment
        // adapter gives a page under default item ids; the !! fails if the page fragment does not
        // exist yet, which is why tests settle after the adapter appears.
        return screen(main).childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
    }

    private fun meanings(page: View): List<View> {
        // One child of layout_meaning per meaning of the word, in display order.
        val list = page.findViewById<ViewGroup>(R.id.layout_meaning)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens every meaning of the page in turn and closes the last one, which unlocks Next. */
    private fun readMeanings(page: View) {
        meanings(page).forEach { click(it.findViewById(R.id.main)) }
        // The list is read again after the opening taps, and the last meaning's header is tapped a
        // second time so that it closes.
        click(meanings(page).last().findViewById(R.id.main))
    }

    private fun readRemainingPages(main: MainActivity) {
        // Each pass unlocks Next on the current page and taps it; 600 ms of looper time lets the
        // pager move. The loop ends when Next on the last page leaves the study screen.
        while (dest(main) == R.id.studyWordMainFragment) {
            readMeanings(page(main))
            click(main.findViewById(R.id.btn_next_page))
            settle(600)
        }
    }

    @Test
    fun dashboardShowsTodayProgressAndDaysAndLeadsOn() {
        val u = user(signedUpUser())
        // Day 3, not yet studied, so days 1 and 2 count as done.
        backend.store.putLearningStatus(u, 3, null, null)
        // Two bookmarks of different types, which the dashboard counts together as "2".
        backend.store.addBookmark(u, 105, 1)
        backend.store.addBookmark(u, 150, 2)
        val main = dashboard()

        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1; the weekday is matched as any one of the
        // seven Korean day letters in parentheses.
        val date = Regex("${now.get(Calendar.MONTH) + 1}월 ${now.get(Calendar.DAY_OF_MONTH)}일 \\([월화수목금토일]\\)")
        assertTrue(text(main, R.id.tv_date), date.matches(text(main, R.id.tv_date)))
        assertEquals("Hi, 테스터!", text(main, R.id.tv_nickname))
        assertEquals("2", text(main, R.id.tv_added_word))
        // Twenty words a day: on day 3, days 1 and 2 give 40 of 8 × 20 = 160 words, and 40 / 160 =
        // 25 percent.
        assertEquals("40 / 160 단어", text(main, R.id.tv_progress))
        assertEquals("25", text(main, R.id.tv_percent))
        assertEquals("Day 3", text(main, R.id.tv_day_title))
        assertEquals("Ch.3 감정과 성격", text(main, R.id.tv_chapter_title).trim())
        // The short list holds the day before today, today and the day after.
        val days = rows(main, R.id.recyclerView)
        assertEquals(
            listOf(listOf("Day", "2", "Ch.2 일상생활"), listOf("Day", "3", "Ch.3 감정과 성격"), listOf("Day", "4", "Ch.4 자연과 환경")),
            days.map { texts(it) })
        // Checked for a past day, the next arrow for today and a lock for a later day.
        assertEquals(listOf(R.drawable.icon_checked_orange, R.drawable.icon_next_blue, R.drawable.icon_lock),
            days.map { res(it.findViewById(R.id.img_icon)) })
        assertEquals(View.VISIBLE, bottomBar(main))

        // The detail screen hides the bottom bar and lists all eight days.
        click(main.findViewById(R.id.see_all))
        assertEquals(R.id.learningDetailFragment, dest(main))
        assertEquals(View.GONE, bottomBar(main))
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 8 }
        assertEquals(listOf("Day", "1", "Ch.1 학교와 배움"), texts(rows(main, R.id.recyclerview)[0]))
        main.onBackPressed()
        settle()
        assertEquals(R.id.dashboardFragment, dest(main))
        assertEquals(View.VISIBLE, bottomBar(main))

        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
        click(main.findViewById(R.id.layout_bookmark))
        assertEquals(R.id.bookmarkMainFragment, dest(main))
        waitUntil { requests("GET", "/bookmarks/1").isNotEmpty() }
        main.onBackPressed()
        settle()
        assertEquals(R.id.dashboardFragment, dest(main))
        // Three fetches: the first load and each return to the dashboard, from the detail and from
        // the bookmark screen, so the dashboard reloads every time it is shown again.
        assertEquals(3, requests("GET", "/learning?type=main").size)

        main.onBackPressed()
        // The first back only shows a toast and keeps the activity; the second, within the window,
        // finishes it.
        assertEquals("'뒤로' 버튼을 한 번 더 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAfterTheWindowOnlyWarnsAgain() {
        signedUpUser()
        val main = dashboard()
        // The first press starts the window and shows the first toast.
        main.onBackPressed()
        // The window is measured on the wall clock, which idling does not move.
        Thread.sleep(1600)
        // This press falls outside the window, so it warns again and starts a new window; that is
        // the second toast counted below.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun openingADayFromTheDashboardFollowsItsState() {
        val u = user(signedUpUser())
        backend.store.putLearningStatus(u, 3, null, null)
        val main = dashboard()

        // Row 2 is day 4, which is locked while today is day 3, so the tap only shows a message
        // and the screen stays.
        click(rows(main, R.id.recyclerView)[2])
        assertTrue(shows(main, "학습 순서대로 진행해주세요."))
        assertEquals(R.id.dashboardFragment, dest(main))

        // A completed day asks first: study it again ...
        click(rows(main, R.id.recyclerView)[0])
        // The past-day sheet: its first button studies again and its second opens the test choice.
        assertEquals(listOf("!", "이미 학습한 단어입니다.", "무엇을 하시겠습니까?", "다시 학습하기", "테스트 보기"), texts(sheet(main)))
        click(sheet(main).findViewById(R.id.btn_first))
        assertEquals(R.id.studyWordMainFragment, dest(main))
        // Day 2's words are numbered (2 − 1) × 20 + 1 = 21 through 2 × 20 = 40.
        waitUntil { requests("GET", "/learning/dailyWords/21/40").isNotEmpty() && main.findViewById<ViewPager2>(R.id.pager).adapter != null }
        settle()
        assertEquals("Day 2", text(main, R.id.tv_day))
        assertEquals("borrow", page(main).findViewById<TextView>(R.id.tv_word).text.toString())
        // Back from the study asks first; btn_second on that sheet confirms leaving and returns to
        // the dashboard.
        main.onBackPressed()
        settle()
        click(sheet(main).findViewById(R.id.btn_second))
        assertEquals(R.id.dashboardFragment, dest(main))

        // ... or open the test choice, which marks nothing for a past day.
        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
        click(rows(main, R.id.recyclerView)[0])
        click(sheet(main).findViewById(R.id.btn_second))
        // The test choice goes straight to the done screen, titled with the day.
        assertEquals(R.id.studyWordDoneFragment, dest(main))
        assertEquals("Day 2\n공부 완료!", text(main, R.id.tv_day))
        // Gives any status request time to arrive before asserting that none was sent.
        idle(200)
        assertTrue(requests("PUT", "/learningStatus").isEmpty())
        main.onBackPressed()
        settle()
        click(sheet(main).findViewById(R.id.btn_second))
        assertEquals(R.id.dashboardFragment, dest(main))

        // Today's day, not studied yet, opens the study at once.
        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
        // Today's day is not studied yet, so the card skips the sheet; today's range is 41 through
        // 60 for day 3.
        click(main.findViewById(R.id.btn_start_card))
        assertFalse(sheetShown(main))
        assertEquals(R.id.studyWordMainFragment, dest(main))
        waitUntil { requests("GET", "/learning/dailyWords/41/60").isNotEmpty() }
    }

    @Test
    fun openingADayFromTheLearningDetailAndTodaysStudiedDayAsk() {
        val u = user(signedUpUser())
        // Day 2 already studied today, so even today's row asks through the sheet.
        backend.store.putLearningStatus(u, 2, null, true)
        val main = dashboard()
        // Row 1 of the short list is today, day 2.
        click(rows(main, R.id.recyclerView)[1])
        assertEquals("이미 학습한 단어입니다.", sheet(main).findViewById<TextView>(R.id.tv_first_line).text.toString())
        click(sheet(main).findViewById(R.id.btn_first))
        assertEquals(R.id.studyWordMainFragment, dest(main))
        waitUntil { requests("GET", "/learning/dailyWords/21/40").isNotEmpty() }
        main.onBackPressed()
        settle()
        click(sheet(main).findViewById(R.id.btn_second))

        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
        click(main.findViewById(R.id.see_all))
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 8 }
        val days = rows(main, R.id.recyclerview)
        assertEquals(listOf(R.drawable.icon_checked_orange, R.drawable.icon_next_blue, R.drawable.icon_lock),
            days.take(3).map { res(it.findViewById(R.id.img_icon)) })
        // In the full list the third row is day 3, locked while day 2 is current.
        click(days[2])
        assertTrue(shows(main, "학습 순서대로 진행해주세요."))
        assertEquals(R.id.learningDetailFragment, dest(main))

        // Day 1 restudied fetches words 1 through 20.
        click(days[0])
        click(sheet(main).findViewById(R.id.btn_first))
        assertEquals(R.id.studyWordMainFragment, dest(main))
        waitUntil { requests("GET", "/learning/dailyWords/1/20").isNotEmpty() }
        main.onBackPressed()
        settle()
        click(sheet(main).findViewById(R.id.btn_second))
        // Leaving a study that was opened from the detail list returns to the detail list, not to
        // the dashboard.
        assertEquals(R.id.learningDetailFragment, dest(main))

        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 8 }
        click(rows(main, R.id.recyclerview)[1])
        // Row 1 is today, day 2; its test choice, unlike a past day's, sends a learning-status
        // update.
        click(sheet(main).findViewById(R.id.btn_second))
        assertEquals(R.id.studyWordDoneFragment, dest(main))
        assertEquals("Day 2\n공부 완료!", text(main, R.id.tv_day))
        waitUntil { requests("PUT", "/learningStatus").isNotEmpty() }
    }

    @Test
    fun studyingADayPageByPage() {
        val u = user(signedUpUser())
        // Word 102 ("achieve") is already bookmarked before studying; the returned bookmark's id
        // is what the later DELETE uses.
        val achieve = backend.store.addBookmark(u, 102, 1)
        val main = dashboard()
        click(main.findViewById(R.id.btn_start_card))
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter != null }
        settle()
        // One page per word of the day: 20 pages.
        assertEquals(20, main.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        assertEquals("Day 1", text(main, R.id.tv_day))
        assertEquals("Ch.1 학교와 배움", text(main, R.id.tv_chapter_name))
        val next = main.findViewById<View>(R.id.btn_next_page)

        val absent = page(main)
        assertEquals(listOf("absent", "[ˈæbsənt]", "1.adj", "결석한", "2.adj", "없는"), texts(absent))
        // Next stays locked until every meaning of the page has been read.
        assertFalse(next.isClickable)
        val first = meanings(absent)[0]
        click(first.findViewById(R.id.main))
        assertEquals(listOf("1.adj", "결석한", "Tom was absent from class today.", "톰은 오늘 수업에 결석했다."), texts(first))
        // Exactly one colour span, and it covers the word inside the example sentence.
        val sentence = first.findViewById<TextView>(R.id.tv_example_eng).text as Spanned
        val span = sentence.getSpans(0, sentence.length, ForegroundColorSpan::class.java).single()
        assertEquals("absent", sentence.subSequence(sentence.getSpanStart(span), sentence.getSpanEnd(span)).toString())
        // The bookmark icon changes at once; the POST follows in the background and is awaited
        // below.
        click(absent.findViewById(R.id.btn_bookmark))
        assertEquals(R.drawable.icon_bookmark_checked, res(absent.findViewById(R.id.btn_bookmark)))
        click(meanings(absent)[1].findViewById(R.id.main))
        assertFalse(next.isClickable)
        click(meanings(absent)[1].findViewById(R.id.main))
        assertTrue(next.isClickable)
        waitUntil { requests("POST", "/bookmark").isNotEmpty() }
        // Bookmarks from the study page are sent as type 1 with the word's id, 101 for "absent".
        assertEquals("""{"type":1,"wordId":101}""", requests("POST", "/bookmark").single().body)

        click(next)
        // 600 ms lets the pager reach page 2, whose Next starts locked again.
        settle(600)
        assertFalse(next.isClickable)
        val achievePage = page(main)
        assertEquals("achieve", achievePage.findViewById<TextView>(R.id.tv_word).text.toString())
        // The stored bookmark shows as checked, so this tap removes it, by bookmark id.
        assertEquals(R.drawable.icon_bookmark_checked, res(achievePage.findViewById(R.id.btn_bookmark)))
        click(achievePage.findViewById(R.id.btn_bookmark))
        readMeanings(achievePage)
        waitUntil { requests("DELETE", "/bookmark/${achieve.id}").isNotEmpty() }
        // After the removal only the bookmark added on page 1 remains.
        assertEquals(listOf(101), backend.store.bookmarksOf(u).map { it.wordId })

        // Back asks first; "no" stays on the same page.
        main.onBackPressed()
        settle()
        assertEquals(listOf("!", "해당 학습은 저장되지 않습니다.", "정말로 홈으로 가시겠습니까?", "아니요.", "네."), texts(sheet(main)))
        click(sheet(main).findViewById(R.id.btn_first))
        assertEquals(R.id.studyWordMainFragment, dest(main))
        // The pager is still on the second page.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)

        click(next)
        settle(600)
        assertEquals("attend", page(main).findViewById<TextView>(R.id.tv_word).text.toString())
        readRemainingPages(main)
        assertEquals(R.id.studyWordDoneFragment, dest(main))
    }

    @Test
    fun studyDoneMarksTodayAndOpensTheChosenTest() {
        val u = user(signedUpUser())
        // Gives the user one stored bookmark before the test is chosen.
        backend.store.addBookmark(u, 150, 1)
        val main = dashboard()
        click(main.findViewById(R.id.btn_start_card))
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter != null }
        settle()
        readRemainingPages(main)
        assertEquals(R.id.studyWordDoneFragment, dest(main))
        waitUntil { requests("PUT", "/learningStatus").isNotEmpty() }
        // Finishing the pages marks today studied with a single PUT, and the stub's user reflects
        // it.
        assertEquals("""{"is_studied":true}""", requests("PUT", "/learningStatus").single().body)
        assertEquals(1, u.isStudied)

        // With no test type picked, the test button only shows a message and the screen stays.
        click(main.findViewById(R.id.btn_test))
        assertTrue(shows(main, "테스트 유형을 선택해주세요."))
        assertEquals(R.id.studyWordDoneFragment, dest(main))

        // Back asks, then goes home, where today's card now offers the sheet.
        main.onBackPressed()
        settle()
        assertEquals(listOf("!", "테스트를 보지 않고", "정말로 홈으로 가시겠습니까?", "아니요.", "네."), texts(sheet(main)))
        click(sheet(main).findViewById(R.id.btn_first))
        assertEquals(R.id.studyWordDoneFragment, dest(main))
        main.onBackPressed()
        settle()
        click(sheet(main).findViewById(R.id.btn_second))
        assertEquals(R.id.dashboardFragment, dest(main))
        assertEquals(View.VISIBLE, bottomBar(main))
        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
        // Today is now studied, so the card opens the sheet, and its second button leads back to
        // the done screen.
        click(main.findViewById(R.id.btn_start_card))
        click(sheet(main).findViewById(R.id.btn_second))
        assertEquals(R.id.studyWordDoneFragment, dest(main))

        val basic = main.findViewById<ImageView>(R.id.imageView3)
        val timeAttack = main.findViewById<ImageView>(R.id.imageView2)
        // Picking one test card shows it as checked and the other as unchecked.
        click(timeAttack)
        assertEquals(R.drawable.card_test_type_time_attack_checked, res(timeAttack))
        click(basic)
        assertEquals(R.drawable.card_test_type_study_checked, res(basic))
        assertEquals(R.drawable.card_test_type_time_attack_unchecked, res(timeAttack))
        val checkbox = ArrayList<View>()
        // The checkbox is found by its content description, since it has no id used here.
        main.window.decorView.findViewsWithText(checkbox, "북마크 단어 포함", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        click(checkbox.single())
        assertEquals(R.drawable.icon_unchecked_white_bg_copy, res(checkbox.single() as ImageView))
        click(main.findViewById(R.id.btn_test))
        assertEquals(R.id.basicTestFragment, dest(main))
        waitUntil { requests("GET", "/test/base/with/1/20").isNotEmpty() }
        // No response from the stub had a status other than 200.
        assertNull(backend.requests.find { it.status != 200 })
    }

    @Test
    fun scrollingTheDayListKeepsEachRowsColors() {
        val u = user(signedUpUser())
        // Today is day 3, so days 1 to 3 should use the primary text colour and days 4 to 8 the
        // hint colour.
        backend.store.putLearningStatus(u, 3, null, null)
        val main = dashboard()
        click(main.findViewById(R.id.see_all))
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 8 }
        val list = main.findViewById<RecyclerView>(R.id.recyclerview)
        // Scrolling to the bottom and back in 30-pixel steps, twice, makes rows get recycled and
        // rebound at other positions.
        repeat(2) {
            while (list.canScrollVertically(1)) { list.scrollBy(0, 30); settle() }
            while (list.canScrollVertically(-1)) { list.scrollBy(0, -30); settle() }
        }
        val shown = rows(main, R.id.recyclerview)
        // The expected colour is taken from each row's own day number, the second text of the row,
        // so it holds whichever rows are laid out.
        assertEquals(shown.map { main.getColor(if (texts(it)[1].toInt() <= 3) R.color.text_1_primary else R.color.text_3_hint) },
            shown.map { it.findViewById<TextView>(R.id.tv_chapter_name).currentTextColor })
    }

    @Test
    fun aStudyPageComesBackWhenTheScreenIsRecreated() {
        signedUpUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        waitUntil { text(main, R.id.tv_day_title).isNotEmpty() }
        click(main.findViewById(R.id.btn_start_card))
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter != null }
        settle()
        // Keeps the first page's fragment so that its media player can be checked after the
        // activity is rebuilt.
        val before = screen(main).childFragmentManager.findFragmentByTag("f0") as StudyFragment
        readMeanings(page(main))
        click(main.findViewById(R.id.btn_next_page))
        settle(600)

        // recreate destroys the activity and builds a new one from the saved state; the new
        // activity must be read from the controller again.
        main = controller.recreate().get()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager)?.adapter != null }
        idle()
        settle()
        assertEquals(R.id.studyWordMainFragment, dest(main))
        // The restored pager shows page 2 ("achieve"), where the study stood before.
        assertEquals("achieve", page(main).findViewById<TextView>(R.id.tv_word).text.toString())
        // The page's view went with the old screen, and its player with it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before.mediaPlayer).state)
        readRemainingPages(main)
        assertEquals(R.id.studyWordDoneFragment, dest(main))
        // The day's words were fetched only once: the restored screen did not load them again.
        assertEquals(1, requests("GET", "/learning/dailyWords/1/20").size)
    }

    @Test
    fun aSentenceWithoutItsExactHighlightShowsAndAReopenedMeaningSendsNothingMore() {
        // The first word's sentence holds its highlight in another letter case.
        val words = loadWords().toMutableList()
        // The first word, "absent", is rebuilt with its first example's highlight changed to
        // "Absent" while the sentence keeps lower case "absent".
        val w = words[0]
        val ex = w.examples[0]
        words[0] = Word(w.id, w.uniqueIndex, w.text, w.chapter, w.chapterTitle, w.pos, w.symbol, w.meanings,
            listOf(Example(ex.eng, ex.kor, "Absent")) + w.examples.drop(1))
        // The stub is restarted over the edited store, and clabvoca.baseUrl is set to the new
        // address before any activity is built.
        backend.stop()
        backend = StubBackend(Store(words))
        System.setProperty("clabvoca.baseUrl", backend.start())
        signedUpUser()
        val main = dashboard()
        click(main.findViewById(R.id.btn_start_card))
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter != null }
        settle()

        val absent = page(main)
        val first = meanings(absent)[0]
        click(first.findViewById(R.id.main))
        // The full sentence still shows when its highlight does not match exactly.
        assertEquals(listOf("1.adj", "결석한", "Tom was absent from class today.", "톰은 오늘 수업에 결석했다."), texts(first))
        click(absent.findViewById(R.id.btn_bookmark))
        readMeanings(absent)
        waitUntil { requests("POST", "/bookmark").isNotEmpty() }
        assertTrue(main.findViewById<View>(R.id.btn_next_page).isClickable)

        // Opening and closing a meaning again changes nothing the server has.
        click(first.findViewById(R.id.main))
        click(first.findViewById(R.id.main))
        idle(200)
        // Reopening and closing a meaning did not send the bookmark a second time.
        assertEquals(1, requests("POST", "/bookmark").size)
        assertEquals(listOf(101), backend.store.bookmarksOf(backend.store.users.single()).map { it.wordId })
    }
}
