/*
 * Runs a bookmark vocabulary test as a paged quiz. The view model's LiveData supplies the test
 * data. On success, the data is stored in an activity-scoped shared view model, an answer slot
 * array is prepared, and a ViewPager2 with swiping turned off is built. Each page reports its
 * answer through onNextQuestion, which records the answer at the current index. It then either
 * moves to the next page after a delay or, on the last index, hands the answers to the shared view
 * model and navigates to the done screen. onCreateView must run first, since binding and
 * navController are set there and used by every later step.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BookmarkBasicTestFragmentBinding
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.adapter.BookmarkBasicTestViewpagerAdapter
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkBasicTestViewModel
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTestSharedViewModel
import com.beltatro.sindy.retrofit.Resource

/**
 * The fragment itself is the OnNextQuestionListener handed to the pager adapter, so answers from
 * the pages come back here.
 */
class BookmarkBasicTestFragment : Fragment(), OnNextQuestionListener, OnBackButtonListener {


    private lateinit var viewModel : BookmarkBasicTestViewModel
    /**
     * Scoped to the activity, so its testData and testResult stay readable by other fragments
     * after this one is gone.
     */
    private lateinit var testSharedViewModel: BookmarkTestSharedViewModel
    lateinit var binding: BookmarkBasicTestFragmentBinding
    lateinit var getBookmarkTestDataResponse : LiveData<Resource<GetBookmarkTestDataResponse>>
    /**
     * One slot per question, null until that question is answered; it is the same instance held in
     * viewModel.answerArray.
     */
    lateinit var answerArray : Array<Boolean?>
    lateinit var navController: NavController
    lateinit var pagerAdapter : BookmarkBasicTestViewpagerAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.bookmark_basic_test_fragment,container,false)
        navController = findNavController()



        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(BookmarkBasicTestViewModel::class.java)
        // The two scopes differ: viewModel lives only as long as this fragment, while
        // testSharedViewModel is the activity's instance.
        testSharedViewModel = ViewModelProvider(requireActivity()).get(BookmarkTestSharedViewModel::class.java)

        binding.viewModel = viewModel
        // Binds to the view's lifecycle, not the fragment's, so bindings stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        getBookmarkTestDataResponse = viewModel.getBookmarkTestDataResponse
        // A re-created view observes again and gets the current value back, so the Success branch
        // reruns and rebuilds the pager from the kept data.
        getBookmarkTestDataResponse.observe(viewLifecycleOwner, Observer {

            when(it) {
                is Resource.Loading ->         viewModel.isLoading(true)

                is Resource.Success -> {
                                              viewModel.isLoading(false)
                                              Logger.fetchResourceSuccess(it)
                                              // it.data can be null; in that case no answer slots
                                              // are made and updateUI builds no pager.
                                              testSharedViewModel.testData = it.data
                                              // The answer array is set before the pager is
                                              // set up, so every page index has a slot; with no
                                              // tests it is empty.
                                              initAnswerList(it.data?.tests?.size?:0)
                                              updateUI()
                }

                is Resource.Error ->    {
                                            viewModel.isLoading(false)
                                            Logger.fetchResourceError(it)
                }
            }
        })
        // A re-created view keeps the view model's data, so the test is fetched only once.
        if (getBookmarkTestDataResponse.value == null) viewModel.getBookmarkTestData()


    }






    private fun updateUI(){

       // Reads the LiveData's current value, which at this point is the same Success the observer
       // just received.
       getBookmarkTestDataResponse.value?.data?.let {
           setViewPager(it.tests)
       }


    }

    private fun setViewPager(list : List<GetBookmarkTestDataResponse.Test>){
        pagerAdapter = BookmarkBasicTestViewpagerAdapter(this,requireContext(),list,this)

        binding.pager.apply {
            adapter = pagerAdapter
            // With swiping off, pages change only through setCurrentItem in onNextQuestion.
            isUserInputEnabled = false
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    progressBarPercentageUpdate(list.size,position)
                }
            })

        }

    }

    private fun progressBarPercentageUpdate(listSize : Int , currentIndex : Int){
        // The progress counts the shown page as done: with 4 questions, page 0 gives (1/4)*100 =
        // 25 and page 3 gives 100.
        binding.progressBar.setProgress((((currentIndex + 1).toFloat() / listSize) * 100).toInt(),true)
    }


    override fun onNextQuestion(isCorrect : Boolean) {
        // On the last question, share the answers and go to the result screen; otherwise move to the next page
        val index = binding.pager.currentItem
        Logger.log("current Index : $index")
        // The answer is stored before the last-question check, so the final answer is in the array
        // before it is shared.
        updateAnswerList(index,isCorrect)
        // With 5 tests the last index is 4. If the data or its tests are null, the right side is
        // null, the check fails and the else branch runs.
        if(index == getBookmarkTestDataResponse.value?.data?.tests?.size?.minus(1))

        {
            if(answerArray!=null)
                {
                    testSharedViewModel.testResult = answerArray as Array<Boolean>
                    navController.navigate(R.id.action_bookmarkBasicTestFragment_to_bookmarkTestDoneFragment)
                }

        }else{
            // The 500 ms delay uses the index read above, so the pager moves to exactly the
            // following page.
            Handler().postDelayed({ Logger.log("handler worked")
                binding.pager.setCurrentItem(index + 1,true) },500)
        }

    }


    // Kept in the view model so a re-created view keeps the answers.
    private fun initAnswerList(size : Int){
        // An array already held by the view model is reused as is, whatever size is passed.
        answerArray = viewModel.answerArray ?: arrayOfNulls<Boolean?>(size).also { viewModel.answerArray = it }
    }

    private fun updateAnswerList(position : Int, isCorrect: Boolean){
        // The position comes from the pager's current item; pages and slots are both counted from
        // the same tests list.
        answerArray[position] = isCorrect
        Logger.log("answer Array :${answerArray.toList()}")
    }


    override fun onBackPressed() {


        // The first button does nothing here, so any closing of the dialog is left to
        // BottomSheetDialog.
        BottomSheetDialog(object :OnLearningDialogListener {
            override fun onFirstButtonClicked() {

            }

            override fun onSecondButtonClicked() {
                // Leaving this way never writes testResult, so the shared view model gets no
                // answers from this run.
                navController.popBackStack()
            }

        },"해당 테스트는 저장되지 않습니다.","정말로 홈으로 가시겠습니까?","아니요.","네.")
            .show(parentFragmentManager,"hi")
    }





}
