/*
 * Renders one multiple-choice question and grades the first tap on its options. initUI decides the
 * question kind from an underscore in the text, then inflates one option row per choice into
 * layoutOption, tagging each row with its position. A tap locks every row and marks the tapped
 * row; on a wrong pick it also marks the correct row. It then reports the result once through the
 * parent's onNextQuestion. Example questions also show the sentence meaning and, after the tap,
 * rewrite the question with the answer filled into the blank and colored.
 */
package com.beltatro.clabvoca.view.fragment.study

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemTestOptionBinding
import com.beltatro.clabvoca.databinding.ItemViewpagerBaiscTestBinding
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener

/**
 * One page of the test pager; count is zero-based and allCount is the total number of questions.
 * The question and the counts live in the arguments and the listener is the holder fragment, so the
 * system can re-create the page.
 */
class BasicQuestionFragment() : Fragment() {

    /**
     * Stores the question and both counts as arguments; the question must be storable as a
     * Serializable because the test getter reads it back with getSerializable.
     */
    constructor(test: GetTestDataResponse.Test, onNextQuestionListener: OnNextQuestionListener, count: Int, allCount: Int) : this() {
        arguments = bundleOf("test" to test, "count" to count, "allCount" to allCount)
    }

    val test get() = requireArguments().getSerializable("test") as GetTestDataResponse.Test
    /**
     * Resolved on each access; the cast throws if the page is not hosted inside a fragment that
     * implements OnNextQuestionListener.
     */
    val onNextQuestionListener get() = parentFragment as OnNextQuestionListener
    val count get() = requireArguments().getInt("count")
    val allCount get() = requireArguments().getInt("allCount")

    /**
     * MEANING_TEST and EXAMPLE_TEST are the two values initUI compares to choose how the question
     * and its options behave.
     */
    companion object {
        val MEANING_TEST = 1
        val EXAMPLE_TEST = 2
        val NOT_SELECTED = -1
    }

    lateinit var binding: ItemViewpagerBaiscTestBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_viewpager_baisc_test, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the binding to the view's lifecycle rather than the fragment's, so bound data
        // follows the view and not the longer-lived fragment.
        binding.lifecycleOwner=viewLifecycleOwner

