/*
 * Drives the social login and the three-step sign-up under Robolectric, with the backend's user
 * store and request log both seeded beforehand and inspected afterwards. LoginActivity posts the
 * login, then sends the FCM token and opens either SignUpActivity or MainActivity, depending on
 * how far the user's profile has got. SignUpActivity moves through its nav graph: form, serial
 * code, then word count. It starts at the step chosen by the "destination" extra. AppPreferences
 * and the store persist within a test, so each test seeds them before it builds an activity, and
 * reads them back afterwards.
 */
package com.beltatro.clabvoca

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.view.activity.LoginActivity
import com.beltatro.clabvoca.view.activity.MainActivity
import com.beltatro.clabvoca.view.activity.SignUpActivity
import com.beltatro.clabvoca.view.activity.SplashActivity
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

class LoginSignUpTest : AppTestBase() {

    /** Robolectric's spinner otherwise reports a selection with no view, which a real Spinner never does. */
    @Before
    fun realSpinner() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    /**
     * System properties are process-wide, so clearing this one keeps the real-spinner mode from
     * leaking into other tests that run in the same JVM.
     */
    @After
    fun shadowSpinner() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** SignUpActivity as LoginActivity opens it for a login [pagecode] 0-2. */
    private fun signUp(pagecode: Int): SignUpActivity {
        // The page code picks the first step: 0 opens signUpFragment, 1 opens serialCodeFragment
        // and 2 opens wordCountSelectionFragment, as the back-button test pairs them.
        val intent = Intent(RuntimeEnvironment.getApplication(), SignUpActivity::class.java).putExtra("destination", pagecode)
        // setup() takes the activity through create, start and resume; settle() then runs the
        // navigation it posted, so step() sees the chosen start destination.
        return Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * The !! fails fast if the nav graph has not been set yet, for example if this is called on an
     * activity that was never set up.
     */
    private fun step(a: SignUpActivity) = a.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /** Runs what the UI posted (no network involved), moving the main clock by [millis]. */
    private fun settle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A tap, then half a second for what it shows (a snackbar replacing another animates in that time). */
    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        settle(500)
    }

    /**
     * single throws when no request or more than one request matches, so each lookup also asserts
     * that the call was made exactly once.
     */
    private fun request(method: String, path: String) = backend.requests.single { it.method == method && it.path == path }

    /** A user logged in with Kakao who has no profile yet; returns the server token the app holds. */
    private fun loggedIn(): String {
        // Login type 1 goes with Kakao, matching the body expected in the first test; the user
        // gets no nickname, so the app treats the profile as unfinished.
        val (token, _) = backend.store.login("kakao-access-token", 1)
        AppPreferences.setAccessToken(token)
        return token
    }

    /**
     * createdFromResId names the drawable resource the icon was set from, which is how the tests
     * read the checked state of an agreement box.
     */
    private fun checkIcon(a: Activity, id: Int) =
        shadowOf(a.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun kakaoLoginOfNewUserSendsFcmTokenAndOpensSignUpForm() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_kakao_login).performClick()
        // The login answer arrives asynchronously, so the test polls for a recorded activity start
        // instead of settling the looper once.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }

        assertEquals(2, backend.requests.size)
        // Destructuring relies on the order checked above: the login comes first and the FCM
        // update second.
        val (post, fcm) = backend.requests
        assertEquals("POST /login 200", "${post.method} ${post.path} ${post.status}")
        assertEquals("{\"access_token\":\"kakao-access-token\",\"login_type\":1}", post.body)
        val token = AppPreferences.accessToken!!
        // The token the app saved must belong to the only user the store created.
        assertEquals(backend.store.users.single(), backend.store.userByToken(token))
        assertEquals("PUT /user/fcm 200", "${fcm.method} ${fcm.path} ${fcm.status}")
        assertEquals(token, fcm.authorization)
        assertEquals("fcm-registration-token", backend.store.users.single().fcmToken)

