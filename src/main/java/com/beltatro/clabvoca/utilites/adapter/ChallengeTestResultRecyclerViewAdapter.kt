/*
 * Lists each challenge test question with its answer result and a bookmark toggle. Each row reads
 * `testData.tests` and `testResultList` at the same position, and row count comes from
 * `testResultList`. A row's bookmark state starts from the test's `bookmarkId` and is overridden
 * by `comparisonData` whenever that list is set. Taps flip the icon and report to `listener` with
 * the row position.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemTestResultBinding
import com.beltatro.clabvoca.model.GetChallengeTestDataResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener

import java.util.ArrayList

class ChallengeTestResultRecyclerViewAdapter (
    val context : Context,
    val testData : GetChallengeTestDataResponse,
    val testResultList : Array<Boolean?>,
    val listener : OnBookmarkListener
) : RecyclerView.Adapter<ChallengeTestResultRecyclerViewAdapter.MyViewHolder>() {

    inner class MyViewHolder(binding: ItemTestResultBinding) : RecyclerView.ViewHolder(binding.root) {
        val img_answer : ImageView = binding.imgAnswer
        val tv_eng : TextView = binding.tvEng
        val tv_kor : TextView = binding.tvKor
        val btn_bookmark : ImageView = binding.btnBookmark
        val root : ConstraintLayout = binding.root
    }

    /**
     * When non-null, decides each row's bookmark state over `bookmarkId` at bind time, so it needs
     * an entry for every bound position or `it[position]` throws.
     */
    var comparisonData : ArrayList<Boolean>? = null


    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val test = testData.tests[position]

        val isCorrect = testResultList[position]

        // Local to this bind, so the toggle state starts fresh from bookmarkId (or comparisonData,
        // once set) each time the row is rebound.
        var isClicked = false

        // A null entry means no result is recorded for the question. Only `true` changes the
        // answer image here, so `false` and null keep what the layout shows.
        if(isCorrect != null) {
            if (isCorrect) {
                holder.img_answer.setImageResource(R.drawable.img_test_right)
                holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_unchecked)
            }
        }

        holder.tv_eng.setText(test.question)
        holder.tv_kor.setText(test.testMeaning)

        // Theme 1 uses the `_2` checked icon and any other theme value uses the default one.
        // `isClicked = true` tells the click handler the row starts bookmarked.
        if(test.bookmarkId == null){
            holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_unchecked)
        }else {
            if(AppPreferences.theme == 1){
                holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
            }else{
                holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)
            }
            isClicked = true
        }

        // The lambda captures this bind's `isClicked` and `position`, so repeated taps alternate
        // between delete and add. The first argument is always 0.
        holder.btn_bookmark.setOnClickListener {
            if(isClicked) {
                Glide.with(context).load(R.drawable.icon_bookmark_unchecked).into(holder.btn_bookmark)
                isClicked = false
                listener.onDeleteBookmark(0, position)
            }else{
                if(AppPreferences.theme == 1){
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
                }else{
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)
                }
                isClicked = true
                listener.onAddBookmark(0, position)
            }
        }

        // Runs after the click listener is set and writes the same captured `isClicked`, so it
        // also changes what the next tap does. For example, if `bookmarkId` is set but
        // `comparisonData[position]` is false, the icon shows unchecked and the first tap adds a
        // bookmark.
        comparisonData?.let{
            Logger.log("comparison Data !!!! "+it[position])
            isClicked = it[position]
            if(it[position]){
                if(AppPreferences.theme == 1){
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
                }else{
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)
                }
            }else {
                Glide.with(context).load(R.drawable.icon_bookmark_unchecked)
                    .into(holder.btn_bookmark)
            }
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
           DataBindingUtil.inflate(
               LayoutInflater.from(context),
               R.layout.item_test_result,
               parent,
               false
           )
        )
    }

    override fun getItemCount(): Int {
       // `onBindViewHolder` also indexes `testData.tests` with this count, so that list must be at
       // least as long.
       return testResultList.size
    }

    /**
     * Ids equal positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
