/*
 * Runs a timed vocabulary test for one day's word range: arguments choose the range, the view
 * model fetches the questions, and a paged view shows one question at a time. Each page selection
 * restarts the view model's countdown, and either an answer from the pager adapter or the timer
 * running out goes through onNextQuestion. That method records the result by page index and then
 * moves to the next page, or, after the last question, hands the answers to the activity-scoped
 * shared view model and goes to the result screen. The view model must exist before updateUI,
 * setViewPager or onNextQuestion runs.
 */
package com.beltatro.clabvoca.view.fragment.study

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
import com.beltatro.clabvoca.databinding.TimeAttackTestFragmentBinding
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.adapter.TimeAttackTestViewpagerAdapter
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.study.TestSharedViewModel
import com.beltatro.clabvoca.viewmodel.study.TimeAttackTestViewModel
import com.beltatro.sindy.retrofit.Resource

class TimeAttackTestFragment : Fragment(), OnNextQuestionListener,OnBackButtonListener {

    lateinit var binding: TimeAttackTestFragmentBinding
    var day = -1
    var firstIndex = -1
    var lastIndex = -1
    var withOrNot = ""
    lateinit var navController: NavController
    lateinit var getTestDataResponse: LiveData<Resource<GetTestDataResponse>>
    lateinit var countdownTimerFinish: MutableLiveData<Boolean>
    lateinit var pagerAdapter: TimeAttackTestViewpagerAdapter
    lateinit var answerArray: Array<Boolean?>
    private lateinit var viewModel: TimeAttackTestViewModel
    private lateinit var testSharedViewModel: TestSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt returns 0 for a missing key, so the -1 default applies only when the whole
        // arguments bundle is null.
        day = arguments?.getInt("day") ?: -1
        firstIndex = arguments?.getInt("firstIndex") ?: -1
        lastIndex = arguments?.getInt("lastIndex") ?: -1
        withOrNot = arguments?.getString("withOrNot") ?: "not"

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.time_attack_test_fragment,
            container,
            false
        )
        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TimeAttackTestViewModel::class.java)
        testSharedViewModel =
            ViewModelProvider(requireActivity()).get(TestSharedViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner


        //viewModel Observe.
        countdownTimerFinish = viewModel.countdownTimerFinish
        // A true value means time ran out on the current question, which counts as a wrong answer.
        countdownTimerFinish.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.initTimer()
                onNextQuestion(false)
                // Resetting to false stops LiveData from delivering the stale true again to a
                // later observer, which would skip another question.
                viewModel.countdownTimerFinish.value = false
            }
        }

        //GetTestDataResponse.
        getTestDataResponse = viewModel.getTestDataResponse
        getTestDataResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    viewModel.isLoading(true)
                }
                is Resource.Success -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(resource)

                    //testSharedViewModel 업데이트
                    testSharedViewModel.testData = resource.data
                    // Null data gives a size of 0, so the answer array is empty.
                    initAnswerList(resource.data?.tests?.size ?: 0)
                    updateUI()
                }
                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(resource)
                }
            }
        }

        // Indexes default to -1 when the arguments are missing, and then no request is made and
        // only an error message is shown. A re-created view keeps the view model's data, so the
        // test is fetched only once.
        if (firstIndex != -1 && lastIndex != -1) {
            if (getTestDataResponse.value == null) viewModel.getTestData(withOrNot, firstIndex, lastIndex)
        } else {
            val snackbar = Snackbar.make(binding.root, "에러가 발생하였습니다.", Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    private fun updateUI() {
        binding.tvDay.text = "Day $day 테스트"
        // testSeconds is set before the pager is built, because the page callback starts the timer
        // as soon as a page is selected.
        getTestDataResponse.value?.data?.let {
            viewModel.testSeconds = it.testSeconds
            setViewPager(it.tests)
        }

    }


    private fun setViewPager(list: List<GetTestDataResponse.Test>) {
        pagerAdapter =
            TimeAttackTestViewpagerAdapter(
                this,
                requireContext(),
                list,
                this,
                viewModel
            )
        binding.pager.apply {
            adapter = pagerAdapter
            // Swiping is off, so pages change only through onNextQuestion and each answer is
            // recorded before the page moves.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The progress bar and the timer restart on every page change, including each
                    // automatic move to the next question.
                    progressBarPercentageUpdate(list.size, position)
                    viewModel.startTimer()
                }
            })
        }
    }

    //현재 페이지 위치에 따라 진행률 갱신.
    private fun progressBarPercentageUpdate(listSize: Int, currentIndex: Int) {
        // Uses one-based progress: with 20 questions and currentIndex 4, (5 / 20) * 100 gives 25.
        binding.progressBar.setProgress(
            (((currentIndex + 1).toFloat() / listSize) * 100).toInt(),
            true
        )
    }

    //리스트 초기화. 파라미터 : 총 문제수.
    // Kept in the view model so a re-created view keeps the answers.
    private fun initAnswerList(size: Int) {
        // Reuses the view model's array when one exists; otherwise it creates a size-length array
        // of nulls, where null means not yet answered, and stores it back.
        answerArray = viewModel.answerArray ?: Array<Boolean?>(size)
        { null }.also { viewModel.answerArray = it }

    }

    //index 번째에 answer 넣기.
    private fun updateAnswerList(index: Int, answer: Boolean) {

        // The index is the pager's current item, so it matches the question's position in the
        // tests list.
        answerArray[index] = answer
        Logger.log("answer Array :" + answerArray.toList())
    }

    override fun onNextQuestion(answer: Boolean) {
        // This is both the adapter's answer callback and the timer-expiry path, so the current
        // page is the question being answered.
        val currentIndex = binding.pager.currentItem
        Logger.log("current Index : $currentIndex")

        updateAnswerList(currentIndex, answer)
        //마지막 문제일 경우 결과 페이지로 나가기.
        if (currentIndex == (getTestDataResponse.value?.data?.tests?.size ?: 0) - 1) {

            if (answerArray != null) {
                // The answers go into the activity-scoped shared view model so the result screen
                // can read them after navigation. Only the day number is passed as an argument.
                testSharedViewModel.testResult = answerArray as Array<Boolean>
                val bundle = bundleOf(
                    "day" to day
                )
                navController.navigate(
                    R.id.action_timeAttackTestFragment_to_testResultFragment,
                    bundle
                )
            }
        } else {
            //다음 문제로 넘어가기.
            binding.pager.setCurrentItem(currentIndex + 1, true)

        }

    }

    override fun onBackPressed() {
        val listener = object : OnLearningDialogListener {
            override fun onFirstButtonClicked() {}

            // Only the second button leaves the test, by popping this screen off the back stack.
            // The first button's handler does nothing.
            override fun onSecondButtonClicked() {
                navController.popBackStack()
            }
        }
        BottomSheetDialog(
            listener,
            "해당 테스트는 저장되지 않습니다.",
            "정말로 홈으로 가시겠습니까?",
            "아니요.",
            "네."
        ).show(parentFragmentManager, "hi")
    }


}
