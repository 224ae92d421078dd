// Stand-in for the app's backend server, which can't be had here: a small working replacement of
// the REST API in data/retrofit/api/*.kt (UserAPI, LearningAPI, BookmarkAPI), served on loopback by
// the JDK's HttpServer from the in-memory backend.Store. JSON keys follow the app's model classes.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** One request as the server got it (method, decoded path with its query, body text, Authorization header) and the status it answered. */
data class Recorded(val method: String, val path: String, val body: String, val authorization: String?, val status: Int)

class StubBackend(val store: Store = Store()) {
    private val recorded = CopyOnWriteArrayList<Recorded>()
    /** Every request received, in order. */
    val requests: List<Recorded> get() = recorded
    private var server: HttpServer? = null
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** Binds 127.0.0.1 ([port] 0 picks a free one) and returns the base URL, e.g. "http://127.0.0.1:PORT/". */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val uri = ex.requestURI
        val query = uri.rawQuery?.split("&")?.associate { dec(it.substringBefore("=")) to dec(it.substringAfter("=", "")) } ?: emptyMap()
        val call = Call(ex.requestMethod, uri.path, query, body, ex.requestHeaders.getFirst("Authorization"))
        val (status, out) = try {
            200 to synchronized(store) { route(call) }
        } catch (e: ApiError) {
            e.status to errorBody(e)
        } catch (e: Exception) {
            500 to errorBody(ApiError(500, "INTERNAL_ERROR", e.toString()))
        }
        recorded += Recorded(call.method, uri.path + (uri.query?.let { "?$it" } ?: ""), body, call.auth, status)
        val bytes = gson.toJson(out).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    private fun errorBody(e: ApiError) = mapOf(
        "status_code" to e.status, "error_code" to e.code, "message" to REASONS.getOrDefault(e.status, "Error"), "detail" to e.detail
    )

    /** One request being answered; the user, the body and its fields are read on first use. */
    private inner class Call(val method: String, val path: String, val query: Map<String, String>, val text: String, val auth: String?) {
        val seg = path.trim('/').split('/')
        val user: User by lazy { store.userByToken(auth) ?: throw ApiError(401, "UNAUTHORIZED", "로그인 후 이용해주세요.") }
        val certified: User by lazy { store.requireCertified(user) }
        val learner: User by lazy { store.learner(user) }
        val body: JsonObject by lazy {
            val e = try { JsonParser.parseString(text) } catch (x: Exception) { null }
            if (e == null || !e.isJsonObject) throw badRequest("요청 본문이 JSON 객체가 아닙니다.")
            e.asJsonObject
        }

        private fun field(name: String, ok: (JsonElement) -> Boolean): JsonElement? {
            val e = body.get(name)?.takeUnless { it.isJsonNull } ?: return null
            return if (e.isJsonPrimitive && ok(e)) e else throw badRequest("$name 값의 형식이 올바르지 않습니다.")
        }

        fun int(name: String) = field(name) { it.asJsonPrimitive.isNumber }?.asInt
        fun str(name: String) = field(name) { it.asJsonPrimitive.isString }?.asString
        fun bool(name: String) = field(name) { it.asJsonPrimitive.isBoolean }?.asBoolean
        fun needInt(name: String) = int(name) ?: throw badRequest("$name 값이 필요합니다.")
        fun needStr(name: String) = str(name) ?: throw badRequest("$name 값이 필요합니다.")
        fun pathInt(i: Int) = seg[i].toInt()
    }

    /** Ids sent as "1,2,3" or as a list's text "[1, 2, 3]". */
    private fun ids(s: String): List<Int> =
        Regex("\\d+").findAll(s).map { it.value.toInt() }.toList().ifEmpty { throw badRequest("id 목록이 비어 있습니다.") }

    private fun ok(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs, "success" to true)

