package com.beltatro.clabvoca.utilites.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beltatro.clabvoca.model.GetLearningDailyWordsResponse
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.utilites.listener.OnNextPageListener
import com.beltatro.clabvoca.view.fragment.study.StudyFragment

/**
 * One study page per daily word; nav_controller and context are kept but not used by these
 * methods.
 */
class LearningWordsViewpagerAdapter(
    fragment: Fragment,
    val context: Context,
    val nav_controller : NavController,
    val wordList: List<GetLearningDailyWordsResponse.Word>,
    val onNextPageListener: OnNextPageListener,
    val onBookmarkListener: OnBookmarkListener

): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return wordList.size
    }

    /**
     * The page keeps its word in its arguments and reaches the listeners through its holder, so a
     * fragment recreated by the system gets them back.
     */
    override fun createFragment(position: Int): Fragment
    {
        return StudyFragment(wordList[position],onNextPageListener, onBookmarkListener)
    }

}
