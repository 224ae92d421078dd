/*
 * Shows one multiple-choice question of a challenge test and reports the picked answer to the
 * hosting fragment. The question, its zero-based position and the total count are stored in the
 * arguments bundle, and the getters read them back on every access. The listener and the shared
 * view model are both looked up from the parent fragment each time they are used. onCreateView
 * inflates the page layout, then onViewCreated calls initUI, which builds one option row per
 * choice. A click on a row calls the view model's initTimer, makes every row unclickable and
 * passes true or false to the listener.
 */
package com.beltatro.clabvoca.view.fragment.test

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
import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestHolderViewModel

class ChallengeTestQuestionFragment() : Fragment(){
    constructor(
        test: GetChallengeTestDataResponse.Test,
        onNextQuestionListener: OnNextQuestionListener,
        count: Int,
        allCount: Int,
        viewModel: ChallengeTestHolderViewModel
    ) : this() {
        // Only the serializable question and the two counts are stored in the bundle.
        arguments = bundleOf("test" to test, "count" to count, "allCount" to allCount)
    }

    /**
     * requireArguments throws when the fragment has no arguments, so these getters need arguments
     * set by the secondary constructor or restored by the framework.
     */
    val test get() = requireArguments().getSerializable("test") as GetChallengeTestDataResponse.Test
    /**
     * The parent fragment must implement OnNextQuestionListener, or this cast throws when an
     * option is clicked.
     */
    val onNextQuestionListener get() = parentFragment as OnNextQuestionListener
    val count get() = requireArguments().getInt("count")
    val allCount get() = requireArguments().getInt("allCount")
    /**
     * Scoped to the parent fragment, so every question page under that parent gets the same
     * ChallengeTestHolderViewModel instance.
     */
    val viewModel get() = ViewModelProvider(requireParentFragment()).get(ChallengeTestHolderViewModel::class.java)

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
        // Any underscore marks a fill-in example, so "I _ apples" gives EXAMPLE_TEST and "apple"
        // gives MEANING_TEST; option rows are built only in MEANING_TEST mode.
        var testMode = if (test.question.contains("_", true)) EXAMPLE_TEST else MEANING_TEST
        // count is zero-based, so the fourth page of ten shows "( 4 / 10 )".
        binding.tvIndex.text = "( ${count+1} / $allCount )"

        // One params object is shared by every option row: full width, wrapped height and a
        // 10-pixel top gap.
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
                    // The tag is the choice index; the click handler finds rows again through
                    // these tags, so each must be unique within layoutOption.
                    v.tag = i.index

                    val tv_index = v.findViewById<TextView>(R.id.tv_index)
                    // Displayed numbering is one-based, so index 0 shows "1. ".
                    tv_index.text = "${i.index + 1}. "

                    val tv_choice = v.findViewById<TextView>(R.id.tv_option)
                    tv_choice.text = i.value.toString()

                    v.setOnClickListener {
                        viewModel.initTimer()
                        // lock all options once one has been picked
                        for (i in test.choices.indices) {
                            // findViewWithTag compares tags with equals, so the boxed Int set
                            // above matches the loop index.
                            binding.layoutOption.findViewWithTag<ConstraintLayout>(i).isClickable =
                                    false
                        }
                        // The row index is compared with answerIndex, so answerIndex must be
                        // zero-based like the choices list.
                        if (i.index == test.answerIndex) {
                            onNextQuestionListener.onNextQuestion(true)

                        } else {
                            onNextQuestionListener.onNextQuestion(false)
                        }
                    }
                    binding.layoutOption.addView(v)
                }
            }
        }
    }
}
