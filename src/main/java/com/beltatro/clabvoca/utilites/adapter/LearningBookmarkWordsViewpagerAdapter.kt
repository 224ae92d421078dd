package com.beltatro.clabvoca.utilites.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beltatro.clabvoca.model.GetLearningBookmarkResponse
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.utilites.listener.OnNextPageListener
import com.beltatro.clabvoca.view.fragment.bookmark.StudyBookmarkFragment

/**
 * One bookmarked-word study page per word; nav_controller and context are kept but not used by
 * these methods.
 */
class LearningBookmarkWordsViewpagerAdapter(
    fragment: Fragment,
    val context: Context,
    val nav_controller : NavController,
    val wordList: List<GetLearningBookmarkResponse.Word>,
    val onNextPageListener: OnNextPageListener,
    val onBookmarkListener: OnBookmarkListener

): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return wordList.size
    }

    /**
     * The fragment keeps the word in its arguments and reaches the listeners through its parent,
     * so a fragment recreated by the system gets these values back.
     */
    override fun createFragment(position: Int): Fragment
    {
        return StudyBookmarkFragment(wordList[position], onNextPageListener, onBookmarkListener)
    }

}
