/*
 * Shows the result of a finished challenge test and keeps the user's bookmarks in step with it.
 * The test data and the per-question results come from the activity-scoped shared ViewModel.
 * initUI draws the date, score, rate and best record and builds the result list adapter;
 * addBookmarks then sends the wrong answers to the server through this fragment's own ViewModel.
 * Once bookmark ids are known, bookmarkComparisonList records which tests should be bookmarked,
 * the adapter's toggles edit that list through the listener callbacks, and saveCurrentBookmarks
 * posts or deletes the differences whenever the fragment pauses. A share button saves a screenshot
 * and hands it to Instagram's story intent.
 */
package com.beltatro.clabvoca.view.fragment.test

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ChallengeTestDoneFragmentBinding
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.DeleteBookmarksResponse
import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmarks
import com.beltatro.clabvoca.model.PostBookmarksResponse
import com.beltatro.clabvoca.model.PutBookmarks
import com.beltatro.clabvoca.model.PutBookmarksResponse
import com.beltatro.clabvoca.utilites.adapter.ChallengeTestResultRecyclerViewAdapter
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestDoneViewModel
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestSharedViewModel
import com.beltatro.sindy.retrofit.Resource
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Passed as the listener to the result adapter, so its bookmark taps arrive in onAddBookmark and
 * onDeleteBookmark; back presses come through OnBackButtonListener.
 */
class ChallengeTestDoneFragment: Fragment(), OnBookmarkListener, OnBackButtonListener {

    private lateinit var binding: ChallengeTestDoneFragmentBinding
    lateinit var navController: NavController
    private lateinit var testSharedViewModel: ChallengeTestSharedViewModel
    private lateinit var viewModel: ChallengeTestDoneViewModel

    // 테스트를 보는데 사용된 resource, 문제, 정답 리스트 등
    private lateinit var testData: GetChallengeTestDataResponse

    // 문제별 정답 여부 리스트
    private lateinit var testResultList: Array<Boolean?>
    /**
     * Created in initUI; updateBookmarkIds and createComparisonBookmarkList both use it, so
     * neither may run before initUI.
     */
    private lateinit var mAdapter: ChallengeTestResultRecyclerViewAdapter

    // api 요청 response 담을 변수들
    private lateinit var postBookmarksResponse: LiveData<Resource<PostBookmarksResponse>>
    private lateinit var postBookmarkResponse: LiveData<Resource<PostBookmarkResponse>>
    private lateinit var putBookmarksResponse: LiveData<Resource<PutBookmarksResponse>>
    private lateinit var deleteBookmarkResponse: LiveData<Resource<DeleteBookmarkResponse>>
    private lateinit var deleteBookmarksResponse: LiveData<Resource<DeleteBookmarksResponse>>

    /**
     * Any other value, including the 0 used when there are no arguments, reads a best record of 0
     * and never saves one.
     */
    var wordCount: Int = 0 // 70 or 100 or 150

    // add to bookmark 할지 여부를 담는 boolean 리스트 (uncheck를 했을수도 있고 한번도 bookmark하지 않았을수도 있음)
    private val bookmarkComparisonList = arrayListOf<Boolean>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        wordCount = arguments?.getInt("wordCount")?:0 // 70 or 100 or 150

        binding = DataBindingUtil.inflate(inflater, R.layout.challenge_test_done_fragment, container, false)
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other theme value keeps the images set in the layout.
        if (AppPreferences.theme == 1) {
            binding.imageView5.setImageResource(R.drawable.img_done_hat_2)
            binding.circle.setImageResource(R.drawable.img_test_result_circle_2)
            binding.iconRate.setImageResource(R.drawable.icon_answer_rate_2)
            binding.iconFlag.setImageResource(R.drawable.icon_basic_flag_2)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ChallengeTestDoneViewModel::class.java)
        binding.lifecycleOwner = this.viewLifecycleOwner

