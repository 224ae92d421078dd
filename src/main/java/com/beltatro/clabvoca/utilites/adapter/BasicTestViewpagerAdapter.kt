/*
 * Backs a ViewPager2 with one question fragment for each entry of testList.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.fragment.study.BasicQuestionFragment

class BasicTestViewpagerAdapter (
    fragment : Fragment,
    val context: Context,
    val testList: List<GetTestDataResponse.Test>,
    val onNextQuestionListener: OnNextQuestionListener

) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return testList.size
    }

    /**
     * Each page gets its test, the shared listener, its zero-based index and the total, so the
     * third of five pages receives 2 and 5.
     */
    override fun createFragment(position: Int): Fragment {
        return BasicQuestionFragment(testList[position],onNextQuestionListener,position,testList.size)
    }

}
