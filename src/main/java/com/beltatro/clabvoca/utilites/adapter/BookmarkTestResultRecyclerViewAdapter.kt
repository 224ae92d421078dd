/*
 * Lists the results of a bookmark test in a RecyclerView, one row for each entry of
 * testResultList, showing each question and its meaning from testData.tests. Each row's bookmark
 * button toggles a flag kept for that bind, swaps the icon and reports an add or a delete to
 * OnBookmarkListener by position. When comparisonData is set, it supplies the bookmark state for
 * every row and overrides the icon chosen from the test result.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemTestResultBinding
import com.beltatro.clabvoca.model.GetBookmarkTestDataResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener

class BookmarkTestResultRecyclerViewAdapter(
    val context: Context,
    val testData: GetBookmarkTestDataResponse,
    val testResultList: Array<Boolean?>,
    val listener: OnBookmarkListener,

    ): RecyclerView.Adapter<BookmarkTestResultRecyclerViewAdapter.MyViewHolder>() {

    /**
     * When non-null it needs an entry for every row, and a true entry draws a checked icon and
     * starts the row as bookmarked.
     */
    var comparisonData : ArrayList<Boolean>? = null


    inner class MyViewHolder(binding: ItemTestResultBinding) : RecyclerView.ViewHolder(binding.root) {
        val img_answer = binding.imgAnswer
        val tv_eng = binding.tvEng
        val tv_kor = binding.tvKor
        val btn_bookmark = binding.btnBookmark
        val root = binding.root
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = testData.tests[position]

        val testResult = testResultList[position]


        // The bookmark state starts as the icon drawn below (the comparison flag, else unbookmarked
        // for a right answer), and only clicks on this row change it.
        var isBookmarked = comparisonData?.get(position) ?: (testResult != true)

        Logger.log("test Result !!!! "+testResult)

        // Only a right answer (true) sets the answer image and an unchecked icon here, while false
        // and null leave both images untouched by this bind.
        if(testResult != null){
            if(testResult == true){
                holder.img_answer.setImageResource(R.drawable.img_test_right)
                holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_unchecked)
            }
        }

        holder.tv_eng.text = data.question
        holder.tv_kor.text = data.testMeaning

        // Each tap flips isBookmarked and the icon, then calls onDeleteBookmark or onAddBookmark
        // with id 0, so only the position identifies the row.
        holder.btn_bookmark.setOnClickListener {
            if(isBookmarked){
                Glide.with(context)
                    .load(R.drawable.icon_bookmark_unchecked)
                    .into(holder.btn_bookmark)

                isBookmarked = false
                listener.onDeleteBookmark(0,position)
            }
            else{

                if(AppPreferences.getTheme() == 1){
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
                }else{
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)
                }
                isBookmarked = true
                listener.onAddBookmark(0,position)
            }
        }

        // Runs after the test-result branch so that the comparison flag decides the final icon.
        if(comparisonData != null){

            Logger.log("comparison Data !!!! "+comparisonData!![position])
            if(comparisonData!![position]) {
                if (AppPreferences.getTheme() == 1) {
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)

                } else {
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)

                }
            }else{
                Glide.with(context)
                    .load(R.drawable.icon_bookmark_unchecked)
                    .into(holder.btn_bookmark)
            }
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemTestResultBinding>(LayoutInflater.from(context),R.layout.item_test_result, parent,false)

        return MyViewHolder(binding)
    }

    /**
     * Rows are counted from testResultList, so testData.tests needs at least as many entries.
     */
    override fun getItemCount(): Int {
        return testResultList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



}
