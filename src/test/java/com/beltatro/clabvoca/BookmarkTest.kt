/*
 * Drives the bookmark tab end to end against the stub backend. Each test signs a user up in the
 * backend store with bookmarks, opens MainActivity and switches to the bookmark tab, then works
 * the list, the study pager and the two test types by clicking views, idling the main looper
 * between steps. Checks compare the screen with the store's words and with the requests the
 * backend recorded, so request paths and their order are part of what is checked. Extension
 * helpers on MainActivity find the nav host, its current screen fragment and the open bottom
 * sheet; recreate repeats a rotation through the saved controller.
 */
package com.beltatro.clabvoca

import android.content.ComponentName
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.view.fragment.bookmark.StudyBookmarkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

class BookmarkTest : AppTestBase() {

    /**
     * Set by userWithBookmarks; later checks read this user's bookmarks straight from the store.
     */
    private lateinit var user: User

    /** A signed-up user with bookmarks on [wordIds] (added in this order, so the last is the newest). */
    private fun userWithBookmarks(wordIds: Iterable<Int>) {
        // signedUpUser also stores the token in AppPreferences so the app starts signed in; the
        // same user is looked up so the bookmarks attach to it.
        user = backend.store.userByToken(signedUpUser())!!
        wordIds.forEach { backend.store.addBookmark(user, it, 1) }
    }