    private fun route(c: Call): Any {
        // Numeric path segments become "#", so "/learning/dailyWords/1/20" is "GET learning/dailyWords/#/#".
        val key = c.method + " " + c.seg.joinToString("/") { if (it.toIntOrNull() != null) "#" else it }
        return when (key) {
            "POST login" -> {
                val (token, u) = store.login(c.needStr("access_token"), c.needInt("login_type"))
                linkedMapOf("pagecode" to store.pagecode(u), "success" to true, "token" to token, "user" to userJson(u))
            }
            "GET user" -> ok("user" to userJson(c.user, contact = true, status = true))
            "PUT user" -> putUser(c)
            "PUT user/dailyWord" -> {
                val amount = c.needInt("dailyWordAmount")
                val id = DAILY_COUNTS.entries.find { it.value == amount }?.key
                    ?: throw badRequest("하루 학습 단어 수는 20, 30, 50개 중에서 선택해주세요.")
                store.setDailyWord(c.user, id)
                ok()
            }
            "PUT user/alarmTime" -> {
                val time = c.needStr("alarm_time").trim()
                if (time.isNotEmpty() && !Regex("([01]\\d|2[0-3]):[0-5]\\d").matches(time)) throw badRequest("알림 시간은 HH:mm 형식이어야 합니다.")
                c.user.alarmTime = time.ifEmpty { null }
                c.user.updatedAt = now()
                ok("user" to userJson(c.user, contact = true))
            }
            "PUT user/nickname" -> {
                c.user.nickname = nickname(c.needStr("nickname"))
                c.user.updatedAt = now()
                ok("user" to userJson(c.user, contact = true))
            }
            "PUT user/fcm" -> {
                c.user.fcmToken = c.needStr("fcm_token").ifBlank { throw badRequest("fcm_token 값이 필요합니다.") }
                c.user.updatedAt = now()
                ok("user" to userJson(c.user, contact = true))
            }
            "POST user/auth" -> {
                c.user
                if (c.str("serial_num").isNullOrBlank()) throw badRequest("시리얼 코드를 입력해주세요.")
                // The purchase check stays in force: no code passes it (tests use Store.certify).
                throw ApiError(403, "INVALID_SERIAL", "유효하지 않은 시리얼 코드입니다. 구매하신 교재의 시리얼 코드를 확인해주세요.")
            }
            "POST inquiry" -> {
                val question = c.needStr("question").ifBlank { throw badRequest("문의 내용을 입력해주세요.") }
                val email = c.needStr("senderEmail").trim()
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw badRequest("이메일 형식을 확인해주세요.")
                store.inquiries += Inquiry(c.user.id, question, email)
                ok()
            }
            "POST share/instagram" -> {
                store.instagramShares += c.user.id
                ok()
            }
            "GET learning" -> when (c.query["type"]) {
                "main" -> learning(c.learner, main = true)
                "detail" -> learning(c.learner, main = false)
                else -> throw badRequest("type은 main 또는 detail이어야 합니다.")
            }
            "PUT learningStatus" -> {
                val u = c.learner
                store.putLearningStatus(u, c.int("day"), c.bool("is_complete"), c.bool("is_studied"))
                ok("learningStatus" to linkedMapOf(
                    "FK_user" to u.id, "createdAt" to u.createdAt, "day" to u.day, "deletedAt" to null, "id" to u.id,
                    "is_complete" to u.isComplete, "is_studied" to u.isStudied, "updatedAt" to u.statusUpdatedAt
                ))
            }
            "GET learning/dailyWords/#/#" -> {
                val u = c.learner
                ok("words" to store.wordsInRange(c.pathInt(2), c.pathInt(3)).map { w ->
                    wordJson(w).apply {
                        put("bookmarkId", store.bookmarkFor(u, w.id)?.id)
                        put("id", w.id); put("text_eng", w.text); put("uniqueIndex", w.uniqueIndex)
                    }
                })
            }
            "GET test/base/with/#/#", "GET test/base/not/#/#" -> {
                val u = c.learner
                val tests = store.baseTest(u, c.seg[2] == "with", c.pathInt(3), c.pathInt(4))
                ok("testSeconds" to TEST_SECONDS, "tests" to tests.map { testJson(u, it, base = true) })
            }
            "GET test/challenge/#" -> {
                val u = c.learner
                ok("testSeconds" to TEST_SECONDS, "tests" to store.challenge(c.pathInt(2)).map { testJson(u, it, base = false) })
            }
            "GET test/bookmarks" -> {
                val u = c.certified
                ok("testSeconds" to TEST_SECONDS, "tests" to store.bookmarkTest(u).map { testJson(u, it, base = false) })
            }
            "POST bookmark" -> {
                val b = store.addBookmark(c.certified, c.needInt("wordId"), c.needInt("type"))
                linkedMapOf("bookmark" to bookmarkJson(b), "success" to true)
            }
            "PUT bookmark" -> {
                store.setBookmarkType(c.certified, listOf(c.needInt("bookmarkId")), c.needInt("type"))
                ok()
            }
            "DELETE bookmark/#" -> {
                store.deleteBookmarks(c.certified, listOf(c.pathInt(1)))
                ok()
            }
            "GET bookmarks/#" -> {
                val page = c.pathInt(1).takeIf { it >= 1 } ?: throw badRequest("page는 1부터 시작합니다.")
                val list = store.bookmarksOf(c.certified).drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
                linkedMapOf("bookmarks" to list.map { b ->
                    val w = store.word(b.wordId)
                    linkedMapOf(
                        "FK_word_Word" to linkedMapOf("Meanings" to meanings(w, audio = false), "audio_symbol" to w.symbol, "text_eng" to w.text),
                        "id" to b.id
                    )
                }, "success" to true)
            }
            "POST bookmarks" -> {
                val type = c.needStr("type").toIntOrNull() ?: throw badRequest("type 값의 형식이 올바르지 않습니다.")
                val u = c.certified
                val wordIds = ids(c.needStr("wordIds"))
                wordIds.forEach { store.word(it) }
                linkedMapOf("bookmarks" to wordIds.map { bookmarkJson(store.addBookmark(u, it, type), typeAsString = true) }, "success" to true)
            }
            "PUT bookmarks" -> {
                val list = store.setBookmarkType(c.certified, ids(c.needStr("bookmarksIds")), c.needInt("type"))
                linkedMapOf("bookmarks" to list.map { bookmarkJson(it, withDeletedAt = true) }, "success" to true)
            }
            "DELETE bookmarks" -> {
                store.deleteBookmarks(c.certified, ids(c.query["bookmarkIds"] ?: throw badRequest("bookmarkIds 값이 필요합니다.")))
                ok()
            }
            "GET learning/bookmarks" -> {
                val u = c.certified
                ok("words" to store.bookmarksOf(u).map { b ->
                    linkedMapOf<String, Any?>("Bookmarks" to listOf(linkedMapOf("createdAt" to b.createdAt, "id" to b.id)))
                        .apply { putAll(wordJson(store.word(b.wordId))); put("id", b.wordId); put("text_eng", store.word(b.wordId).text) }
                })
            }
            else -> throw ApiError(404, "NOT_FOUND", "${c.method} ${c.path} 경로가 없습니다.")
        }
    }

