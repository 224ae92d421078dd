/*
 * Lists test results, one row per index. Each row shows the word and its meaning, a right-answer
 * image when the result is true, and a bookmark toggle. The row count comes from testResultList,
 * but the word data is read from testData.tests at the same index, so tests must have at least
 * that many entries. A bookmark tap flips the icon and reports the position to the
 * OnBookmarkListener. When comparisonData is set, it overrides each row's starting bookmark state
 * on the next bind.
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
import com.beltatro.clabvoca.model.GetTestDataResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener

class TestResultRecyclerViewAdapter(
    val context: Context,
    val testData: GetTestDataResponse,
    val testResultList: Array<Boolean?>,
    val listener: OnBookmarkListener
) :
    RecyclerView.Adapter<TestResultRecyclerViewAdapter.MyViewHolder>() {

    /**
     * This is read only in onBindViewHolder and indexed by position, so it needs an entry for
     * every row, and a change shows only once the rows are bound again.
     */
    var comparisonData: ArrayList<Boolean>? = null

    inner class MyViewHolder(binding: ItemTestResultBinding) : RecyclerView.ViewHolder(binding.root) {
        val img_answer = binding.imgAnswer
        val tv_eng = binding.tvEng
        val tv_kor = binding.tvKor
        val btn_bookmark = binding.btnBookmark
        val root = binding.root
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val test = testData.tests[position]

        // Null means no result was recorded. Only true loads the right-answer image; null and
        // false load nothing into img_answer.
        val testResult: Boolean? = testResultList[position]

        var isBookmarked: Boolean

        Logger.log("test result $testResult")

        if (testResult != null && testResult) {
            Glide.with(context)
                .load(R.drawable.img_test_right)
                .into(holder.img_answer)
        }

        // A question that contains an underscore is replaced by originalWord. Any other question
        // is shown as it is.
        if (test.question.contains("_")) {
            holder.tv_eng.text = test.originalWord
        } else {
            holder.tv_eng.text = test.question
        }
        holder.tv_kor.text = test.testMeaning

        // The initial state comes only from whether bookmarkId is null. The unchecked icon is
        // loaded through Glide, while the checked icons are set directly.
        if (test.bookmarkId == null) {
            Glide.with(context)
                .load(R.drawable.icon_bookmark_unchecked)
                .into(holder.btn_bookmark)
            isBookmarked = false
        } else {
            if (AppPreferences.theme == 1) {
                holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
            } else {
                holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)
            }
            isBookmarked = true
        }

        // The toggle state lives in this closure, not in testData; a rebound row takes it from
        // comparisonData below. Bookmark id 0 and the position are passed and the listener is left
        // to resolve them.
        holder.btn_bookmark.setOnClickListener {
            // The if-expression yields the new state, so each tap flips it. A row that starts
            // bookmarked is deleted on the first tap, which sets false, and added again on the
            // second, which sets true.
            isBookmarked = if (isBookmarked) {
                Glide.with(context)
                    .load(R.drawable.icon_bookmark_unchecked)
                    .into(holder.btn_bookmark)
                listener.onDeleteBookmark(bookmarkId = 0, position = position)
                false
            } else {
                if (AppPreferences.theme == 1) {
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
                } else {
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)
                }
                listener.onAddBookmark(0, position)
                true
            }
        }

        // This runs after the listener is set and changes both the icon and the isBookmarked state
        // the next tap reads.
        if (comparisonData != null) {
            Logger.log("comparison Data !!!! ${comparisonData!![position]}")
            // A non-null comparisonData takes precedence over test.bookmarkId for this row's icon
            // and toggle state.
            isBookmarked = comparisonData!![position]
            if (comparisonData!![position]) {
                if (AppPreferences.theme == 1) {
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
                } else {
                    holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked)
                }
            } else {
                Glide.with(context)
                    .load(R.drawable.icon_bookmark_unchecked)
                    .into(holder.btn_bookmark)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding: ItemTestResultBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_test_result,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count follows testResultList, not testData.tests.
        return testResultList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was created for. onCreateViewHolder therefore runs once for each position
        // the first time it appears.
        return position
    }


}
