/*
 * Exercises the my-page tab of MainActivity: the menu, my info, theme and font customizing,
 * customer service and the policy texts. openMyPage stores the activity in main, which
 * destination, view, click, back, navHost and sheet all read. It must therefore run first, and
 * again whenever the activity is recreated or restarted through the splash. Confirmation sheets
 * are found in the nav host's child fragments; answerSheet checks a button's label before it
 * clicks that button. The requests sent are checked by filtering the backend's log by method and
 * path.
 */
package com.beltatro.clabvoca

import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import androidx.navigation.findNavController
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.TimePickerDialog
import com.beltatro.clabvoca.view.activity.LoginActivity
import com.beltatro.clabvoca.view.activity.MainActivity
import com.beltatro.clabvoca.view.activity.SplashActivity
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 8: the my-page tab and its screens (my info, customizing, customer service, policies). */
class MyPageTest : AppTestBase() {
    /**
     * Reading main before openMyPage throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** MainActivity with a signed-up user, switched to the my-page tab. */
    private fun openMyPage(activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
        main = activity
        idle()
        // Setting the selected item navigates the bottom navigation to the my-page tab.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.myPageMainFragment
        idle()
        assertEquals(R.id.myPageMainFragment, destination())
    }

    private fun destination() = main.findNavController(R.id.nav_main_host_fragment).currentDestination!!.id

    /**
     * T is inferred at each call site; asking for the wrong type fails with a ClassCastException
     * where the view is used.
     */
    private fun <T : View> view(id: Int): T = main.findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    private fun back() {
        main.onBackPressed()
        idle()
    }

