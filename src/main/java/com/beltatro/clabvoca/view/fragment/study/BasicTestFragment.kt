/*
 * Runs one day's vocabulary test. The fragment reads the day and index bounds from its arguments,
 * asks its view model to fetch the tests, and observes the result. On success it copies the data
 * into an activity-scoped shared view model and builds a pager with one page per question. Each
 * answer callback records whether the answer was correct, then either moves to the next page after
 * a delay or, on the last question, puts the answers in the shared view model and navigates to the
 * result screen with the day.
 */
package com.beltatro.clabvoca.view.fragment.study

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BasicTestFragmentBinding
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.adapter.BasicTestViewpagerAdapter
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.study.BasicTestViewModel
import com.beltatro.clabvoca.viewmodel.study.TestSharedViewModel
import com.beltatro.sindy.retrofit.Resource

class BasicTestFragment : Fragment(), OnNextQuestionListener, OnBackButtonListener {

    lateinit var binding :  BasicTestFragmentBinding
    private lateinit var viewModel : BasicTestViewModel
    private lateinit var testSharedViewModel: TestSharedViewModel
    lateinit var pagerAdapter : BasicTestViewpagerAdapter

    lateinit var answerArray: Array<Boolean?>

    var day = -1
    var firstIndex : Int = -1
    var lastIndex : Int = -1
    var withOrNot : String = ""

    lateinit var getTestDataResponse: LiveData<Resource<GetTestDataResponse>>
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The -1 fallbacks apply only when there is no arguments bundle at all, because a bundle
        // that lacks a key returns getInt's default of 0.
        day = arguments?.getInt("day") ?: -1
        firstIndex = arguments?.getInt("firstIndex") ?: -1
        lastIndex = arguments?.getInt("lastIndex") ?: -1
        // Passed unchanged as the first argument of getTestData, with "not" used when no value is
        // given.
        withOrNot = arguments?.getString("withOrNot") ?: "not"

        binding = DataBindingUtil.inflate(inflater, R.layout.basic_test_fragment, container, false)
        // Kept in a field so the answer callback and the back-button dialog can navigate later.
        navController = findNavController()


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This view model is scoped to the fragment and outlives view re-creation; the shared one
        // is scoped to the activity so the result screen can read testData and testResult.
        viewModel = ViewModelProvider(this)[BasicTestViewModel::class.java]
        testSharedViewModel = ViewModelProvider(requireActivity())[TestSharedViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        getTestDataResponse = viewModel.getTestDataResponse
        // The observer is bound to the view lifecycle, so a re-created view receives the cached
        // value at once and the Success branch rebuilds the pager from it.
        getTestDataResponse.observe(viewLifecycleOwner, Observer {response ->
            when(response) {
                is Resource.Loading -> viewModel.isLoading(true)
                is Resource.Success -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(response)

                    testSharedViewModel.testData = response.data

                    val size = response.data?.tests?.size ?: 0
                    // Size falls back to 0 when the data or its test list is null.
                    initAnswerList(size)
                    updateUI()
                }
                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(response)
                }
            }
        })
        // Both bounds must come from the arguments; -1 is the marker for a missing value, and
        // without them no request is sent and only an error message is shown. A re-created view
        // keeps the view model's data, so the test is fetched only once.
        if(firstIndex != -1 && lastIndex != -1) {
            if (getTestDataResponse.value == null) viewModel.getTestData(withOrNot,firstIndex,lastIndex)
        }
        else {
            Snackbar.make(binding.root, "에러가 발생하였습니다.",Snackbar.LENGTH_SHORT).show()
        }
    }
    private fun updateUI() {
        binding.tvDay.text = "Day " + day + " 테스트"

        // Reads the LiveData's current value, which at this point is the Success response just
        // delivered.
        getTestDataResponse.value?.data?.let { item ->
            setViewPager(item.tests)
        }
    }
    private fun setViewPager(list : List<GetTestDataResponse.Test>) {
        pagerAdapter = BasicTestViewpagerAdapter(this,requireContext(),list,this)
        binding.pager.adapter = pagerAdapter
        // Swiping is disabled, so pages change only through onNextQuestion.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position is zero-based, so with 10 questions the first page shows 10% and the
                // last shows 100%.
                progressBarPercentageUpdate(list.size,position)
            }
        })
    }
    private fun progressBarPercentageUpdate(listSize: Int, currentIndex: Int) {
        // The float division happens before scaling, so 3 of 4 gives 0.75 * 100 = 75 rather than
        // an integer quotient of 0.
        binding.progressBar.setProgress(((currentIndex + 1) / listSize.toFloat() * 100).toInt(),true)
    }

    override fun onNextQuestion(isCorrect : Boolean) {
        // The pager's current page is the question that was just answered.
        val currentIndex = binding.pager.currentItem
        Logger.log("current Index : $currentIndex")
        updateAnswerList(currentIndex,isCorrect)

        val size = getTestDataResponse.value?.data?.tests?.size ?: 0
        // Only the last page ends the test; every earlier page advances instead.
        if(currentIndex == size -1) {
            answerArray?.let {
                // The result screen reads the answers from the shared view model rather than from
                // the navigation arguments.
                testSharedViewModel.testResult = it as Array<Boolean>

                val arguments = bundleOf("day" to day)

                navController.navigate(R.id.action_basicTestFragment_to_testResultFragment, arguments)
            }
        }
        else {
            // move on to the next question after a short delay
            Handler().postDelayed({
                Logger.log("handler worked")
                // The delay uses the index captured at answer time, so the pager lands on the page
                // after the answered one.
                binding.pager.setCurrentItem(currentIndex +1,true)
            },500)

        }
    }
    /**
     * One slot per question, starting as null; a slot becomes true or false only once its question
     * is answered, so a null marks an unanswered question. It is kept in the view model so a
     * re-created view keeps the answers.
     */
    private fun initAnswerList(size : Int) {
        // An array already held by the view model is reused as is and size is ignored, so answers
        // survive view re-creation.
        answerArray = viewModel.answerArray ?: arrayOfNulls<Boolean?>(size).also { viewModel.answerArray = it }
    }
    private fun updateAnswerList(index: Int, isCorrect: Boolean) {
        // The slot index matches the pager page, one slot per question.
        answerArray[index] = isCorrect
        Logger.log("answer Array :"+answerArray.toList())
    }

    override fun onBackPressed() {
        val listener = object : OnLearningDialogListener {
            // Choosing "No" leaves the test running.
            override fun onFirstButtonClicked() { }

            override fun onSecondButtonClicked() {
                // Leaving this way skips the result screen, so no answers are written to the
                // shared view model.
                navController.popBackStack()
            }

        }
        // The dialog warns that the test will not be saved and asks whether to go home, with "No"
        // and "Yes" as the first and second buttons.
        BottomSheetDialog(listener,"해당 테스트는 저장되지 않습니다.","정말로 홈으로 가시겠습니까?","아니요.","네.").show(parentFragmentManager,"hi")
    }
}
