/*
 * Lists audio Bible books in a RecyclerView that can switch between a single-column list and a
 * five-column grid, and passes a tapped book to a listener. On every resume it asks the view model
 * for either all books or only offline ones, depending on a fragment argument. When books arrive
 * they go into the adapter, the preselected book is checked, and the saved list type is fetched.
 * That list type then comes back through the observer, which swaps the layout manager and saves
 * the type again. The view model also drives the loading overlay, messages and a dialog for when
 * no books are downloaded.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.databinding.FragmentSummaryBookBinding
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogOneButton
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

class SummaryAudioBookFragment : BaseFragment<FragmentSummaryBookBinding>() {

    companion object {
        private const val ARG_SELECTED_BOOK_ID = "selectedBookId"
        private const val ARG_MODE_OFFLINE = "modeOffline"

        /**
         * The book id is written only when it is non-null, while the offline flag is always
         * written, so a missing id simply leaves the key absent.
         */
        fun newInstance(
            selectedBookId: Long?,
            modeOffline: Boolean = false
        ) =
            SummaryAudioBookFragment().apply {
                arguments = Bundle().apply {
                    selectedBookId?.let { putLong(ARG_SELECTED_BOOK_ID, it) }
                    putBoolean(ARG_MODE_OFFLINE, modeOffline)
                }
            }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentSummaryBookBinding =
        { inflater ->
            FragmentSummaryBookBinding.inflate(inflater)
        }
    override val module: Module = summaryAudioBookModule
    /**
     * Backing reference read by the adapter's click handler; the public property's setter keeps it
     * equal to that property.
     */
    internal var mOnBookSelectedListener: OnBookSelectedListener? = null
    override val viewModel: SummaryAudioBookViewModel by viewModel()
    /**
     * Lazy so the click lambda can refer to mAdapter itself; that reference is only resolved at
     * click time, after initialization. Rows whose id is 0 or less ignore taps, enabled books
     * notify the listener and become checked, and disabled books only show a warning.
     */
    internal val mAdapter: SummaryAudioBookAdapter by lazy {
        SummaryAudioBookAdapter { _, _, book ->
            if (book.book.id > 0) {
                if (book.enabled) {
                    mOnBookSelectedListener?.onBookSelected(book.book)
                    mAdapter.checkItem(book.book.id)
                } else {
                    showMessage(getString(R.string.warning_book_will_be_soon))
                }
            }
        }
    }

    override fun initView() {
        mBinding.rvSummaryBook.apply {
            layoutManager = LinearLayoutManager(this@SummaryAudioBookFragment.context)
            adapter = mAdapter
            // With no animator, checking an item or swapping layouts redraws rows without change
            // animations.
            itemAnimator = null
        }

        mBinding.btnChangeListVisualization.setOnClickListener {
            // Passing null lets the adapter choose the type itself; its callback then applies the
            // layout and saves the choice.
            changeListType(null)
        }
    }

    override fun initObservers() {
        viewModel.message.observe(
            this,
            Observer { message ->
                showMessage(message)
            }
        )
        viewModel.loading.observe(
            this,
            Observer { isLoading ->
                changeLoading(isLoading)
            }
        )
        viewModel.listType.observe(
            this,
            Observer { type ->
                changeListType(type)
            }
        )
        viewModel.books.observe(
            this,
            Observer { books ->
                setDataInList(books)
                // The list type is fetched only after the data is set, because the grid's span
                // lookup indexes mAdapter.data by position.
                viewModel.fetchListType()
            }
        )
        viewModel.withoutBooks.observe(
            this,
            Observer {
                // Only a non-null emission opens the dialog; its button returns to the onboarding
                // fragment and sets a result code.
                it?.run {
                    setupDialogOneButton(
                        getString(R.string.without_downloaded_books_stay_on),
                        getString(R.string.btn_back_to_text_bible)
                    ) {
                        popUpTo(R.id.onBoardingFragment)
                        setResult(9961)
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so coming back to this screen reloads the
        // books.
        fetchIniData()
    }

    private fun fetchIniData() {
        // A missing flag reads as false and takes the full-list path.
        if (arguments?.getBoolean(ARG_MODE_OFFLINE) == true) {
            viewModel.fetchAllBooksOffline()
        } else {
            viewModel.fetchAllBooks()
        }
    }

    private fun changeListType(item: Int?) {
        mAdapter.changeListType(item) { typeLayout ->
            changeListVisualization(typeLayout)
        }
    }

    private fun changeListVisualization(typeLayout: Int) {
        mBinding.apply {
            val button = btnChangeListVisualization
            // 3 is the list layout, anything else is shown as a grid
            when (typeLayout) {
                // For example, type 3 gives one book per row, while any other value, such as 1,
                // gives the five-column grid.
                3 -> {
                    configBookLayoutToList()
                }
                else -> {
                    configBookLayoutToGrid()
                }
            }
            // Runs for both button taps and observed types, so a fetched type is saved back
            // unchanged.
            viewModel.saveListType(typeLayout)
        }
    }

    private fun changeLoading(loading: Boolean) {
        showLoaderWithMinStartOffset(loading) { load ->
            mBinding.vwAlpha.visibility = if (load) View.VISIBLE else View.GONE
            mBinding.lavLoad.playOrCancelAnimation(load)
        }
    }

    private fun configBookLayoutToGrid() {
        mBinding.apply {
            val button = btnChangeListVisualization
            // Five spans per row: type 1 items take all 5 spans and fill the row, while every
            // other item takes 1, which puts five books on a row.
            val layoutManager = GridLayoutManager(context, 5).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // items of type 1 take the whole row
                    override fun getSpanSize(position: Int): Int {
                        return when ((mAdapter.data[position] as AdapterItem).type) {
                            1 -> {
                                5
                            }
                            else -> {
                                1
                            }
                        }
                    }
                }
            }
            rvSummaryBook.run {
                // Both layout methods clear the manager before assigning the new one.
                this.layoutManager = null
                this.layoutManager = layoutManager
            }
            button.run {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_list)
                setText(R.string.view_as_list)
            }
        }
    }

    private fun configBookLayoutToList() {
        mBinding.apply {
            val button = btnChangeListVisualization
            rvSummaryBook.run {
                this.layoutManager = null
                this.layoutManager = LinearLayoutManager(this@SummaryAudioBookFragment.context)
            }
            button.run {
                // The icon and label offer the opposite mode to the one now shown.
                icon = ContextCompat.getDrawable(context, R.drawable.ic_grid)
                setText(R.string.view_as_columns)
            }
        }
    }

    private fun setDataInList(items: List<BookItem>) {
        mBinding.btnChangeListVisualization.visibility = View.VISIBLE
        mAdapter.setData(items)
        // When no id was stored, getLong returns 0, so id 0 is checked; the 1 fallback applies
        // only when arguments is null.
        mAdapter.checkItem(arguments?.getLong(ARG_SELECTED_BOOK_ID) ?: 1L)
    }

    /**
     * Assigning this property also updates mOnBookSelectedListener, which is the reference the
     * adapter's click handler actually uses.
     */
    var onBookSelectedListener: OnBookSelectedListener? = null
        set(value) {
            mOnBookSelectedListener = value
            field = value
        }

    /* Interface */
    interface OnBookSelectedListener {
        fun onBookSelected(book: Book)
    }
}
