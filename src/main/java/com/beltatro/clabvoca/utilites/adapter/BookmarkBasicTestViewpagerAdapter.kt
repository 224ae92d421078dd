/*
 * Feeds a ViewPager2 with one bookmark question fragment for each bookmarked test, built the same
 * way as the basic test pager but from bookmark test data.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkBasicQuestionFragment

class BookmarkBasicTestViewpagerAdapter (
    fragment : Fragment,
    val context: Context,
    val testList: List<GetBookmarkTestDataResponse.Test>,
    val onNextQuestionListener: OnNextQuestionListener
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return testList.size
    }

    /**
     * FragmentStateAdapter calls this as pages are needed, and each fragment receives its test,
     * the shared listener, its index from 0 and the list size.
     */
    override fun createFragment(position: Int): Fragment {
        return BookmarkBasicQuestionFragment(testList[position],onNextQuestionListener,position,testList.size)
    }

}
