/*
 * Shows the result of a finished vocabulary test and keeps the user's bookmarks on the server in
 * step with what they toggle. The result view covers today's date, the day number, the right count
 * and rate, and a row per question. The test data and per-question results come from an
 * activity-scoped shared view model. A fragment-scoped view model sends each request and exposes
 * one LiveData per request, which this fragment observes. When the screen is built, it advances
 * the learning status, bookmarks wrong answers, and fills bookmarkComparisonList with one flag per
 * test, which the adapter's callbacks flip. saveCurrentBookmarks later compares those flags with
 * each test's bookmarkId and posts or deletes the difference, on pause or when the circle is
 * tapped.
 */
package com.beltatro.clabvoca.view.fragment.study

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
import com.beltatro.clabvoca.databinding.TestResultFragmentBinding
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.DeleteBookmarksResponse
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmarks
import com.beltatro.clabvoca.model.PostBookmarksResponse
import com.beltatro.clabvoca.model.PostInstaShareResponse
import com.beltatro.clabvoca.model.PutBookmarks
import com.beltatro.clabvoca.model.PutBookmarksResponse
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.clabvoca.utilites.adapter.TestResultRecyclerViewAdapter
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.viewmodel.study.TestResultViewModel
import com.beltatro.clabvoca.viewmodel.study.TestSharedViewModel
import com.beltatro.sindy.retrofit.Resource
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as the bookmark listener handed to the adapter, so row toggles come back through
 * onAddBookmark and onDeleteBookmark with that row's position, and as the back-button listener.
 */
class TestResultFragment : Fragment(), OnBookmarkListener, OnBackButtonListener  {

    private lateinit var viewModel: TestResultViewModel
    private lateinit var testSharedViewModel: TestSharedViewModel
    private lateinit var binding: TestResultFragmentBinding
    private lateinit var postBookmarksResponse: LiveData<Resource<PostBookmarksResponse>>
    private lateinit var putBookmarksResponse: LiveData<Resource<PutBookmarksResponse>>
    private lateinit var postBookmarkResponse: LiveData<Resource<PostBookmarkResponse>>
    private lateinit var deleteBookmarkResponse: LiveData<Resource<DeleteBookmarkResponse>>
    private lateinit var deleteBookmarksResponse: LiveData<Resource<DeleteBookmarksResponse>>
    private lateinit var putLearningStatusResponse: LiveData<Resource<PutLearningStatusResponse>>
    private lateinit var postInstaShareResponse: LiveData<Resource<PostInstaShareResponse>>
    private lateinit var testData : GetTestDataResponse
    /**
     * Read from the "day" argument, or -1 without arguments; shown as "Day N" and used to pick the
     * next learning step.
     */
    var day : Int = -1

    private lateinit var mAdapter : TestResultRecyclerViewAdapter
    /**
     * One entry per question in the order of testData.tests: true for right, false for wrong; null
     * entries are neither counted right nor bookmarked as wrong.
     */
    private lateinit var testResultList : Array<Boolean?>
    /**
     * The user's current bookmark choice per test, indexed like testData.tests; the adapter is
     * given this list as comparisonData.
     */
    private val bookmarkComparisonList =  arrayListOf<Boolean>()

    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        day = arguments?.getInt("day") ?: -1
        binding = DataBindingUtil.inflate(inflater, R.layout.test_result_fragment, container, false)
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 스킨 설정
        if(AppPreferences.getTheme() == 1) {
            binding.imageView5.setImageResource(R.drawable.img_done_hat_2)
            binding.circle.setImageResource(R.drawable.img_test_result_circle_2)
            binding.iconRate.setImageResource(R.drawable.icon_answer_rate_2)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, while TestSharedViewModel below is scoped to the activity so
        // other fragments of the same activity can share it.
        viewModel =
            ViewModelProvider(this).get(TestResultViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        testSharedViewModel =
            ViewModelProvider(requireActivity()).get(TestSharedViewModel::class.java)


            // Both must be set before this screen opens; the !! throws if either is null, and the
            // cast expects the stored results to be an Array<Boolean?>.
            testData = testSharedViewModel.testData!!
            testResultList = testSharedViewModel.testResult!! as Array<Boolean?>

        putLearningStatusResponse = viewModel.putLearningStatusResponse
        // The outcome is only logged; a failed status update is neither retried nor shown to the
        // user.
        putLearningStatusResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        })

