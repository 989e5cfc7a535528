/*
 * Displays Bible search results in a list driven by SearchBibleViewModel. A host calls search, the
 * view model runs the query, and its LiveData streams feed the list, the loading overlay, the
 * placeholder or error message, and the result count sent to the host listener. The list's
 * vertical scroll offset is passed to the view model on every scroll, saved when the view is
 * destroyed, and replayed through topSearchPosition. Text settings are requested in onCreate,
 * before the view exists, and are applied to the adapter once they arrive.
 */
package org.aldenex.bibliafiel_comentada.screen.search.bible

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.databinding.FragmentSearchBibleBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.setFastScroll
import org.aldenex.bibliafiel_comentada.extension.showMessage

class SearchBibleFragment : BaseFragment<FragmentSearchBibleBinding>() {

    override val module: Module = searchBibleModule

    override val viewModel: SearchBibleViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentSearchBibleBinding
        get() = FragmentSearchBibleBinding::inflate

    private var mOnSearchBibleItemClickListener: OnSearchBibleItemClickListener? = null

    private var mOnSearchBibleResultListener: OnSearchBibleResultListener? = null

    /**
     * The setter copies the value into the private field, and clicks and result counts are
     * delivered only through that private copy, so the two always hold the same listener.
     */
    var onSearchBibleItemClickListener: OnSearchBibleItemClickListener? = null
        set(value) {
            mOnSearchBibleItemClickListener = value
            field = value
        }

    var onSearchBibleResultListener: OnSearchBibleResultListener? = null
        set(value) {
            mOnSearchBibleResultListener = value
            field = value
        }

    private val mAdapter: SearchBibleAdapter by lazy {
        // The click hides the keyboard and forwards the item's bibleSearch with the view model's
        // current exact-match flag; the !! throws if a clicked item has no bibleSearch.
        SearchBibleAdapter { _, _, newSearch ->
            hideKeyboard()
            val exactly = viewModel.isExactly
            mOnSearchBibleItemClickListener?.onSearchBibleItemClick(
                newSearch.bibleSearch!!,
                exactly
            )
        }
    }

    override fun initObservers() {

        viewModel.message.observe(this) { message ->
            showError(message)
        }

        viewModel.loading.observe(this) { isLoading ->
            changeLoading(isLoading)
        }

        viewModel.searchBible.observe(this) { newSearch ->
            setDataInList(newSearch)
        }

        viewModel.resultCount.observe(this) { resultCount ->
            mOnSearchBibleResultListener?.onSearchBibleResult(resultCount)
        }

        viewModel.textSetting.observe(this) { textSetting ->
            mAdapter.setTextSetting(textSetting)
        }

        viewModel.resetListPosition.observe(this) {
            mBinding.rvSearchBible.scrollToPosition(0)
        }

        // scrollBy moves relative to the current position, so the restored offset lands correctly
        // only when the list starts at the top.
        viewModel.topSearchPosition.observe(this) { position ->
            mBinding.rvSearchBible.scrollBy(0, position)
        }

    }

    override fun initView() {
        with(mBinding.rvSearchBible) {
            layoutManager = LinearLayoutManager(this@SearchBibleFragment.context)
            adapter = mAdapter
            setFastScroll()

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every vertical delta goes to the view model, positive when scrolling down
                    // and negative when scrolling up, so scrolling 300 down and 100 up yields a
                    // net 200.
                    viewModel.increaseTopPosition(dy)
                }
            })

        }

        // The adapter belongs to the fragment, not the view, so results kept across view
        // recreation suppress the default placeholder.
        if (mAdapter.isEmpty()) {
            // set default text in placeholder
            mBinding.placeholderSearchBible.text(R.string.search_by_bible_text)
                .icon(R.drawable.ic_search)
                .hideTryAgain()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    override fun onDestroyView() {
        // The offset is saved while the view is still alive, before the base class tears it down.
        viewModel.saveLastTopPosition()

        super.onDestroyView()
    }

    private fun changeLoading(isLoading: Boolean) {
        mBinding.apply {
            // Loading only hides the placeholder; ending the load leaves it hidden.
            if (isLoading) placeholderSearchBible.hide()
            vwAlpha.isVisible = isLoading
            lavLoad.playOrCancelAnimation(isLoading)
        }
    }

    private fun fetchIniData() {
        viewModel.fetchTextSetting()
    }

    fun search(
        text: String,
        searchFilter: SearchFilter? = null,
        isCacheSearch: Boolean,
        delay: Long
    ) {
        // launchWhenCreated suspends until the fragment reaches CREATED, so a search requested
        // earlier is deferred rather than lost.
        lifecycleScope.launchWhenCreated {
            viewModel.searchByText(text, searchFilter, isCacheSearch, delay)
        }
    }

    /**
     * Each emission replaces the whole list, clearing before adding so earlier results never mix
     * in, and reads the last searched text and exact flag at delivery time.
     */
    private fun setDataInList(dataList: List<Search>) {
        mBinding.placeholderSearchBible.hide()
        mAdapter.clearData()
        mAdapter.addData(
            dataList,
            viewModel.lastTextSearched,
            viewModel.isExactly
        )
    }

    /**
     * With an empty list the error takes over the placeholder; otherwise a message is shown so the
     * existing results stay visible.
     */
    private fun showError(error: Any) {
        if (mAdapter.isEmpty()) {
            mBinding.placeholderSearchBible
                .text(error)
                .icon(R.drawable.ic_search)
                .hideTryAgain()
                .show()
        } else {
            showMessage(error)
        }
    }

    interface OnSearchBibleItemClickListener {
        fun onSearchBibleItemClick(bibleSearch: BibleSearch, exactly: Boolean)
    }

    interface OnSearchBibleResultListener {
        fun onSearchBibleResult(resultCount: Int)
    }

}