        testSharedViewModel = ViewModelProvider(requireActivity()).get(ChallengeTestSharedViewModel::class.java)
        // Both !! reads throw if the test screen did not fill the shared ViewModel before
        // navigating here, so filling it is a precondition of opening this fragment.
        testData = testSharedViewModel.testData!!

        // 테스트 결과를 담고 있는 리스트
        testResultList = testSharedViewModel.testResult!!

        // challenge test - word
        postBookmarksResponse = viewModel.getPostBookmarksResponse
        // LiveData delivers values only once the view lifecycle is started, which is after this
        // method returns, so these callbacks run after initUI has created mAdapter. Loading states
        // are skipped, and each observer handles only Success and Error.
        postBookmarksResponse.observe(viewLifecycleOwner, Observer {
            if (it !is Resource.Loading) {
                when (it) {
                    is Resource.Success -> {
                        Logger.fetchResourceSuccess(it)

                        // The first post from addBookmarks and later posts from
                        // saveCurrentBookmarks both land here, so ids of words posted on a pause
                        // are written back into testData and the next pause treats those words as
                        // already bookmarked.
                        updateBookmarkIds(it.data!!)

                    }
                    is Resource.Error -> {
                        Logger.fetchResourceError(it)
                        // A failed first post leaves testData as the server has it.
                        createComparisonBookmarkList()
                    }
                }
            }
        })

        // The remaining four responses are only logged; they change neither testData nor the
        // comparison list.
        postBookmarkResponse = viewModel.getPostBookmarkResponse
        postBookmarkResponse.observe(viewLifecycleOwner, Observer {
            if (it !is Resource.Loading) {
                when (it) {
                    is Resource.Success -> {
                        Logger.fetchResourceSuccess(it)
                    }
                    is Resource.Error -> {
                        Logger.fetchResourceError(it)
                    }
                }
            }
        })

        putBookmarksResponse = viewModel.getPutBookmarksResponse
        putBookmarksResponse.observe(viewLifecycleOwner, Observer {
            if (it !is Resource.Loading) {
                when (it) {
                    is Resource.Success -> {
                        Logger.fetchResourceSuccess(it)
                    }
                    is Resource.Error -> {
                        Logger.fetchResourceError(it)
                    }
                }
            }
        })

        deleteBookmarkResponse = viewModel.getDeleteBookmarkResponse
        deleteBookmarkResponse.observe(viewLifecycleOwner, Observer {
            if (it !is Resource.Loading) {
                when (it) {
                    is Resource.Success -> {
                        Logger.fetchResourceSuccess(it)
                    }
                    is Resource.Error -> {
                        Logger.fetchResourceError(it)
                    }
                }
            }
        })

        deleteBookmarksResponse = viewModel.getDeleteBookmarksResponse
        deleteBookmarksResponse.observe(viewLifecycleOwner, Observer {
            if (it !is Resource.Loading) {
                when (it) {
                    is Resource.Success -> {
                        Logger.fetchResourceSuccess(it)
                    }
                    is Resource.Error -> {
                        Logger.fetchResourceError(it)
                    }
                }
            }
        })

        // 날짜 등 UI 초기화
        initUI()

