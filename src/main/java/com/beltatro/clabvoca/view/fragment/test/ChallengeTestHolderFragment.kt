/*
 * Runs a timed challenge test. It reads a word count from the arguments and asks the
 * fragment-scoped view model to fetch the test. On success it stores the data in the
 * activity-scoped shared view model, sizes the answer array and fills a ViewPager2 with one page
 * per question. A page calling back through onNextQuestion, or the timer running out, records the
 * answer at the current page and moves to the next page. After the last question, the answers go
 * to the shared view model and navigation passes the same word count to the done screen.
 */
package com.beltatro.clabvoca.view.fragment.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ChallengeTestHolderFragmentBinding
import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.utilites.adapter.ChallengeTestViewpagerAdapter
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestHolderViewModel
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestSharedViewModel
import com.beltatro.sindy.retrofit.Resource

class ChallengeTestHolderFragment : Fragment(), OnNextQuestionListener, OnBackButtonListener {

    private lateinit var viewModel: ChallengeTestHolderViewModel
    private lateinit var testSharedViewModel: ChallengeTestSharedViewModel
    lateinit var binding: ChallengeTestHolderFragmentBinding
    lateinit var navController: NavController
    lateinit var countdownTimerFinish: MutableLiveData<Boolean>
    lateinit var getTestDataResponse: LiveData<Resource<GetChallengeTestDataResponse>>

    lateinit var pagerAdapter: ChallengeTestViewpagerAdapter
    /**
     * One slot per question, null until that question is answered; sized only when the test data
     * arrives successfully, and kept in the view model so a re-created view keeps the answers.
     */
    lateinit var answerArray: Array<Boolean?>

    /**
     * Stays 0 when the argument is absent. It decides whether a fetch happens and is forwarded
     * unchanged to the done screen.
     */
    var wordCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            wordCount = it.getInt("wordCount", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.challenge_test_holder_fragment,
            container,
            false
        )
        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChallengeTestHolderViewModel::class.java)
        // Scoped to the activity, so testData and testResult outlive this fragment and can be read
        // after navigating away.
        testSharedViewModel = ViewModelProvider(requireActivity()).get(ChallengeTestSharedViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // tick 이 0이 되었을 때 Observer
        countdownTimerFinish = viewModel.countdownTimerFinish
        // A timeout counts as a wrong answer.
        countdownTimerFinish.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.initTimer()
                onNextQuestion(false)
                // Resetting to false matters because a re-created view would re-observe this
                // LiveData, get the retained true again and skip a question.
                viewModel.countdownTimerFinish.value = false
            }
        }

        getTestDataResponse = viewModel.getChallengeTestDataResponse
        getTestDataResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Loading -> {
                    viewModel.isLoading(true)
                }

                is Resource.Success -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(response)
                    testSharedViewModel.testData = response.data
                    // With a missing tests list this sizes the array to 0.
                    initAnswerList(response.data?.tests?.size ?: 0)
                    updateUI()
                }

                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(response)
                    Snackbar.make(binding.root, "에러가 발생하였습니다.", Snackbar.LENGTH_SHORT).show()
                }

            }
        }

        // 0 means no word count was passed, so no request is made. A re-created view keeps the
        // view model's data, so the test is fetched only once.
        if (wordCount != 0) {
            if (getTestDataResponse.value == null) viewModel.getChallengeTestData(wordCount)
        } else {
            val snackbar = Snackbar.make(binding.root, "에러가 발생하였습니다.", Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    private fun updateUI() {
        // Reads the LiveData's current value rather than the observer's argument. In the Success
        // branch both hold the same response.
        getTestDataResponse.value?.data?.let {
            viewModel.testSeconds = it.testSeconds
            setViewPager(it.tests!!)
        }
    }

    private fun setViewPager(testList: List<GetChallengeTestDataResponse.Test>) {

        // The adapter gets this fragment as its question listener and gets the view model.
        pagerAdapter = ChallengeTestViewpagerAdapter(
            this,
            requireContext(),
            testList,
            this,
            viewModel
        )
        binding.pager.adapter = pagerAdapter
        // Swiping is disabled, so the current page moves only through onNextQuestion. This keeps
        // currentItem in step with the answer index.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                progressBarPercentageUpdate(testList.size, position)
                viewModel.startTimer()
            }
        })
    }

    /**
     * Float division avoids integer truncation. With 10 questions, index 2 gives 3 / 10 * 100 =
     * 30, and the last index, 9, gives 100.
     */
    private fun progressBarPercentageUpdate(listSize: Int, currentIndex: Int) {
        binding.progressBar.setProgress(
            ((currentIndex + 1).toFloat() / listSize * 100).toInt(),
            true
        )
    }

    /**
     * position must be below the array size, otherwise the array write throws.
     */
    private fun updateAnswerList(position: Int, isCorrect: Boolean) {
        answerArray[position] = isCorrect
        Logger.log("answer Array :" + answerArray.toList())
    }

    /**
     * Records the result for the visible page, then either finishes or advances. For example, with
     * 5 tests, index 4 navigates to the done screen, while index 2 moves to page 3 with animation.
     */
    override fun onNextQuestion(isCorrect: Boolean) {
        val currentIndex = binding.pager.currentItem
        Logger.log("current Index : $currentIndex")
        updateAnswerList(currentIndex, isCorrect)

        // If the data is missing, size is 0 and the last-question check can never match.
        val size = getTestDataResponse.value?.data?.tests?.size ?: 0

        if (currentIndex == size - 1) {
            answerArray.let {
                // Hands over the same array reference held by this fragment and the holder view
                // model.
                testSharedViewModel.testResult = answerArray

                navController.navigate(
                    R.id.action_challengeTestHolderFragment_to_challengeTestDoneFragment,
                    bundleOf("wordCount" to wordCount)
                )
            }
        } else {
            binding.pager.setCurrentItem((currentIndex + 1), true)
        }
    }


    private fun initAnswerList(size : Int) {
        // Reuses an array already in the view model, so previous answers survive. Only when it is
        // null is a new all-null array of the given size created and stored back.
        answerArray = viewModel.answerArray ?: arrayOfNulls<Boolean?>(size).also { viewModel.answerArray = it }
    }

    /**
     * Shows a confirm sheet instead of leaving at once. Only the second button pops the back
     * stack, and the first does nothing here.
     */
    override fun onBackPressed() {

        val listener = object : OnLearningDialogListener {
            override fun onSecondButtonClicked() {
                navController.popBackStack()
            }

            override fun onFirstButtonClicked() {

            }
        }
        BottomSheetDialog(
            listener,
            "해당 테스트는 저장되지 않습니다.",
            "정말로 홈으로 가시겠습니까?",
            "아니요.",
            "네."
        ).show(
            parentFragmentManager,
            "hi"
        )
    }

}
