// Stand-in for the app's backend server, which can't be had here: the in-memory state behind
// backend.StubBackend (users, server tokens, learning status, bookmarks) and the rules that every
// answer is computed from. Nothing here is canned; the word list comes from backend/words.json.
package backend

import com.google.gson.JsonParser
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.random.Random

/** A refused request: HTTP status, error_code and the human-readable detail of the error body. */
class ApiError(val status: Int, val code: String, val detail: String) : RuntimeException(detail)

fun badRequest(detail: String) = ApiError(400, "BAD_REQUEST", detail)

class Example(val eng: String, val kor: String, val highlight: String)

/** One word; [uniqueIndex] (1-based position in the list) is what day ranges use, [id] what bookmarks use. */
class Word(
    val id: Int, val uniqueIndex: Int, val text: String, val chapter: Int, val chapterTitle: String,
    val pos: String, val symbol: String, val meanings: List<String>, val examples: List<Example>
)

class User(val id: Int, val loginType: Int, val socialId: String, val email: String, val createdAt: String) {
    var nickname: String? = null
    var ageType: Int? = null
    /** 1, 2, 3 = 20, 30, 50 words a day; null until chosen. */
    var dailyWordId: Int? = null
    var certified = false
    var alarmTime: String? = null
    var fcmToken = ""
    var updatedAt = createdAt
    /** Learning status: the current day, whether everything is complete/unlocked, whether today's words were studied. */
    var day = 1
    var isComplete = 0
    var isStudied = 0
    var statusUpdatedAt = createdAt
}

class Bookmark(val id: Int, val userId: Int, val wordId: Int, var type: Int, val createdAt: String) {
    var updatedAt = createdAt
}

class Inquiry(val userId: Int, val question: String, val senderEmail: String)

/** A 4-choice question on [word]: a meaning question, or a sentence question when [sentence] is set. */
class Question(val word: Word, val sentence: Example?, val choices: List<String>, val answerIndex: Int)

