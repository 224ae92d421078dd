/*
 * Shows the study plan as a list of days and turns a tap on a day into navigation to the word
 * study or done screen. onActivityCreated binds the view models, observes the fetch result and
 * then starts the fetch; a Success state calls updateUI, which builds the adapter with this
 * fragment as its click listener. onItemClick reads the same cached response, finds the tapped
 * day, writes isCurrent and isLastDay into the activity-scoped shared view model, and then shows a
 * two-button bottom sheet, navigates directly, or shows a snackbar. Every navigation bundle
 * carries the same three keys: firstIndex, lastIndex and day.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.LearningDetailFragmentBinding
import com.beltatro.clabvoca.model.GetLearningDetailResponse
import com.beltatro.clabvoca.utilites.adapter.DetailLearningRecyclerViewAdapter
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnItemClickListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.study.LearningDetailViewModel
import com.beltatro.clabvoca.viewmodel.study.TestSharedViewModel
import com.beltatro.sindy.retrofit.Resource

class LearningDetailFragment : Fragment(), OnItemClickListener {

    lateinit var binding: LearningDetailFragmentBinding
    private lateinit var viewModel: LearningDetailViewModel
    // Fragment간 데이터 전달을 위해 sharedViewModel 이용하기 위해
    private lateinit var testSharedViewModel: TestSharedViewModel
    /**
     * Kept so updateUI and onItemClick can read the latest value directly. It is assigned before
     * the fetch starts, and adapters are only built after a Success, so a click always finds it
     * initialized.
     */
    lateinit var getLearningDetailResponse: LiveData<Resource<GetLearningDetailResponse>>
    lateinit var navController: NavController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.learning_detail_fragment, container, false)
        // Resolved once here and reused later by the dialog listeners, which run after onItemClick
        // has returned.
        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, unlike the shared view model on the next line, which is scoped
        // to the activity so the screens navigated to can read the flags set in onItemClick.
        viewModel = ViewModelProvider(this).get(LearningDetailViewModel::class.java)
        testSharedViewModel = ViewModelProvider(requireActivity()).get(TestSharedViewModel::class.java)

        // Lets the layout's bindings observe LiveData and stop when this fragment's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        getLearningDetailResponse = viewModel.getLearningDetailResponse
        // Loading sets the view model's loading flag, while Success and Error clear it. Only
        // Success rebuilds the list, and any other Resource type is ignored.
        getLearningDetailResponse.observe(viewLifecycleOwner, Observer {
            if(it is Resource.Loading) {
                viewModel.isLoading(true)
            }
            else if(it is Resource.Success) {
                viewModel.isLoading(false)
                Logger.fetchResourceSuccess(it)
                updateUI()
            }
            else if(it is Resource.Error) {
                viewModel.isLoading(false)
                Logger.fetchResourceError(it)
            }
        })
        // The fetch starts only after the observer is registered.
        viewModel.getLearningDetail()
    }

    private fun updateUI() {
        // Reads the stored value rather than the observer's argument. A null response or an empty
        // day list leaves the RecyclerView without a new adapter.
        val resultData = getLearningDetailResponse.value?.data
        val dailyWordDayList = resultData?.dailyWordDayList
        if (!dailyWordDayList.isNullOrEmpty()) {
            binding.recyclerview.apply {
                // Passing the fragment as the OnItemClickListener routes item taps back to
                // onItemClick.
                adapter = DetailLearningRecyclerViewAdapter(requireContext(), dailyWordDayList, this@LearningDetailFragment)
                layoutManager = LinearLayoutManager(requireContext())
            }

        }
    }

    /**
     * firstIndex and lastIndex are only forwarded into the bundle. day is used both to look up the
     * entry and to decide isLastDay.
     */
    override fun onItemClick(firstIndex: Int, lastIndex: Int, day: Int) {
        val resultData = getLearningDetailResponse.value?.data
        val dailyWordDayList = resultData?.dailyWordDayList
        val clickedDay = dailyWordDayList?.firstOrNull { it.day == day } ?: return  // 클릭한 일차의 DailyWordDay 객체 정보를 얻음
        // The list holds every day, so the last day's number is its size; a day that opens sets
        // the shared flags for itself.
        val isLastDay = dailyWordDayList.size == day

        // Status is compared as a plain string, so any value other than the three below does
        // nothing. The flags are written before a dialog opens, so they stay set even if the sheet
        // is dismissed.
        when {
            clickedDay.status == "complete" -> {
                testSharedViewModel.isCurrent = false
                testSharedViewModel.isLastDay = isLastDay
                // In a completed day, the first button opens the study screen and the second opens
                // the done screen, both with the same bundle.
                val listener = object : OnLearningDialogListener {
                    override fun onFirstButtonClicked() {
                        Logger.log("clickedDay $clickedDay status complete on first button")
                        val bundle = bundleOf("firstIndex" to firstIndex, "lastIndex" to lastIndex, "day" to day)
                        navController.navigate(R.id.action_learningDetailFragment_to_studyWordMainFragment, bundle)
                    }
                    override fun onSecondButtonClicked() {
                        Logger.log("clickedDay $clickedDay status complete on second button")
                        val bundle =
                            bundleOf("firstIndex" to firstIndex, "lastIndex" to lastIndex, "day" to day)
                        navController.navigate(R.id.action_learningDetailFragment_to_studyWordDoneFragment, bundle)
                    }
                }
                val bottomSheetDialog =
                    BottomSheetDialog(listener)
                // The "hi" tag is only the fragment manager tag for the sheet.
                bottomSheetDialog.show(parentFragmentManager, "hi")
            }
            // For example, in a three-day list, tapping day 3 with status "current" sets isCurrent
            // true and isLastDay true, because 3 equals the list size.
            clickedDay.status == "current" -> {
                testSharedViewModel.isCurrent = true
                testSharedViewModel.isLastDay = isLastDay
                // The bottom sheet appears only when is_studied is exactly 1. A null
                // learningStatus or any other value goes straight to the study screen.
                if (getLearningDetailResponse.value?.data?.learningStatus?.is_studied == 1) {
                    val listener = object : OnLearningDialogListener {
                        override fun onFirstButtonClicked() {
                            Logger.log("clickedDay $clickedDay status current on first button")
                            val bundle = bundleOf("firstIndex" to firstIndex, "lastIndex" to lastIndex, "day" to day)
                            navController.navigate(R.id.action_learningDetailFragment_to_studyWordMainFragment, bundle)
                        }

                        override fun onSecondButtonClicked() {
                            Logger.log("clickedDay $clickedDay status current on second button")
                            val bundle = bundleOf("firstIndex" to firstIndex, "lastIndex" to lastIndex, "day" to day)
                            navController.navigate(R.id.action_learningDetailFragment_to_studyWordDoneFragment, bundle)
                        }
                    }

                    val bottomSheetDialog = BottomSheetDialog(listener)
                    bottomSheetDialog.show(parentFragmentManager, "hi")
                } else {
                    val bundle =
                        bundleOf("firstIndex" to firstIndex, "lastIndex" to lastIndex, "day" to day)
                    navController.navigate(R.id.action_learningDetailFragment_to_studyWordMainFragment, bundle)
                }
            }
            clickedDay.status == "lock" -> {
                // A locked day only shows a snackbar asking the user to study in order; the shared
                // flags and navigation are left untouched.
                Snackbar.make(binding.root, "학습 순서대로 진행해주세요.", Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
