/*
 * Shows one multiple-choice question of the timed bookmark test as a single pager page and reports
 * the chosen answer to its parent. The question, its zero-based position and the question total
 * come from the arguments bundle. The answer listener and the shared view model are looked up on
 * the parent fragment each time they are read, so the page only works hosted inside that parent.
 * Tapping an option resets the timer, locks all options and tells the parent whether the answer
 * was right.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemTestOptionBinding
import com.beltatro.clabvoca.databinding.ItemViewpagerBaiscTestBinding
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTimeAttackTestViewModel

/**
 * The no-argument constructor lets the framework re-create the fragment, which works because
 * everything it reads lives in the arguments or on the parent fragment.
 */
class BookmarkTimeAttackQuestionFragment() : Fragment() {

    /**
     * Only test, count and allCount go into the bundle; the listener and view model are resolved
     * from the parent by the getters below.
     */
    constructor(
        test: GetBookmarkTestDataResponse.Test,
        onNextQuestionListener: OnNextQuestionListener,
        count: Int,
        allCount: Int,
        viewModel: BookmarkTimeAttackTestViewModel
    ) : this() {
        arguments = bundleOf("test" to test, "count" to count, "allCount" to allCount)
    }

    /**
     * Each getter reads the arguments again on every access; bundleOf and getSerializable require
     * the test object to be Serializable.
     */
    val test: GetBookmarkTestDataResponse.Test
        get() = requireArguments().getSerializable("test") as GetBookmarkTestDataResponse.Test
    /**
     * Casting throws ClassCastException unless the parent fragment implements
     * OnNextQuestionListener.
     */
    val onNextQuestionListener: OnNextQuestionListener
        get() = parentFragment as OnNextQuestionListener
    val count: Int
        get() = requireArguments().getInt("count")
    val allCount: Int
        get() = requireArguments().getInt("allCount")
    /**
     * Scoped to the parent fragment, so every question page and the parent share one view model
     * instance and its timer.
     */
    val viewModel: BookmarkTimeAttackTestViewModel
        get() = ViewModelProvider(requireParentFragment()).get(BookmarkTimeAttackTestViewModel::class.java)

    lateinit var binding: ItemViewpagerBaiscTestBinding

    companion object {
        val MEANING_TEST = 1
        val EXAMPLE_TEST = 2
        val NOT_SELECTED = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_viewpager_baisc_test,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initUI()
    }

    private fun initUI() {
        // a blank ("_") in the question marks a fill-in example question
        val testType = if (test.question.contains("_",true)) {
            EXAMPLE_TEST
        } else {
            MEANING_TEST
        }

        // count is zero-based, so count 0 with allCount 10 shows "( 1 / 10 )".
        binding.tvIndex.text = "( ${count+1} / ${allCount} )"

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so each option gets a 10 px top gap.
        params.setMargins(0,10 ,0 ,0)

        if (testType == MEANING_TEST) {
            Logger.log("meaning")
            binding.tvQuestion.text = test.question
            // With an empty choice list the question text shows with no options.
            if (test.choices.size > 0) {
                for ((index, value) in test.choices.withIndex()) {
                    val optionBinding = DataBindingUtil.inflate<ItemTestOptionBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_test_option,
                        binding.layoutOption,
                        false
                    )
                    val newItem = optionBinding.root
                    newItem.layoutParams = params
                    // The tag holds the choice index, which the click handler uses with
                    // findViewWithTag to reach every option.
                    newItem.tag = index
                    newItem.findViewById<TextView>(R.id.tv_index).text =
                        "${index + 1}. "
                    newItem.findViewById<TextView>(R.id.tv_option).text = value.toString()
                    newItem.setOnClickListener {
                        // Resets the shared timer before reporting; the parent's onPageSelected
                        // starts it again on the next page.
                        viewModel.initTimer()
                        // Locks every option so a second tap cannot report another answer for the
                        // same question; the options are tagged by their choice index.
                        for (index in test.choices.indices) {
                            binding.layoutOption.findViewWithTag<ConstraintLayout>(index).isClickable = false
                        }
                        // Both values are zero-based, so tapping the second option (index 1)
                        // counts as correct when answerIndex is 1.
                        if(index == test.answerIndex) {
                            onNextQuestionListener.onNextQuestion(true)
                        } else {
                            onNextQuestionListener.onNextQuestion(false)
                        }
                    }
                    binding.layoutOption.addView(newItem)
                }
            }
        }
    }

}
