/*
 * Runs the timed bookmark test, from fetching the questions to handing the results to the done
 * screen. The view model's response LiveData drives the flow. On success the data is stored in the
 * activity-scoped shared view model, the answer array is sized and a ViewPager2 with swiping
 * disabled is built. Question pages and the countdown both call onNextQuestion. It records the
 * answer at the pager's current position and then either moves to the next page or, after the last
 * question, stores the results and navigates to the done screen. Back presses open a confirmation
 * sheet before leaving.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BookmarkTimeAttackTestFragmentBinding
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.adapter.BookmarkTimeAttackTestViewpagerAdapter
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTestSharedViewModel
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTimeAttackTestViewModel
import com.beltatro.sindy.retrofit.Resource

class BookmarkTimeAttackTestFragment : Fragment(), OnNextQuestionListener,
    OnBackButtonListener {

    private lateinit var viewModel: BookmarkTimeAttackTestViewModel
    private lateinit var testSharedViewModel: BookmarkTestSharedViewModel
    lateinit var binding: BookmarkTimeAttackTestFragmentBinding
    /**
     * Both LiveData fields alias the view model's own fields and are only usable after
     * onActivityCreated assigns them.
     */
    lateinit var countdownTimerFinish: MutableLiveData<Boolean>
    lateinit var getBookmarkTestDataResponse: LiveData<Resource<GetBookmarkTestDataResponse>>
    lateinit var pagerAdapter: BookmarkTimeAttackTestViewpagerAdapter
    /**
     * Holds one entry per question, indexed by pager position, and is the same array instance kept
     * in viewModel.answerArray.
     */
    lateinit var answerArray: Array<Boolean?>

    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bookmark_time_attack_test_fragment,
                container,
                false
            )
        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the question pages reach the same instance through
        // requireParentFragment.
        viewModel = ViewModelProvider(this).get(BookmarkTimeAttackTestViewModel::class.java)
        // Activity scope keeps testData and testResult readable by the done screen after
        // navigation.
        testSharedViewModel = ViewModelProvider(requireActivity()).get(BookmarkTestSharedViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        countdownTimerFinish = viewModel.countdownTimerFinish
        getBookmarkTestDataResponse = viewModel.getBookmarkTestDataResponse
        // An expired countdown counts the current question as wrong. Setting the flag back to
        // false matters because LiveData re-delivers its last value to a new observer, so a stale
        // true would otherwise skip a question again.
        countdownTimerFinish.observe(viewLifecycleOwner){ data ->
            if(data) {
                viewModel.initTimer()
                onNextQuestion(false)
                viewModel.countdownTimerFinish.value = false
            }
        }

        getBookmarkTestDataResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    viewModel.isLoading(true)
                }
                is Resource.Success -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(it)
                    testSharedViewModel.testData = it.data
                    // The answer array must exist before the pager is built, since any page may
                    // call onNextQuestion; missing data gives size 0.
                    initAnswerList(it.data?.tests?.size ?: 0)
                    updateUI()
                }
                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(it)
                }
            }
        }

        // A re-created view keeps the view model's data, so the test is fetched only once.
        if (getBookmarkTestDataResponse.value == null) viewModel.getBookmarkTestData()
    }

    private fun updateUI() {
        getBookmarkTestDataResponse.value?.data?.apply {
            // testSeconds is stored before the pager is created, so it is already set when
            // onPageSelected starts the timer.
            viewModel.testSeconds = testSeconds
            setViewPager(tests)
        }
    }

    private fun setViewPager(tests: List<GetBookmarkTestDataResponse.Test>) {
        pagerAdapter =
            BookmarkTimeAttackTestViewpagerAdapter(
                this,
                requireContext(),
                tests,
                this,
                viewModel
            )
        binding.pager.apply {
            adapter = pagerAdapter
            // With swiping off, pages change only through onNextQuestion, which keeps the pager
            // position equal to the question being answered.
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    progressBarPercentageUpdate(tests.size, position)
                    viewModel.startTimer()
                }
            })
        }
    }

    /**
     * Progress is (index + 1) / size as a percentage, computed in float so it is not truncated;
     * index 2 of 10 gives 30.
     */
    private fun progressBarPercentageUpdate(listSize: Int, currentIndex: Int) {
        binding.progressBar.setProgress(
            (((currentIndex.toFloat() + 1) / listSize) * 100).toInt(),
            true
        )
    }

    /**
     * Every entry starts as null, meaning unanswered, until updateAnswerList sets it. It is kept in
     * the view model so a re-created view keeps the answers.
     */
    private fun initAnswerList(size: Int) {
        answerArray = viewModel.answerArray ?: arrayOfNulls<Boolean?>(size).also { viewModel.answerArray = it }
    }

    private fun updateAnswerList(position: Int, isCorrect: Boolean) {
        answerArray[position] = isCorrect
        Logger.log("answer Array :" + answerArray.toList())
    }

    override fun onNextQuestion(isCorrect: Boolean) {
        // The current item is the question just answered, because only this method moves the
        // pager.
        val currentIndex = binding.pager.currentItem
        Logger.log("current Index : " + currentIndex)
        updateAnswerList(currentIndex, isCorrect)

        // The last question sits at size - 1; when it is answered the test ends instead of paging.
        if (currentIndex == (getBookmarkTestDataResponse.value?.data?.tests?.size ?: 0) - 1) {

            answerArray.apply {
                if (this != null) {
                    // The results go into the shared view model before navigating, so the done
                    // screen can read them.
                    testSharedViewModel.testResult = answerArray as Array<Boolean>
                    navController.navigate(R.id.action_bookmarkTimeAttackTestFragment_to_bookmarkTestDoneFragment)
                }
            }
        } else {
            // Moving the pager fires onPageSelected, which updates the progress bar and restarts
            // the timer for the new question.
            binding.pager.setCurrentItem(currentIndex + 1, true)
        }
    }

    /**
     * Leaving needs confirmation: the second button pops the back stack, and the first button has
     * no action here.
     */
    override fun onBackPressed() {
        val listener : OnLearningDialogListener = object : OnLearningDialogListener {
            override fun onFirstButtonClicked() {

            }

            override fun onSecondButtonClicked() {
                navController.popBackStack()
            }

        }
        val bottomSheetDialog = BottomSheetDialog(
            listener,
            "해당 테스트는 저장되지 않습니다.",
            "정말로 홈으로 가시겠습니까?",
            "아니요.",
            "네."
        )
        bottomSheetDialog.show(parentFragmentManager, "hi")
    }
}
