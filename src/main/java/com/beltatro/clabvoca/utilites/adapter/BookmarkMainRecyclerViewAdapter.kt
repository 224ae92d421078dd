/*
 * Lists bookmarked words in a RecyclerView, where each row shows the word, its bracketed
 * pronunciation, all meanings numbered, and the first example sentence with its highlight coloured
 * by theme. onCreateViewHolder inflates the row through data binding, MyViewHolder caches its
 * views, and onBindViewHolder fills them from bookmarkList.
 */
package com.beltatro.clabvoca.utilites.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemBookmarkMainBinding
import com.beltatro.clabvoca.model.GetBookmarksResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener

class BookmarkMainRecyclerViewAdapter(
    val context: Context,
    val bookmarkList: List<GetBookmarksResponse.Bookmark>,
    val listener: OnBookmarkListener
)  : RecyclerView.Adapter<BookmarkMainRecyclerViewAdapter.MyViewHolder>() {

    /**
     * Holds the bound views of one row so binding can reach them directly.
     */
    inner class MyViewHolder(binding: ItemBookmarkMainBinding) : RecyclerView.ViewHolder(binding.root) {
        val btn_bookmark = binding.btnBookmark
        val tv_eng = binding.tvEng
        val tv_pronounciation = binding.tvPronounciation
        val tv_kor = binding.tvKor
        val tv_example_eng = binding.tvExampleEng
        val tv_example_kor = binding.tvExampleKor

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bookmarkData = bookmarkList[position]

        // Pairs each meaning's Korean text with its part-of-speech abbreviation in the order of
        // Meanings; Meanings needs at least one entry with at least one example sentence, since
        // the sentence below is read from index 0.
        val tmpKorArray = bookmarkData.FK_word_Word.Meanings.map {
            it.text_kor to it.FK_part_of_speech_PartOfSpeech.abbreviation
        }

        var tmpKorMeaning = ""
        // Builds the numbered list, so meanings (A, v) and (B, n) give "1.v A 2.n B " with the
        // trailing space, and no meanings give an empty string.
        for ((idx,value) in tmpKorArray.withIndex()){
            tmpKorMeaning += "${idx+1}.${value.second} ${value.first} "
        }


        holder.tv_kor.text = tmpKorMeaning
        holder.tv_eng.text = bookmarkData.FK_word_Word.text_eng
        holder.tv_pronounciation.text = "[${bookmarkData.FK_word_Word.audio_symbol}]"


        //영어문장에서 하이라이팅 함
        //TODO : 현재는 여려개인 문장에서 동사가 한번만 나오는 경우만 처리함.
        val tmpEngTxt = bookmarkData.FK_word_Word.Meanings[0].ExampleSentences[0].text_eng
        // Only the first example sentence of the first meaning is used, and only the first match
        // of the highlight text is coloured; a sentence without it (startIndex -1) stays plain.
        val startIndex = tmpEngTxt.indexOf(bookmarkData.FK_word_Word.Meanings[0].ExampleSentences[0].text_highlight.toString())
        val endIndex = startIndex + (bookmarkData.FK_word_Word.Meanings[0].ExampleSentences[0].text_highlight).length
        val result = SpannableString(tmpEngTxt)
        // Theme 1 colours the highlight with colorPrimary_2 and sets its own checked bookmark
        // icon, while other themes use colorSecondary_1 and leave the button image as it is.
        if(AppPreferences.getTheme() == 1){
            if (startIndex >= 0) result.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary_2,null)),startIndex,endIndex,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            holder.btn_bookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
        }else{
            if (startIndex >= 0) result.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.colorSecondary_1,null)),startIndex,endIndex,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        holder.tv_example_eng.text  = result
        holder.tv_example_kor.text = bookmarkData.FK_word_Word.Meanings[0].ExampleSentences[0].text_kor.toString()


        // A tap reports the bookmark id and the position captured at bind time to
        // onDeleteBookmark, and removing the row is left to the listener.
        holder.btn_bookmark.setOnClickListener {
            //북마크 삭제
            listener.onDeleteBookmark(bookmarkData.id,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemBookmarkMainBinding>(LayoutInflater.from(context),
            R.layout.item_bookmark_main,parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return bookmarkList.size
    }
}
