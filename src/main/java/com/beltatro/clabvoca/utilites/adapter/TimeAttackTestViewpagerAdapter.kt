package com.beltatro.clabvoca.utilites.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.fragment.study.TimeAttackQuestionFragment
import com.beltatro.clabvoca.viewmodel.study.TimeAttackTestViewModel

/**
 * Creates one question page per test, with the page passing on its index and the total count for
 * progress and navigation.
 */
class TimeAttackTestViewpagerAdapter(
    fragment: Fragment,
    val context: Context,
    val testList: List<GetTestDataResponse.Test>,
    val onNextQuestionListener: OnNextQuestionListener,
    val viewModel: TimeAttackTestViewModel
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return testList.size
    }

    /**
     * The fragment keeps the test and the counts in its arguments Bundle and reaches the listener
     * and view model through its holder, so re-creation gets them back.
     */
    override fun createFragment(position: Int): Fragment {
        return TimeAttackQuestionFragment(
            testList[position],
            onNextQuestionListener,
            position,
            testList.size,
            viewModel
        )
    }
}
