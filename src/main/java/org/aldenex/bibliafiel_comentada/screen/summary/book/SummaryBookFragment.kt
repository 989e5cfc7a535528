/*
 * Shows a list of books in a RecyclerView that switches between a one-column list and a
 * five-column grid, with one book marked as checked. Once the view is created it asks the view
 * model for all books and the stored list type. The observers then fill the adapter, show or hide
 * the loader and apply the layout. Tapping a book notifies the registered listener and moves the
 * check mark. The toggle button lets the adapter pick the next type, which is then handed to
 * saveListType. The initially checked book id comes from the arguments built in newInstance.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

class SummaryBookFragment : BaseFragment<FragmentSummaryBookBinding>() {

    //region Properties
    override val viewModel: SummaryBookViewModel by viewModel()
    override val module: Module = summaryBookModule

    private val mAdapter: SummaryBookAdapter by lazy {
        // Only books with an id above zero react to a tap; the listener is told first, then the
        // adapter moves its check mark to that id.
        SummaryBookAdapter { _, _, book ->
            if (book.id > 0L) {
                mOnBookSelectedListener?.onBookSelected(book)
                mAdapter.checkItem(book.id)
            }
        }
    }

    private var mOnBookSelectedListener: OnBookSelectedListener? = null

    /**
     * The setter copies each assigned listener into mOnBookSelectedListener, which is the field
     * the adapter callback reads.
     */
    var onBookSelectedListener: OnBookSelectedListener? = null
        set(value) {
            mOnBookSelectedListener = value
            field = value
        }
    //endregion

    //region Funcs
    private fun changeListType(listType: Int?) {
        // A non-null type comes from the view model observer, so it is applied without being saved
        // back; null comes from the toggle button, so the adapter picks the next type and that
        // result is saved.
        mAdapter.changeListType(listType, onListTypeChanged = { updatedListType ->
            if (listType != null) {
                changeListVisualization(updatedListType, isFirstTime = true)
            } else {
                changeListVisualization(updatedListType, isFirstTime = false)
            }
        })
    }

    private fun changeListVisualization(listType: Int, isFirstTime: Boolean) {
        with(mBinding) {
            // 3 is the list layout type, any other value shows the grid
            when (listType) {
                3 -> configBookLayoutToList()
                else -> configBookLayoutToGrid()
            }
        }

        // Skipping the save on the first pass keeps a value just loaded from storage from being
        // written straight back.
        if (!isFirstTime) viewModel.saveListType(listType)
    }

    private fun changeLoading(isLoading: Boolean) {
        // The callback gets the loading state to show and uses it both for the dimming overlay and
        // for starting or stopping the animation.
        showLoaderWithMinStartOffset(isLoading) { loading ->
            mBinding.vwAlpha.isVisible = loading
            mBinding.lavLoad.playOrCancelAnimation(loading)
        }
    }

    private fun configBookLayoutToGrid() {
        with(mBinding) {
            val columns = 5
            val layoutManagerGrid = GridLayoutManager(context, columns)
            layoutManagerGrid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // An item of type 1 spans all 5 columns and gets a row of its own, while every
                    // other item takes 1 span, so five fit in a row; the cast expects every
                    // adapter entry to be an AdapterItem.
                    return if ((mAdapter.data[position] as AdapterItem).type == 1) columns else 1
                }
            }

            rvSummaryBook.layoutManager = null
            rvSummaryBook.layoutManager = layoutManagerGrid

            btnChangeListVisualization.icon =
                ContextCompat.getDrawable(btnChangeListVisualization.context, R.drawable.ic_list)
            btnChangeListVisualization.setText(R.string.view_as_list)
        }
    }

    private fun configBookLayoutToList() {
        with(mBinding) {
            rvSummaryBook.layoutManager = null
            rvSummaryBook.layoutManager = LinearLayoutManager(context)

            btnChangeListVisualization.icon =
                ContextCompat.getDrawable(btnChangeListVisualization.context, R.drawable.ic_grid)
            btnChangeListVisualization.setText(R.string.view_as_columns)
        }
    }

    private fun fetchIniData() {
        viewModel.fetchAllBooksAndListType()
    }

    private fun setDataInList(data: List<Book>) {
        mBinding.btnChangeListVisualization.isVisible = true
        mAdapter.setData(data)
        // Bundle.getLong returns 0 for a missing key, so 1 is used only when the fragment has no
        // arguments at all.
        mAdapter.checkItem(arguments?.getLong(ARG_SELECTED_BOOK_ID) ?: 1L)
    }
    //endregion Funcs

    //region Override Funcs
    override val bindingInflater: (LayoutInflater) -> FragmentSummaryBookBinding
        get() = FragmentSummaryBookBinding::inflate

    /**
     * Every observer is bound to the fragment's lifecycle; the trailing Unit is the value with
     * returns.
     */
    override fun initObservers() = with(viewModel) {
        message.observe(this@SummaryBookFragment, Observer { message -> showMessage(message) })
        loading.observe(this@SummaryBookFragment, Observer { isLoading -> changeLoading(isLoading) })
        listType.observe(this@SummaryBookFragment, Observer { changeListType(it) })
        books.observe(this@SummaryBookFragment, Observer { setDataInList(it) })

        Unit
    }

    override fun initView() {
        with(mBinding) {
            with(rvSummaryBook) {
                // The list starts with a linear layout until the observed list type chooses the
                // final one, and item change animations are turned off.
                layoutManager = LinearLayoutManager(this@SummaryBookFragment.context)
                adapter = mAdapter
                itemAnimator = null
            }

            btnChangeListVisualization.setOnClickListener {
                changeListType(null)
            }
        }

        Unit
    }
    //endregion Override Funcs

    //region Lifecycle Funcs
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The requested books and list type reach the fragment through the observers set up in
        // initObservers.
        fetchIniData()
    }
    //endregion Lifecycle Funcs

    //region Interfaces
    interface OnBookSelectedListener {
        fun onBookSelected(book: Book)
    }
    //endregion Interfaces

    //region Companion Object
    companion object {
        private const val ARG_SELECTED_BOOK_ID = "selectedBookId"

        /**
         * A null id leaves the key out of the bundle, so setDataInList reads 0 for it.
         */
        fun newInstance(selectedBookId: Long?): SummaryBookFragment {
            return SummaryBookFragment().apply {
                arguments = Bundle().apply {
                    selectedBookId?.let {
                        putLong(ARG_SELECTED_BOOK_ID, it)
                    }
                }
            }
        }
    }
    //endregion Companion Object
}
