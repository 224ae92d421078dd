/*
 * Shows the results of a bookmark test and keeps the server's bookmarks in step with what the user
 * marks on this screen. The test items and their right/wrong results come from an activity-scoped
 * shared view model, and the two arrays are matched by index. On start, each rightly answered item
 * loses its bookmark. A list of wanted bookmark flags is then built from the items that still hold
 * a bookmarkId and handed to the result adapter. The adapter's callbacks flip those flags, each
 * onPause sends only the difference between the flags and the stored ids, and a share button saves
 * a screenshot and offers it to Instagram's story intent.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BookmarkTestDoneFragmentBinding
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.DeleteBookmarksResponse
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmarks
import com.beltatro.clabvoca.model.PostBookmarksResponse
import com.beltatro.clabvoca.model.PostInstaShareResponse
import com.beltatro.clabvoca.model.PutBookmarksResponse
import com.beltatro.clabvoca.utilites.adapter.BookmarkTestResultRecyclerViewAdapter
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTestDoneViewModel
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTestSharedViewModel
import com.beltatro.sindy.retrofit.Resource
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Serves as the adapter's bookmark listener and the host's back-button listener, so flag changes
 * and back presses both land here.
 */
class BookmarkTestDoneFragment : Fragment(), OnBookmarkListener,
    OnBackButtonListener {
    private lateinit var binding: BookmarkTestDoneFragmentBinding

    lateinit var navController : NavController
    private lateinit var testData : GetBookmarkTestDataResponse
    /**
     * Has one entry per test item, in the same order as testData.tests. Only true counts as right;
     * false and null do not.
     */
    private lateinit var testResultList : Array<Boolean?>
    /**
     * Holds the wanted bookmark state of each test item by index. The bookmarkIds in testData keep
     * what the server was last told, and onPause compares the two.
     */
    private var bookmarkComparisonList = ArrayList<Boolean>()

    private lateinit var mAdapter: BookmarkTestResultRecyclerViewAdapter
    private lateinit var viewModel: BookmarkTestDoneViewModel

    private lateinit var postBookmarksResponse : LiveData<Resource<PostBookmarksResponse>>
    private lateinit var deleteBookmarksResponse : LiveData<Resource<DeleteBookmarksResponse>>
    private lateinit var postBookmarkResponse : LiveData<Resource<PostBookmarkResponse>>
    private lateinit var deleteBookmarkResponse : LiveData<Resource<DeleteBookmarkResponse>>
    private lateinit var postInstaShareResponse : LiveData<Resource<PostInstaShareResponse>>
    private lateinit var putBookmarksResponse : LiveData<Resource<PutBookmarksResponse>>

    private lateinit var testSharedViewModel : BookmarkTestSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.bookmark_test_done_fragment, container, false)

        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Alternate theme images
        if (AppPreferences.theme == 1) {
            binding.imageView5.setImageResource(R.drawable.img_done_hat_2)
            binding.circle.setImageResource(R.drawable.img_test_result_circle_2)
            binding.iconRate.setImageResource(R.drawable.icon_answer_rate_2)
        }
    }

    // onActivityCreated() -> So VIew should be already Created before calling this method.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(BookmarkTestDoneViewModel::class.java)
        // Specify the fragment's view as the lifecycle owner.
        binding.lifecycleOwner = this.viewLifecycleOwner

        testSharedViewModel = ViewModelProvider(requireActivity()).get(BookmarkTestSharedViewModel::class.java)

        // Both values must already be set in the shared view model by the screen before this one,
        // or the !! throws here.
        testData = testSharedViewModel.testData!!
        testResultList = testSharedViewModel.testResult!! as Array<Boolean?>

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not stack observers.
        postBookmarksResponse = viewModel.getPostBookmarksResponse
        postBookmarksResponse.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it) {
                is Resource.Loading<*> -> {
                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)
                    // The added words keep their new bookmark ids, so the next pause does not add
                    // them again.
                    it.data?.bookmarks?.forEach { b -> testData.tests.find { t -> t.wordId == b.FK_word }?.bookmarkId = b.id }
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }

            }
        }

        deleteBookmarksResponse = viewModel.getDeleteBookmarksResponse
        deleteBookmarksResponse.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it) {
                is Resource.Loading<*> -> {
                }
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        }


        postInstaShareResponse = viewModel.postInstaShareResponse
        postInstaShareResponse.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it) {
                is Resource.Success -> {
                    Logger.fetchResourceSuccess(it)
                }
                is Resource.Error -> {
                    Logger.fetchResourceError(it)
                }
            }
        }


        // initUI must run before deleteBookmarks, because createComparisonBookmarkList at its end
        // writes into mAdapter, which initUI creates.
        initUI()

        deleteBookmarks()
    }

    private fun initUI() {
        val mCurrentCalendar = Calendar.getInstance()
        val date = mCurrentCalendar.time
        // Formats today as month, day and short weekday name, with the weekday spelled in the
        // device's locale.
        val formatter = SimpleDateFormat("M월 d일 (EE)", Locale.getDefault())
        val dateString = formatter.format(date)
        binding.tvDate.text = dateString

        binding.tvRight.text = getRightCount().toString()
        binding.tvRate.text = "정답률 " + getRightRate() + "%"
        binding.tvAll.text = "/" + testResultList.size

        mAdapter = BookmarkTestResultRecyclerViewAdapter(
            requireContext(),
            testData,
            testResultList,
            this
        )
        val recyclerView = binding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Captures the whole window, not only this fragment, through the root view's drawing
        // cache.
        binding.btnInstaShare.setOnClickListener {
            val rootView = requireActivity().window.decorView.rootView
            rootView.isDrawingCacheEnabled = true
            // The copy is taken while the cache is still enabled, before it is switched off again
            // on the next line.
            val bitmap = Bitmap.createBitmap(rootView.drawingCache)
            rootView.isDrawingCacheEnabled = false

            saveScreenShot(bitmap)
        }

        binding.btnHome.setOnClickListener {
            navController.navigate(R.id.action_bookmarkTestDoneFragment_to_bookmarkMainFragment)
        }

    }

    /**
     * Unbookmarks every rightly answered word. Each such item is expected to hold a bookmarkId,
     * since the !! throws on null. The ids are cleared locally at once, so the flags and later
     * pause diffs treat these words as not bookmarked. The ids go out as List.toString text, e.g.
     * [3, 7], and no request is made when nothing was answered right.
     */
    private fun deleteBookmarks(){
        var deleteBookmarkIdList : MutableList<Int> = mutableListOf()
        for(it in testResultList.withIndex()){
            if(it.value != null && it.value == true){
                val bookmarkId = testData.tests[it.index].bookmarkId
                deleteBookmarkIdList.add(bookmarkId!!)
                testData.tests?.get(it.index)?.bookmarkId = null
            }
        }
        val deleteBookmarkIdListStr = deleteBookmarkIdList.toString()

        if(deleteBookmarkIdList.size != 0){
            viewModel.deleteBookmarks(deleteBookmarkIdListStr)
        }
        createComparisonBookmarkList()
    }

    /**
     * Builds one flag per test item, true where a bookmarkId is still held. Because
     * deleteBookmarks runs first, rightly answered items start as false. The list is then handed
     * to the adapter for display.
     */
    private fun createComparisonBookmarkList(){
        Logger.log(testData?.tests.toString())

        testData.tests.forEach {
            if(it.bookmarkId == null){
                bookmarkComparisonList.add(false)
            }
            else{
                bookmarkComparisonList.add(true)
            }
        }
        Logger.log("create comparison bookmark list " + bookmarkComparisonList)
        mAdapter.comparisonData = bookmarkComparisonList
    }

    /**
     * Truncates rather than rounds. For example, 2 right out of 3 gives 0.666 * 100 = 66. An empty
     * result list gives 0f/0 = NaN, and toInt turns that into 0.
     */
    private fun getRightRate(): Int {
        val rightRateFloat = getRightCount().toFloat() / testResultList.size
        return (rightRateFloat * 100).toInt()
    }

    /**
     * For example, [true, false, null, true] gives 2, which is shown as 2 over "/4".
     */
    private fun getRightCount(): Int {
        var count = 0
        testResultList.forEach {
            if (it != null && it) {
                count++
            }
        }
        return count
    }

    /**
     * position indexes bookmarkComparisonList, and a null position changes nothing. wordId is not
     * used, because the add is sent later from onPause.
     */
    override fun onAddBookmark(wordId: Int, position: Int?) {
        if (position != null) {
            bookmarkComparisonList[position] = true
        }
        Logger.log("comparison " + bookmarkComparisonList)
    }

    /**
     * Only clears the flag; the delete request is sent from onPause, which compares the flag with
     * the stored bookmarkId.
     */
    override fun onDeleteBookmark(bookmarkId: Int, position: Int?) {
        if (position != null) {
            bookmarkComparisonList[position] = false
        }
    }

    /**
     * Always writes to the same file name in internal storage, so each share overwrites the
     * previous screenshot.
     */
    private fun saveScreenShot(bitmap: Bitmap) {
        Logger.log("screenshot :  save screenshot")
        val photoFile =
            File(
                requireActivity().filesDir,
                "screenshot.png"
            )
        // use closes the stream even if compress fails. The quality value of 100 has no effect on
        // PNG, which is lossless.
        FileOutputStream(photoFile).use { out ->
            // 비트맵을 PNG파일로 변환
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }

        shareFileToInstagram(photoFile)
    }

    private fun shareFileToInstagram(file : File){
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        val photoURI = FileProvider.getUriForFile(
            requireActivity().applicationContext,
            "com.beltatro.clabvoca.provider", file
        )

        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        // The share is reported before the resolve check, so it is also reported when no app can
        // take the intent.
        viewModel.postInstagramShare()
        intent.setDataAndType(photoURI, "image/*")
        intent.putExtra("top_background_color", "#33FF33")
        intent.putExtra("bottom_background_color", "#FF00FF")
        // Grants the receiving app read access to the content URI, since it cannot read this app's
        // filesDir directly.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Starts the intent only if some installed app handles the story action; otherwise the
        // click ends silently.
        if (requireActivity().packageManager.resolveActivity(intent, 0)
            != null) {
            requireActivity().startActivityForResult(intent, 0)
        }
    }

    /**
     * Bookmark changes made on this screen are sent on every pause, not only when leaving. Each
     * pause sends the difference between the stored bookmarkIds and the current flags; sent
     * changes are taken into the bookmarkIds, so they are not sent again.
     */
    override fun onPause() {
        saveCurrentBookmarks()
        super.onPause()
    }

    /**
     * Example: with bookmarkIds [null, 12, null] and flags [true, false, false], the wordId of
     * item 0 is posted, id 12 is deleted, and item 1's id becomes null.
     */
    fun saveCurrentBookmarks() {
        Logger.log("postBookmarks!!!!!!!!!! 11111")
        var addBookmarkList = mutableListOf<Int>()
        var deleteBookmarkList = mutableListOf<Int>()
        // Check for different
        testData.tests.forEachIndexed { index, testItem ->
            if (testItem.bookmarkId == null) {
                // Bookmarked irregardless for bookmark mode.
                if (bookmarkComparisonList[index]) {
                    addBookmarkList.add(testItem.wordId)
                    Logger.log("different : " + testItem.question + " added ")
                }
            }
            // Add to bookmark mode and Deleted now.
            else if (!bookmarkComparisonList[index]) {
                val bookmarkId = testItem.bookmarkId!!
                deleteBookmarkList.add(bookmarkId)
                // Cleared once sent, so the next pause does not delete it again.
                testItem.bookmarkId = null
                Logger.log("different : " + testItem.question + " deleted ")
            }
        }

        if (addBookmarkList.size != 0) {
            Logger.log("postBookmarks!!!!!!!!!!")
            val addBookmarkListStr = addBookmarkList.toString()
            // The word ids are sent as List.toString text, e.g. [5, 9].
            val postBookmarks = PostBookmarks("1", addBookmarkListStr)
            viewModel.postBookmarks(postBookmarks)
        }
        if (deleteBookmarkList.size != 0) {
            Logger.log("deleteBookmarks!!!!!!!!!!")
            val deleteBookmarkListStr = deleteBookmarkList.toString()
            viewModel.deleteBookmarks(deleteBookmarkListStr)
        }
    }

    /**
     * Back always goes to the bookmark main screen rather than popping the back stack to the test
     * screen.
     */
    override fun onBackPressed() {
        navController.navigate(R.id.action_bookmarkTestDoneFragment_to_bookmarkMainFragment)

    }

}
