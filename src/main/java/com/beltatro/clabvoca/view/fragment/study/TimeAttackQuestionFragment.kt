/*
 * Shows one timed multiple-choice question and reports whether the picked option was right. The
 * secondary constructor packs the question and both counts into the arguments bundle, and the
 * getters read them back from it. The listener and the view model are looked up on the parent
 * fragment each time they are read. Once the view exists, initUI picks a layout, adds one
 * clickable row per choice, and wires each row to reset the shared timer, lock every row and call
 * onNextQuestion.
 */
package com.beltatro.clabvoca.view.fragment.study

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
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
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.viewmodel.study.TimeAttackTestViewModel

/**
 * One timed question page. The question and the counts live in the arguments; the listener and the
 * view model are the holder fragment's, so the system can re-create the page.
 */
class TimeAttackQuestionFragment() : Fragment(){

    constructor(
        test : GetTestDataResponse.Test,
        onNextQuestionListener: OnNextQuestionListener,
        count : Int,
        allCount : Int,
        viewModel: TimeAttackTestViewModel
    ) : this() {
        // The test is stored as a Serializable to match the getSerializable read below. Count is
        // zero-based, since the index label adds one to it.
        arguments = bundleOf("test" to test, "count" to count, "allCount" to allCount)
    }

    /**
     * This reads from requireArguments on every access, so it throws if the page was built without
     * arguments.
     */
    val test get() = requireArguments().getSerializable("test") as GetTestDataResponse.Test
    /**
     * The cast throws if there is no parent fragment or the parent does not implement
     * OnNextQuestionListener.
     */
    val onNextQuestionListener get() = parentFragment as OnNextQuestionListener
    val count get() = requireArguments().getInt("count")
    val allCount get() = requireArguments().getInt("allCount")
    /**
     * Scoping the provider to the parent gives every page of the same parent one shared
     * TimeAttackTestViewModel, so initTimer acts on the holder's timer.
     */
    val viewModel get() = ViewModelProvider(requireParentFragment()).get(TimeAttackTestViewModel::class.java)

    /**
     * MEANING_TEST and EXAMPLE_TEST are the two values initUI's type can take.
     */
    companion object{
        val NOT_SELECTED = -1
        val MEANING_TEST = 1
        val EXAMPLE_TEST = 2
    }

    /**
     * This is assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemViewpagerBaiscTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_viewpager_baisc_test, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying bindings to the view lifecycle stops their observers when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        initUI()
    }

    private fun initUI(){
        // A question with any underscore, for example "She ___ to school", becomes EXAMPLE_TEST.
        // Any question without one is a meaning test.
        val type = if(test.question.contains("_", true)) EXAMPLE_TEST else MEANING_TEST
        // With count 0 and allCount 20, the label reads "( 1 / 20 )".
        binding.tvIndex.text = "( ${count+1} / $allCount )"

        // layout option 의 자식들 layout paramas
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // These margins are raw pixels, so the top gap is 10px whatever the screen density.
            setMargins(0,10,0,0)
        }

        //option text  view 동적 생성
        if(type == MEANING_TEST){
            Logger.log("meaning")
            binding.tvQuestion.text = test.question

            test.choices.apply {
                // An empty choices list adds no rows, so nothing on this page can call
                // onNextQuestion.
                if(size > 0){
                    forEachIndexed { index, item ->
                        val itemBinding = DataBindingUtil.inflate<ItemTestOptionBinding>(LayoutInflater.from(context), R.layout.item_test_option, binding.layoutOption, false)
                        itemBinding.root.apply {
                            this.layoutParams = layoutParams
                            // The tag is the option's zero-based index. The click handler looks
                            // options up by the choices' tags to lock them, and compares this index
                            // against test.answerIndex.
                            this.tag = index
                            findViewById<TextView>(R.id.tv_index).text = "${index +1}. "
                            findViewById<TextView>(R.id.tv_option).text = item.toString()
                            setOnClickListener {
                                // The timer is reset before the answer is passed on, so the next
                                // question starts with a fresh count.
                                viewModel.initTimer()

                                // 클릭한 후 다른 선지를 클릭 하지 못 하도록 한다.
                                for( i in test.choices.indices){
                                    (binding.layoutOption.findViewWithTag(i) as ConstraintLayout).apply {
                                        isClickable = false
                                    }
                                }

                                //정답 여부를 전달하고 다음 문제로 넘어간다.
                                if(index == test.answerIndex) onNextQuestionListener.onNextQuestion(true)
                                else onNextQuestionListener.onNextQuestion(false)
                            }
                            // Rows are added in choice order, so the shown numbering matches each
                            // row's tag and index.
                            binding.layoutOption.addView(this)
                        }
                    }
                }
            }
        }else{
            Logger.log("example")
            //예문테스트의 경운 예문과 예문 해석도 추가해준다.
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.example_question))
            binding.tvQuestion.gravity = Gravity.START
            binding.tvQuestion.text = test.question
            // The sentence meaning is made visible only in this branch, and the meaning branch
            // leaves it at its layout default.
            binding.tvSentenceMeaning.visibility = View.VISIBLE
            binding.tvSentenceMeaning.text = test.sentenceMeaning

            test.choices.apply {
                if(size > 0){
                    forEachIndexed { index, item ->
                        val itemBinding = DataBindingUtil.inflate<ItemTestOptionBinding>(LayoutInflater.from(context), R.layout.item_test_option, binding.layoutOption, false)
                        itemBinding.root.apply {
                            this.layoutParams = layoutParams
                            // This uses the same tag scheme as the meaning branch, which the lock
                            // loop below depends on.
                            this.tag = index
                            findViewById<TextView>(R.id.tv_index).text = "${index +1}. "
                            findViewById<TextView>(R.id.tv_option).text = item.toString()
                            setOnClickListener {
                                // As in the meaning branch, the timer is reset first, then every
                                // row is locked and correctness is compared against
                                // test.answerIndex.
                                viewModel.initTimer()

                                // 클릭한 후 다른 선지를 클릭 하지 못 하도록 한다.
                                for( i in test.choices.indices){
                                    (binding.layoutOption.findViewWithTag(i) as ConstraintLayout).apply {
                                        isClickable = false
                                    }
                                }

                                //정답 여부를 전달하고 다음 문제로 넘어간다.
                                if(index == test.answerIndex) onNextQuestionListener.onNextQuestion(true)
                                else onNextQuestionListener.onNextQuestion(false)
                            }
                            // Each row joins layoutOption in index order, using the shared
                            // layoutParams object for every row.
                            binding.layoutOption.addView(this)
                        }
                    }
                }
            }
        }
    }

}