fun now(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

val DAILY_COUNTS = mapOf(1 to 20, 2 to 30, 3 to 50)
val PROVIDERS = mapOf(1 to "kakao", 2 to "naver")
const val PAGE_SIZE = 20
const val TEST_SECONDS = 10

fun loadWords(): List<Word> {
    val text = Store::class.java.getResource("/backend/words.json")!!.readText()
    val root = JsonParser.parseString(text).asJsonObject
    val chapters = root.getAsJsonArray("chapters").map { it.asString }
    return root.getAsJsonArray("words").mapIndexed { i, e ->
        val o = e.asJsonObject
        val ch = o["ch"].asInt
        Word(
            id = 101 + i, uniqueIndex = i + 1, text = o["w"].asString, chapter = ch, chapterTitle = chapters[ch - 1],
            pos = o["pos"].asString, symbol = o["ipa"].asString,
            meanings = o.getAsJsonArray("m").map { it.asString },
            examples = o.getAsJsonArray("ex").map { x -> x.asJsonArray.let { Example(it[0].asString, it[1].asString, it[2].asString) } }
        )
    }
}

class Store(val words: List<Word> = loadWords(), val random: Random = Random.Default) {
    val users = mutableListOf<User>()
    val bookmarks = mutableListOf<Bookmark>()
    val inquiries = mutableListOf<Inquiry>()
    /** Ids of the users who shared a result to Instagram, one entry per share. */
    val instagramShares = mutableListOf<Int>()
    private val tokens = mutableMapOf<String, User>()
    private var lastBookmarkId = 0

    /**
     * Turns a sign-in SDK access token into a user (created on first login, found again for the same
     * token and provider) and issues a new server token for it.
     */
    @Synchronized
    fun login(accessToken: String, loginType: Int): Pair<String, User> {
        val provider = PROVIDERS[loginType] ?: throw badRequest("지원하지 않는 로그인 방식입니다. (login_type: $loginType)")
        if (accessToken.isBlank()) throw ApiError(401, "INVALID_ACCESS_TOKEN", "소셜 로그인 정보가 올바르지 않습니다.")
        val socialId = Integer.toUnsignedString(accessToken.hashCode())
        val user = users.find { it.loginType == loginType && it.socialId == socialId }
            ?: User(users.size + 1, loginType, socialId, "user${users.size + 1}@$provider.example", now()).also { users += it }
        val token = "${provider}-${user.id}-${UUID.randomUUID()}"
        tokens[token] = user
        return token to user
    }

    @Synchronized
    fun userByToken(token: String?): User? = token?.let { tokens[it] }

    /** Marks the user behind this server token as having passed the serial-code check, which the API never passes. */
    @Synchronized
    fun certify(token: String) {
        (tokens[token] ?: throw IllegalArgumentException("unknown token $token")).certified = true
    }

    /** 0 no profile (nickname/age), 1 not certified, 2 no daily word count, 3 done. */
    fun pagecode(u: User) = when {
        u.nickname == null || u.ageType == null -> 0
        !u.certified -> 1
        u.dailyWordId == null -> 2
        else -> 3
    }

    fun requireCertified(u: User): User =
        if (u.certified) u else throw ApiError(403, "NOT_CERTIFIED", "시리얼 코드 인증 후 이용할 수 있습니다.")

    /** A user who may study: certified and with a daily word count. */
    fun learner(u: User): User = requireCertified(u).also { dailyCount(it) }

    fun dailyCount(u: User) = DAILY_COUNTS[u.dailyWordId] ?: throw ApiError(403, "NO_DAILY_WORD", "하루 학습 단어 수를 먼저 선택해주세요.")

    /** The word list split into days of the user's daily count; day d is element d - 1. */
    fun days(u: User): List<List<Word>> = words.chunked(dailyCount(u))

    /** Everything is complete once the course is finished or the lock is off; else days before today are complete, later ones locked. */
    fun dayStatus(u: User, day: Int) = when {
        u.isComplete == 1 || day < u.day -> "complete"
        day == u.day -> "current"
        else -> "lock"
    }

    /** Words of the completed days, plus today's once studied; all words once complete. */
    fun studiedCount(u: User): Int =
        if (u.isComplete == 1) words.size else days(u).take(u.day - 1 + u.isStudied).sumOf { it.size }

    /** Changing the daily count keeps the progress: the new day is the one holding the first unstudied word. */
    @Synchronized
    fun setDailyWord(u: User, dailyWordId: Int) {
        requireCertified(u)
        val n = DAILY_COUNTS[dailyWordId] ?: throw badRequest("하루 학습 단어 수는 20, 30, 50개 중에서 선택해주세요.")
        val old = DAILY_COUNTS[u.dailyWordId]
        if (old != null && old != n) {
            u.day = minOf((u.day - 1) * old / n + 1, (words.size + n - 1) / n)
            u.isStudied = 0
            u.statusUpdatedAt = now()
        }
        u.dailyWordId = dailyWordId
        u.updatedAt = now()
    }

    @Synchronized
    fun putLearningStatus(u: User, day: Int?, complete: Boolean?, studied: Boolean?) {
        if (day == null && complete == null && studied == null) throw badRequest("변경할 학습 상태가 없습니다.")
        val dayCount = days(u).size
        if (day != null && day !in 1..dayCount) throw badRequest("day는 1부터 $dayCount 사이여야 합니다.")
        day?.let { u.day = it }
        complete?.let { u.isComplete = if (it) 1 else 0 }
        studied?.let { u.isStudied = if (it) 1 else 0 }
        u.statusUpdatedAt = now()
    }

    fun word(id: Int) = words.find { it.id == id } ?: throw ApiError(404, "WORD_NOT_FOUND", "단어를 찾을 수 없습니다. (wordId: $id)")

    fun wordsInRange(first: Int, last: Int): List<Word> {
        if (first < 1 || last > words.size || first > last) throw badRequest("단어 범위가 올바르지 않습니다. ($first ~ $last)")
        return words.subList(first - 1, last)
    }

    /** The user's bookmarks, newest first. */
    fun bookmarksOf(u: User) = bookmarks.filter { it.userId == u.id }.sortedByDescending { it.id }

    fun bookmarkFor(u: User, wordId: Int) = bookmarks.find { it.userId == u.id && it.wordId == wordId }

    fun ownBookmark(u: User, id: Int) =
        bookmarks.find { it.id == id && it.userId == u.id } ?: throw ApiError(404, "BOOKMARK_NOT_FOUND", "북마크를 찾을 수 없습니다. (id: $id)")

    fun checkType(type: Int) = if (type in 1..2) type else throw badRequest("북마크 type은 1 또는 2여야 합니다.")

    /** One bookmark per user and word: bookmarking a word again only updates its type. */
    @Synchronized
    fun addBookmark(u: User, wordId: Int, type: Int): Bookmark {
        checkType(type)
        word(wordId)
        bookmarkFor(u, wordId)?.let { it.type = type; it.updatedAt = now(); return it }
        return Bookmark(++lastBookmarkId, u.id, wordId, type, now()).also { bookmarks += it }
    }

    @Synchronized
    fun setBookmarkType(u: User, ids: List<Int>, type: Int): List<Bookmark> {
        checkType(type)
        return ids.map { ownBookmark(u, it) }.onEach { it.type = type; it.updatedAt = now() }
    }

    @Synchronized
    fun deleteBookmarks(u: User, ids: List<Int>) {
        val found = ids.map { ownBookmark(u, it) }
        bookmarks.removeAll(found)
    }

    /**
     * Four distinct choices, the right one at a random place: Korean first meanings for a meaning
     * question, example highlights (the blanked word) for a sentence question.
     */
    fun question(w: Word, sentence: Boolean): Question {
        val key: (Word) -> String = if (sentence) { x -> x.examples[0].highlight } else { x -> x.meanings[0] }
        val right = key(w)
        val others = words.shuffled(random).map(key).filter { !it.equals(right, true) }.distinctBy { it.lowercase() }.take(3)
        val choices = (others + right).shuffled(random)
        return Question(w, if (sentence) w.examples[0] else null, choices, choices.indexOf(right))
    }

    /** A day test: every word of the range, meaning and sentence questions in turn; "with" adds the other bookmarked words. */
    fun baseTest(u: User, withBookmarks: Boolean, first: Int, last: Int): List<Question> {
        val range = wordsInRange(first, last)
        val extra = if (withBookmarks) bookmarksOf(u).map { word(it.wordId) }.filter { it !in range } else emptyList()
        return range.mapIndexed { i, w -> question(w, i % 2 == 1) } + extra.map { question(it, false) }
    }

    fun bookmarkTest(u: User) = bookmarksOf(u).map { question(word(it.wordId), false) }

    fun challenge(count: Int): List<Question> {
        if (count !in 1..words.size) throw badRequest("문제 수는 1부터 ${words.size} 사이여야 합니다.")
        return words.shuffled(random).take(count).map { question(it, false) }
    }
}
