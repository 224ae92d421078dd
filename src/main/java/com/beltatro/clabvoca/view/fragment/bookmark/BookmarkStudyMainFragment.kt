/*
 * Shows the user's bookmarked words one per page in a ViewPager2, with a progress bar and a next
 * button. onActivityCreated gets the view model, observes three LiveData resources and starts the
 * word fetch. When the fetch succeeds, updateUI builds the pager. The pager adapter reports back
 * through onNextPage, onAddBookmark and onDeleteBookmark. onNextPage sets isButtonAvailable, and
 * the next button then either moves one page forward or, on the last page, goes to the done
 * screen. All three observers write to the same isLoading flag in the view model.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BookmarkStudyMainFragmentBinding
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.GetLearningBookmarkResponse
import com.beltatro.clabvoca.model.PostBookmark
import com.beltatro.clabvoca.model.PostBookmarkResponse
import com.beltatro.clabvoca.utilites.adapter.LearningBookmarkWordsViewpagerAdapter
import com.beltatro.clabvoca.utilites.base.setCurrentItemWithDuration
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.utilites.listener.OnNextPageListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkStudyMainViewModel
import com.beltatro.sindy.retrofit.Resource

class BookmarkStudyMainFragment : Fragment(), OnNextPageListener,
    OnBookmarkListener, OnBackButtonListener, View.OnClickListener{

    /**
     * Scoped with ViewModelProvider(this), so it outlives a re-created view along with its
     * LiveData values.
     */
    private lateinit var viewModel: BookmarkStudyMainViewModel
    lateinit var binding: BookmarkStudyMainFragmentBinding
    /**
     * Like the two fields below, this is assigned only in onActivityCreated; nextPageClicked and
     * updateUI read it, so they must not run before that.
     */
    lateinit var getLearningBookmarkResponse : LiveData<Resource<GetLearningBookmarkResponse>>
    lateinit var postBookmarkResponse: LiveData<Resource<PostBookmarkResponse>>
    lateinit var deleteBookmarkResponse: LiveData<Resource<DeleteBookmarkResponse>>
    lateinit var pagerAdapter: LearningBookmarkWordsViewpagerAdapter
    lateinit var navController: NavController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bookmark_study_main_fragment, container, false)
        // Stored here so the adapter and the navigation calls can share one controller.
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this button is routed through onClick, which is why onClick can dereference v
        // without a null check.
        binding.btnNextPage.setOnClickListener(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BookmarkStudyMainViewModel::class.java)
        binding.viewModel = viewModel
        // The view lifecycle owner lets data binding expressions follow the view model's LiveData
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        getLearningBookmarkResponse = viewModel.getLearningBookmarkResponse
        // LiveData redelivers its last value when the observer is attached, so a re-created view
        // gets Success again and rebuilds the pager for its new binding.
        getLearningBookmarkResponse.observe(viewLifecycleOwner, { resource ->
            when(resource){
                is Resource.Loading ->{
                    viewModel.isLoading(true)
                }
                is Resource.Success ->{
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(resource)
                    updateUI()
                }
                is Resource.Error ->{
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(resource)
                }
            }
        })
        // The fetch starts only after the observer is attached, so its Loading state reaches the
        // observer. A re-created view keeps the view model's words, so they are fetched only once.
        if (getLearningBookmarkResponse.value == null) viewModel.getLearningBookmark()


        postBookmarkResponse = viewModel.postBookmarkResponse
        // Bookmark add and delete results only drive the loading flag and logging; the word list
        // and the pager stay as they are.
        postBookmarkResponse.observe(viewLifecycleOwner, { resource->
            when(resource){
                is Resource.Loading ->{
                    viewModel.isLoading(true)
                }
                is Resource.Success ->{
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(resource)
                }
                is Resource.Error ->{
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(resource)
                }
            }
        })
        deleteBookmarkResponse = viewModel.deleteBookmarkResponse
        deleteBookmarkResponse.observe(viewLifecycleOwner, { resource->
            when(resource){
                is Resource.Loading ->{
                    viewModel.isLoading(true)
                }
                is Resource.Success ->{
                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(resource)
                }
                is Resource.Error ->{
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(resource)
                }
            }
        })

    }


    /**
     * UPDATE VIEWPAGER
     */
    private fun  updateUI() {
        // If the data or its word list is null, the pager is left without an adapter.
        getLearningBookmarkResponse.value?.data?.words?.let { words ->
            setViewPager(words)
        }
    }



    private fun setViewPager(list: List<GetLearningBookmarkResponse.Word>){
        pagerAdapter = LearningBookmarkWordsViewpagerAdapter(this, requireContext(), navController, list, this, this)
        binding.pager.apply {
            adapter = pagerAdapter
            // Swiping is turned off, so pages change only through nextPageClicked.
            isUserInputEnabled = false
            // A callback is added on every setViewPager call; each one updates the progress bar
            // when a page is selected.
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val word = list[position]

                    // change progressBar percentage
                    progressBarPercentageUpdate(list.size, position)
                }
            })
        }
    }

    internal fun progressBarPercentageUpdate(listSize: Int, currentIndex: Int) {
        // The bar fills in proportion to the pages reached: with 8 words, position 0 shows
        // (1/8)*100 = 12 and position 7 shows 100; true animates the change.
        binding.progressBar.setProgress(((((currentIndex+1).toFloat() / listSize.toFloat()) * 100).toInt()), true)
    }


    override fun onNextPage() {
        // The adapter calls this when the current page allows moving on; nextPageClicked clears
        // the flag again, so every page must call it once.
        viewModel.isButtonAvailable.value = true
    }

    override fun onAddBookmark(wordId: Int, position: Int?) {
        // The type is always 1 for bookmarks added here; the position argument is not used.
        val postBookmark = PostBookmark(type = 1, wordId = wordId)
        // The request runs through the view model, and its outcome arrives in the
        // postBookmarkResponse observer.
        viewModel.postBookmark(postBookmark)
    }

    override fun onDeleteBookmark(bookmarkId: Int, position: Int?) {
        // As with adding, the outcome is seen only through the deleteBookmarkResponse observer.
        viewModel.deleteBookmark(bookmarkId)
    }


    override fun onBackPressed() {
        // Only the second option acts here, popping this fragment off the back stack; the first
        // option has an empty handler.
        val listener = object : OnLearningDialogListener{
            override fun onFirstButtonClicked() {
            }
            override fun onSecondButtonClicked() {
                navController.popBackStack()
            }

        }

        val dialog = BottomSheetDialog(listener,
            firstLine = "해당 학습은 저장되지 않습니다.",
            secondLine = "정말로 홈으로 가시겠습니까?",
            firstOption = "아니요.",
            secondOption = "네."
        )
        dialog.show(parentFragmentManager, "hi")
    }



    private fun nextPageClicked() {
        // Cleared before anything else, so the next press needs a fresh onNextPage from the new
        // page.
        viewModel.isButtonAvailable.value = false

        val index = binding.pager.currentItem
        Logger.log("current Index :" + index)

        // listSize stays 0 when no words loaded, so index 0 never equals -1 and the else branch
        // runs.
        var listSize = 0
        getLearningBookmarkResponse.value?.data?.words?.let {
            listSize = it.size
        }
        // With 5 words, index 4 leads to the done screen, while index 2 moves to page 3.
        if (index == listSize - 1) {
            /** @go bookmarkStudyDoneFragment */
            val bundle: Bundle = bundleOf(
                "mode" to BookmarkStudyDoneFragment.FROM_STUDY
            )
            // The bundle carries FROM_STUDY under the key "mode" for the done fragment to read.
            navController.navigate(
                R.id.action_bookmarkStudyMainFragment_to_bookmarkStudyDoneFragment,
                bundle
            )

        } else {
            binding.pager.apply {
               // The pager moves to the next page using the extension's 500 duration, not the
               // default scroll.
               setCurrentItemWithDuration(index + 1, 500)
            }
        }
    }

    /**
     * onClickListener
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btn_next_page ->{
                nextPageClicked()
            }
        }
    }

}
