/*
 * Shows one row per learning day with the day number and a chapter label. The day's `status` picks
 * the colors and icon: accent and check for complete, hint color and lock for lock, primary and
 * arrow for current. Tapping a row passes the day's first and last word `uniqueIndex` and the day
 * number to `listener`.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemDayBinding
import com.beltatro.clabvoca.model.GetLearningDetailResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.listener.OnItemClickListener

class DetailLearningRecyclerViewAdapter (
    val context : Context,
    val dayList : List<GetLearningDetailResponse.DailyWordDay>,
    val listener : OnItemClickListener
) : RecyclerView.Adapter<DetailLearningRecyclerViewAdapter.MyViewHolder>() {

    inner class MyViewHolder(binding: ItemDayBinding) : RecyclerView.ViewHolder(binding.root) {
        val tv_day_number: TextView = binding.tvDayNumber
        val tv_day : TextView = binding.tvDay
        val tv_chapter_name: TextView = binding.tvChapterName
        val img_icon: ImageView = binding.imgIcon
        val root : ConstraintLayout = binding.root
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val dailyWordDay = dayList[position]

        holder.tv_day_number.setText(dailyWordDay.day.toString())
        holder.tv_chapter_name.setText(getChapterString(dailyWordDay))
        holder.tv_chapter_name.setTextColor(context.getColor(R.color.text_1_primary))

        // A status other than these three leaves the day colors and icon as they are, which on a
        // recycled holder may be a previous row's.
        when(dailyWordDay.status){
            "complete" -> {
                // Resolves the theme's `colorAccent` attribute, falling back to `Color.BLACK` if
                // the theme has none.
                val color = MaterialColors.getColor(
                    context, R.attr.colorAccent, Color.BLACK
                )
                holder.tv_day_number.setTextColor(color)
                holder.tv_day.setTextColor(color)
                // Theme 1 uses the `_2` icon set and any other theme value uses the default icons.
                if(AppPreferences.theme == 1){
                    holder.img_icon.setImageResource(R.drawable.icon_checked_orange_2)
                }else {
                    holder.img_icon.setImageResource(R.drawable.icon_checked_orange)
                }
            }
            "lock" -> {
                // Only the locked state recolors the chapter name; every other row gets the
                // primary text color back above.
                holder.tv_day_number.setTextColor(context.getColor(R.color.text_3_hint))
                holder.tv_day.setTextColor(context.getColor(R.color.text_3_hint))
                holder.tv_chapter_name.setTextColor(context.getColor(R.color.text_3_hint))
                holder.img_icon.setImageResource(R.drawable.icon_lock)
            }
            "current" -> {

                val color = MaterialColors.getColor(
                    context, R.attr.colorPrimary, Color.BLACK
                )
                holder.tv_day_number.setTextColor(color)
                holder.tv_day.setTextColor(color)
                if(AppPreferences.theme == 1){
                    holder.img_icon.setImageResource(R.drawable.icon_next_purple)
                }else {
                    holder.img_icon.setImageResource(R.drawable.icon_next_blue)
                }
            }
        }

        // Registered for every status, including `"lock"`, so locked rows still report taps.
        holder.root.setOnClickListener {
            listener.onItemClick(dailyWordDay.firstWord.uniqueIndex, dailyWordDay.lastWord.uniqueIndex, dailyWordDay.day)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // `attachToRoot` is false because RecyclerView attaches the row view itself.
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_day,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
       return dayList.size
    }

    // One chapter when the day stays within it, otherwise the range of first to last chapter
    private fun getChapterString(dailyWordDay: GetLearningDetailResponse.DailyWordDay): String {
        val firstChapter = dailyWordDay.firstWord.FK_chapter_Chapter
        val lastChapter = dailyWordDay.lastWord.FK_chapter_Chapter
        // Chapters are matched by number alone, so the label shows only the first chapter's title.
        if (firstChapter.number == lastChapter.number) {
            return "Ch." + firstChapter.number + " " + firstChapter.title
        }
        // For example, chapters 3 and 4 give "Ch.3 <title> ~" on one line and "Ch.4 <title>" on
        // the next.
        return "Ch." + firstChapter.number + " " + firstChapter.title + " ~\n" +
                "Ch." + lastChapter.number + " " + lastChapter.title
    }
}
