/*
 * Shows one multiple-choice question from a bookmark test, marks the chosen answer on screen and
 * then reports it to the parent fragment. The question, zero-based position and total are stored
 * in the arguments bundle. The listener is the parent fragment, cast on each use. initUI builds a
 * row per choice. A click disables every row, shows the result image, turns the clicked row's text
 * white and colors its background as right or wrong. On a wrong pick the correct row is
 * highlighted as well, and only after these view changes does the listener receive true or false.
 */
package com.beltatro.clabvoca.viewmodel.bookmark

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

import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemTestOptionBinding
import com.beltatro.clabvoca.databinding.ItemViewpagerBaiscTestBinding
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener

class BookmarkBasicQuestionFragment() : Fragment(){

    constructor(
        test: GetBookmarkTestDataResponse.Test,
        onNextQuestionListener: OnNextQuestionListener,
        count: Int,
        allCount: Int
    ) : this() {
        // Only the question and the two counts are stored; the listener is never saved and is
        // instead read from parentFragment.
        arguments = bundleOf("test" to test, "count" to count, "allCount" to allCount)
    }

    /**
     * Read from the bundle on each access; requireArguments throws if the fragment was given no
     * arguments.
     */
    val test: GetBookmarkTestDataResponse.Test
        get() = requireArguments().getSerializable("test") as GetBookmarkTestDataResponse.Test
    /**
     * The parent fragment must implement OnNextQuestionListener, or this cast throws on the first
     * click.
     */
    val onNextQuestionListener: OnNextQuestionListener
        get() = parentFragment as OnNextQuestionListener
    val count: Int
        get() = requireArguments().getInt("count")
    val allCount: Int
        get() = requireArguments().getInt("allCount")
    companion object {
        val MEANING_TEST = 1
        val EXAMPLE_TEST = 2
        val NOT_SELECTED = -1
    }
    lateinit var binding: ItemViewpagerBaiscTestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.item_viewpager_baisc_test, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        initUI()
    }

    private fun initUI() {
        // An underscore anywhere marks a fill-in example; only MEANING_TEST builds the question
        // text and options below.
        var testMode = if (test.question.contains("_", true)) EXAMPLE_TEST else MEANING_TEST
        // Zero-based count, so count 0 of 5 shows "( 1 / 5 )".
        binding.tvIndex.text = "( ${count+1} / $allCount )"

        // Shared by all option rows: full width and a 10-pixel top margin.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 10, 0, 0) // left, top, right, bottom

        if(testMode == MEANING_TEST) {
            Logger.log("meaning")
            binding.tvQuestion.text = test.question

            if (test.choices.size > 0) {
                for (i in test.choices.withIndex()) {
                    val bindingChoice: ItemTestOptionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_test_option,
                        binding.layoutOption,
                        false
                    )
                    val v = bindingChoice.root
                    v.layoutParams = params
                    // Rows are tagged with their choice index so the click handler can find the
                    // clicked row and the correct row later.
                    v.tag = i.index

                    val tv_index = v.findViewById<TextView>(R.id.tv_index)
                    // One-based label, so index 2 shows "3. ".
                    tv_index.text = "${i.index + 1}. "

                    val tv_choice = v.findViewById<TextView>(R.id.tv_option)
                    tv_choice.text = i.value.toString()

                    v.setOnClickListener {
                        // lock all options once one has been picked
                        for (i in test.choices.indices) {
                            // Every row, including the clicked one, becomes unclickable, so a
                            // second tap cannot report twice.
                            binding.layoutOption.findViewWithTag<ConstraintLayout>(i).isClickable = false
                        }
                        // imgAnswer is shown for both outcomes; only the wrong branch swaps its
                        // image, so a correct pick shows the image the layout already holds.
                        binding.imgAnswer.visibility = View.VISIBLE
                        v.findViewById<TextView>(R.id.tv_option).setTextColor(requireContext().getColor(R.color.white))
                        v.findViewById<TextView>(R.id.tv_index).setTextColor(requireContext().getColor(R.color.white))

                        // A match with answerIndex paints only the clicked row with the normal
                        // round background.
                        if (i.index == test.answerIndex) {
                            v.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round)
                            onNextQuestionListener.onNextQuestion(true)

                        } else {
                            binding.imgAnswer.setImageResource(R.drawable.img_test_wrong)
                            v.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round_wrong)
                            // The correct row is found by its tag, so answerIndex must be a valid
                            // choice index; with three choices and answerIndex 2, picking 0 paints
                            // row 0 as wrong and row 2 as right.
                            binding.layoutOption.findViewWithTag<ConstraintLayout>(test.answerIndex).let {
                                it.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round)
                                it.findViewById<TextView>(R.id.tv_option).setTextColor(requireContext().getColor(R.color.white))
                                it.findViewById<TextView>(R.id.tv_index).setTextColor(requireContext().getColor(R.color.white))
                            }
                            // The listener is called last, so the highlighting is already applied
                            // when the parent reacts.
                            onNextQuestionListener.onNextQuestion(false)
                        }
                    }
                    binding.layoutOption.addView(v)
                }
            }
        }
    }
}
