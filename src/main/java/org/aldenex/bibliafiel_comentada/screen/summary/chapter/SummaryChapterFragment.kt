/*
 * Shows one book's chapters as a grid and reports the chosen chapter to a listener. The book id
 * from the arguments drives a view-model fetch. Each chapters emission refills the adapter,
 * highlights a chapter and calls onChaptersChanged, while a tap calls onChapterSelected. Loading
 * and message LiveData drive an overlay animation and user messages.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.databinding.FragmentSummaryChapterBinding
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage

class SummaryChapterFragment : BaseFragment<FragmentSummaryChapterBinding>() {

    private val mAdapter: SummaryChapterAdapter by lazy {
        // Lazy, so the click lambda can refer back to mAdapter. The listener is told first, and
        // then the tapped position becomes the highlighted one.
        SummaryChapterAdapter { _, position, chapter ->
            mOnChapterSelectedListener?.onChapterSelected(chapter)
            mAdapter.checkItem(position)
        }
    }

    private var mOnChapterSelectedListener: OnChapterSelectedListener? = null
    /**
     * The setter copies each listener into mOnChapterSelectedListener, which is the field that the
     * callbacks read.
     */
    var onChapterSelectedListener: OnChapterSelectedListener? = null
        set(value) {
            mOnChapterSelectedListener = value
            field = value
        }

    override val module: Module = summaryChapterModule
    override val viewModel: SummaryChapterViewModel by viewModel()
    override val bindingInflater: (LayoutInflater) -> FragmentSummaryChapterBinding
        get() = FragmentSummaryChapterBinding::inflate

    fun fetchChapters(bookId: Long?) {
        viewModel.fetchChaptersByBookId(bookId)
    }

    private fun setDataInList(chapters: List<Chapter>) {
        // Read before setData replaces the list, so it tells whether this is the first batch of
        // chapters.
        val isFirst = mAdapter.isEmpty()
        mAdapter.setData(chapters)
        if (isFirst) {
            // On first load, select the chapter passed in the arguments
            mAdapter.checkItem(arguments?.getLong(ARG_SELECTED_CHAPTER_ID, 1L) ?: 1L)
        } else {
            // The Int literal picks the position overload, so later loads, such as fetchChapters
            // with another book, highlight the first cell. The first-load branch passes a Long and
            // so looks the chapter up by id.
            mAdapter.checkItem(0)
        }
        val chapter = mAdapter.getCheckedItem()
        if (chapter != null) {
            mOnChapterSelectedListener?.onChaptersChanged(chapter)
        }
    }

    override fun initObservers() {
        viewModel.message.observe(this, Observer { message ->
            showMessage(message)
        })
        viewModel.loading.observe(this, Observer { isLoading ->
            changeLoading(isLoading)
        })
        viewModel.chapters.observe(this, Observer { chapters ->
            setDataInList(chapters)
        })
    }

    override fun initView() {
        with(mBinding.rvSummaryChapter) {
            // Five columns per row. With no item animator, the rebinds from checkItem redraw at
            // once instead of running the default change animation.
            layoutManager = GridLayoutManager(this@SummaryChapterFragment.context, 5)
            adapter = mAdapter
            itemAnimator = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored book id this falls back to 1L. With no arguments at all, null goes to
        // the view model.
        fetchChapters(arguments?.getLong(ARG_SELECTED_BOOK_ID, 1L))
    }

    private fun changeLoading(isLoading: Boolean) {
        showLoaderWithMinStartOffset(isLoading) { isVisible ->
            mBinding.vwAlpha.visibility = if (isVisible) View.VISIBLE else View.GONE
            mBinding.lavLoad.playOrCancelAnimation(isVisible)
        }
    }

    companion object {
        private const val ARG_SELECTED_BOOK_ID = "selectedBookId"
        private const val ARG_SELECTED_CHAPTER_ID = "selectedChapterId"
        fun newInstance(selectedBookId: Long?, selectedChapterId: Long?): SummaryChapterFragment {
            return SummaryChapterFragment().apply {
                arguments = Bundle().apply {
                    // Null ids are left out of the bundle, so the getLong defaults of 1L apply
                    // when they are read.
                    selectedBookId?.let { putLong(ARG_SELECTED_BOOK_ID, it) }
                    selectedChapterId?.let { putLong(ARG_SELECTED_CHAPTER_ID, it) }
                }
            }
        }
    }

    interface OnChapterSelectedListener {
        fun onChapterSelected(chapter: Chapter)
        fun onChaptersChanged(chapter: Chapter)
    }
}
