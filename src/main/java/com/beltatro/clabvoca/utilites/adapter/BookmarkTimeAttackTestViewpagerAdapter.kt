package com.beltatro.clabvoca.utilites.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.listener.OnNextQuestionListener
import com.beltatro.clabvoca.view.fragment.bookmark.BookmarkTimeAttackQuestionFragment
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkTimeAttackTestViewModel

class BookmarkTimeAttackTestViewpagerAdapter (
    fragment : Fragment,
    val context: Context,
    val testList: List<GetBookmarkTestDataResponse.Test>,
    val onNextQuestionListener: OnNextQuestionListener,
    val viewModel: BookmarkTimeAttackTestViewModel
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return testList.size
    }

    /**
     * The position and testList.size tell each page where it sits, so index 4 of a five-item list
     * is the last page, and every page gets the same view model instance.
     */
    override fun createFragment(position: Int): Fragment {
        return BookmarkTimeAttackQuestionFragment(testList[position],onNextQuestionListener,position,testList.size,viewModel)
    }

}
