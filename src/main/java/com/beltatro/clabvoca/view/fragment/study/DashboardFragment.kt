/*
 * Shows the study dashboard and sends taps on to the study screens. The dashboard holds today's
 * date, the nickname, the bookmark count, learning progress, a list of study days and one featured
 * day card. onCreateView inflates the binding and gets the NavController. onActivityCreated gets
 * both view models, observes the learning-main LiveData, starts the request and wires the
 * response-independent controls through initUI. Each Success runs updateUI, which reads the
 * LiveData's current value to fill the views. Before navigating, the card button and onItemClick
 * write isCurrent and isLastDay into an activity-scoped TestSharedViewModel, where other fragments
 * of the same activity can reach them.
 */
package com.beltatro.clabvoca.view.fragment.study

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.DashboardFragmentBinding
import com.beltatro.clabvoca.model.GetLearningMainResponse
import com.beltatro.clabvoca.model.GetLearningMainResponse.DailyWordDay
import com.beltatro.clabvoca.utilites.adapter.MainLearningRecyclerViewAdapter
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnItemClickListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.study.DashboardViewModel
import com.beltatro.clabvoca.viewmodel.study.TestSharedViewModel
import com.beltatro.sindy.retrofit.Resource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

/**
 * Implements OnItemClickListener so the list adapter built in updateUI can hand day taps back to
 * onItemClick.
 */
class DashboardFragment : Fragment(), OnItemClickListener{
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives only as long as the
     * fragment.
     */
    private lateinit var viewModel: DashboardViewModel
    /**
     * Scoped to the activity, so the flags written here stay readable after navigating to another
     * fragment in the same activity.
     */
    lateinit var testSharedViewModel : TestSharedViewModel

    lateinit var binding: DashboardFragmentBinding
    lateinit var navController : NavController
    /**
     * Assigned in onActivityCreated; updateUI, the card listener and onItemClick all read its
     * current value, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var getLearningMainResponse: LiveData<Resource<GetLearningMainResponse>>

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate( inflater,  R.layout.dashboard_fragment, container, false )
        // Kept in a field because every click listener below navigates through it;
        // findNavController needs the fragment to sit inside a navigation host.
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before AppPreferences.theme is read; initUI calls it again before reading
        // the nickname.
        AppPreferences.init(requireContext())
        // Only theme 1 swaps the backgrounds and the bookmark icon; any other value keeps the
        // layout's defaults.
        if (AppPreferences.theme == 1) {
            binding.layer.setBackgroundResource(R.drawable.layer_transparent_theme2)
            binding.bookmarkDashboard.setImageResource(R.drawable.icon_bookmark_dashboard_2)
            binding.viewBookmark.setBackgroundResource(R.color.secondary_transparent)
            binding.viewProgress.setBackgroundResource(R.color.primary_transparent)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The dashboard model is per fragment, while the shared model comes from the activity's
        // store.
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        testSharedViewModel = ViewModelProvider(requireActivity()).get(TestSharedViewModel::class.java)
        // Data binding needs a lifecycle owner to observe LiveData exposed by the bound viewModel.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        getLearningMainResponse = viewModel.getLearningMainResponse

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
        // Loading and Error only toggle loading and log, so after an error the views keep whatever
        // they last showed, and a null resource matches no branch.
        getLearningMainResponse.observe(viewLifecycleOwner, object : Observer<Resource<GetLearningMainResponse>> {
            override fun onChanged(resource: Resource<GetLearningMainResponse>?) {
                if (resource is Resource.Loading) {
                    viewModel.isLoading(true)
                } else if (resource is Resource.Success<GetLearningMainResponse>) {
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(resource)

                    // updateUI reads getLearningMainResponse.value instead of the argument; during
                    // this callback both hold the same resource.
                    updateUI()
                } else if (resource is Resource.Error<GetLearningMainResponse>) {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(resource)
                }
            }
        })

        // The observer is registered before the request starts, and LiveData also delivers any
        // value it already holds once the observer is active.
        viewModel.getLearningMain()

        /**** set click listener ****/

