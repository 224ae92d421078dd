/*
 * Binds each DailyWordDay in dayList to an item_day row, showing the day number, a chapter label
 * built by getChapterString, and a color and icon chosen from the day's status string. The icon
 * set also depends on AppPreferences.theme, where 1 picks the alternate drawables. A tap on a row
 * sends that day's first and last word uniqueIndex and its day number to the OnItemClickListener.
 * The adapter keeps no state of its own beyond its constructor arguments.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemDayBinding
import com.beltatro.clabvoca.model.GetLearningMainResponse.DailyWordDay
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.listener.OnItemClickListener

/**
 * dayList is only read here, by adapter position; both the row count and each bound row come from
 * it.
 */
class MainLearningRecyclerViewAdapter(val context: Context, val dayList : List<DailyWordDay>, val listener: OnItemClickListener) : RecyclerView.Adapter<MainLearningRecyclerViewAdapter.MyViewHolder>() {

    inner class MyViewHolder(binding: ItemDayBinding) : RecyclerView.ViewHolder(binding.root){
        val tv_day_number = binding.tvDayNumber
        val tv_day = binding.tvDay
        val tv_chapter_name = binding.tvChapterName
        val img_icon = binding.imgIcon
        val root = binding.root
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val day = dayList[position]
        holder.tv_day_number.setText(day.day.toString())
        holder.tv_chapter_name.setText(getChapterString(day))
        holder.tv_chapter_name.setTextColor(context.getColor(R.color.text_1_primary))

        // A status other than these three strings matches no branch, so the number color, day
        // color and icon are not set during this bind.
        when(day.status) {
            "complete" -> {
                // MaterialColors resolves the attribute against the context's theme and falls back
                // to black when the attribute is not defined.
                val color = MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK)

                holder.tv_day_number.setTextColor(color)
                holder.tv_day.setTextColor(color)
                // Only theme value 1 picks the alternate icon; any other value gets the default
                // drawable.
                if(AppPreferences.theme == 1) {
                    holder.img_icon.setImageResource(R.drawable.icon_checked_orange_2)
                } else {
                    holder.img_icon.setImageResource(R.drawable.icon_checked_orange)
                }
            }
            "current" -> {
                val color = MaterialColors.getColor(context, R.attr.colorPrimary, Color.BLACK)

                holder.tv_day_number.setTextColor(color)
                holder.tv_day.setTextColor(color)
                if(AppPreferences.theme == 1) {
                    holder.img_icon.setImageResource(R.drawable.icon_next_purple)
                } else {
                    holder.img_icon.setImageResource(R.drawable.icon_next_blue)
                }
            }
            "lock" -> {
                // Only the lock branch recolors the chapter name; every other row gets the
                // primary text color back above.
                holder.tv_day_number.setTextColor(context.getColor(R.color.text_3_hint))
                holder.tv_day.setTextColor(context.getColor(R.color.text_3_hint))
                holder.tv_chapter_name.setTextColor(context.getColor(R.color.text_3_hint))

                holder.img_icon.setImageResource(R.drawable.icon_lock)
            }
        }

        // Each bind replaces the previous listener, so a recycled holder sends the values of the
        // row it now shows.
        holder.root.setOnClickListener {
            // For example, a day 2 row spanning words with uniqueIndex 21 to 40 calls
            // onItemClick(21, 40, 2).
            listener.onItemClick(day.firstWord.uniqueIndex, day.lastWord.uniqueIndex, day.day)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding : ItemDayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_day, parent, false)
        return MyViewHolder(binding)    }

    override fun getItemCount(): Int {
        return dayList.size
    }

    private fun getChapterString(dailyWordDay: DailyWordDay) : String {
        val firstWord = dailyWordDay.firstWord
        val lastWord = dailyWordDay.lastWord

        val firstChapter = firstWord.FK_chapter_Chapter
        val lastChapter = lastWord.FK_chapter_Chapter

        var returnString : String = ""
        // Chapters are compared by number only. Chapter 3 on both ends gives "Ch.3 <title>", while
        // chapters 3 and 4 give "Ch.3 <title> ~" and "Ch.4 <title>" on two lines.
        if(firstChapter.number==lastChapter.number) {
            returnString = "Ch."+firstChapter.number+" "+firstChapter.title
        } else {
            returnString = "Ch."+firstChapter.number+" "+firstChapter.title+" ~\nCh."+lastChapter.number+" "+lastChapter.title
        }

        return returnString
    }
}