    /**
     * Kept from openBookmarkTab so recreate can rebuild the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun openBookmarkTab(): MainActivity {
        // setup runs the activity through create, start, resume and visible; the idle after it
        // lets the first screen load before the tab is clicked.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        // Clicks the view carrying the bookmark destination's id, which opens the bookmark tab
        // that later checks expect as the destination.
        main.findViewById<View>(R.id.bookmarkMainFragment).performClick()
        idle()
        return main
    }

    /** Re-creates the activity as a rotation does; the screen comes back from its saved state. */
    private fun recreate(): MainActivity {
        // Saves the activity's state, destroys it and builds a new one from that state; the new
        // instance is fetched only after idling.
        controller.recreate()
        idle()
        return controller.get()
    }

    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment)!!
    private fun MainActivity.destination() = findNavController(R.id.nav_main_host_fragment).currentDestination!!.id
    /**
     * Takes the host's first child fragment as the current screen.
     */
    private fun MainActivity.screen(): Fragment = host().childFragmentManager.fragments[0]
    /**
     * single fails when no sheet or more than one is attached, so each call also checks that
     * exactly one dialog is up.
     */
    private fun MainActivity.sheet() = host().childFragmentManager.fragments.filterIsInstance<BottomSheetDialog>().single()
    /**
     * Every screen this file reads rows from keeps its list under the id recyclerView.
     */
    private fun MainActivity.rows() = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private fun View.text(id: Int) = findViewById<TextView>(id).text

    /**
     * Paths of the recorded requests with this method whose path starts with the prefix, in
     * recorded order.
     */
    private fun requests(method: String, prefix: String) =
        backend.requests.filter { it.method == method && it.path.startsWith(prefix) }.map { it.path }

    @Test
    fun bookmarkTabListsRowsLoadsPagesAndDeletesARow() {
        // Twenty-five bookmarks: the first load shows 20 rows and scrolling to the end brings the
        // other 5, so two page requests are expected.
        userWithBookmarks(101..125)
        val main = openBookmarkTab()
        waitUntil { main.rows().adapter?.itemCount == 20 }
        idle()

        // Row 0 holds the newest bookmark, whose id 25 appears in the delete request below.
        val first = main.rows().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("habit", first.text(R.id.tv_eng).toString())
        assertEquals("[ˈhæbɪt]", first.text(R.id.tv_pronounciation).toString())
        assertEquals("1.n 습관 2.n 버릇 ", first.text(R.id.tv_kor).toString())
        val example = first.text(R.id.tv_example_eng) as Spanned
        assertEquals("Getting up early is a good habit.", example.toString())
        // single demands exactly one colour span, and it must cover the word inside the sentence.
        val span = example.getSpans(0, example.length, ForegroundColorSpan::class.java).single()
        assertEquals("habit", example.substring(example.getSpanStart(span), example.getSpanEnd(span)))
        assertEquals("일찍 일어나는 것은 좋은 습관이다.", first.text(R.id.tv_example_kor).toString())

        // Scrolling to row 20 makes the list ask for the next page; 3000 ms of clock lets the
        // smooth scroll finish.
        main.rows().smoothScrollToPosition(19)
        idle(3000)
        waitUntil { main.rows().adapter?.itemCount == 25 }
        main.rows().smoothScrollToPosition(24)
        idle(3000)
        // Pages are asked for by number from 1; scrolling to the last of the 25 rows asks for no
        // third page.
        assertEquals(listOf("/bookmarks/1", "/bookmarks/2"), requests("GET", "/bookmarks/"))

        main.rows().scrollToPosition(0)
        idle()
        // The row's bookmark button opens a confirmation sheet instead of deleting at once.
        main.rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_bookmark).performClick()
        idle()
        val sheet = main.sheet().requireView()
        assertEquals("해당 북마크를", sheet.text(R.id.tv_first_line).toString())
        assertEquals("삭제하시겠습니까?", sheet.text(R.id.tv_second_line).toString())
        // btn_second confirms; the delete goes to the row's bookmark id, 25.
        sheet.findViewById<View>(R.id.btn_second).performClick()
        idle()
        waitUntil { requests("DELETE", "/bookmark/").isNotEmpty() }
        assertEquals(listOf("/bookmark/25"), requests("DELETE", "/bookmark/"))
        // The row leaves the list on screen as well as in the store: 25 − 1 = 24, and the next
        // newest word moves up to row 0.
        assertEquals(24, main.rows().adapter!!.itemCount)
        assertEquals("prepare", main.rows().findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tv_eng).toString())
        assertEquals(24, backend.store.bookmarksOf(user).size)
    }

    @Test
    fun withoutBookmarksStudyAndTestAskForBookmarksFirst() {
        // No bookmarks: the empty-list notice shows, and both buttons only show a message and stay
        // on the tab.
        userWithBookmarks(emptyList())
        val main = openBookmarkTab()
        waitUntil { main.rows().adapter != null }
        assertEquals(View.VISIBLE, main.screen().requireView().findViewById<View>(R.id.alert_no_bookmark).visibility)
        main.findViewById<View>(R.id.btn_study).performClick()
        idle()
        assertTrue(shows(main, "북마크를 먼저 추가해주세요."))
        // After 5 s the message is gone, so the next sighting of it can only come from the test
        // button.
        idle(5000)
        assertFalse(shows(main, "북마크를 먼저 추가해주세요."))
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        assertTrue(shows(main, "북마크를 먼저 추가해주세요."))
        assertEquals(R.id.bookmarkMainFragment, main.destination())
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is its
     * position, so page i is found by the tag "f$i".
     */
    private fun MainActivity.page(index: Int) = screen().childFragmentManager.findFragmentByTag("f$index")!!.requireView()
    /**
     * One row per meaning under layout_meaning, in order.
     */
    private fun View.meaning(index: Int) = findViewById<ViewGroup>(R.id.layout_meaning).getChildAt(index)
    /**
     * Idles after the click so the page reacts before the next check.
     */
    private fun View.tapMeaning(index: Int) { meaning(index).findViewById<View>(R.id.main).performClick(); idle() }

    @Test
    fun studyingBookmarkedWordsPageByPageDeletesSwitchedOffBookmarkAndEndsOnDoneScreen() {
        // Bookmarks on 104 then 101 get ids 1 and 2; the study shows "absent" first, and switching
        // its bookmark off deletes id 2, so only 104 is left at the end.
        userWithBookmarks(listOf(104, 101))
        val main = openBookmarkTab()
        waitUntil { main.rows().adapter?.itemCount == 2 }
        main.findViewById<View>(R.id.btn_study).performClick()
        idle()
        assertEquals(R.id.bookmarkStudyMainFragment, main.destination())
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        idle()

        // Back during study asks for confirmation; btn_first on this sheet keeps the user on the
        // study screen.
        main.onBackPressed()
        idle()
        assertEquals("해당 학습은 저장되지 않습니다.", main.sheet().requireView().text(R.id.tv_first_line).toString())
        main.sheet().requireView().findViewById<View>(R.id.btn_first).performClick()
        idle()
        assertEquals(R.id.bookmarkStudyMainFragment, main.destination())

        val next = main.findViewById<View>(R.id.btn_next_page)
        val first = main.page(0)
        assertEquals("absent", first.text(R.id.tv_word).toString())
        assertEquals("[ˈæbsənt]", first.text(R.id.tv_pronounciation).toString())
        assertEquals("1.adj", first.meaning(0).text(R.id.tv_abbreviation).toString())
        assertEquals("결석한", first.meaning(0).text(R.id.meaning_kor).toString())
        assertEquals("없는", first.meaning(1).text(R.id.meaning_kor).toString())
        assertEquals("Tom was absent from class today.", first.meaning(0).text(R.id.tv_example_eng).toString())
        // Switches the page's bookmark off; the delete request follows and is waited for below.
        first.findViewById<View>(R.id.btn_bookmark).performClick()
        first.tapMeaning(0)
        first.tapMeaning(1)
        // After one tap on each of the two meanings, next is still locked; a second tap on meaning
        // 1 unlocks it.
        assertFalse(next.isClickable)
        first.tapMeaning(1)
        assertTrue(next.isClickable)
        waitUntil { requests("DELETE", "/bookmark/").isNotEmpty() }
        assertEquals(listOf("/bookmark/2"), requests("DELETE", "/bookmark/"))

        // Moving on animates the pager, so 1000 ms of clock pass before the page index is read;
        // the new page starts locked again.
        next.performClick()
        idle(1000)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertFalse(next.isClickable)
        val second = main.page(1)
        assertEquals("explain", second.text(R.id.tv_word).toString())
        second.tapMeaning(0)
        second.tapMeaning(0)
        next.performClick()
        idle()
        // Next on the last page leads to the done screen labelled for study, and no further delete
        // was sent.
        assertEquals(R.id.bookmarkStudyDoneFragment, main.destination())
        assertEquals("학습", main.findViewById<TextView>(R.id.tv2).text.toString())
        assertEquals(listOf("/bookmark/2"), requests("DELETE", "/bookmark/"))
        assertEquals(listOf(104), backend.store.bookmarksOf(user).map { it.wordId })

        // Back from the done screen asks about skipping the test; btn_second here returns to the
        // bookmark tab, whose list now has one row.
        main.onBackPressed()
        idle()
        assertEquals("테스트를 보지 않고", main.sheet().requireView().text(R.id.tv_first_line).toString())
        main.sheet().requireView().findViewById<View>(R.id.btn_second).performClick()
        idle()
        assertEquals(R.id.bookmarkMainFragment, main.destination())
        waitUntil { main.rows().adapter?.itemCount == 1 }
    }

    @Test
    fun leavingStudyNeedsConfirmationAndSavesNothing() {
        userWithBookmarks(listOf(104))
        val main = openBookmarkTab()
        waitUntil { main.rows().adapter?.itemCount == 1 }
        main.findViewById<View>(R.id.btn_study).performClick()
        idle()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 1 }
        // The bookmark is switched off, but the user leaves right after and no delete request is
        // ever recorded.
        main.page(0).findViewById<View>(R.id.btn_bookmark).performClick()
        // Held before leaving because the page fragment is gone afterwards; its state is checked
        // at the end.
        val player = (main.screen().childFragmentManager.findFragmentByTag("f0") as StudyBookmarkFragment).mediaPlayer
        main.onBackPressed()
        idle()
        main.sheet().requireView().findViewById<View>(R.id.btn_second).performClick()
        idle()
        assertEquals(R.id.bookmarkMainFragment, main.destination())
        waitUntil { main.rows().adapter?.itemCount == 1 }
        // The prefix "/bookmark" also matches "/bookmarks", so no delete of either kind was made.
        assertTrue(requests("DELETE", "/bookmark").isEmpty())
        // The page's audio player goes with its view.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun exampleWithoutItsHighlightAsWrittenShowsPlainInTheListAndTheStudy() {
        // "explain" with a sentence that starts with the word, so its highlight is not in it as written.
        backend.stop()
        // Swaps in a stub whose store changes only word 104's example; the old one is stopped
        // first, and the @After step stops this new one through the same field.
        backend = StubBackend(Store(backend.store.words.map { w ->
            if (w.id != 104) w
            else Word(w.id, w.uniqueIndex, w.text, w.chapter, w.chapterTitle, w.pos, w.symbol, w.meanings,
                listOf(Example("Explain this rule to me, please.", "이 규칙을 나에게 설명해 주세요.", "explain")))
        }))
        // The new base URL must be set before any activity starts.
        System.setProperty("clabvoca.baseUrl", backend.start())
        userWithBookmarks(listOf(104))
        val main = openBookmarkTab()
        waitUntil { main.rows().adapter?.itemCount == 1 }
        idle()
        val example = main.rows().findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tv_example_eng) as Spanned
        assertEquals("Explain this rule to me, please.", example.toString())
        // No span at all: with no case-exact match the example is shown without a highlight rather
        // than a wrong one.
        assertTrue(example.getSpans(0, example.length, ForegroundColorSpan::class.java).isEmpty())

        main.findViewById<View>(R.id.btn_study).performClick()
        idle()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 1 }
        idle()
        val page = main.page(0)
        // The study page shows the same sentence, and two taps on its meaning still unlock next.
        assertEquals("Explain this rule to me, please.", page.meaning(0).text(R.id.tv_example_eng).toString())
        page.tapMeaning(0)
        page.tapMeaning(0)
        assertTrue(main.findViewById<View>(R.id.btn_next_page).isClickable)
    }

    @Test
    fun studyPageComesBackAfterTheActivityIsRecreatedAndGoesOn() {
        userWithBookmarks(listOf(104, 101))
        var main = openBookmarkTab()
        waitUntil { main.rows().adapter?.itemCount == 2 }
        main.findViewById<View>(R.id.btn_study).performClick()
        idle()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        idle()
        // The first word is studied and its bookmark switched off before the screen is re-created.
        val first = main.page(0)
        assertEquals("absent", first.text(R.id.tv_word).toString())
        first.findViewById<View>(R.id.btn_bookmark).performClick()
        first.tapMeaning(0)
        first.tapMeaning(1)
        first.tapMeaning(1)
        val next = main.findViewById<View>(R.id.btn_next_page)
        assertTrue(next.isClickable)
        waitUntil { requests("DELETE", "/bookmark/").isNotEmpty() }
        assertEquals(listOf("/bookmark/2"), requests("DELETE", "/bookmark/"))
        next.performClick()
        idle(1000)

        // The pager must come back on item 1 from saved state, not restart at item 0.
        main = recreate()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        idle()
        assertEquals(R.id.bookmarkStudyMainFragment, main.destination())
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        val second = main.page(1)
        assertEquals("explain", second.text(R.id.tv_word).toString())
        second.tapMeaning(0)
        second.tapMeaning(0)
        main.findViewById<View>(R.id.btn_next_page).performClick()
        idle()
        assertEquals(R.id.bookmarkStudyDoneFragment, main.destination())
        // The bookmark switched off before the rebuild stays deleted; 104 remains.
        assertEquals(listOf(104), backend.store.bookmarksOf(user).map { it.wordId })
        // One study list request for the whole run: the rebuilt screen did not fetch the words
        // again.
        assertEquals(listOf("/learning/bookmarks"), requests("GET", "/learning/"))
    }

    /** Taps the right or a wrong option of test page [index]; the right one is the word's first meaning. */
    private fun MainActivity.answer(index: Int, right: Boolean): View {
        val page = page(index)
        // Looks the question's word up in the store by its text; options are then compared with
        // its first meaning by exact text.
        val word = backend.store.words.first { it.text == page.text(R.id.tv_question).toString() }
        val options = page.findViewById<ViewGroup>(R.id.layout_option)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { (it.text(R.id.tv_option).toString() == word.meanings[0]) == right }.performClick()
        return page
    }

    /**
     * Resource id the ImageView's drawable was created from, so icons compare by id.
     */
    private fun View.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /** From the bookmark tab to the test type screen, checking that a type must be picked first. */
    private fun openTestTypes(bookmarks: Int): MainActivity {
        val main = openBookmarkTab()
        waitUntil { main.rows().adapter?.itemCount == bookmarks }
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        // The test button on the tab goes through the done screen labelled for test; btn_test
        // there stays put until a type is picked.
        assertEquals(R.id.bookmarkStudyDoneFragment, main.destination())
        assertEquals("테스트", main.findViewById<TextView>(R.id.tv2).text.toString())
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        assertTrue(shows(main, "테스트 유형을 선택해주세요."))
        assertEquals(R.id.bookmarkStudyDoneFragment, main.destination())
        return main
    }

    @Test
    fun basicBookmarkTestMarksAnswersAndMovesOnToTheResult() {
        userWithBookmarks(listOf(101, 102, 103))
        val main = openTestTypes(3)
        // imageView3 picks the basic type, checked as the destination next; imageView2 picks time
        // attack elsewhere in this file.
        main.findViewById<View>(R.id.imageView3).performClick()
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        assertEquals(R.id.bookmarkBasicTestFragment, main.destination())
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 3 }
        idle()
        // One test list request for the bookmarked words.
        assertEquals(listOf("/test/bookmarks"), requests("GET", "/test/"))

        val first = main.page(0)
        assertEquals("( 1 / 3 )", first.text(R.id.tv_index).toString())
        assertEquals("attend", first.text(R.id.tv_question).toString())
        // Four options a question when the store has enough words; the last test covers fewer.
        assertEquals(4, first.findViewById<ViewGroup>(R.id.layout_option).childCount)
        main.answer(0, right = true)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.img_answer).visibility)
        assertEquals(R.drawable.img_test_right, first.image(R.id.img_answer))
        // 600 ms of clock let the mark show and the pager move on by itself.
        idle(600)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)

        val second = main.answer(1, right = false)
        assertEquals(R.drawable.img_test_wrong, second.image(R.id.img_answer))
        idle(600)
        assertEquals(2, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals("( 3 / 3 )", main.page(2).text(R.id.tv_index).toString())
        main.answer(2, right = true)
        idle()
        assertEquals(R.id.bookmarkTestDoneFragment, main.destination())
        // Two of three right: the first and the third.
        assertEquals("2", main.findViewById<TextView>(R.id.tv_right).text.toString())
    }

    @Test
    fun basicTestQuestionComesBackAfterTheActivityIsRecreatedAndGoesOn() {
        userWithBookmarks(listOf(101, 102))
        var main = openTestTypes(2)
        main.findViewById<View>(R.id.imageView3).performClick()
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        idle()
        // The first question is answered before the screen is re-created.
        assertEquals("achieve", main.page(0).text(R.id.tv_question).toString())
        main.answer(0, right = true)
        idle(600)

        // Rebuilt after question 1 was answered and the pager moved on; it must resume on question
        // 2 in the same order.
        main = recreate()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        idle()
        assertEquals(R.id.bookmarkBasicTestFragment, main.destination())
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals("( 2 / 2 )", main.page(1).text(R.id.tv_index).toString())
        assertEquals("absent", main.page(1).text(R.id.tv_question).toString())
        main.answer(1, right = false)
        idle()
        assertEquals(R.id.bookmarkTestDoneFragment, main.destination())
        // 1 right: the answer given before the rebuild still counts.
        assertEquals("1", main.findViewById<TextView>(R.id.tv_right).text.toString())
        // No second test request after the rebuild.
        assertEquals(listOf("/test/bookmarks"), requests("GET", "/test/"))
    }

    @Test
    fun timeAttackQuestionComesBackAfterTheActivityIsRecreatedAndGoesOn() {
        userWithBookmarks(listOf(101, 102))
        var main = openTestTypes(2)
        main.findViewById<View>(R.id.imageView2).performClick()
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        idle()
        // The first question is answered before the screen is re-created.
        assertEquals("achieve", main.page(0).text(R.id.tv_question).toString())
        main.answer(0, right = true)
        idle()

        // Rebuilt after question 1 was answered; the timed test must also resume on question 2.
        main = recreate()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        idle()
        assertEquals(R.id.bookmarkTimeAttackTestFragment, main.destination())
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals("( 2 / 2 )", main.page(1).text(R.id.tv_index).toString())
        assertEquals("absent", main.page(1).text(R.id.tv_question).toString())
        main.answer(1, right = false)
        idle()
        assertEquals(R.id.bookmarkTestDoneFragment, main.destination())
        assertEquals("1", main.findViewById<TextView>(R.id.tv_right).text.toString())
        assertEquals(listOf("/test/bookmarks"), requests("GET", "/test/"))
    }

    @Test
    fun timeAttackBookmarkTestCountsDownEachQuestionAndBackLeavesTheResult() {
        userWithBookmarks(listOf(101, 102))
        val main = openTestTypes(2)
        main.findViewById<View>(R.id.imageView2).performClick()
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        assertEquals(R.id.bookmarkTimeAttackTestFragment, main.destination())
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
        // Each question starts its own countdown from the test's 10 seconds, shown as two digits.
        idle(100)
        val timer = main.findViewById<TextView>(R.id.tv_timer)
        // Read 100 ms in, the timer shows 10 or 9 depending on how the count rounds, so later
        // values are checked relative to it.
        val start = timer.text.toString().toInt()
        assertTrue(start in 9..10)
        // 3.5 s later the display is three lower, padded to two digits.
        idle(3500)
        assertEquals("%02d".format(start - 3), timer.text.toString())
        // 100 + 3500 + 6600 = 10200 ms passes the 10 s, so the unanswered question times out and
        // the pager moves to question 2.
        idle(6600)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        // The second question starts its own count from 10.
        val next = timer.text.toString().toInt()
        assertTrue(next in 9..10)
        idle(2500)
        assertEquals("%02d".format(next - 2), timer.text.toString())
        main.answer(1, right = true)
        idle()
        assertEquals(R.id.bookmarkTestDoneFragment, main.destination())
        // 1 of 2: the timed-out question counts as not right.
        assertEquals("1", main.findViewById<TextView>(R.id.tv_right).text.toString())
        assertEquals("/2", main.findViewById<TextView>(R.id.tv_all).text.toString())

        // Back from this result goes straight to the tab; the right answer's word 101 lost its
        // bookmark and 102 remains.
        main.onBackPressed()
        idle()
        assertEquals(R.id.bookmarkMainFragment, main.destination())
        waitUntil { main.rows().adapter?.itemCount == 1 }
        assertEquals(listOf(102), backend.store.bookmarksOf(user).map { it.wordId })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun bookmarkResultShowsScoreDropsRightWordsSharesAndSavesTogglesOnHome() {
        userWithBookmarks(listOf(101, 102, 103))
        val main = openTestTypes(3)
        main.findViewById<View>(R.id.imageView3).performClick()
        main.findViewById<View>(R.id.btn_test).performClick()
        idle()
        waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 3 }
        idle()
        main.answer(0, right = true)
        idle(600)
        main.answer(1, right = false)
        idle(600)
        main.answer(2, right = true)
        idle()
        assertEquals(R.id.bookmarkTestDoneFragment, main.destination())

        assertEquals("2", main.findViewById<TextView>(R.id.tv_right).text.toString())
        assertEquals("/3", main.findViewById<TextView>(R.id.tv_all).text.toString())
        // 2 / 3 = 66.6…%, shown cut down to 66, not rounded to 67.
        assertEquals("정답률 66%", main.findViewById<TextView>(R.id.tv_rate).text.toString())
        val rows = main.rows()
        assertEquals(3, rows.adapter!!.itemCount)
        val row = { i: Int -> rows.findViewHolderForAdapterPosition(i)!!.itemView }
        // Rows follow the question order, each marked right or wrong.
        assertEquals(listOf("attend", "achieve", "absent"), (0..2).map { row(it).text(R.id.tv_eng).toString() })
        assertEquals(listOf("다니다", "이루다", "결석한"), (0..2).map { row(it).text(R.id.tv_kor).toString() })
        assertEquals(listOf(R.drawable.img_test_right, R.drawable.img_test_wrong, R.drawable.img_test_right),
            (0..2).map { row(it).image(R.id.img_answer) })
        // A row counts as bookmarked when its button shows the checked icon; only the wrongly
        // answered word keeps one.
        val bookmarked = { i: Int -> row(i).image(R.id.btn_bookmark) == R.drawable.icon_bookmark_checked }
        assertEquals(listOf(false, true, false), (0..2).map(bookmarked))

        // Words answered right leave the bookmark list at once.
        waitUntil { requests("DELETE", "/bookmarks").isNotEmpty() }
        // Both right answers' bookmarks go in one delete: ids 3 and 1, for words 103 and 101, in
        // the order written in the query.
        assertEquals(listOf("/bookmarks?bookmarkIds=[3, 1]"), requests("DELETE", "/bookmarks"))
        assertEquals(listOf(102), backend.store.bookmarksOf(user).map { it.wordId })

        // Keep "attend" after all, drop "achieve": saved when the user leaves.
        row(0).findViewById<View>(R.id.btn_bookmark).performClick()
        row(1).findViewById<View>(R.id.btn_bookmark).performClick()
        idle()
        assertEquals(listOf(true, false, false), (0..2).map(bookmarked))

        // Gives the package manager an activity that handles the story share action for images, so
        // the share intent has a target.
        val share = ComponentName("com.instagram.android", "com.instagram.android.StoryShare")
        shadowOf(main.packageManager).addActivityIfNotPresent(share)
        shadowOf(main.packageManager).addIntentFilterForActivity(share, IntentFilter("com.instagram.share.ADD_TO_STORY").apply { addDataType("image/*") })
        main.findViewById<View>(R.id.btn_insta_share).performClick()
        idle()
        val shared = shadowOf(main).nextStartedActivity
        assertEquals("com.instagram.share.ADD_TO_STORY", shared.action)
        // The image goes as a content URI under the app's provider authority.
        assertEquals("com.beltatro.clabvoca.provider", shared.data!!.authority)
        // The backend records the share for this user, and there is still one delete request, so
        // sharing saved no bookmark changes.
        waitUntil { backend.store.instagramShares == listOf(user.id) }
        assertEquals(1, requests("DELETE", "/bookmarks").size)

        // Going home saves the toggles: one POST re-adding word 103 and one delete of bookmark 2,
        // three non-GET bookmark requests with the earlier delete.
        main.findViewById<View>(R.id.btn_home).performClick()
        idle()
        assertEquals(R.id.bookmarkMainFragment, main.destination())
        waitUntil { backend.requests.count { it.path.startsWith("/bookmarks") && it.method != "GET" } == 3 }
        // Word ids travel as a bracketed list inside a string field.
        assertEquals("{\"type\":\"1\",\"wordIds\":\"[103]\"}", backend.requests.single { it.method == "POST" && it.path == "/bookmarks" }.body)
        assertEquals("/bookmarks?bookmarkIds=[2]", requests("DELETE", "/bookmarks").last())
        assertEquals(listOf(103), backend.store.bookmarksOf(user).map { it.wordId })
        waitUntil { main.rows().adapter?.itemCount == 1 && main.destination() == R.id.bookmarkMainFragment }
    }

    @Test
    fun questionsWithFewerThanFourChoicesTakeATapInBothTestTypes() {
        // A word book of three words has three choices a question.
        backend.stop()
        // The old stub is stopped first, and the @After step stops this new one through the same
        // field.
        backend = StubBackend(Store(loadWords().take(3)))
        // Set before any activity starts, so the app talks to the new stub.
        System.setProperty("clabvoca.baseUrl", backend.start())
        userWithBookmarks(backend.store.words.map { it.id })
        // Both types in one run, basic then time attack; openTestTypes builds a fresh activity
        // each round.
        for (type in listOf(R.id.imageView3, R.id.imageView2)) {
            val main = openTestTypes(3)
            main.findViewById<View>(type).performClick()
            main.findViewById<View>(R.id.btn_test).performClick()
            idle()
            waitUntil { main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount == 3 }
            idle()
            val options = main.answer(0, right = false).findViewById<ViewGroup>(R.id.layout_option)
            assertEquals(3, options.childCount)
            // After one answer no option stays clickable, so a second tap cannot change it.
            assertTrue((0 until 3).none { options.getChildAt(it).isClickable })
            idle(600)
            assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        }
    }
}