        initUI()
    }

    private fun initUI() {
        //문제를 갖고 있는 뷰페이저 프레그먼트 초기화.
        //1.뜻, 예문 두 종류의 문제로 나뉨.
        // 구분 방법은 question 에 "_"가 포함 되어있는지 체크. 있으면 예문 문제, 없으면 뜻 문제
        val testType = if (test.question.contains("_", true)) EXAMPLE_TEST else MEANING_TEST
        //현재 문제 인덱스 보여주기 ex."( 1 / 10 )"
        binding.tvIndex.text = "( ${count + 1} / $allCount )"

        //답안 버튼을 그리는 레이아웃 파라미터
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so each row gets a 10 pixel top gap whatever the screen
        // density; the same params object is shared by every row.
        params.setMargins(0, 10, 0, 0)

        //문제 종류에 따라 다르게 뷰 보여주기.
        //뜻문제 일때
        if (testType == MEANING_TEST) {
            Logger.log("meaning")
            //문제 표시
            binding.tvQuestion.text = test.question
            //답안지 만들기
            if (test.choices.size > 0) {
                for (index in test.choices.withIndex()) {
                    //버튼 아이템 레이아웃 생성.
                    val itemBinding = DataBindingUtil.inflate<ItemTestOptionBinding>(
                        LayoutInflater.from(context), R.layout.item_test_option, binding.layoutOption, false)
                    val root = itemBinding.root
                    root.layoutParams = params
                    // The tag equals the choice position. The click handler finds rows by this
                    // tag, both to lock them all and to find the correct row by answerIndex, so it
                    // must stay unique within layoutOption.
                    root.tag = index.index
                    root.findViewById<TextView>(R.id.tv_index).text = "${index.index + 1}. "
                    root.findViewById<TextView>(R.id.tv_option).text = index.value.toString()

                    root.setOnClickListener {
                        //답안지 못누르게
                        for (i in test.choices.indices) {
                            // All rows exist by now because the loop finishes before any tap;
                            // locking them keeps a second tap from reporting the question again.
                            val layout = binding.layoutOption.findViewWithTag<ConstraintLayout>(i)
                            layout.isClickable = false
                        }
                        //정답 뜸
                        binding.imgAnswer.visibility = View.VISIBLE

                        //클릭 후 텍스트 컬러 변경
                        root.findViewById<TextView>(R.id.tv_option).setTextColor(requireContext().getColor(R.color.white))
                        root.findViewById<TextView>(R.id.tv_index).setTextColor(requireContext().getColor(R.color.white))

                        //클릭한 정답이 맞는 답일경우
                        if (index.index == test.answerIndex) {
                            //배경 바꿔줌.
                            root.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round)
                            //리스너 실행해서 정답여부 알려줌.
                            onNextQuestionListener.onNextQuestion(true)
                        }else{
                            binding.imgAnswer.setImageResource(R.drawable.img_test_wrong)

                            root.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round_wrong)

                            // Requires answerIndex to be within the choices; otherwise no row
                            // carries that tag and the next line throws.
                            val rightLayout = binding.layoutOption.findViewWithTag<ConstraintLayout>(test.answerIndex)
                            rightLayout.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round)
                            rightLayout.findViewById<TextView>(R.id.tv_option).setTextColor(requireContext().getColor(R.color.white))
                            rightLayout.findViewById<TextView>(R.id.tv_index).setTextColor(requireContext().getColor(R.color.white))

                            onNextQuestionListener.onNextQuestion(false)
                        }
                    }

                    binding.layoutOption.addView(root)
                }
            }
            //예문문제 일때
        } else {
            Logger.log("example")
            // getDimension already returns pixels, so the size is set in pixel units to avoid
            // scaling it a second time.
            binding.tvQuestion.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.example_question))
            binding.tvQuestion.gravity = Gravity.START
            binding.tvQuestion.text = test.question
            binding.tvSentenceMeaning.visibility = View.VISIBLE
            binding.tvSentenceMeaning.text = test.sentenceMeaning

            if (test.choices.size > 0) {
                for (index in test.choices.withIndex()) {
                    //버튼 아이템 레이아웃 생성.
                    val itemBinding = DataBindingUtil.inflate<ItemTestOptionBinding>(
                        LayoutInflater.from(context), R.layout.item_test_option, binding.layoutOption, false)
                    val root = itemBinding.root
                    root.layoutParams = params
                    root.tag = index.index
                    root.findViewById<TextView>(R.id.tv_index).text = "${index.index + 1}. "
                    root.findViewById<TextView>(R.id.tv_option).text = index.value.toString()

                    // Grades the tap exactly as in the meaning branch, then rewrites the question
                    // text.
                    root.setOnClickListener() {
                        //답안지 못누르게
                        for (i in test.choices.indices) {
                            val layout = binding.layoutOption.findViewWithTag<ConstraintLayout>(i)
                            layout.isClickable = false
                        }

                        binding.imgAnswer.visibility = View.VISIBLE
                        root.findViewById<TextView>(R.id.tv_option).setTextColor(requireContext().getColor(R.color.white))
                        root.findViewById<TextView>(R.id.tv_index).setTextColor(requireContext().getColor(R.color.white))

                        if (index.index == test.answerIndex) {
                            root.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round)

                            onNextQuestionListener.onNextQuestion(true)
                        }else{
                            binding.imgAnswer.setImageResource(R.drawable.img_test_wrong)
                            root.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round_wrong)

                            val rightLayout = binding.layoutOption.findViewWithTag<ConstraintLayout>(test.answerIndex)
                            rightLayout.findViewById<ConstraintLayout>(R.id.main).setBackgroundResource(R.drawable.btn_basic_round)
                            rightLayout.findViewById<TextView>(R.id.tv_option).setTextColor(requireContext().getColor(R.color.white))
                            rightLayout.findViewById<TextView>(R.id.tv_index).setTextColor(requireContext().getColor(R.color.white))

                            onNextQuestionListener.onNextQuestion(false)
                        }

                        //예문 빈칸에 정답을 채우고 초록색으로 바꿔주기
                        val question = binding.tvQuestion.text.toString()
                        val blankIndex = question.indexOf("_")
                        // Throws if answerIndex lies outside the choices.
                        val answer = test.choices[test.answerIndex]
                        val answerLength=answer.length
                        val firstBlankFilled = question.replaceFirst("_", answer, true)
                        val finalQuestion = firstBlankFilled.replace("_", "", true)

                        val spannable = SpannableString(finalQuestion)
                        val colorSpan =
                            ForegroundColorSpan(Color.parseColor("#2ad2c9"))
                        // The span starts at the first underscore, where the answer now begins,
                        // and its end is exclusive, covering exactly the answer's characters.
                        spannable.setSpan(
                            colorSpan,
                            blankIndex,
                            answerLength+blankIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        binding.tvQuestion.text = spannable
                    }

                    // Rows are added in choice order, so the shown numbers "1. ", "2. " line up
                    // with the tags.
                    binding.layoutOption.addView(root)
                }
            }
        }
    }

}
