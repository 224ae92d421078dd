/*
 * Shows the screen reached after a bookmark study session, where the user picks a test type and
 * starts it. onCreateView reads the "mode" argument, inflates the binding and grabs the
 * NavController. onActivityCreated then creates the ViewModel and calls initUI, which needs both
 * the binding and the ViewModel to exist. The test button routes to the basic or time-attack test
 * according to the ViewModel's selectedMode. A back press opens a confirmation bottom sheet whose
 * second button goes to the bookmark main screen.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BookmarkStudyDoneFragmentBinding
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyDoneViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BookmarkStudyDoneFragment: Fragment(), OnBackButtonListener {

    private lateinit var binding: BookmarkStudyDoneFragmentBinding
    private lateinit var viewModel: BookmarkStudyDoneViewModel


    lateinit var navController: NavController


    /**
     * Holds FROM_STUDY or FROM_MAIN. It is set in onCreateView before initUI reads it, and
     * defaults to FROM_STUDY.
     */
    var mode: Int = 0

    companion object{
        val FROM_STUDY = 0
        val FROM_MAIN = 1


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments the mode falls back to 0 (FROM_STUDY). Arguments that lack a "mode"
        // key also give 0, because getInt defaults to 0.
        mode = if(arguments == null){
            0
        }else{
            requireArguments().getInt("mode")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.bookmark_study_done_fragment, container, false)
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AppPreferences is initialised before theme is read. Only theme 1 swaps the hat image;
        // any other value keeps the layout's default.
        AppPreferences.init(requireContext())
        if(AppPreferences.theme == 1) binding.imgHat.setImageResource(R.drawable.img_done_hat_2)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to this fragment. initUI must run after this line because the
        // click handler reads viewModel.selectedMode.
        viewModel = ViewModelProvider(this).get(BookmarkStudyDoneViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUI()
    }
    private fun initUI() {
        if(mode == FROM_MAIN){
            binding.tv2.text = "테스트"
        }


        val currentTime: Date = Calendar.getInstance().time
        // The date is formatted with the device locale. For example, March 5 becomes "3월 5일 ("
        // followed by that locale's short day name and ")".
        val date_text: String = SimpleDateFormat("M월 d일 (EE)", Locale.getDefault()).format(currentTime)

        binding.tvDate.text = date_text



        binding.btnTest.setOnClickListener {
            // An unselected type only shows a Snackbar. Any selectedMode value other than the
            // three compared constants leaves the click with no effect.
            if(viewModel.selectedMode == BookmarkStudyDoneViewModel.NOT_SELECTED){
                Snackbar.make(binding.root, "테스트 유형을 선택해주세요.", Snackbar.LENGTH_SHORT).show()
            }else{

                if(viewModel.selectedMode == BookmarkStudyDoneViewModel.BASIC_MODE){
                    navController.navigate(R.id.action_bookmarkStudyDoneFragment_to_bookmarkBasicTestFragment)

                }else if(viewModel.selectedMode == BookmarkStudyDoneViewModel.TIMEATTACK_MODE){
                    navController.navigate(R.id.action_bookmarkStudyDoneFragment_to_bookmarkTimeAttackTestFragment)
                }

            }



        }

    }



    override fun onBackPressed() {
        val dialog =  BottomSheetDialog(
            object: OnLearningDialogListener{
                override fun onFirstButtonClicked() {

                }

                override fun onSecondButtonClicked() {
                    // Only the second button leaves the screen.
                    navController.navigate(R.id.action_bookmarkStudyDoneFragment_to_bookmarkMainFragment)
                }

            },
            "테스트를 보지 않고",
            "정말로 홈으로 가시겠습니까?",
            "아니요.",
            "네."
        )

        dialog.show(parentFragmentManager, "hi")
    }

}
