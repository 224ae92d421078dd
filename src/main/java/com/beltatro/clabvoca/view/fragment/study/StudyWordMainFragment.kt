/*
 * Shows one day's study words one per page in a pager that the user cannot swipe, so the only way
 * forward is a next-page button, and after the last word it opens a done screen. onCreateView
 * reads the word range and day from the arguments. onActivityCreated then connects the view
 * model's three response LiveData to its loading flag and asks for the words once. A successful
 * word load builds the pager, whose page callback keeps the chapter label and progress bar in
 * step. Pages report back through the next-page and bookmark listener methods, and back presses
 * ask for confirmation before leaving.
 */
package com.beltatro.clabvoca.view.fragment.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.StudyWordMainFragmentBinding
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.GetLearningDailyWordsResponse
import com.beltatro.clabvoca.model.PostBookmark
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.clabvoca.utilites.adapter.LearningWordsViewpagerAdapter
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.base.setCurrentItemWithDuration
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.utilites.listener.OnNextPageListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.study.StudyWordMainViewModel
import com.beltatro.sindy.retrofit.Resource

class StudyWordMainFragment : Fragment(), OnNextPageListener, OnBookmarkListener, OnBackButtonListener, View.OnClickListener {

    private lateinit var viewModel: StudyWordMainViewModel

    lateinit var getLearningDailyWordsResponse: LiveData<Resource<GetLearningDailyWordsResponse>>
    lateinit var postBookmarkResponse: LiveData<Resource<PostBookmarkResponse>>
    lateinit var deleteBookmarkResponse: LiveData<Resource<DeleteBookmarkResponse>>

    lateinit var navController: NavController
    lateinit var binding: StudyWordMainFragmentBinding
    lateinit var pagerAdapter: LearningWordsViewpagerAdapter

    /**
     * These keep -1 only when the fragment has no arguments bundle at all; Bundle.getInt gives 0
     * for a missing key.
     */
    var firstIndex = -1
    var lastIndex = -1
    var day = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        firstIndex = arguments?.getInt("firstIndex") ?: -1
        lastIndex = arguments?.getInt("lastIndex") ?: -1
        day = arguments?.getInt("day") ?: -1