        initUI()
    }

    /**
     * Sets up only what does not depend on the response: the date header, the greeting and two
     * navigation shortcuts.
     */
    private fun initUI() {
        val now = Calendar.getInstance().time
        // EE gives the short weekday name in the device locale; for the fifth of March the text
        // starts with 3월 5일, followed by the weekday in parentheses.
        val simpleDateFormat = SimpleDateFormat("M월 d일 (EE)", Locale.getDefault())
        val currentDate = simpleDateFormat.format(now)
        binding.tvDate.text = currentDate

        AppPreferences.init(requireContext())
        val userNickname = AppPreferences.userNickname

        // A null nickname falls back to empty text, giving "Hi, !".
        binding.tvNickname.text = "Hi, ${userNickname ?: ""}!"

        binding.seeAll.setOnClickListener {
            navController.navigate(R.id.action_dashboardFragment_to_learningDetailFragment)
        }

        binding.layoutBookmark.setOnClickListener {
            navController.navigate(R.id.action_dashboardFragment_to_bookmarkMainFragment)
        }
    }

    /**
     * Does nothing when the current resource carries no data, so a Success with null data leaves
     * the views as they were.
     */
    private fun updateUI() {
        val result = getLearningMainResponse.value?.data

        if (result != null) {
            val progress = result.learningProgress
            val status = result.learningStatus
            val wordDayList = result.dailyWordDayList

            // Only is_complete 1 shows the completion alert and hides the other one; with 0 the
            // layout's visibility stays as declared.
            if (status.is_complete == 1) {
                binding.alertComplete.visibility = View.VISIBLE
                binding.alertMore.visibility = View.GONE
            }

            val bookmarkCount = result.bookmarkCount

            binding.tvAddedWord.text = bookmarkCount.toString()

            val percent = progress.percent
            val progressBar = binding.progressBar
            // Percent is converted to Float and animated over 500 ms; tvPercent shows the raw
            // value.
            progressBar.setProgressWithAnimation(percent.toFloat(), 500)
            binding.tvProgress.text = "${progress.studiedWordsCount} / ${progress.wordsAllCount} 단어"
            binding.tvPercent.text = percent.toString()

            // recyclerView
            if (wordDayList.size != 0) {
                // The adapter is only replaced when the list has entries, and this fragment is
                // passed in as its click listener.
                val recyclerView = binding.recyclerView
                recyclerView.adapter = MainLearningRecyclerViewAdapter(requireContext(), wordDayList, this)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }

            // for currentDay
            if (status.is_complete == 0) {
                // current day
                var day: DailyWordDay
                // day 1이 바로 current 일때 (첫번째 날, 다 lock이 default 상태일때)
                if (wordDayList[0].day == 1 && wordDayList[0].status == "current") {
                    // Chosen when the first entry is day 1 and is still current, as on the very
                    // first day of study.
                    day = wordDayList[0]
                    Logger.log("mainday ${day} ${day.status}")
                    // 0번째가 current day 아닐때 (0번째 뒤로 lock 경우)
                } else {
                    // Otherwise the second entry is taken as the current day; for a list [day 3
                    // complete, day 4 current] the card shows day 4.
                    day = wordDayList[1]
                    // This return leaves updateUI entirely, so the title, image and card listener
                    // keep whatever they held before.
                    if (day.status != "current") return
                }

                binding.tvDayTitle.text = "Day ${day.day}"
                // getChapterString returns HTML, and legacy mode renders its <p> and <b> tags as
                // styled text.
                binding.tvChapterTitle.text = Html.fromHtml(getChapterString(day), Html.FROM_HTML_MODE_LEGACY)

                // The image is chosen by the chapter number of the day's first word.
                var url = "https://media.wordstudy.example/chapter/${day.firstWord.FK_chapter_Chapter.number}.jpeg"
                Glide.with(requireContext())
                    .load(url)
                    .into(binding.imgMain)
                // Clips the loaded image to the view's outline, so a shaped background also shapes
                // the picture.
                binding.imgMain.clipToOutline = true

                // The listener captures day and wordDayList from this update, but re-reads
                // learningStatus from the LiveData at tap time.
                binding.btnStartCard.setOnClickListener {
                    // The current flag is set on every tap, even when the dialog is later
                    // dismissed without navigating; the last day follows the list's rule.
                    testSharedViewModel.isCurrent = true
                    // Example: for the list [day 4, day 5] with day 5 on the card the flag is
                    // true, and a list of three entries always gives false.
                    testSharedViewModel.isLastDay = wordDayList.size == 2 && wordDayList[1].day == day.day
                    //학습 끝난 상태일때 dialog.
                    val data = getLearningMainResponse.value?.data
                    val status = data?.learningStatus

                    // With is_studied 1 a bottom sheet offers two targets, studyWordMain or
                    // studyWordDone, both with the same bundle; any other value, or no data, goes
                    // straight to studyWordMain.
                    if (status?.is_studied == 1) {
                        BottomSheetDialog(object: OnLearningDialogListener{
                            override fun onFirstButtonClicked() {
                                Logger.log("clickedDay ${day} status current on first button")
                                // The word range is passed as the uniqueIndex of the day's first
                                // and last word, together with the day number.
                                val bundle = bundleOf(
                                    "firstIndex" to day.firstWord.uniqueIndex,
                                    "lastIndex" to day.lastWord.uniqueIndex,
                                    "day" to day.day)
                                navController.navigate(R.id.action_dashboardFragment_to_studyWordMainFragment, bundle)
                            }
                            override fun onSecondButtonClicked() {
                                Logger.log("clickedDay ${day} status current on first button")
                                val bundle = bundleOf(
                                    "firstIndex" to day.firstWord.uniqueIndex,
                                    "lastIndex" to day.lastWord.uniqueIndex,
                                    "day" to day.day)
                                navController.navigate(R.id.action_dashboardFragment_to_studyWordDoneFragment, bundle)
                            }
                        }).show(parentFragmentManager, "hi")
                    } else {
                        Logger.log("clickedDay ${day} status current on first button")
                        val bundle = bundleOf(
                            "firstIndex" to day.firstWord.uniqueIndex,
                            "lastIndex" to day.lastWord.uniqueIndex,
                            "day" to day.day)
                        navController.navigate(R.id.action_dashboardFragment_to_studyWordMainFragment, bundle)
                    }
                }
            } else {
                // Once everything is complete, a random day is featured, so each Success may show
                // a different one; Random.nextInt throws IllegalArgumentException for a size of 0.
                var day: DailyWordDay = wordDayList[Random().nextInt(wordDayList.size)]
                binding.tvDayTitle.text = "Day ${day.day}"
                binding.tvChapterTitle.text = Html.fromHtml(getChapterString(day), Html.FROM_HTML_MODE_LEGACY)

                var url = "https://media.wordstudy.example/chapter/${day.firstWord.FK_chapter_Chapter.number}.jpeg"
                Glide.with(requireContext())
                    .load(url)
                    .into(binding.imgMain)
                binding.imgMain.clipToOutline = true

                binding.btnStartCard.setOnClickListener {
                    testSharedViewModel.isCurrent = true
                    // Same last-day rule as the current-day card, applied to the randomly picked
                    // day.
                    testSharedViewModel.isLastDay = wordDayList.size == 2 && wordDayList[1].day == day.day
                    //학습 끝난 상태일때 dialog.
                    val data = getLearningMainResponse.value?.data
                    val status = data?.learningStatus

                    if (status?.is_studied == 1) {
                        val dialog = BottomSheetDialog(object: OnLearningDialogListener{
                            override fun onFirstButtonClicked() {
                                Logger.log("clickedDay ${day} status current on first button")
                                val bundle = bundleOf(
                                    "firstIndex" to day.firstWord.uniqueIndex,
                                    "lastIndex" to day.lastWord.uniqueIndex,
                                    "day" to day.day)
                                navController.navigate(R.id.action_dashboardFragment_to_studyWordMainFragment, bundle)
                            }
                            override fun onSecondButtonClicked() {
                                Logger.log("clickedDay ${day} status current on first button")
                                val bundle = bundleOf(
                                    "firstIndex" to day.firstWord.uniqueIndex,
                                    "lastIndex" to day.lastWord.uniqueIndex,
                                    "day" to day.day)
                                navController.navigate(R.id.action_dashboardFragment_to_studyWordDoneFragment, bundle)
                            }
                        })
                        // The dialog is added to the parent fragment manager under the tag "hi".
                        dialog.show(parentFragmentManager, "hi")
                    } else {
                        Logger.log("clickedDay ${day} status current on first button")
                        val bundle = bundleOf(
                            "firstIndex" to day.firstWord.uniqueIndex,
                            "lastIndex" to day.lastWord.uniqueIndex,
                            "day" to day.day)
                        navController.navigate(R.id.action_dashboardFragment_to_studyWordMainFragment, bundle)
                    }
                }
            }
        }
    }

    /**
     * Builds one HTML paragraph naming the chapter or chapter range that the day covers, comparing
     * the chapters only by number.
     */
    private fun getChapterString(dailyWordDay: DailyWordDay): String {
        var firstString: String
        var lastString: String
        val firstChapter = dailyWordDay.firstWord.FK_chapter_Chapter
        val lastChapter = dailyWordDay.lastWord.FK_chapter_Chapter

        // Same chapter: "<p><b>Ch.2</b> title</p>"; chapters 2 and 3 give "<p><b>Ch.2</b> title2 ~
        // <b>Ch.3</b> title3</p>", split across the two strings.
        if (firstChapter.number == lastChapter.number) {
            firstString = "<p><b>Ch.${firstChapter.number}</b> ${firstChapter.title}</p>"
            lastString = ""
        } else {
            firstString = "<p><b>Ch.${firstChapter.number}</b> ${firstChapter.title}"
            lastString = " ~ <b>Ch.${lastChapter.number}</b> ${lastChapter.title}</p>"
        }

        return firstString + lastString
    }

    /**
     * Gets its indices and day from the adapter; nothing happens when the response has no data or
     * when no entry matches the day number.
     */
    override fun onItemClick(firstIndex: Int, lastIndex: Int, day: Int) {
        // The null-safe chain skips the whole block when there is no value or no list.
        val data = getLearningMainResponse.value?.data
        data?.dailyWordDayList?.let {
            // A two-entry list whose second entry matches the clicked day holds the last day; a day
            // that opens sets the shared flags for itself.
            val isLastDay = it.size == 2 && it.get(1).day == day

            // 클릭한 배열의 index에 따라 complete현황에 따라 algorithm 처리
            var clickedDay : DailyWordDay = it.find { clk ->
                clk.day == day
            }?: return

            // 완료된 학습 : study word main으로 complete mode로 보내기
            if (clickedDay.status == "complete") {
                // Complete days always open the two-button sheet, whatever is_studied is, and are
                // marked as not current.
                testSharedViewModel.isCurrent = false
                testSharedViewModel.isLastDay = isLastDay
                val dialog = BottomSheetDialog(object: OnLearningDialogListener{
                    override fun onFirstButtonClicked() {
                        Logger.log("clickedDay ${clickedDay} status complete on first button")
                        val bundle = bundleOf(
                            "firstIndex" to firstIndex,
                            "lastIndex" to lastIndex,
                            "day" to day)
                        navController.navigate(R.id.action_dashboardFragment_to_studyWordMainFragment, bundle)
                    }
                    override fun onSecondButtonClicked() {
                        Logger.log("clickedDay ${clickedDay} status complete on second button")
                        val bundle = bundleOf(
                            "firstIndex" to firstIndex,
                            "lastIndex" to lastIndex,
                            "day" to day)
                        navController.navigate(R.id.action_dashboardFragment_to_studyWordDoneFragment, bundle)
                    }
                })
                dialog.show(parentFragmentManager, "hi")

                // 현재 진행 중인 학습 : study word main으로 일반 보내기
            } else if (clickedDay.status == "current" ) {
                // Current days are marked current and open the sheet only when is_studied is 1.
                testSharedViewModel.isCurrent = true
                testSharedViewModel.isLastDay = isLastDay
                val data = getLearningMainResponse.value?.data
                val status = data?.learningStatus

                if (status?.is_studied == 1) {
                    BottomSheetDialog(object: OnLearningDialogListener{
                        override fun onFirstButtonClicked() {
                            Logger.log("clickedDay ${clickedDay} status current on first button")
                            val bundle = bundleOf(
                                "firstIndex" to firstIndex,
                                "lastIndex" to lastIndex,
                                "day" to day)
                            navController.navigate(R.id.action_dashboardFragment_to_studyWordMainFragment, bundle)
                        }

                        override fun onSecondButtonClicked() {
                            Logger.log("clickedDay ${clickedDay} status current on second button")
                            val bundle = bundleOf(
                                "firstIndex" to firstIndex,
                                "lastIndex" to lastIndex,
                                "day" to day)
                            navController.navigate(R.id.action_dashboardFragment_to_studyWordDoneFragment, bundle)
                        }
                    }).show(parentFragmentManager, "hi")
                } else {
                    // Here the bundle uses the adapter-supplied indices rather than the entry's
                    // own words.
                    val bundle = bundleOf(
                        "firstIndex" to firstIndex,
                        "lastIndex" to lastIndex,
                        "day" to day)
                    navController.navigate(R.id.action_dashboardFragment_to_studyWordMainFragment, bundle)
                }

                // 아직 안 배운 학습
            } else if (clickedDay.status == "lock") {
                // Locked days only show a short snackbar and leave the shared flags unchanged; a
                // status other than complete, current or lock does nothing.
                val snackbar = Snackbar.make(binding.root,"학습 순서대로 진행해주세요.", Snackbar.LENGTH_SHORT)
                snackbar.show()
            }
        }

    }
}
