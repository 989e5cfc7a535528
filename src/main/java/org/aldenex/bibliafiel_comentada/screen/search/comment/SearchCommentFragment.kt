/*
 * Runs text searches over comments through its view model and shows the matches in a list; tapping
 * a match hands it back to the caller and leaves the screen. A caller starts a search with
 * search(); the view model's LiveData then drives the loading overlay, the list, the error
 * placeholder or message, and the result count reported to the listener. The scroll offset is
 * added up as the user scrolls, saved when the view is destroyed, and replayed through
 * topSearchPosition. Text settings are requested once in onCreate and applied to the adapter when
 * they arrive.
 */
package org.aldenex.bibliafiel_comentada.screen.search.comment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.SearchResult
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.databinding.FragmentSearchCommentBinding
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setFastScroll
import org.aldenex.bibliafiel_comentada.extension.showMessage

class SearchCommentFragment :
    BaseFragment<FragmentSearchCommentBinding>() {

    //region VARIABLES
    var onSearchCommentResultListener: OnSearchCommentResultListener? = null
        set(value) {
            // The resultCount observer reads this private copy, so every listener assignment has
            // to go through the public setter.
            mOnSearchCommentResultListener = value
            field = value
        }
    private var mOnSearchCommentResultListener: OnSearchCommentResultListener? = null
    override val module: Module = searchCommentModule

    override val bindingInflater: (LayoutInflater) -> FragmentSearchCommentBinding
        get() = FragmentSearchCommentBinding::inflate

    override val viewModel: SearchCommentViewModel by viewModel()

    private val mAdapter by lazy {
        // The query and exact-match flag are read from the view model at click time, then sent
        // under request code 9991 together with the tapped item's commentSearch before popping
        // back.
        SearchCommentAdapter { _, _, newCommentSearch ->
            val query = viewModel.lastTextSearched
            val matchWord = viewModel.isExactly()
            sendResult(9991, SearchResult(searchItem = newCommentSearch.commentSearch, query = query, matchWord = matchWord))
            popBackStack()
        }
    }
    //endregion

    //region LISTENERS
    private fun changeLoading(isLoading: Boolean) {
        // The placeholder is hidden only when loading starts; when loading ends it stays hidden
        // until showError or the empty-list check shows it again.
        if (isLoading) mBinding.placeholderSearchComment.isGone = true
        mBinding.apply {
            vwAlpha.isVisible = isLoading
            lavLoad.playOrCancelAnimation(isLoading)
        }
    }
    //endregion

    //region METHODS
    private fun fetchIniData() {
        viewModel.fetchTextSetting()
    }

    /**
     * Set the data in List on adapter
     * to show it in recycler view
     */
    private fun setDataInList(commentSearches: List<Search>) {
        mBinding.placeholderSearchComment.hide()
        // The old results are cleared before the new ones are passed in, together with the current
        // query and match mode.
        mAdapter.clearData()
        mAdapter.setData(
            listData = commentSearches,
            query = viewModel.lastTextSearched,
            matchWord = viewModel.isExactly()
        )
    }

    /**
     * Show a message
     *
     * @param message Message to be seen by user
     */
    private fun showError(message: Any?) {
        // The placeholder is used only when there are no results to cover; otherwise a transient
        // message keeps the existing list visible.
        if (mAdapter.isEmpty()) {
            mBinding.placeholderSearchComment
                .text(message)
                .icon(R.drawable.ic_search)
                .hideTryAgain()
                .show()
        } else {
            showMessage(message)
        }
    }

    override fun initView() {
        //List
        with(mBinding.rvSearchComment) {
            layoutManager = LinearLayoutManager(this@SearchCommentFragment.context)
            adapter = mAdapter
            setFastScroll()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each vertical delta is added to the view model's running offset, which is
                    // what saveLastTopPosition stores.
                    viewModel.increaseTopPosition(dy)
                }
            })
        }
        //Empty list
        if (mAdapter.isEmpty()) {
            mBinding.placeholderSearchComment
                .text(R.string.search_by_comment)
                .icon(R.drawable.ic_search)
                .hideTryAgain()
                .show()
        }
    }

    override fun initObservers() {
        // All observers use the fragment itself as lifecycle owner.
        viewModel.message.observe(this, Observer { showError(it) })
        viewModel.loading.observe(this, Observer { changeLoading(it) })
        viewModel.commentSearch.observe(this, Observer { setDataInList(it) })
        viewModel.resultCount.observe(this, Observer {
            mOnSearchCommentResultListener?.onSearchCommentResult(it)
        })
        viewModel.textSetting.observe(this, Observer {
            mAdapter.setTextSetting(it)
        })
        viewModel.resetListPosition.observe(this, Observer {
            mBinding.rvSearchComment.scrollToPosition(0)
        })
        viewModel.topSearchPosition.observe(this, Observer {
            // Restores the saved offset relative to the current position, for example scrolling
            // 480 pixels down from the top.
            mBinding.rvSearchComment.scrollBy(0, it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so settings are fetched once per fragment instance rather than on every
        // view recreation.
        fetchIniData()
    }

    override fun onDestroyView() {
        viewModel.saveLastTopPosition()
        super.onDestroyView()
    }
    //endregion

    fun search(
        text: String,
        searchFilter: SearchFilter? = null,
        isCacheSearch: Boolean,
        delay: Long
    ) {
        // launchWhenCreated holds the search until the fragment reaches at least CREATED, so early
        // calls wait instead of running against an uncreated fragment.
        lifecycleScope.launchWhenCreated {
            viewModel.searchByText(text, searchFilter, isCacheSearch, delay)
        }
    }

    //region CALLBACKS
    interface OnSearchCommentResultListener {
        /**
         * Called with the count each time the view model emits resultCount.
         */
        fun onSearchCommentResult(resultCount: Int)
    }
    //endregion

}
