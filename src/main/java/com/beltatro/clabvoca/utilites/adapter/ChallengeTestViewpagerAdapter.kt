/*
 * Gives ViewPager2 one `ChallengeTestQuestionFragment` per test. Every page gets the same
 * next-question listener and holder view model.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.fragment.test.ChallengeTestQuestionFragment
import com.beltatro.clabvoca.viewmodel.test.ChallengeTestHolderViewModel

class ChallengeTestViewpagerAdapter(
    fragment: Fragment,
    val context: Context,
    val testList: List<GetChallengeTestDataResponse.Test>,
    val onNextQuestionListener: OnNextQuestionListener,
    val viewModel : ChallengeTestHolderViewModel

): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return testList.size
    }

    /**
     * The page keeps its question and indexes in its arguments, so a fragment recreated by the
     * system gets them back.
     */
    override fun createFragment(position: Int): Fragment
    {
        // Passes the page index with the total, for example 4 and 10 for the fifth of ten
        // questions.
        return ChallengeTestQuestionFragment(testList[position], onNextQuestionListener, position, testList.size, viewModel)
    }
}
