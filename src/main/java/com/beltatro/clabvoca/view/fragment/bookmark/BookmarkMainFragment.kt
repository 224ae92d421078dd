/*
 * Shows the user's bookmarks in a paged list, loaded through BookmarkMainViewModel and observed as
 * Resource states. Each onResume clears the local list and requests page 1, so the next success
 * builds a new adapter. Later successes add pages that the scroll listener requests when the list
 * reaches its bottom. Paging stops once a page returns fewer than 20 items or none. Deleting asks
 * for confirmation in a bottom sheet, then tells the view model to delete and removes the row from
 * the list.
 */
package com.beltatro.clabvoca.view.fragment.bookmark

import android.os.Bundle
import android.util.Log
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BookmarkMainFragmentBinding
import com.beltatro.clabvoca.model.DeleteBookmarkResponse
import com.beltatro.clabvoca.model.GetBookmarksResponse
import com.beltatro.clabvoca.utilites.adapter.BookmarkMainRecyclerViewAdapter
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.listener.OnBookmarkListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.bookmark.BookmarkMainViewModel
import com.beltatro.sindy.retrofit.Resource

class BookmarkMainFragment : Fragment(), OnBookmarkListener {

    private lateinit var viewModel: BookmarkMainViewModel
    /**
     * Null means the next successful fetch is a first load; non-null means later pages are
     * appended to this same list, which the adapter also holds.
     */
    var bookmarkList : ArrayList<GetBookmarksResponse.Bookmark>? = null

    lateinit var recyclerViewAdapter: BookmarkMainRecyclerViewAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var navController: NavController
    lateinit var binding: BookmarkMainFragmentBinding

    lateinit var getBookmarksResponse : LiveData<Resource<GetBookmarksResponse>>
    lateinit var deleteBookmarkResponse : LiveData<Resource<DeleteBookmarkResponse>>

    override fun onCreateView (
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bookmark_main_fragment,
                container,
                false
            )

        // The NavController is found here, so it is ready before initUI sets the click listeners
        // that navigate.
        navController = this.findNavController()