    private fun navHost() = main.supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment)!!

    /** The newest bottom sheet the current screen shows (its lines, then a click on one of its two buttons). */
    private fun sheet(): BottomSheetDialog = navHost().childFragmentManager.fragments.filterIsInstance<BottomSheetDialog>().last()

    /**
     * requireView throws if the sheet has no view yet, so callers click and idle before they read
     * it.
     */
    private fun sheetTexts() = sheet().requireView().let { v ->
        listOf(v.findViewById<TextView>(R.id.tv_first_line).text.toString(), v.findViewById<TextView>(R.id.tv_second_line).text.toString())
    }

    /**
     * Checking the label first makes sure the intended button of the two is clicked.
     */
    private fun answerSheet(button: Int, text: String) {
        val b = sheet().requireView().findViewById<TextView>(button)
        assertEquals(text, b.text.toString())
        b.performClick()
        idle()
    }

    /**
     * filter returns every match, possibly none, so callers can assert absence as well as count.
     */
    private fun requestsTo(method: String, path: String) = backend.requests.filter { it.method == method && it.path == path }

    @Test
    fun myPageMenuOpensEachScreen() {
        signedUpUser()
        openMyPage()
        assertTrue(shows(main, "마이 페이지"))
        for ((button, target) in listOf(
            R.id.btn_myinfo to R.id.myInfoFragment, R.id.btn_customizing to R.id.customizingFragment,
            R.id.btn_cs to R.id.CSMainFragment, R.id.btn_policy to R.id.policyMainFragment
        )) {
            click(button)
            assertEquals(target, destination())
            // The bottom navigation is hidden on each sub-screen.
            assertEquals(View.GONE, view<View>(R.id.nav_view).visibility)
            back()
            assertEquals(R.id.myPageMainFragment, destination())
        }
    }

    @Test
    fun myInfoShowsUserAndSendsEachChange() {
        val token = signedUpUser()
        // The stored "21:30" is shown as "매일 오후 9시 30분", converted to a 12-hour clock with an
        // afternoon marker.
        backend.store.userByToken(token)!!.alarmTime = "21:30"
        openMyPage()
        click(R.id.btn_myinfo)
        waitUntil { view<TextView>(R.id.tv_email).text.isNotEmpty() }
        assertEquals("user1@kakao.example", view<TextView>(R.id.tv_email).text.toString())
        assertEquals("테스터", view<TextView>(R.id.edt_nickname).text.toString())
        assertTrue(view<Switch>(R.id.switch1).isChecked)
        assertTrue(view<Switch>(R.id.switch2).isChecked)
        assertEquals("매일 오후 9시 30분", view<TextView>(R.id.tv_alarm_time).text.toString())
        assertEquals("20개", view<Spinner>(R.id.spinner).selectedItem)

        // Nickname: a bad one only shows the rule, a good one is sent.
        view<TextView>(R.id.edt_nickname).text = "nick"
        // "nick" uses Latin letters, so it fails the Hangul rule and nothing is sent.
        click(R.id.btn_nickname_edit)
        assertTrue(shows(main, "닉네임을 확인해주세요. (한글 2-6자)"))
        assertTrue(requestsTo("PUT", "/user/nickname").isEmpty())
        view<TextView>(R.id.edt_nickname).text = "새이름"
        click(R.id.btn_nickname_edit)
        waitUntil { shows(main, "닉네임이 변경되었습니다.") }
        assertEquals("{\"nickname\":\"새이름\"}", requestsTo("PUT", "/user/nickname").single().body)

        // Lock off: asks, then sends is_complete true.
        click(R.id.switch1)
        assertEquals(listOf("정말", "모든 컨텐츠 잠금을 해제하시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_second, "네.")
        waitUntil { requestsTo("PUT", "/learningStatus").isNotEmpty() }
        assertEquals("{\"is_complete\":true}", requestsTo("PUT", "/learningStatus").single().body)
        idle()
        assertFalse(view<Switch>(R.id.switch1).isChecked)

        // Alarm off: asks, then sends "".
        click(R.id.switch2)
        assertEquals(listOf("알림을", "꺼두시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_second, "네, 끌래요.")
        waitUntil { view<TextView>(R.id.tv_alarm_time).visibility == View.GONE }
        assertEquals("{\"alarm_time\":\"\"}", requestsTo("PUT", "/user/alarmTime").single().body)
        assertFalse(view<Switch>(R.id.switch2).isChecked)

        // Alarm on: the picker offers :00 and :30 only; 7:30 is sent as "07:30".
        click(R.id.switch2)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        val timePicker = picker.findViewById<TimePicker>(R.id.time_picker)
        // "minute" is the framework's NumberPicker inside the spinner-mode TimePicker.
        val minutes = timePicker.findViewById<NumberPicker>(android.content.res.Resources.getSystem().getIdentifier("minute", "id", "android"))
        assertEquals(listOf("00", "30"), minutes.displayedValues.toList())
        timePicker.hour = 7
        // The minute picker has only two values, so index 1 means :30; 7 o'clock and :30 are sent
        // zero-padded as "07:30" and shown with the morning marker.
        minutes.value = 1
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { view<TextView>(R.id.tv_alarm_time).visibility == View.VISIBLE }
        assertEquals("{\"alarm_time\":\"07:30\"}", requestsTo("PUT", "/user/alarmTime").last().body)
        assertEquals("매일 오전 7시 30분", view<TextView>(R.id.tv_alarm_time).text.toString())
        assertTrue(view<Switch>(R.id.switch2).isChecked)

        // Daily count: asks, then sends the count.
        view<Spinner>(R.id.spinner).setSelection(2)
        // The selection callback is posted, so the sheet appears only after this idle.
        idle(100)
        assertEquals(listOf("현재까지 학습한 진도에 따라 Day가 변경됩니다.", "정말 50개로 바꾸시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_second, "네")
        waitUntil { shows(main, "업데이트가 완료되었습니다.") }
        assertEquals("{\"dailyWordAmount\":50}", requestsTo("PUT", "/user/dailyWord").single().body)
        assertEquals(3, backend.store.userByToken(token)!!.dailyWordId)
        assertEquals("50개", view<Spinner>(R.id.spinner).selectedItem)

        // Logout: once confirmed, the login is cleared, then the splash leads to the login screen.
        click(R.id.btn_logout)
        assertEquals(listOf("정말", "로그아웃 하시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_second, "네, 로그아웃 할래요.")
        assertNull(AppPreferences.accessToken)
        assertTrue(main.isFinishing)
        val splash = follow(main, SplashActivity::class.java)
        // After 1500 ms the splash moves on to login, since no token is stored any more.
        idle(1500)
        val login = follow(splash, LoginActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btn_kakao_login).visibility)
    }

    @Test
    fun myInfoLockOnAlarmPickerCancelOrWholeHourAndDeclinedCount() {
        // dailyWordId 2 shows "30개"; isComplete 1 leaves the lock switch off, and with no alarm
        // time the alarm switch is off and the time row hidden.
        val token = signedUpUser(dailyWordId = 2)
        backend.store.userByToken(token)!!.isComplete = 1
        openMyPage()
        click(R.id.btn_myinfo)
        waitUntil { view<TextView>(R.id.tv_email).text.isNotEmpty() }
        assertFalse(view<Switch>(R.id.switch1).isChecked)
        assertFalse(view<Switch>(R.id.switch2).isChecked)
        assertEquals(View.GONE, view<View>(R.id.tv_alarm_time).visibility)
        assertEquals("30개", view<Spinner>(R.id.spinner).selectedItem)

        // Lock on: asks, then sends is_complete false.
        click(R.id.switch1)
        assertEquals(listOf("Lock 기능을 설정해", "차례대로 학습하시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_second, "네.")
        waitUntil { view<Switch>(R.id.switch1).isChecked }
        assertEquals("{\"is_complete\":false}", requestsTo("PUT", "/learningStatus").single().body)

        // Alarm on, picker cancelled: the switch goes off again and nothing is sent.
        click(R.id.switch2)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(view<Switch>(R.id.switch2).isChecked)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // Alarm on at a whole hour: "12:00", shown without minutes.
        click(R.id.switch2)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        val timePicker = picker.findViewById<TimePicker>(R.id.time_picker)
        timePicker.hour = 12
        // Minute index 0 is :00, so noon is sent as "12:00" and shown as "매일 오후 12시" without
        // minutes.
        timePicker.findViewById<NumberPicker>(android.content.res.Resources.getSystem().getIdentifier("minute", "id", "android")).value = 0
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { view<TextView>(R.id.tv_alarm_time).visibility == View.VISIBLE }
        assertEquals("{\"alarm_time\":\"12:00\"}", requestsTo("PUT", "/user/alarmTime").single().body)
        assertEquals("매일 오후 12시", view<TextView>(R.id.tv_alarm_time).text.toString())

        // Daily count declined: the spinner goes back and nothing is sent.
        view<Spinner>(R.id.spinner).setSelection(0)
        idle(100)
        assertEquals("정말 20개로 바꾸시겠습니까?", sheetTexts()[1])
        answerSheet(R.id.btn_first, "아니요.")
        idle(100)
        assertEquals("30개", view<Spinner>(R.id.spinner).selectedItem)
        assertTrue(requestsTo("PUT", "/user/dailyWord").isEmpty())
        assertEquals(2, backend.store.userByToken(token)!!.dailyWordId)

        // Logout declined: the login stays.
        click(R.id.btn_logout)
        answerSheet(R.id.btn_first, "아니요.")
        assertEquals(token, AppPreferences.accessToken)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aSheetShownWhenTheScreenIsRecreatedClosesAndTheScreenStays() {
        val token = signedUpUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openMyPage(controller.get())
        click(R.id.btn_myinfo)
        click(R.id.btn_logout)
        sheet()
        // recreate() gives a new activity instance, so main is replaced for the helpers to use.
        main = controller.recreate().get()
        idle()
        assertEquals(R.id.myInfoFragment, destination())
        // The sheet that was showing before recreation is gone, while the my-info screen and the
        // stored login remain.
        assertTrue(navHost().childFragmentManager.fragments.none { it is BottomSheetDialog })
        waitUntil { view<TextView>(R.id.tv_email).text.isNotEmpty() }
        assertEquals(token, AppPreferences.accessToken)
    }

    @Test
    fun customizingSaysWhenUnchangedElseAsksStoresAndRestarts() {
        signedUpUser()
        openMyPage()
        click(R.id.btn_customizing)
        // Choosing the theme already in use shows a notice instead of asking.
        click(R.id.btn_theme)
        click(R.id.basic_theme)
        assertTrue(shows(main, "현재 테마와 동일합니다."))
        click(R.id.pastel_theme)
        assertEquals(listOf("파스텔 테마로", "테마를 바꾸시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_second, "네.")
        // The pastel theme is stored as 1; the app then finishes and restarts through the splash.
        assertEquals(1, AppPreferences.theme)
        assertTrue(main.isFinishing)
        var splash = follow(main, SplashActivity::class.java)
        assertTrue(splash.findViewById<View>(R.id.imageView6) != null)
        idle(1500)
        openMyPage(follow(splash, MainActivity::class.java))
        // After the restart the activity uses the pastel theme style.
        assertEquals(R.style.Theme_PastelTheme, shadowOf(main).callGetThemeResId())
        click(R.id.btn_customizing)
        click(R.id.btn_font)
        click(R.id.font_1)
        assertTrue(shows(main, "현재 폰트와 동일합니다."))
        click(R.id.font_2)
        assertEquals(listOf("빙그레체로", "글씨체를 바꾸시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_second, "네.")
        // font_2 is stored as 1, and font_1, the current font, as the default 0.
        assertEquals(1, AppPreferences.font)
        assertTrue(main.isFinishing)
        splash = follow(main, SplashActivity::class.java)
        idle(1500)
        openMyPage(follow(splash, MainActivity::class.java))
    }

    @Test
    fun customizingDeclinedKeepsThemeAndFont() {
        signedUpUser()
        // With theme 1 stored, the basic theme counts as a change, so the app asks first.
        AppPreferences.theme = 1
        openMyPage()
        click(R.id.btn_customizing)
        click(R.id.btn_theme)
        click(R.id.basic_theme)
        assertEquals(listOf("기본 테마로", "테마를 바꾸시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_first, "아니요.")
        click(R.id.btn_font)
        click(R.id.font_3)
        assertEquals(listOf("나눔 명조체로", "글씨체를 바꾸시겠습니까?"), sheetTexts())
        answerSheet(R.id.btn_first, "아니요.")
        assertEquals(1, AppPreferences.theme)
        assertEquals(0, AppPreferences.font)
        // Declining both sheets keeps the stored values and starts no restart.
        assertFalse(main.isFinishing)
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertEquals(R.id.customizingFragment, destination())
    }

    @Test
    fun customerServiceFaqTogglesAndInquiryIsCheckedThenSent() {
        signedUpUser()
        openMyPage()
        click(R.id.btn_cs)
        click(R.id.btn_faq)
        assertEquals(R.id.FAQFragment, destination())
        for ((q, a) in listOf(R.id.btn_q_1 to R.id.answer1, R.id.btn_q_2 to R.id.answer2, R.id.btn_q_3 to R.id.answer3)) {
            // Each answer is hidden until its question is tapped, and a second tap hides it again.
            assertFalse(view<View>(a).isShown)
            click(q)
            assertTrue(view<View>(a).isShown)
            click(q)
            assertFalse(view<View>(a).isShown)
        }
        back()
        click(R.id.btn_one_one)
        assertEquals(R.id.oneAndOneQuestionFragment, destination())
        val question = "단어 발음 듣기가 되지 않습니다. 확인 부탁드립니다."
        view<TextView>(R.id.input_email).text = "me@mail"
        view<TextView>(R.id.input_inquiry).text = question
        click(R.id.btn_send)
        // "me@mail" has no dot after the @, so the email format check refuses it.
        assertTrue(shows(main, "이메일 형식을 확인해주세요."))
        view<TextView>(R.id.input_email).text = "me@mail.example"
        view<TextView>(R.id.input_inquiry).text = "소리가 안 나요."
        click(R.id.btn_send)
        // The short inquiry is under the 20-character minimum, so nothing is sent.
        assertTrue(shows(main, "문의 사항은 20자 이상 작성해주세요."))
        assertTrue(requestsTo("POST", "/inquiry").isEmpty())

        view<TextView>(R.id.input_inquiry).text = question
        click(R.id.btn_send)
        // After a successful send, the app returns to the customer service main screen and shows a
        // completion message.
        waitUntil { destination() == R.id.CSMainFragment }
        assertTrue(shows(main, "전송이 완료되었습니다."))
        assertEquals("{\"question\":\"$question\",\"senderEmail\":\"me@mail.example\"}", requestsTo("POST", "/inquiry").single().body)
        assertEquals(question, backend.store.inquiries.single().question)
    }

    @Test
    fun policiesOpenPersonalInformationAndServiceTerms() {
        signedUpUser()
        openMyPage()
        click(R.id.btn_policy)
        click(R.id.btn_personal)
        // The my-page graph uses policyDetailFragment, a different destination from the sign-up
        // one.
        assertEquals(R.id.policyDetailFragment, destination())
        assertEquals("개인정보 처리방침", view<TextView>(R.id.title).text.toString())
        assertTrue(view<TextView>(R.id.content).text.contains("1. 개인정보의 처리 목적"))
        back()
        click(R.id.btn_service)
        assertEquals("서비스 이용약관", view<TextView>(R.id.title).text.toString())
        assertTrue(view<TextView>(R.id.content).text.contains("제1조 (목적)"))
    }
}