        // Learning progress is only advanced for the current run. Day N moves the step to N + 1,
        // and the last day resets the step to 1 and sets is_complete.
        if(testSharedViewModel.isCurrent) {
            if (!testSharedViewModel.isLastDay) {
                val putLearningStatus =
                    PutLearningStatus(day = day + 1, is_studied = false)
                Logger.log(putLearningStatus.toString())
                viewModel.putLearningStatus(putLearningStatus)
            } else {
                val putLearningStatus =
                    PutLearningStatus(day = 1, is_complete = true, is_studied = false)
                Logger.log(putLearningStatus.toString())
                viewModel.putLearningStatus(putLearningStatus)
            }
        }


        postBookmarksResponse = viewModel.getPostBookmarksResponse
        // Each successful post, both the type "2" batch from addBookmarks and a type "1" batch
        // from saveCurrentBookmarks, copies the returned ids onto the tests, so a later comparison
        // sees them as bookmarked. Data is taken as non-null on Success.
        postBookmarksResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)
                    updateBookmarkIds(it.data!!)

                }

                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        })

        // The single post, put, delete and share results below are observed only to log them; no
        // state in this fragment changes after them.
        postBookmarkResponse = viewModel.getPostBookmarkResponse
        postBookmarkResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)

                }

                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        })

        putBookmarksResponse = viewModel.getPutBookmarksResponse
        putBookmarksResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)

                }

                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        })

        deleteBookmarkResponse = viewModel.getDeleteBookmarkResponse
        deleteBookmarkResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)

                }

                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        })

        // saveCurrentBookmarks clears bookmarkId locally before this request goes out, so after a
        // failure the tests are still treated as not bookmarked.
        deleteBookmarksResponse = viewModel.getDeleteBookmarksResponse
        deleteBookmarksResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)

                }

                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        })

        postInstaShareResponse = viewModel.postInstaShareResponse
        postInstaShareResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)

                }

                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        })


        // initUI must run first: it creates mAdapter, which createComparisonBookmarkList (called
        // from addBookmarks) writes comparisonData into and updateBookmarkIds later redraws.
        initUI()
       addBookmarks()

    }


    /**
     * Copies the server ids onto the matching tests by word id and sets their comparison flags, so
     * these words count as already bookmarked and the new bookmarks start out as true.
     */
    private fun updateBookmarkIds(postBookmarksResponse: PostBookmarksResponse) {
        // Each returned bookmark is checked against every test, so a word that appears in several
        // tests gets the same id at each of those positions.
        for (bookmark in postBookmarksResponse.bookmarks) {
            for((index, test) in testData.tests.withIndex()) {
                if(bookmark.FK_word == test.wordId) {
                    test.bookmarkId = bookmark.id
                    bookmarkComparisonList[index] = true
                    Logger.log(test.toString())
                }
            }
        }

        // Redraws every row, since any number of positions may have changed.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Appends one flag per test, in the order of testData.tests, so the list index matches the
     * test index that saveCurrentBookmarks and the listeners use. It runs once, when the screen is
     * built, so the flags are there before any bookmark post answers, or if it fails.
     */
    private fun createComparisonBookmarkList() {

        Logger.log(testData.tests.toString())
        // Example: tests with bookmarkIds [null, 7, null] give [false, true, false].
        for(test in testData.tests){
            if(test.bookmarkId ==null) {
                bookmarkComparisonList.add(false)
            }
            else{
                bookmarkComparisonList.add(true)
            }
        }
        Logger.log("create comparison bookmark list $bookmarkComparisonList")

        mAdapter.comparisonData = bookmarkComparisonList
    }

    private fun initUI() {

        // Tapping the circle image sends pending bookmark changes right away instead of waiting
        // for onPause.
        binding.circle.setOnClickListener {
            saveCurrentBookmarks()
        }

        // Today's date from the device clock, as month and day with the short weekday name in the
        // default locale.
        val time: Date = Calendar.getInstance().time
        val locale = Locale.getDefault()
        binding.tvDate.text = SimpleDateFormat("M월 d일 (EE)", locale).format(time)
        binding.tvDay.text = "Day $day"

        // Example: 7 right out of 10 shows "7", "/10" and a rate of 70%.
        binding.tvRight.text =  "${getRightCount()}"

        binding.tvRate.text = "정답률 ${getRightRate()}%"
        binding.tvAll.text = "/${testResultList.size}"
        // The adapter receives this fragment as its OnBookmarkListener, which is how row toggles
        // reach the flag list.
        mAdapter = TestResultRecyclerViewAdapter(requireContext(), testData,testResultList, this)
        Logger.log("testResultList $testResultList")
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }


        binding.btnInstaShare.setOnClickListener {
            // Captures the whole window through its drawing cache, which is switched on only for
            // this capture and off again afterward.
            val view = requireActivity().window.decorView.rootView
            view.setDrawingCacheEnabled(true)
            val screenShot = Bitmap.createBitmap(view.drawingCache)
            view.setDrawingCacheEnabled(false)

            saveScreenShot(screenShot)
        }

        binding.btnHome.setOnClickListener {
            navController.navigate(R.id.action_testResultFragment_to_dashboardFragment)
        }

    }

    /**
     * Wrong answers are split in two: words with no bookmark yet are posted together as type "2",
     * and words already bookmarked have their ids sent in one put with 2. Example: results [false,
     * true, false] with bookmarkIds [null, 5, 9] posts test 0's wordId and puts [9].
     */
    private fun addBookmarks() {
        // 전체 리스트 돌리면서 틀린 문제들은 단어장에 담기

        val wordIds = ArrayList<Int>()
        val bookmarkIds = ArrayList<Int>()
        for ((index, result) in testResultList.withIndex()) {
            if(result != null ) {
                if(result == false) {
                    val test = testData.tests[index]
                    if(test.bookmarkId == null) {
                        wordIds.add(test.wordId)
                    } else {
                        bookmarkIds.add(test.bookmarkId!!)
                    }
                }
            }
        }

        if(wordIds.size != 0) {

            // The ids travel as the list's toString form, such as "[12, 34]".
            val stringList = wordIds.toString()

            val postBookmarks = PostBookmarks(type = "2",
                wordIds = stringList)

            viewModel.postBookmarks(postBookmarks)
        }
        // Flags are built from bookmarkIds as they stand now, so words just posted above start
        // false and become true in updateBookmarkIds once the post succeeds.
        createComparisonBookmarkList()

        if(bookmarkIds.size != 0){

            val stringList = bookmarkIds.toString()

            val putBookmarks = PutBookmarks(stringList,  2)

            viewModel.putBookmarks(putBookmarks)
        }

    }


    /**
     * Rounds down through toInt: 2 right out of 3 gives 66. An empty result array gives 0/0, which
     * is NaN, and NaN.toInt() is 0.
     */
    private fun getRightRate() : Int{
        val total = testResultList.size
        val rightCount = getRightCount()
        return  ((rightCount.toFloat() / total)*100).toInt()
    }

    private fun getRightCount() : Int{
        var count = 0
        for(result in testResultList){
            // A null entry counts as not right.
            if(result != null && result) {
                count++
            }

        }
        return count
    }

    /**
     * Only records the choice; nothing is sent until saveCurrentBookmarks runs. A null position
     * leaves every flag unchanged, as in onDeleteBookmark.
     */
    override fun onAddBookmark(wordId: Int, position: Int?) {
        if (position != null) {
            bookmarkComparisonList[position] = true
        }
        Logger.log("comparison $bookmarkComparisonList")
    }

    override fun onDeleteBookmark(bookmarkId: Int, position : Int?) {
        if (position != null) {
            bookmarkComparisonList[position] = false
        }
    }


    private fun saveScreenShot(bitmap: Bitmap){
        Logger.log("screenshot :  save screenshot")
        // Always the same name in the app's private files directory, so each share overwrites the
        // previous screenshot; use closes the stream before the file is shared.
        val storage = requireActivity().filesDir
        val fileName : String = "screenshot.png"
        val tempFile = File(storage, fileName)
        FileOutputStream(tempFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        shareFileToInstagram(tempFile)
    }

    private fun shareFileToInstagram(file: File) {
        // The authority must match a FileProvider declared in the manifest that exposes this
        // directory, otherwise getUriForFile throws.
        val fileUri: Uri = FileProvider.getUriForFile(
            requireActivity().applicationContext,
            "com.beltatro.clabvoca.provider",
            file
        )

        val intent = Intent("com.instagram.share.ADD_TO_STORY")

        // The share is reported before checking whether any app handles the intent, so it is
        // reported even when nothing opens.
        viewModel.postInstagramShare()

        intent.setDataAndType(fileUri, "image/*")
        // Grants the receiving app read access to the content URI, without which it cannot open
        // the private file.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // When no app resolves the ADD_TO_STORY action, nothing is launched and nothing is shown.
        if (requireActivity().packageManager.resolveActivity(intent, 0) != null) {
            requireActivity().startActivityForResult(intent, 0)
        }
    }

    /**
     * Runs on every pause, including leaving by the home or back button, so toggles are saved
     * without any explicit save step.
     */
    override fun onPause() {
        saveCurrentBookmarks()
        super.onPause()
    }

     /**
      * Compares each test's server state, meaning whether it has a bookmarkId, with its current
      * flag in bookmarkComparisonList. A word with no id but a true flag is posted as a new
      * bookmark with type "1". A word with an id but a false flag has its bookmark deleted and its
      * id cleared. The code expects one flag per test at each test index.
      */
     fun saveCurrentBookmarks(){
        Logger.log("postBookmarks!!!!!!!!!! 11111")
        // 이미 있었는데 지금은 안해둔게 된 문제들
        val deletedBookmarkIds = ArrayList<Int>()
        // 나중에 새로 bookmark 해둔 문제들
        val wordIds = ArrayList<Int>()
        // 단어장에 담아졌는지 안담아졌는지 비교 리스트와 현재 bookmarkList 가 다른 것들 걸러내기
        for (test in testData.tests.withIndex()) {
            if(test.value.bookmarkId == null) {
                // 근데 이 친구가 comparisonList 에서 true 인 것만 새로 담은 문제들이야
                if(bookmarkComparisonList[test.index]) {
                    // Posted as a batch below; the id for this test is filled in by
                    // updateBookmarkIds when the post succeeds.
                    wordIds.add(test.value.wordId)
                    Logger.log("different : " + test.value.question + " added ")
                }
            }
            // 지금은 삭제되고 원래는 있던 북마크의 경우
            else {
                if(!bookmarkComparisonList[test.index]){
                    deletedBookmarkIds.add(test.value.bookmarkId!!)
                    // Clearing the id keeps a second call, such as a circle tap followed by
                    // onPause, from deleting the same bookmark again.
                    test.value.bookmarkId = null
                    Logger.log("different : " + test.value.question + " deleted ")
                }
            }
        }

        // When no flag differs from the server state, no request is sent.
        if(wordIds.size != 0) {

            Logger.log("postBookmarks!!!!!!!!!!")

            val stringList = wordIds.toString()

            val postBookmarks = PostBookmarks(type = "1",
                wordIds = stringList)

            viewModel.postBookmarks(postBookmarks)
        }

        if(deletedBookmarkIds.size != 0) {

            Logger.log("deleteBookmarks!!!!!!!!!!")

           // Sent in the same toString form, such as "[3, 8]".
           val stringList = deletedBookmarkIds.toString()
            viewModel.deleteBookmarks(stringList)
        }
    }

    override fun onBackPressed() {
        // Back goes to the dashboard through the same action as the home button, not to the
        // previous screen.
        navController.navigate(R.id.action_testResultFragment_to_dashboardFragment)
    }

}
