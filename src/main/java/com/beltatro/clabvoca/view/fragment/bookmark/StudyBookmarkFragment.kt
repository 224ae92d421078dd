/*
 * Shows one bookmarked word as a study page: its headword, pronunciation, numbered meanings with
 * example sentences, and audio buttons. The word arrives through the fragment arguments. The
 * next-page and bookmark listeners are taken from the parent fragment, which must implement both.
 * initUI builds the rows and adds one false entry to exampleChecks per meaning; tapping meanings
 * turns entries true, and the observer set in setExampleChecks advances the page once all are
 * true, deleting the bookmark if the user unchecked it. One MediaPlayer per view plays audio
 * asynchronously: prepareAndPlayMusic starts preparation, onPrepared starts playback, and
 * onCompletion and onPause reset it.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.ItemExampleSentenceBinding
import com.beltatro.clabvoca.databinding.ItemViewpagerStudyBinding
import com.beltatro.clabvoca.databinding.ItemWordMeaningBinding
import com.beltatro.clabvoca.model.GetLearningBookmarkResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.base.notifyObserver
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.utilites.listener.OnNextPageListener

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Keeps a no-argument constructor because the platform recreates fragments with it; the word then
 * comes back from the restored arguments.
 */
class StudyBookmarkFragment() :
    Fragment(),
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener {

    constructor(
        word: GetLearningBookmarkResponse.Word,
        onNextPageListener: OnNextPageListener,
        onBookmarkListener: OnBookmarkListener
    ) : this() {
        // Stored under "word" so the getter below can read it again after the fragment is
        // recreated.
        arguments = bundleOf("word" to word)
    }

    /**
     * Read from arguments on every access, so it throws if no arguments were set, as when only the
     * no-argument constructor ran.
     */
    val word: GetLearningBookmarkResponse.Word
        get() = requireArguments().getSerializable("word") as GetLearningBookmarkResponse.Word
    /**
     * Cast on each access; a parent that doesn't implement the interface, or a missing parent,
     * makes the cast fail with an exception.
     */
    val onNextPageListener: OnNextPageListener
        get() = parentFragment as OnNextPageListener
    val onBookmarkListener: OnBookmarkListener
        get() = parentFragment as OnBookmarkListener

    lateinit var binding: ItemViewpagerStudyBinding
    /**
     * True from onPrepared until the next reset in onCompletion or in the playing branch of
     * prepareAndPlayMusic; it chooses the branch taken there.
     */
    var isAudioPrepared = false
    lateinit var mediaPlayer: MediaPlayer
    val UNANSWERED = -1
    /**
     * Position of the meaning row that is open and not yet counted, or UNANSWERED when none is.
     */
    var currentClickedIndex = UNANSWERED
    /**
     * One entry per meaning, in word.Meanings order; an entry becomes true once that meaning has
     * been opened and then closed, or left for another.
     */
    val exampleChecks : MutableLiveData<MutableList<Boolean>> = MutableLiveData(mutableListOf())
    /**
     * If this is false when all meanings become checked, the bookmark is deleted through
     * onBookmarkListener.
     */
    var isBookmarkChecked = true
    var isPageFinished = false
    /**
     * Joined directly in front of each relative audio_url; for example a url "w/dog.mp3" is
     * requested as this prefix followed by "w/dog.mp3".
     */
    val BASE_URL = "https://media-store.example/audio/"
    var exampleIndex = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.item_viewpager_study, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setExampleChecks()

        AppPreferences.init(requireContext())

        // Theme 1 swaps in the alternate drawables and colours, here and in the rows built by
        // initUI; any other value keeps the layout defaults.
        if(AppPreferences.getTheme() == 1){
            binding.btnPlay.setImageResource(R.drawable.icon_microphone_2)
            binding.iconAdd.setImageResource(R.drawable.icon_added_round_2)
            binding.bgAddedWord.setBackgroundResource(R.drawable.bg_added_word_2)
        }

        // Prepared and completion events come back to this fragment's onPrepared and onCompletion,
        // which keep isAudioPrepared in step with the player.
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            )
            setOnPreparedListener(this@StudyBookmarkFragment)
            setOnCompletionListener(this@StudyBookmarkFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun initUI() {
        // The bookmark starts as checked because every word shown here comes from the bookmark
        // list. A recreated view starts its bookmark and meaning checks again with its new rows.
        isBookmarkChecked = true
        currentClickedIndex = UNANSWERED
        // Clearing first keeps exampleChecks indices equal to meaning positions, because the loop
        // below inserts at meaningIndex.
        exampleChecks.value!!.clear()
        if(AppPreferences.getTheme() == 1){
            binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
        } else {
            binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked)
        }

        // A tap only flips the icon and the flag; nothing is sent until all meanings are checked,
        // when setExampleChecks reads the flag.
        binding.btnBookmark.setOnClickListener {
            if (isBookmarkChecked) {
                binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_unchecked)
                isBookmarkChecked = false
            } else {
                if (AppPreferences.getTheme() == 1) {
                    binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
                } else {
                    binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked)
                }
                isBookmarkChecked = true
            }
        }

        // A word without audio has its play button hidden instead of left with no action.
        if (word.audio_url != null) {
            binding.btnPlay.setOnClickListener {
                try {
                    prepareAndPlayMusic(word.audio_url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.btnPlay.visibility = View.GONE
        }

        binding.tvWord.text = word.text_eng
        // Wraps the symbol in brackets, so "dɔg" is shown as "[dɔg]".
        binding.tvPronounciation.text = "[${word.audio_symbol}]"
        // This single LayoutParams, with a 10 pixel top margin, is given to every example view
        // below to space the sentences apart.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 10, 0, 0)
        }

        if (word.Meanings.size > 0) {
            word.Meanings.forEachIndexed { meaningIndex, meaning ->
                exampleChecks.value!!.add(index = meaningIndex, element =false)

                val meaningView = DataBindingUtil.inflate<ItemWordMeaningBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_word_meaning,
                    binding.layoutMeaning,
                    false
                ).root
                meaningView.findViewById<TextView>(R.id.meaning_kor).text = meaning.text_kor
                // Numbers meanings from 1 with their part-of-speech abbreviation; the second
                // meaning with abbreviation "v" shows "2.v".
                meaningView.findViewById<TextView>(R.id.tv_abbreviation).text = "${meaningIndex + 1}.${meaning.FK_part_of_speech_PartOfSpeech.abbreviation}"
                // The tag lets the click handler find the previously open row again through
                // findViewWithTag.
                meaningView.tag = meaningIndex
                meaningView.findViewById<ConstraintLayout>(R.id.main).setOnClickListener {
                    val expandableLayout: ExpandableLayout =
                        meaningView.findViewById(R.id.expandable)
                    expandableLayout.toggle()

                    // A meaning counts as checked when it is tapped twice in a row or when another
                    // meaning is tapped after it. With two meanings, tapping 0, then 1, then 1
                    // again gives checks [true, false] after the second tap and [true, true] after
                    // the third, which finishes the page.
                    if (currentClickedIndex == meaningView.tag) {
                        if (AppPreferences.getTheme() == 1) {
                            meaningView.findViewById<ImageView>(R.id.img_check)
                                .setImageResource(R.drawable.icon_checked_orange_2)
                        } else {
                            meaningView.findViewById<ImageView>(R.id.img_check)
                                .setImageResource(R.drawable.icon_checked_orange)
                        }
                        currentClickedIndex = UNANSWERED
                        exampleChecks.value!![meaningIndex] = true
                        // Setting an element changes the list in place, which LiveData doesn't
                        // see, so the observer is notified explicitly.
                        exampleChecks.notifyObserver()
                    } else {
                        if (currentClickedIndex != UNANSWERED) {
                            // The previous row is collapsed here because only the tapped row's
                            // layout was toggled above.
                            val preView = binding.layoutMeaning.findViewWithTag<ConstraintLayout>(
                                currentClickedIndex
                            )
                            val preExpandableLayout: ExpandableLayout =
                                preView.findViewById(R.id.expandable)
                            preExpandableLayout.collapse()

                            if (AppPreferences.getTheme() == 1) {
                                preView.findViewById<ImageView>(R.id.img_check)
                                    .setImageResource(R.drawable.icon_checked_orange_2)
                            } else {
                                preView.findViewById<ImageView>(R.id.img_check)
                                    .setImageResource(R.drawable.icon_checked_orange)
                            }
                            // currentClickedIndex is the tag set on the meaning view, which equals
                            // its position in word.Meanings, so it also indexes exampleChecks.
                            exampleChecks.value!![currentClickedIndex] = true
                            exampleChecks.notifyObserver()
                        }
                        currentClickedIndex = meaningIndex
                    }
                }

                val layoutExample = meaningView.findViewById<LinearLayout>(R.id.layout_example)
                // Each sentence is inflated into this meaning's own example container, so the
                // sentences sit inside that meaning's row.
                meaning.ExampleSentences.forEachIndexed { index, exampleSentence ->
                    exampleIndex++

                    val exampleView = DataBindingUtil.inflate<ItemExampleSentenceBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_example_sentence,
                        layoutExample,
                        false
                    ).root
                    exampleView.layoutParams = params

                    if (exampleSentence.audio_url != null) {
                        exampleView.findViewById<ImageView>(R.id.img_play).setOnClickListener {
                            prepareAndPlayMusic(exampleSentence.audio_url!!)
                        }
                    } else {
                        exampleView.findViewById<ImageView>(R.id.img_play).visibility = View.GONE
                    }

                    if (AppPreferences.getTheme() == 1) {
                        exampleView.findViewById<ImageView>(R.id.img)
                            .setImageResource(R.drawable.icon_check_small_2)
                        exampleView.findViewById<ImageView>(R.id.img_play)
                            .setImageResource(R.drawable.icon_microphone_2)
                    }
                    // The highlight span runs from the first occurrence of text_highlight for its
                    // length; for example "a big dog" with "big" colours characters 2 to 5. A
                    // sentence that doesn't contain it (index -1) is shown without a highlight.
                    val index =
                        exampleSentence.text_eng.indexOf(exampleSentence.text_highlight)
                    val ss =
                        SpannableString(exampleSentence.text_eng)
                    // Both branches set the same span and differ only in the colour resource the
                    // theme selects.
                    if (AppPreferences.getTheme() == 1) {
                        if (index >= 0) ss.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.colorSecondary_2,
                                    null
                                )
                            ),
                            index,
                            index + exampleSentence.text_highlight.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        exampleView.findViewById<TextView>(R.id.tv_example_eng).text = ss
                    } else {
                        if (index >= 0) ss.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.colorSecondary_1,
                                    null
                                )
                            ),
                            index,
                            index + exampleSentence.text_highlight.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        exampleView.findViewById<TextView>(R.id.tv_example_eng).text = ss
                    }
                    exampleView.findViewById<TextView>(R.id.tv_example_kor).text =
                        exampleSentence.text_kor
                    layoutExample.addView(exampleView)
                }
                binding.layoutMeaning.addView(meaningView)
            }
        }

        // The added-word box is shown only when additionalMeanings has text; its English line
        // comes from additionalWords.
        if(word.additionalMeanings.isNullOrEmpty()){
            binding.bgAddedWord.visibility = View.GONE
        } else {
            binding.tvAddedWordEnglish.text = word.additionalWords
            binding.tvAddedWordKorean.text = word.additionalMeanings

            if(AppPreferences.getTheme() == 1){
                binding.tvAddedWordEnglish.setTextColor(requireContext().getColor(R.color.colorSecondary_2))
            }
        }
    }

    private fun setExampleChecks() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view. LiveData also
        // delivers the current list once the view starts, so the list filled by initUI is checked
        // straight away. Kotlin's all returns true on an empty list, so a word with no meanings
        // finishes on that first delivery.
        exampleChecks.observe(viewLifecycleOwner) {
            Logger.log(it.toString())
            val isAllChecked = it.all { it == true }
            Logger.log("is all true $isAllChecked")

            // The page is finished once; later notifications (another tap, a recreated view) do
            // not advance it or delete the bookmark again.
            if (isAllChecked && !isPageFinished) {
                isPageFinished = true
                // The next page is requested before the bookmark is deleted; Bookmarks must hold
                // at least one entry, since the first id is used.
                onNextPageListener.onNextPage()
                if(!isBookmarkChecked){ // 다 체크되었지만 북마크가 체크 안 되어있다면
                    Logger.log("delete bookmark!")
                    onBookmarkListener.onDeleteBookmark(word.Bookmarks[0].id, null)
                }
            }
        }
    }

    /**
     * Every path sets the data source and starts asynchronous preparation, and playback waits for
     * onPrepared. A playing player is reset first so that a new source can be set. Any exception
     * is caught and dropped, so a failed tap plays nothing.
     */
    private fun prepareAndPlayMusic(url: String?) {
        try {
            if (isAudioPrepared) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.reset()
                    isAudioPrepared = false
                    val full_url = BASE_URL + url
                    mediaPlayer.setDataSource(full_url)
                    mediaPlayer.prepareAsync()
                } else {
                    //pause 상태이다
                    val full_url = BASE_URL + url
                    mediaPlayer.setDataSource(full_url)
                    mediaPlayer.prepareAsync()
                }
            } else {
                val full_url = BASE_URL + url
                mediaPlayer.setDataSource(full_url)
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        //준비가 끝난 상태 start!
        isAudioPrepared = true
        Logger.log("audio started")
        mediaPlayer.start()
    }

    override fun onPause() {
        super.onPause()
        Logger.log("on pause")
        // Leaving the page stops any sound and returns the player to idle, so a later tap must set
        // a source and prepare again.
        mediaPlayer.pause()
        mediaPlayer.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is created for each view in onViewCreated, so it is released with the view.
        mediaPlayer.release()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        Logger.log("onCompletion")
        // After reset the player is idle, and clearing the flag sends the next tap straight to
        // setting the source.
        mp?.reset()
        isAudioPrepared = false
    }
}