    /** PUT /user: the profile (age_type, nickname) at sign-up, or dailyWordId (1/2/3 = 20/30/50) at word-count selection. */
    private fun putUser(c: Call): Any {
        val u = c.user
        val age = c.int("age_type")
        val daily = c.int("dailyWordId")
        val nick = c.str("nickname")?.let { nickname(it) }
        if (age == null && daily == null && nick == null) throw badRequest("변경할 회원 정보가 없습니다.")
        if (age != null && age !in 1..7) throw badRequest("학년 정보가 올바르지 않습니다.")
        daily?.let { store.setDailyWord(u, it) }
        age?.let { u.ageType = it }
        nick?.let { u.nickname = it }
        u.updatedAt = now()
        return ok("user" to userJson(u))
    }

    private fun nickname(s: String) = s.trim().takeIf { it.length in 1..20 } ?: throw badRequest("닉네임을 확인해주세요.")

    private fun userJson(u: User, contact: Boolean = false, status: Boolean = false): Map<String, Any?> {
        val m = linkedMapOf<String, Any?>(
            "FK_daily_word" to u.dailyWordId, "age_type" to u.ageType, "createdAt" to u.createdAt, "deletedAt" to null,
            "email" to u.email, "id" to u.id, "is_certified" to (if (u.certified) 1 else 0), "login_type" to u.loginType,
            "nickname" to u.nickname, "social_id" to u.socialId, "updatedAt" to u.updatedAt
        )
        if (contact) { m["alarm_time"] = u.alarmTime; m["fcm_token"] = u.fcmToken }
        if (status) m["LearningStatus"] = linkedMapOf("day" to u.day, "id" to u.id, "is_complete" to u.isComplete, "is_studied" to u.isStudied)
        return m
    }

