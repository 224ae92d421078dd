/*
 * Shows the screen after a day's word study is finished. It offers a choice of test mode and
 * starts the chosen test with the same word range. onCreateView reads the day and index arguments
 * and caches the NavController. onActivityCreated binds the fragment-scoped view model, and may
 * send an is_studied status update when the activity-scoped shared view model says so. Only after
 * that does it fill in the date, the day label and the test button. Back presses are routed
 * through a confirmation bottom sheet, and confirming it leads to the dashboard.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.StudyWordDoneFragmentBinding
import com.beltatro.clabvoca.model.PutLearningStatus
import com.beltatro.clabvoca.model.PutLearningStatusResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.study.StudyWordDoneViewModel
import com.beltatro.clabvoca.viewmodel.study.TestSharedViewModel
import com.beltatro.sindy.retrofit.Resource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StudyWordDoneFragment : Fragment(), OnBackButtonListener {

    private lateinit var viewModel: StudyWordDoneViewModel
    private lateinit var testSharedViewModel: TestSharedViewModel
    private lateinit var binding: StudyWordDoneFragmentBinding
    /**
     * Held so the observer in onActivityCreated watches the same LiveData instance the view model
     * exposes.
     */
    private lateinit var putLearningStatusResponse: LiveData<Resource<PutLearningStatusResponse>>
    lateinit var navController: NavController

    /**
     * -1 marks "not supplied". All three values are passed on unchanged to whichever test screen
     * is opened.
     */
    var day = -1
    var firstIndex =  -1
    var lastIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // -1 only appears when arguments is null. If a bundle exists but lacks the key,
        // Bundle.getInt returns 0 instead.
        day = arguments?.getInt("day") ?: -1
        firstIndex = arguments?.getInt("firstIndex") ?: -1
        lastIndex = arguments?.getInt("lastIndex") ?: -1
        binding = DataBindingUtil.inflate(inflater, R.layout.study_word_done_fragment, container, false)
        // Cached for later use by the test button listener and the back-press dialog.
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences must be initialised before theme is read. Only theme 1 swaps in the
        // alternate hat image.
        AppPreferences.init(requireContext())
        if(AppPreferences.theme == 1) {
            binding.imgHat.setImageResource(R.drawable.img_done_hat_2)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(StudyWordDoneViewModel::class.java)
        // Scoped to the activity, so isCurrent reflects state set by other fragments of the same
        // activity.
        testSharedViewModel = ViewModelProvider(requireActivity()).get(TestSharedViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        putLearningStatusResponse = viewModel.putLearningStatusResponse
        // The result is only logged. Loading is ignored, and nothing in the UI reacts to success
        // or error.
        putLearningStatusResponse.observe(viewLifecycleOwner){
            when(it) {
                is Resource.Loading -> {}
                is Resource.Success -> Logger.fetchResourceSuccess(it)
                is Resource.Error -> Logger.fetchResourceError(it)
            }
        }
        // The learning-status request is sent only when the shared isCurrent flag is true.
        if(testSharedViewModel.isCurrent) {
            viewModel.putLearningStatus(PutLearningStatus(is_studied = true))
        }
        initUI()

    }
    private fun initUI(){
        val date = Calendar.getInstance().time
        // Uses the device's default locale, so the weekday name follows that locale.
        val format = SimpleDateFormat("M월 d일 (EE)", Locale.getDefault())
        val current = format.format(date)
        binding.tvDate.text = current
        binding.tvDay.text = "Day $day\n공부 완료!"
        binding.btnTest.setOnClickListener {
            // With no mode chosen, a snackbar appears and no navigation happens.
            if(viewModel.selectedMode == StudyWordDoneViewModel.NOT_SELECTED) {
                Snackbar.make(binding.root, "테스트 유형을 선택해주세요.", Snackbar.LENGTH_SHORT).show()
            } else {
                // Only an exact true gives "with". A null value is treated the same as false and
                // gives "not".
                val withOrNot = if(viewModel.isBookmarkIncluded.value == true) "with" else "not"
                val bundle = bundleOf(
                    "firstIndex" to firstIndex,
                    "lastIndex" to lastIndex,
                    "day" to day,
                    "withOrNot" to withOrNot
                )
                // Only BASIC_MODE and TIMEATTACK_MODE lead anywhere. Any other selected value
                // falls through without navigating.
                if(viewModel.selectedMode == StudyWordDoneViewModel.BASIC_MODE) {
                    navController.navigate(R.id.action_studyWordDoneFragment_to_basicTestFragment, bundle)
                } else if(viewModel.selectedMode == StudyWordDoneViewModel.TIMEATTACK_MODE) {
                    navController.navigate(R.id.action_studyWordDoneFragment_to_timeAttackTestFragment, bundle)
                }
            }
        }
    }

    override fun onBackPressed() {
        BottomSheetDialog(
            object : OnLearningDialogListener {
                override fun onFirstButtonClicked() {

                }

                override fun onSecondButtonClicked() {
                    // The second button leaves the flow without taking a test.
                    navController.navigate(R.id.action_studyWordDoneFragment_to_dashboardFragment)
                }
            },
            "테스트를 보지 않고",
            "정말로 홈으로 가시겠습니까?",
            "아니요.",
            "네."
        ).show(parentFragmentManager, "hi")
    }
}
