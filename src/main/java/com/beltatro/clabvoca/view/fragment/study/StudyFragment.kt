/*
 * Builds one study page for a word: the word, its pronunciation, a numbered box for each meaning
 * with its example sentences, and an optional added word. initUI fills exampleChecks with one
 * false per meaning, and the click handlers set an entry to true when that box is closed after
 * being opened. The observer attached in setExampleChecks completes the page once every entry is
 * true and sends the bookmark state if it changed. A single MediaPlayer per view plays the word
 * and sentence audio: it prepares asynchronously, starts in onPrepared, is reset on completion and
 * on pause, and is released with the view.
 */
package com.beltatro.clabvoca.view.fragment.study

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
import com.beltatro.clabvoca.model.GetLearningDailyWordsResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.base.notifyObserver
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.utilites.listener.OnNextPageListener

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * One study page for a single word. The page reports completion through onNextPageListener once
 * every meaning box has been opened and closed. It sends any bookmark change through
 * onBookmarkListener at that same moment. The word lives in the arguments and both listeners are
 * the holder fragment, so the system can re-create the page.
 */
class StudyFragment() : Fragment(),
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Only the word is kept, in the arguments under "word", which the system restores when it
     * re-creates the fragment through the empty constructor.
     */
    constructor(word : GetLearningDailyWordsResponse.Word, onNextPageListener: OnNextPageListener, onBookmarkListener: OnBookmarkListener) : this() {
        arguments = bundleOf("word" to word)
    }

    /**
     * Read again on every access: requireArguments throws if no arguments were set, and the cast
     * throws if the stored value is not a Word.
     */
    val word get() = requireArguments().getSerializable("word") as GetLearningDailyWordsResponse.Word
    /**
     * Both listeners are cast from parentFragment on each access, so they throw if the page has no
     * parent or the parent does not implement the interface.
     */
    val onNextPageListener get() = parentFragment as OnNextPageListener
    val onBookmarkListener get() = parentFragment as OnBookmarkListener

    lateinit var binding : ItemViewpagerStudyBinding
    private var isAudioPrepared = false

    /**
     * Holds the state currently shown on the bookmark button; the observer compares it with
     * originalBookmarkStatus to decide whether to send anything.
     */
    var isBookmarkChecked = false
    lateinit var mediaPlayer: MediaPlayer

    var originalBookmarkStatus = false

    val UNANSWERED : Int = -1
    /**
     * Index of the meaning box that is open right now, or UNANSWERED when none is open; it lets at
     * most one box be tracked as open at a time.
     */
    var currentClickedIndex = UNANSWERED

    /**
     * One entry per meaning, in meaning order; an entry becomes true once that box has been closed
     * after being opened.
     */
    val exampleChecks = MutableLiveData<MutableList<Boolean>>(mutableListOf())
    val BASE_URL = "https://s3.ap-northeast-2.amazonaws.com/vocab-app.example/audio/"

    var exampleIndex = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_viewpager_study, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI adds the entries before setExampleChecks attaches the observer, so the first
        // value the observer sees already has one false per meaning. A word with no meanings
        // leaves the list empty, all() is true on an empty list, and the page completes as soon as
        // the observer runs.
        initUI()
        setExampleChecks()

        // UI
        AppPreferences.init(requireContext())
        // When AppPreferences.theme is 1, the alternate drawables are used; any other value keeps
        // the ones from the layout.
        if( AppPreferences.theme == 1) {
            binding.btnPlay.setImageResource(R.drawable.icon_microphone_2)
            binding.iconAdd.setImageResource(R.drawable.icon_added_round_2)
            binding.bgAddedWord.setBackgroundResource(R.drawable.bg_added_word_2)
        }

        // The fragment receives the player's prepared and completion callbacks, and they drive
        // playback state.
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            setOnPreparedListener(this@StudyFragment)
            setOnCompletionListener(this@StudyFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun initUI() {
        Logger.log("init UI")
        // A non-null bookmarkId means the word was already bookmarked on the server.
        // originalBookmarkStatus keeps that starting state (later the last state sent) so a later
        // comparison can tell whether the user changed it.
        if (word.bookmarkId == null) originalBookmarkStatus = false
        else {  // 이미 즐겨찾기됨
            originalBookmarkStatus = true
            isBookmarkChecked = true
            if( AppPreferences.theme == 1)binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
            else binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked)
        }

        // A tap changes only the local flag and the icon; nothing reaches the server until every
        // meaning box has been closed.
        binding.btnBookmark.setOnClickListener {
            if(isBookmarkChecked) {
                binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_unchecked)
                isBookmarkChecked = false
            }
            else {
                if( AppPreferences.theme == 1) binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked_2)
                else binding.btnBookmark.setImageResource(R.drawable.icon_bookmark_checked)
                isBookmarkChecked = true
            }
        }

        // With no word audio, the play button is hidden and no click handler is set.
        if(word.audio_url != null) {
            binding.btnPlay.setOnClickListener {
                try {
                    prepareAndPlayMusic(word.audio_url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else binding.btnPlay.visibility = View.GONE
        binding.tvWord.text = word.text_eng
        binding.tvPronounciation.text = "[" + word.audio_symbol + "]"

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are in pixels. The same params object is shared by every meaning row and example
        // row.
        params.setMargins(0, 10, 0, 0)

        // The list starts empty, so add(index, false) appends; with three meanings it becomes
        // [false, false, false].
        if(word.Meanings.size > 0 ){
            word.Meanings.forEachIndexed { index, meaning ->
                exampleChecks.value!!.add(index, false)

                val view = DataBindingUtil.inflate<ItemWordMeaningBinding>(LayoutInflater.from(context), R.layout.item_word_meaning, binding.layoutMeaning,false)
                view.root.layoutParams = params
                view.root.findViewById<TextView>(R.id.meaning_kor).text = meaning.text_kor
                // The label is the 1-based number, a dot and the part-of-speech abbreviation, e.g.
                // "2.n" for a second meaning whose abbreviation is "n".
                view.root.findViewById<TextView>(R.id.tv_abbreviation).text = (index+1).toString()+"."+meaning.FK_part_of_speech_PartOfSpeech.abbreviation
                if(AppPreferences.theme == 1 ) view.root.findViewById<TextView>(R.id.tv_abbreviation).setTextColor(requireContext().getColor(R.color.colorPrimary_2))
                // 뜻 박스 클릭시
                view.root.tag = index
                // Trace with two boxes: tapping 0 opens it and sets the index to 0. Tapping 1
                // opens 1, collapses 0, marks 0 true and sets the index to 1. Tapping 1 again
                // closes it, marks 1 true and resets the index. The list is now [true, true], so
                // the page completes.
                view.root.findViewById<ConstraintLayout>(R.id.main).setOnClickListener {
                    view.root.findViewById<ExpandableLayout>(R.id.expandable).toggle()

                    // The box being tapped is the open one, and toggle() has just closed it, so it
                    // counts as done. The comparison uses equals, so the boxed Int tag matches the
                    // index.
                    if (currentClickedIndex == view.root.tag) { // 접기만 하는 경우
                        if(AppPreferences.theme == 1)  view.root.findViewById<ImageView>(R.id.img_check).setImageResource(R.drawable.icon_checked_orange_2)
                        else view.root.findViewById<ImageView>(R.id.img_check).setImageResource(R.drawable.icon_checked_orange)
                        currentClickedIndex = UNANSWERED
                        exampleChecks.value!![index] = true
                        exampleChecks.notifyObserver()
                    } else {    // 접으면서 클릭까지 하는 경우
                        // Another box was open. Opening this one closes that box, and closing it
                        // counts as done for the earlier box, not for the one now opening.
                        if (currentClickedIndex != UNANSWERED) {
                            val prevClicked =
                                binding.layoutMeaning.findViewWithTag<ConstraintLayout>(currentClickedIndex)
                            prevClicked.findViewById<ExpandableLayout>(R.id.expandable).collapse()
                            if(AppPreferences.theme == 1)
                                prevClicked.findViewById<ImageView>(R.id.img_check).setImageResource(R.drawable.icon_checked_orange_2)
                            else  prevClicked.findViewById<ImageView>(R.id.img_check).setImageResource(R.drawable.icon_checked_orange)
                            exampleChecks.value!![currentClickedIndex] = true
                            exampleChecks.notifyObserver()
                        }
                        currentClickedIndex = index
                    }
                }
                val layoutExample = view.root.findViewById<LinearLayout>(R.id.layout_example)
                // Each sentence becomes a row inside this meaning's expandable area, so the rows
                // are seen only while the box is open.
                meaning.ExampleSentences.forEach { sentence ->
                    exampleIndex ++
                    val viewExample = DataBindingUtil.inflate<ItemExampleSentenceBinding>(LayoutInflater.from(context), R.layout.item_example_sentence, layoutExample, false)
                    viewExample.root.layoutParams = params
                    if(sentence.audio_url != null) {
                        viewExample.root.findViewById<ImageView>(R.id.img_play).setOnClickListener {
                            // No try block is needed here; prepareAndPlayMusic catches its own
                            // exceptions.
                            prepareAndPlayMusic(sentence.audio_url)
                        }
                    } else viewExample.root.findViewById<ImageView>(R.id.img_play).visibility = View.GONE
                    if( AppPreferences.theme == 1) {
                        viewExample.root.findViewById<ImageView>(R.id.img).setImageResource(R.drawable.icon_check_small_2)
                        viewExample.root.findViewById<ImageView>(R.id.img_play).setImageResource(R.drawable.icon_microphone_2)
                    }

                    // This is the start offset of the highlighted phrase inside the English
                    // sentence. The span covers text_highlight.length characters from there; a
                    // phrase not found in the sentence (-1) leaves it without a span.
                    val index = sentence.text_eng.indexOf(sentence.text_highlight)
                    val sb = SpannableString(sentence.text_eng)
                    if( AppPreferences.theme == 1) {
                        if (index != -1) sb.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary_2, null)), index, index + sentence.text_highlight.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        viewExample.root.findViewById<TextView>(R.id.tv_example_eng).text = sb
                    }
                    else {
                        if (index != -1) sb.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorSecondary_1, null)), index, index + sentence.text_highlight.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        viewExample.root.findViewById<TextView>(R.id.tv_example_eng).text = sb
                    }
                    viewExample.root.findViewById<TextView>(R.id.tv_example_kor).text = sentence.text_kor
                    layoutExample.addView(viewExample.root)
                }
                binding.layoutMeaning.addView(view.root)
            }
        }

        // The added-word section depends only on additionalMeanings. If that is null or empty, the
        // section is hidden even when additionalWords is set.
        if (word.additionalMeanings.isNullOrEmpty()) binding.bgAddedWord.visibility = View.GONE
        else {
            binding.tvAddedWordEnglish.text = word.additionalWords
            binding.tvAddedWordKorean.text = word.additionalMeanings
            if( AppPreferences.theme == 1) binding.tvAddedWordEnglish.setTextColor(requireContext().getColor(R.color.colorPrimary_2))
        }
    }

    /**
     * The url is appended to BASE_URL. prepareAsync returns at once, and playback begins only when
     * onPrepared runs. Any exception thrown while setting the source or preparing is caught and
     * printed, so a failed tap plays nothing.
     */
    private fun prepareAndPlayMusic(url:String?) {
        try {
            // When a clip is still playing, the player is reset to Idle first, because
            // setDataSource is accepted only in the Idle state. onCompletion and onPause also
            // reset to Idle.
            if(isAudioPrepared) {
                if(mediaPlayer.isPlaying) {
                    mediaPlayer.reset()
                    isAudioPrepared = false
                    mediaPlayer.setDataSource(BASE_URL + url)
                    mediaPlayer.prepareAsync()

                } else {
                    mediaPlayer.setDataSource(BASE_URL + url)
                    mediaPlayer.prepareAsync()
                }

            } else {
                mediaPlayer.setDataSource(BASE_URL + url)
                mediaPlayer.prepareAsync()
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setExampleChecks() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view. It runs on every
        // notifyObserver, so once every entry is true, each later close of a box calls onNextPage
        // again.
        exampleChecks.observe(viewLifecycleOwner) { list ->
            Logger.log(list.toString())
            val isAllTrue = list.all { it == true }
            Logger.log("is all true $isAllTrue")
            if (isAllTrue) {
                onNextPageListener.onNextPage()

                if(originalBookmarkStatus != isBookmarkChecked) {   // 즐겨찾기 체크 상태가 바뀌었다면
                    Logger.log("Bookmark has been updated")
                    if(isBookmarkChecked)
                        // Adding uses the word id. Deleting needs the server's bookmarkId, so a
                        // word that had no bookmarkId when the page was built sends no delete.
                        onBookmarkListener.onAddBookmark(word.id, null)
                    else if (word.bookmarkId != null) onBookmarkListener.onDeleteBookmark(word.bookmarkId!!, null)
                    // The sent state is the new starting point, so closing a box again sends nothing.
                    originalBookmarkStatus = isBookmarkChecked
                } else {
                    Logger.log("Bookmark has not been updated")
                }
            }
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // mp is the same player held in mediaPlayer. The flag tells prepareAndPlayMusic that a
        // clip is loaded.
        isAudioPrepared = true
        Logger.log("audio started")
        mediaPlayer.start()
    }

    /**
     * Stops sound when the page leaves the foreground, for example when it is swiped away. reset
     * returns the player to Idle so the next tap can set a new source.
     */
    override fun onPause() {
        super.onPause()
        Logger.log("on pause")
        mediaPlayer.pause()
        mediaPlayer.reset()
    }

    /**
     * Clearing the flag after reset sends the next tap down the plain setDataSource path, without
     * another reset.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        Logger.log("onCompletion")
        mp?.reset()
        isAudioPrepared = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each view builds its own player in onViewCreated, so the view's player goes with it.
        mediaPlayer.release()
    }
}