        Logger.log("here first Index  $firstIndex lastIndex : $lastIndex")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.study_word_main_fragment,
            container,
            false
        )
        // Stored here because setViewPager hands it to the adapter and the back and next-page
        // paths navigate with it.
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences are initialised before the theme is read on the next line.
        AppPreferences.init(requireContext())

        if (AppPreferences.theme == 1){
            binding.progressBar.progressTintList = ContextCompat.getColorStateList(view.context, R.color.colorPrimary_2)
        }

        binding.btnNextPage.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping to this fragment lets the view model, and its cached responses, outlive a
        // destroyed and re-created view.
        viewModel = ViewModelProvider(this).get(StudyWordMainViewModel::class.java)

        binding.viewModel = viewModel
        // Needed so the layout's bindings to viewModel can observe LiveData.
        binding.lifecycleOwner = viewLifecycleOwner

        getLearningDailyWordsResponse = viewModel.getLearningDailyWordsResponse
        // Observing with the view lifecycle drops the observer when the view is destroyed.
        // LiveData redelivers its last value to a new observer, so a re-created view rebuilds the
        // pager from words already loaded.
        getLearningDailyWordsResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> viewModel.isLoading(true)
                is Resource.Success -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(it)
                    updateUI()
                }
                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(it)
                }
            }
        })

        // Words are only requested when a word range was passed in, and only once: a re-created
        // view keeps the view model's words.
        if (firstIndex != -1 && lastIndex != -1){
            if (getLearningDailyWordsResponse.value == null) viewModel.getLearningDailyWords(firstIndex, lastIndex)
        }

        postBookmarkResponse = viewModel.postBookmarkResponse
        // Bookmark results only switch the loading flag and get logged; nothing on the pager is
        // refreshed from them.
        postBookmarkResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> viewModel.isLoading(true)
                is Resource.Success -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(it)
                }
                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(it)
                }
            }
        })

        deleteBookmarkResponse = viewModel.deleteBookmarkResponse
        deleteBookmarkResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> viewModel.isLoading(true)
                is Resource.Success -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(it)
                }
                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(it)
                }
            }
        })
    }

    /**
     * Reached only from a Success of the words request, so the day label is set once the words
     * exist.
     */
    private fun updateUI(){
        binding.tvDay.text = "Day $day"

        // If the response carries no data, no adapter is built and the pager stays empty.
        getLearningDailyWordsResponse.value?.data?.let {
            val words = it.words
            setViewPager(words)
        }
    }

    private fun setViewPager(list: List<GetLearningDailyWordsResponse.Word>){
        // The fragment itself fills the last two arguments, which the adapter's pages use to call
        // onNextPage and the bookmark methods here.
        pagerAdapter = LearningWordsViewpagerAdapter(this, requireContext(), navController, list, this, this)
        binding.pager.apply {
            adapter = pagerAdapter
            // Disabling swipes makes nextPageClicked the only way to change pages.
            isUserInputEnabled = false

            this.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    // position indexes the same list given to the adapter, so it stays within its
                    // bounds.
                    val word = list[position]
                    binding.tvChapterName.text = "Ch." + word.FK_chapter_Chapter.number + " " + word.FK_chapter_Chapter.title
                    progressBarPercentageUpdate(list.size, position)
                }
            })
        }
    }

    internal fun progressBarPercentageUpdate(listSize: Int, currentIndex: Int){
        // The current page is counted from one. For example, page index 4 of 20 gives 5 / 20 * 100
        // = 25, and the last index 19 gives 100.
        val progress = (((currentIndex +1).toFloat() / listSize) * 100).toInt()
        binding.progressBar.setProgress(progress,true)
    }

    override fun onNextPage() {
        // A page calls this when the user may move on; nextPageClicked clears the flag again.
        viewModel.isButtonAvailable.value = true
    }

    override fun onAddBookmark(wordId: Int, position: Int?) {
        // The position argument is not used; only the word id goes into the request.
        val postBookmark = PostBookmark(1, wordId)
        viewModel.postBookmark(postBookmark)
    }

    override fun onDeleteBookmark(bookmarkId: Int, position: Int?) {
        viewModel.deleteBookmark(bookmarkId)
    }

    override fun onBackPressed() {
        // The first-button handler is empty, so only the second button leaves the screen by
        // popping the back stack.
        val listener = (object: OnLearningDialogListener{
            override fun onFirstButtonClicked() {

            }

            override fun onSecondButtonClicked() {
                navController.popBackStack()
            }

        })
        // The dialog gets a title, a message and the labels for the two buttons, in that order.
        BottomSheetDialog(listener, "해당 학습은 저장되지 않습니다.", "정말로 홈으로 가시겠습니까?", "아니요.", "네.").show(parentFragmentManager, "hi")
    }

    private fun nextPageClicked(){
        // Cleared before moving so the next page has to call onNextPage again before the user can
        // continue.
        viewModel.isButtonAvailable.value = false

        val currentIndex = binding.pager.currentItem
        Logger.log("current Index :$currentIndex")

        // A missing response counts as zero words.
        val wordsSize = getLearningDailyWordsResponse.value?.data?.words?.size?:0

        // With 10 words, index 9 is the last, so the done screen gets the same range and day.
        // Otherwise the pager animates to index + 1, with 500 passed as the duration.
        if (currentIndex == wordsSize-1){
            val arg = bundleOf("firstIndex" to firstIndex, "lastIndex" to lastIndex, "day" to day)
            navController.navigate(R.id.action_studyWordMainFragment_to_studyWordDoneFragment, arg)
        }else{
            binding.pager.setCurrentItemWithDuration(currentIndex+1, 500)
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            // Only the next-page button is registered with this listener, so other ids are
            // ignored.
            R.id.btn_next_page -> nextPageClicked()
        }
    }
}