        return binding.root
    }

    override fun onViewCreated (
        view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With theme 1, both buttons use the alternate icon set.
        if (AppPreferences.theme == 1) {
            binding.btnTest.setImageResource(R.drawable.icon_bookmark_test_2)
            binding.btnStudy.setImageResource(R.drawable.icon_bookmark_study_2)
        }
    }

    override fun onActivityCreated (savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, and observers use viewLifecycleOwner, so they
        // are dropped when the view is destroyed.
        viewModel = ViewModelProvider(this).get(BookmarkMainViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        getBookmarksResponse = viewModel.getBookmarksResponse
        getBookmarksResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Loading -> {viewModel.isLoading(true)}
                is Resource.Success -> {

                    viewModel.isLoading(false)
                    Logger.fetchResourceSuccess(response)
                    updateUI()

                    // load more
                    bookmarkList?.let {
                        Logger.log("is initialized")

                        // A page with items is appended and the adapter refreshed; an empty page
                        // means there is nothing more to load.
                        if (response.data!!.bookmarks.size != 0) {
                            it.addAll(ArrayList(response.data!!.bookmarks))
                            updateRecyclerView()

                            // Pages are taken to hold at most 20 items. For example, 20 items on
                            // page 2 move pageNumber to 3, and 7 items on page 3 set END_NUMBER.
                            if (response.data!!.bookmarks.size < 20) {
                                viewModel.pageNumber = BookmarkMainViewModel.END_NUMBER
                            } else {
                                viewModel.addPageNumber()
                            }

                        } else {
                            viewModel.pageNumber = BookmarkMainViewModel.END_NUMBER
                        }

                    } ?: let {
                        // first load
                        Logger.log("set recyclerview")

                        // The first load does not change pageNumber, because onResume has already
                        // set it to 2.
                        bookmarkList = ArrayList(response.data!!.bookmarks)
                        setRecyclerView()
                    }

                    // Shows the empty-state notice when the list is still empty after a success,
                    // whether this was a first load or not.
                    if (bookmarkList?.size ?: 0 == 0) {
                        binding.alertNoBookmark.visibility = View.VISIBLE
                    }
                }
                is Resource.Error -> {
                    viewModel.isLoading(false)
                    Logger.fetchResourceError(response)
                }
            }
        }

        deleteBookmarkResponse = viewModel.deleteBookmarkResponse
        deleteBookmarkResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Success -> Logger.fetchResourceSuccess(response)
                is Resource.Error -> Logger.fetchResourceError(response)
            }
        }
        // Listeners are set after the observers, so a tap or scroll always finds viewModel and the
        // LiveData fields set up.
        initUI()
    }

    private fun updateUI () {}

    private fun initUI() {

        binding.btnStudy.setOnClickListener{
            // Study and test both need at least one loaded bookmark; otherwise only a short
            // snackbar appears.
            if (bookmarkList?.size ?: 0 == 0) {

                Snackbar.make(binding.root, "북마크를 먼저 추가해주세요.", Snackbar.LENGTH_SHORT).show()

            } else {
                navController.navigate(R.id.action_bookmarkMainFragment_to_bookmarkStudyMainFragment)
            }
        }

        binding.btnTest.setOnClickListener {
            if (bookmarkList?.size ?: 0 == 0) {

                Snackbar.make(binding.root, "북마크를 먼저 추가해주세요.", Snackbar.LENGTH_SHORT).show()

            } else {
                // The mode argument tells BookmarkStudyDoneFragment that it was opened from this
                // screen.
                val bundle = bundleOf("mode" to BookmarkStudyDoneFragment.FROM_MAIN)
                navController.navigate(R.id.action_bookmarkMainFragment_to_bookmarkStudyDoneFragment, bundle)
            }
        }

        addScrollListener()
    }

    private fun setRecyclerView () {
        bookmarkList?.let {

            // The adapter gets the same list object, so later addAll and removeAt calls on
            // bookmarkList change what it shows once it is notified.
            recyclerViewAdapter = BookmarkMainRecyclerViewAdapter(requireContext(), it, this)
            linearLayoutManager = LinearLayoutManager(requireContext())

            // binding
            binding.recyclerView.apply {
                adapter = recyclerViewAdapter
                layoutManager = linearLayoutManager
            }
        }
    }

    private fun addScrollListener () {
        // load the next page when the list is scrolled to the bottom
        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Fires only after scrolling has stopped and the list cannot scroll down any
                // further.
                if(!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE){
                    Log.d("-----","end")

                    // Skips the request while a fetch is in progress, so the same page is not
                    // requested twice.
                    if (!viewModel.isLoading.value!!) {

                        Logger.log("BookmarkList size ${bookmarkList?.size}")
                        Logger.log("ended scroll")

                        // viewModel.pageNumber already points to the next page to fetch;
                        // END_NUMBER means the last page has been reached.
                        if (viewModel.pageNumber != BookmarkMainViewModel.END_NUMBER) {
                            Logger.log("load more by scroll")
                            viewModel.getBookmarks(viewModel.pageNumber)
                        }
                    }
                }
            }
        })

    }

    private fun updateRecyclerView () {
        // Redraws the whole list, because appends and removals are not reported as ranged changes.
        recyclerViewAdapter.notifyDataSetChanged()
    }

    //region :: OnBookmarkListener****************************************************************

    override fun onAddBookmark(wordId: Int, position: Int?) { }

    /**
     * The bookmark is only deleted after the user confirms with the second button; the first
     * button closes the sheet and does nothing.
     */
    override fun onDeleteBookmark(bookmarkId: Int, position: Int?) {
        BottomSheetDialog(
            object : OnLearningDialogListener {
                override fun onFirstButtonClicked() {

                }

                override fun onSecondButtonClicked() {
                    viewModel.deleteBookmark(bookmarkId)
                    // Removes the row locally right away, without waiting for
                    // deleteBookmarkResponse, whose observer only logs the result.
                    bookmarkList?.removeAt(position!!)
                    updateRecyclerView()
                }
            },
            firstLine ="해당 북마크를",
            secondLine = "삭제하시겠습니까?",
            firstOption = "아니요.",
            secondOption = "네, 삭제할래요."
        ).show(parentFragmentManager, "hi")
    }
    //endregion *****************************************************************

    override fun onResume() {
        super.onResume()
        Logger.log("on resume!!!")
        // Clearing the list before the request makes the coming success take the first-load path
        // and rebuild the adapter, so returning to this screen shows fresh data.
        bookmarkList = null
        viewModel.getBookmarks(1)
        // Page 1 is requested here, so the scroll listener continues from page 2.
        viewModel.pageNumber = 2
    }
}