        val signUp = follow(login, SignUpActivity::class.java)
        assertEquals(R.id.signUpFragment, step(signUp))
        // Login stays open when sign-up follows; only the path to MainActivity finishes it, as the
        // Naver test checks.
        assertFalse(login.isFinishing)
        assertFalse(AppPreferences.signUpDone)
    }

    @Test
    fun aLoginAnsweredWithAnEmptyOrNonJsonErrorBodyStopsLoadingAndStays() {
        var page = ""
        var answered = 0
        // Port 0 lets the OS pick a free loopback port, and backlog 0 takes the system default.
        val gateway = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        gateway.createContext("/") { ex ->
            val bytes = page.toByteArray()
            // A length of -1 tells HttpServer to send no body, so the empty case answers 502 with
            // no content rather than with a chunked empty body.
            ex.sendResponseHeaders(502, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            // The counter is raised only after the body has been written, so waitUntil { answered
            // > i } waits for the i-th reply to be complete.
            answered++
        }
        gateway.start()
        // Points the app's base URL at the gateway so that the login request reaches it instead of
        // the backend.
        System.setProperty("clabvoca.baseUrl", "http://127.0.0.1:${gateway.address.port}/")
        try {
            // Round 0 answers with HTML that is not JSON and round 1 with an empty body; i is also
            // the number of replies expected before the round.
            for ((i, body) in listOf("<html>502 Bad Gateway</html>", "").withIndex()) {
                page = body
                val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
                login.findViewById<View>(R.id.btn_kakao_login).performClick()
                waitUntil { answered > i }
                // The short idle lets the error handling the response triggered run on the main
                // looper before the checks.
                idle(100)
                assertEquals(View.GONE, login.findViewById<View>(R.id.loader).visibility)
                assertNull(shadowOf(login).peekNextStartedActivity())
            }
        } finally {
            gateway.stop(0)
        }
    }

    @Test
    fun naverLoginPagecodePicksSerialStepWordCountStepOrMain() {
        // Login type 2 goes with Naver; the nickname and ageType filled in next mark the form step
        // as done.
        val (naverToken, user) = backend.store.login("naver-access-token", 2)
        user.nickname = "네이버"
        user.ageType = 3
        // Each round adds progress: an uncertified user gets the serial step, certify() leads to
        // the word-count step, and a dailyWordId leads to MainActivity, which 0 stands for here.
        for (expected in listOf(R.id.serialCodeFragment, R.id.wordCountSelectionFragment, 0)) {
            if (expected == R.id.wordCountSelectionFragment) backend.store.certify(naverToken)
            if (expected == 0) user.dailyWordId = 2
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<View>(R.id.btn_naver_login).performClick()
            waitUntil { shadowOf(login).peekNextStartedActivity() != null }
            assertEquals("{\"access_token\":\"naver-access-token\",\"login_type\":2}", backend.requests.last { it.path == "/login" }.body)
            val fcm = backend.requests.last()
            assertEquals("/user/fcm ${AppPreferences.accessToken}", "${fcm.path} ${fcm.authorization}")
            assertEquals("네이버", AppPreferences.userNickname)
            if (expected == 0) {
                follow(login, MainActivity::class.java)
                assertTrue(AppPreferences.signUpDone)
                assertTrue(login.isFinishing)
            } else {
                assertEquals(expected, step(follow(login, SignUpActivity::class.java)))
                assertFalse(AppPreferences.signUpDone)
                assertFalse(login.isFinishing)
            }
        }
        // Repeated logins with the same Naver token reuse the one stored user.
        assertEquals(1, backend.store.users.size)
    }

    @Test
    fun signUpFormChecksNicknameGradeAndAgreementsThenSendsProfile() {
        val token = loggedIn()
        val a = signUp(0)
        val nickname = a.findViewById<EditText>(R.id.edt_nickname)
        val spinner = a.findViewById<Spinner>(R.id.spinner)

        // Checks run in order: nickname, then grade, then agreements. An empty form therefore
        // shows only the nickname rule.
        click(a, R.id.btn_signup)
        assertTrue(shows(a, "닉네임을 확인해주세요. (한글 2-6자)"))
        // Surrounding spaces are trimmed, so the nickname sent below is "테스터" without spaces.
        nickname.setText(" 테스터 ")
        click(a, R.id.btn_signup)
        assertTrue(shows(a, "학년을 선택해주세요."))
        // The age_type sent equals the spinner position: position 2 is sent as age_type 2, and the
        // next test sends positions 1 and 7 the same way.
        spinner.setSelection(2)
        // The spinner reports the new selection through a posted callback, which this settle runs.
        settle(100)
        assertEquals("중학교 2학년", spinner.selectedItem)
        click(a, R.id.btn_signup)
        assertTrue(shows(a, "필수 약관 동의를 해주세요."))
        // Nothing is sent until every check passes.
        assertTrue(backend.requests.isEmpty())

        val on = R.drawable.icon_unchecked_white_bg_copy
        val off = R.drawable.icon_unchecked_white_bg
        val boxes = listOf(R.id.btn_all, R.id.btn_policy_1, R.id.btn_policy_2)
        // The all box sets both required boxes, and a second tap clears all three.
        click(a, R.id.btn_all)
        assertEquals(listOf(on, on, on), boxes.map { checkIcon(a, it) })
        click(a, R.id.btn_all)
        assertEquals(listOf(off, off, off), boxes.map { checkIcon(a, it) })
        click(a, R.id.btn_policy_1)
        assertEquals(listOf(off, on, off), boxes.map { checkIcon(a, it) })
        // Checking both required boxes one by one also checks the all box, while checking one
        // alone leaves it off.
        click(a, R.id.btn_policy_2)
        assertEquals(listOf(on, on, on), boxes.map { checkIcon(a, it) })

        click(a, R.id.btn_signup)
        waitUntil { step(a) == R.id.serialCodeFragment }
        val put = request("PUT", "/user")
        // The authorization value is the raw stored token, and the body carries the grade position
        // and the trimmed nickname.
        assertEquals("{\"age_type\":2,\"nickname\":\"테스터\"} 200 $token", "${put.body} ${put.status} ${put.authorization}")
        assertEquals("테스터", AppPreferences.userNickname)
        assertEquals("테스터", backend.store.userByToken(token)!!.nickname)
    }

    @Test
    fun nicknameMustBeTwoToSixHangulLetters() {
        loggedIn()
        val a = signUp(0)
        a.findViewById<Spinner>(R.id.spinner).setSelection(1)
        settle(100)
        click(a, R.id.btn_all)
        // Rejected cases: one letter, seven letters, Latin letters, a digit, an inner space, and
        // consonant jamo that form no syllable.
        for (bad in listOf("가", "가나다라마바사", "tester", "테스터1", "테 스터", "ㅌㅅㅌ")) {
            a.findViewById<EditText>(R.id.edt_nickname).setText(bad)
            click(a, R.id.btn_signup)
            assertTrue(bad, shows(a, "닉네임을 확인해주세요. (한글 2-6자)"))
        }
        assertTrue(backend.requests.isEmpty())
        // Six syllables, the upper bound, pass.
        a.findViewById<EditText>(R.id.edt_nickname).setText("가나다라마바")
        click(a, R.id.btn_signup)
        waitUntil { step(a) == R.id.serialCodeFragment }
        // two letters pass as well, on a fresh form
        val b = signUp(0)
        b.findViewById<Spinner>(R.id.spinner).setSelection(7)
        settle(100)
        click(b, R.id.btn_all)
        b.findViewById<EditText>(R.id.edt_nickname).setText("가나")
        click(b, R.id.btn_signup)
        waitUntil { step(b) == R.id.serialCodeFragment }
        assertEquals(listOf("{\"age_type\":1,\"nickname\":\"가나다라마바\"}", "{\"age_type\":7,\"nickname\":\"가나\"}"),
            backend.requests.map { it.body })
    }

    @Test
    fun policyLinksOpenPersonalAndServiceTexts() {
        loggedIn()
        val a = signUp(0)
        // Sign-up uses policyDetailFragment2, whereas the my-page graph shows policies in
        // policyDetailFragment.
        click(a, R.id.tv_policy_personal)
        assertEquals(R.id.policyDetailFragment2, step(a))
        assertEquals("개인정보 처리방침", a.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(a.findViewById<TextView>(R.id.content).text.contains("개인정보의 처리 목적"))
        // Back from the policy text returns to the form step.
        a.onBackPressed()
        settle()
        assertEquals(R.id.signUpFragment, step(a))
        click(a, R.id.tv_policy_service)
        assertEquals("서비스 이용약관", a.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(a.findViewById<TextView>(R.id.content).text.contains("제1조 (목적)"))
    }

    @Test
    fun serialCodeIsRequiredAndEveryCodeIsRefusedWithTheDetailShown() {
        val token = loggedIn()
        backend.store.userByToken(token)!!.apply { nickname = "테스터"; ageType = 1 }
        val a = signUp(1)
        assertEquals(R.id.serialCodeFragment, step(a))
        // Input made only of spaces counts as empty and is not sent.
        a.findViewById<EditText>(R.id.edt_serial_code).setText("   ")
        click(a, R.id.btn_verify)
        assertTrue(shows(a, "시리얼 코드를 입력해주세요."))
        assertTrue(backend.requests.isEmpty())

        // The spaces around the code are trimmed before it is sent, as the body checked below
        // shows.
        a.findViewById<EditText>(R.id.edt_serial_code).setText(" CLAB-2021-VOCA ")
        click(a, R.id.btn_verify)
        waitUntil { shows(a, "유효하지 않은 시리얼 코드입니다. 구매하신 교재의 시리얼 코드를 확인해주세요.") }
        val auth = request("POST", "/user/auth")
        // The backend answers 403; the app shows the refusal text, stays on the serial step and
        // hides the loader.
        assertEquals("{\"serial_num\":\"CLAB-2021-VOCA\"} 403", "${auth.body} ${auth.status}")
        assertEquals(R.id.serialCodeFragment, step(a))
        assertFalse(backend.store.userByToken(token)!!.certified)
        assertEquals(View.GONE, a.findViewById<View>(R.id.loader).visibility)
    }

    @Test
    fun wordCountStepPicksOneCardAndFinishesSignUp() {
        val token = loggedIn()
        backend.store.userByToken(token)!!.apply { nickname = "테스터"; ageType = 1 }
        backend.store.certify(token)
        val a = signUp(2)
        assertEquals(R.id.wordCountSelectionFragment, step(a))
        // Completing without a pick shows a prompt and sends nothing.
        click(a, R.id.btn_completion)
        assertTrue(shows(a, "단어 수를 먼저 선택해주세요."))
        assertTrue(backend.requests.isEmpty())

        val cards = listOf(R.id.card_20, R.id.card_30, R.id.card_50)
        // A card counts as picked when its background was set from btn_basic_round_secondary.
        fun picked() = cards.filter { shadowOf(a.findViewById<View>(it).background).createdFromResId == R.drawable.btn_basic_round_secondary }
        click(a, R.id.card_30)
        assertEquals(listOf(R.id.card_30), picked())
        // Tapping the picked card again unpicks it.
        click(a, R.id.card_30)
        assertEquals(emptyList<Int>(), picked())
        click(a, R.id.card_20)
        // Picking another card replaces the previous pick, so at most one card is picked.
        click(a, R.id.card_50)
        assertEquals(listOf(R.id.card_50), picked())

        click(a, R.id.btn_completion)
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val put = request("PUT", "/user")
        // card_50, the third card, is sent as dailyWordId 3.
        assertEquals("{\"dailyWordId\":3} 200", "${put.body} ${put.status}")
        assertEquals(3, backend.store.userByToken(token)!!.dailyWordId)
        assertTrue(AppPreferences.signUpDone)
        val intent = shadowOf(a).peekNextStartedActivity()
        // The mask checks that both flags are set and ignores any others, so the sign-up screens
        // are cleared from the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        follow(a, MainActivity::class.java)
    }

    @Test
    fun backOnEverySignUpStepAsksBeforeClosing() {
        val token = loggedIn()
        backend.store.userByToken(token)!!.apply { nickname = "테스터"; ageType = 1 }
        for ((pagecode, destination) in listOf(0 to R.id.signUpFragment, 1 to R.id.serialCodeFragment, 2 to R.id.wordCountSelectionFragment)) {
            val a = signUp(pagecode)
            // The sheet is added to the nav host's child fragment manager, not to the activity's.
            val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            // sheet() returns null once the dialog is dismissed or not showing, which lets the
            // test assert that it closed.
            fun sheet() = host.fragments.filterIsInstance<BottomSheetDialog>().singleOrNull()?.takeIf { it.dialog?.isShowing == true }

            a.onBackPressed()
            settle()
            val texts = texts(sheet()!!.dialog!!.window!!.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("회원가입을 취소하고", "첫 페이지로 돌아가시겠습니까?", "아니요.", "네.")))
            // btn_first ("아니요.") dismisses the sheet and keeps the current step.
            sheet()!!.dialog!!.findViewById<View>(R.id.btn_first).performClick()
            settle()
            assertNull(sheet())
            assertFalse(a.isFinishing)
            assertEquals(destination, step(a))

            a.onBackPressed()
            settle()
            // btn_second ("네.") finishes the activity.
            sheet()!!.dialog!!.findViewById<View>(R.id.btn_second).performClick()
            settle()
            assertTrue(a.isFinishing)
        }
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun unauthorizedAnswerClearsLoginAndOpensSplash() {
        // The store has never issued this token, so the profile update comes back 401.
        AppPreferences.setAccessToken("token-the-server-no-longer-knows")
        AppPreferences.setUserNickname("테스터")
        // signUpDone is set beforehand so that the test can show the 401 clears it.
        AppPreferences.setSignUpDone(true)
        val a = signUp(0)
        a.findViewById<EditText>(R.id.edt_nickname).setText("테스터")
        a.findViewById<Spinner>(R.id.spinner).setSelection(1)
        settle(100)
        click(a, R.id.btn_all)
        click(a, R.id.btn_signup)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("로그인 후 이용해주세요.", ShadowToast.getTextOfLatestToast())
        assertEquals(401, request("PUT", "/user").status)
        assertNull(AppPreferences.accessToken)
        assertNull(AppPreferences.userNickname)
        assertFalse(AppPreferences.signUpDone)
        // The splash is started through the application, so the application's shadow holds the
        // intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // Here the flags must match exactly, unlike the masked check in the word-count test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        follow(a, SplashActivity::class.java)
        assertEquals(R.id.signUpFragment, step(a))
    }
}