        // 틀린 단어들을 북마크에 추가 (북마크가 없으면 post, 있으면 put); a re-created view
        // only rebuilds the comparison list from testData, which the pause before saved.
        if (savedInstanceState == null) addBookmarks() else createComparisonBookmarkList()

    }

    // postBookmarks 후 받은 response에는 각 단어들에 bookmark의 id들을 담겨있음
    // 따라서, 그 response를 갖고 testData의 빈 부분을 채워넣음
    private fun updateBookmarkIds(postBookmarks: PostBookmarksResponse) {

        // Matches each returned bookmark to tests by word id, so a word that appears in several
        // tests gives each of them the same bookmark id; tests with no match keep the id they had.
        postBookmarks.bookmarks.forEach { bookmark ->
            testData.tests.forEach {
                if (bookmark.FK_word == it.wordId) {
                    it.bookmarkId = bookmark.id
                    Logger.log(it.toString())
                }
            }
        }

        // Redraws every row so the adapter shows the newly filled ids.
        mAdapter.notifyDataSetChanged()

        // comparison data 생성
        createComparisonBookmarkList()
    }

    // post, put 후 final response에 지금 적혀있는 정보를 변경해 준뒤, 이 함수를 불러야 한다.
    // It is built once; later post responses keep the user's toggles.
    private fun createComparisonBookmarkList() {
        // An empty list is also how saveCurrentBookmarks and the two bookmark callbacks tell that
        // bookmark state is not ready yet.
        if (bookmarkComparisonList.isNotEmpty()) return

        Logger.log(testData.tests.toString())

        // One entry per test, in the same order: for example, bookmark ids [5, null, 9] give
        // [true, false, true].
        testData.tests.forEach { test ->
            if (test.bookmarkId == null) {
                bookmarkComparisonList.add(false)
            } else {
                bookmarkComparisonList.add(true)
            }
        }

        Logger.log("create comparison bookmark list $bookmarkComparisonList")
        mAdapter.comparisonData = bookmarkComparisonList
    }

    private fun initUI() {
        // 날짜 처리
        val currentTime = Calendar.getInstance().time
        // The pattern uses the device's default locale, so the weekday abbreviation follows the
        // device language while the month and day markers in the pattern stay fixed.
        val locale = Locale.getDefault()
        val siteDate = "M월 d일 (EE)"
        val sdf = SimpleDateFormat(siteDate, locale )
        val datestr = sdf.format(currentTime)
        binding.tvDate.text = datestr

        // init runs before any best-record getter is read below.
        AppPreferences.init(requireContext())
        // 단어 개수별로 저장된 최고 기록
        val bestRecord: Int = when (wordCount) {
            70 -> AppPreferences.best70
            100 -> AppPreferences.best100
            150 -> AppPreferences.best150
            else -> 0
        }

        // 최고 기록 갱신
        val rightCount = getRightCount()
        Logger.log("best 70 ${AppPreferences.best70} 100 ${AppPreferences.best100} 150 ${AppPreferences.best150}")
        // Only a strictly higher count is a new record; equalling it takes the "Great!" branch.
        // Example: wordCount 100, best100 is 60 and 72 are right, so Congratulations is shown and
        // best100 becomes 72.
        if (bestRecord < rightCount) { // 원래 기록보다 이번에 맞은 개수가 클때
            binding.tvDay.text = "Congratulations!"
            binding.completion.text = "최고기록"
            binding.completion2.text = "갱신"
            binding.tvBest.text = "내 최고 기록 : $rightCount / ${this.wordCount}"
            // 최고 기록 저장하기
            when (wordCount) {
                // A word count outside these three still shows the new-record text but stores
                // nothing.
                70 -> AppPreferences.best70 = rightCount
                100 -> AppPreferences.best100 = rightCount
                150 -> AppPreferences.best150 = rightCount
            }
        } else {
            binding.tvDay.text = "Great!"
            binding.completion.text = "잘했어요!"
            binding.completion2.text = ""
            binding.tvBest.text = "내 최고 기록 : "+ bestRecord + " / " + this.wordCount
        }

        binding.tvRight.text = getRightCount().toString()
        binding.tvRate.text = "정답률 ${getRightRate()}%"
        // The total is the size of the result list, not wordCount, so the two can show different
        // numbers.
        binding.tvAll.text = "/" + testResultList.size

        // The adapter is given testData and the results; updateBookmarkIds later changes ids in
        // testData and then notifies it.
        mAdapter = ChallengeTestResultRecyclerViewAdapter(
                requireContext(),
                testData,
                testResultList,
                this
                )
        binding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.btnInstaShare.setOnClickListener {

            val rootView = requireActivity().window.decorView.rootView
            rootView.isDrawingCacheEnabled = true
            // The bitmap is made while the drawing cache is enabled, and the cache is turned off
            // again before the bitmap is saved.
            val bitmap = Bitmap.createBitmap(rootView.drawingCache)
            rootView.isDrawingCacheEnabled = false
            saveScreenShot(bitmap)
        }

        binding.btnHome.setOnClickListener {
            navController.navigate(R.id.action_challengeTestDoneFragment_to_dashboardFragment)
        }
    }

    // add, update bookmarks
    private fun addBookmarks() {
        // post and put to bookmarks
        val postBookmarksList = arrayListOf<Int>()
        val deleteBookmarksList = arrayListOf<Int>()

        // Reads testResultList and testData.tests by the same index, so both must be in the same
        // order and tests must have at least as many entries as results, or tests[index] throws.
        testResultList.forEachIndexed { index, b ->
            if (b != null && b==false) { // 틀림 (null이 나올 수는 없지만 그래도 처리함)
                // bookmarkId가 없으면 wordId를, 있으면 bookmarkId를 담기
                val test = testData.tests[index]
                // Wrong answers with no bookmark yet are posted by word id; wrong answers that
                // already have one send their bookmark ids through putBookmarks. Right answers and
                // null results are left alone.
                if (test.bookmarkId == null) {
                    postBookmarksList.add(test.wordId)
                } else {
                    deleteBookmarksList.add(test.bookmarkId!!)
                }
            }
        }

        // postBookmarks
        if (postBookmarksList.size != 0) {

            // ArrayList.toString gives the bracketed form, so word ids 12 and 34 become "[12,
            // 34]".
            val postBookmarksArray = postBookmarksList.toString()
            val postBookmarks = PostBookmarks("2", postBookmarksArray)
            viewModel.postBookmarks(postBookmarks)

        } else {
            // With nothing to post no response will arrive to build the comparison list, so it is
            // built here from testData as it stands.
            createComparisonBookmarkList()
        }
        // putBookmarks (indexList and bookmars: number)
        if (deleteBookmarksList.size != 0) {

            // Same bracketed string form as the post list.
            val indexListArray = deleteBookmarksList.toString()
            val putBookmarks = PutBookmarks(indexListArray, 2)
            viewModel.putBookmarks(putBookmarks)
        }
    }

    private fun getRightRate() : Int {

        val right = getRightCount()
        val all = testResultList.size

        // The result is truncated: 2 of 3 right gives 66. With no results, 0f / 0 is NaN, which
        // toInt turns into 0.
        return ((right.toFloat() / all) * 100).toInt()
    }

    // 맞은 개수
    private fun getRightCount() : Int {
        // Only true counts; false and null are both treated as not right.
        return testResultList.count {
            it == true
        }
    }

    // 영어단어에 대한 콜백
    override fun onAddBookmark(wordId: Int, position: Int?) {
        // order가 전체리스트의 해당 index와 일치한다고 믿고 comparison array를 update해주기
        // (not built yet while the first post is pending)
        if (position != null && position < bookmarkComparisonList.size)
            // The position is trusted to index the full test list. A null or out-of-range position
            // is ignored, and so is any tap made before the list exists.
            bookmarkComparisonList[position] = true

        Logger.log("comparison $bookmarkComparisonList")
    }

    override fun onDeleteBookmark(bookmarkId: Int, position: Int?) {
        // Only the comparison list changes here; the server delete is sent by saveCurrentBookmarks
        // on the next pause.
        if (position != null && position < bookmarkComparisonList.size)
            bookmarkComparisonList[position] = false
    }

    // 인스타그램 시작
    private fun shareFileToInstagram(file: File) {

        // 이미지 Uri 가져오기
        val uri: Uri = FileProvider.getUriForFile(
                requireActivity().applicationContext,
                "com.beltatro.clabvoca.provider",
                file
        )

        // 인스타그램으로 보낼 인텐트 요청 생성
        val instagramIntent = Intent("com.instagram.share.ADD_TO_STORY")
        // The authority must match a FileProvider declared in the manifest and the file must lie
        // in its configured paths, or getUriForFile throws.
        instagramIntent.setDataAndType(uri, "image/*")
        // The read grant lets the receiving app open the content URI without any file permission
        // of its own.
        instagramIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // 인텐트를 처리할 수 있는 앱이 있을 때만 실행
        if (requireActivity().packageManager.resolveActivity(instagramIntent, 0) != null) {

            // Started only when some activity resolves the intent; otherwise the button has no
            // visible effect.
            requireActivity().startActivityForResult(instagramIntent, 0);
        }
    }

    // 인스타그램 끝


    private fun saveScreenShot(bitmap: Bitmap) {
        // Overwrites screenshot.png in internal storage on every share. PNG is lossless, so the
        // quality of 100 has no effect, and use closes the stream even if compress throws.
        Logger.log("screenshot :  save screenshot")

        // 이미지를 저장할 파일 만들기 (매번 같은 파일로 데이터 덮어씌우기)
        val file = File(requireActivity().filesDir, "screenshot.png")

        // 이미지를 파일로 저장
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }

        // 인스타그램 공유
        shareFileToInstagram(file)

    }

    // 화면을 벗어날 때 변경된 북마크 저장
    override fun onPause() {
        super.onPause()
        // Runs on every pause, including navigating to the dashboard, backgrounding the app and
        // opening Instagram.
        saveCurrentBookmarks()
    }

    /**
     * Compares the bookmark ids in testData, which mirror the server, with the user's choices in
     * bookmarkComparisonList and sends only the differences.
     */
    fun saveCurrentBookmarks() {
        Logger.log("postBookmarks!!!!!!!!!! 11111")

        val postBookmarks = arrayListOf<Int>()
        val deleteBookmarks = arrayListOf<Int>()
        // Nothing to compare until the first post has answered.
        if (bookmarkComparisonList.isEmpty()) return

        // 북마크 db 데이터랑(testData.bookmarkId) 비교(bookmark comparison list) 하기
        testData.tests.forEachIndexed { index, test ->
            if (test.bookmarkId == null) { // db에 북마크 데이터가 없는데
                // bookmarkComparisonList has one entry per test, in the same order as
                // testData.tests, once createComparisonBookmarkList has run.
                if (bookmarkComparisonList[index]) { // 북마크 리스트에서는 있는 경우
                    postBookmarks.add(test.wordId)
                    Logger.log("different : ${test.question} added ")
                }
            } else { // db에 북마크 데이터가 있는데
                // Example: ids [null, 5] with comparison [true, false] post the first test's word
                // id and delete "[5]".
                if (bookmarkComparisonList[index] != true) {// 북마크 리스트에서는 uncheck를 한 경우
                    deleteBookmarks.add(test.bookmarkId!!) // bookmarkId가 null일 경우는 여기까지 안옴 -> null 아니라고 간주함.
                    test.bookmarkId = null // deleted: checking it again posts it anew
                    Logger.log("different : ${test.question} deleted ")
                }
            }

        }

        if (postBookmarks.size != 0) {
            Logger.log("postBookmarks!!!!!!!!!!")

            val postBookmarksArray = postBookmarks.toString()
            // This inner postBookmarks shadows the list; the string was already taken from the
            // list on the line before.
            val postBookmarks = PostBookmarks("1", postBookmarksArray)
            viewModel.postBookmarks(postBookmarks)
        }
        if (deleteBookmarks.size != 0) {
            Logger.log("deleteBookmarks!!!!!!!!!!")

            val deleteBookmarksArray = deleteBookmarks.toString()
            // The delete ids go as the bracketed string itself, with no request object around
            // them.
            viewModel.deleteBookmarks(deleteBookmarksArray)
        }
    }

    override fun onBackPressed() {
        // Uses the same action as the home button, so back leads to the dashboard and not to the
        // test screens.
        navController.navigate(R.id.action_challengeTestDoneFragment_to_dashboardFragment)
    }

}