    private fun chapter(w: Word) = linkedMapOf("number" to w.chapter, "title" to w.chapterTitle)

    /** Example i belongs to meaning min(i, last), so every meaning in order gets its examples. */
    private fun meanings(w: Word, audio: Boolean) = w.meanings.mapIndexed { i, kor ->
        linkedMapOf(
            "ExampleSentences" to w.examples.filterIndexed { j, _ -> minOf(j, w.meanings.lastIndex) == i }.map { e ->
                linkedMapOf<String, Any?>().apply {
                    if (audio) put("audio_url", null)
                    put("text_eng", e.eng); put("text_highlight", e.highlight); put("text_kor", e.kor)
                }
            },
            "FK_part_of_speech_PartOfSpeech" to linkedMapOf("abbreviation" to w.pos),
            "text_kor" to kor
        )
    }

    /** The fields a learning word and a learning bookmark word share (they add id and text_eng after their own). */
    private fun wordJson(w: Word) = linkedMapOf<String, Any?>(
        "FK_chapter_Chapter" to chapter(w), "Meanings" to meanings(w, audio = true), "additionalMeanings" to null,
        "additionalWords" to null, "audio_symbol" to w.symbol, "audio_url" to null
    )

    /**
     * dailyWordDayList: every day for "detail"; for "main" the day before today, today and the day
     * after (days 1-3 on day 1, the last two on the last day).
     */
    private fun learning(u: User, main: Boolean): Map<String, Any?> {
        val days = store.days(u)
        val from = if (main) maxOf(0, u.day - 2) else 0
        val to = if (main) minOf(days.lastIndex, from + 2) else days.lastIndex
        val studied = store.studiedCount(u)
        return ok(
            "bookmarkCount" to store.bookmarksOf(u).size,
            "dailyWordDayList" to (from..to).map { i ->
                val ws = days[i]
                linkedMapOf(
                    "day" to i + 1,
                    "firstWord" to linkedMapOf("FK_chapter_Chapter" to chapter(ws.first()), "uniqueIndex" to ws.first().uniqueIndex),
                    "lastWord" to linkedMapOf("FK_chapter_Chapter" to chapter(ws.last()), "uniqueIndex" to ws.last().uniqueIndex),
                    "status" to store.dayStatus(u, i + 1)
                )
            },
            "learningProgress" to linkedMapOf(
                "percent" to studied * 100 / store.words.size, "studiedWordsCount" to studied, "wordsAllCount" to store.words.size
            ),
            "learningStatus" to linkedMapOf("day" to u.day, "is_complete" to u.isComplete, "is_studied" to u.isStudied)
        )
    }

    /** A sentence question blanks the highlight with "_____", which the app fills with choices[answerIndex]. */
    private fun testJson(u: User, q: Question, base: Boolean): Map<String, Any?> {
        val m = linkedMapOf<String, Any?>(
            "answerIndex" to q.answerIndex, "bookmarkId" to store.bookmarkFor(u, q.word.id)?.id, "choices" to q.choices,
            "question" to (q.sentence?.let { it.eng.replaceFirst(it.highlight, "_____") } ?: q.word.text)
        )
        if (base) m["sentenceMeaning"] = q.sentence?.kor ?: ""
        m["testMeaning"] = q.word.meanings[0]
        m["wordId"] = q.word.id
        if (base) m["originalWord"] = q.word.text
        return m
    }

    private fun bookmarkJson(b: Bookmark, typeAsString: Boolean = false, withDeletedAt: Boolean = false) =
        linkedMapOf<String, Any?>("FK_user" to b.userId, "FK_word" to b.wordId, "createdAt" to b.createdAt).apply {
            if (withDeletedAt) put("deletedAt", null)
            put("id", b.id)
            put("type", if (typeAsString) b.type.toString() else b.type)
            put("updatedAt", b.updatedAt)
        }

    companion object {
        private val REASONS = mapOf(
            400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found", 500 to "Internal Server Error"
        )
    }
}

/** Starts the stub backend on the port given as the first argument (default 0: a free one), prints its base URL and keeps running. */
fun main(args: Array<String>) {
    val backend = StubBackend()
    println(backend.start(args.firstOrNull()?.toInt() ?: 0))
    System.out.flush()
    Thread.currentThread().join()
}
