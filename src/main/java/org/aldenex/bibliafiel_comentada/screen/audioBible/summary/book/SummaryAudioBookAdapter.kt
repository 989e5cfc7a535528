/*
 * Backs a RecyclerView of Bible books that can show as a list or a grid, with one checked book
 * highlighted. reformatList writes the current mode into each BookItem's type. getItemViewType
 * reads that type back, onCreateViewHolderBase picks the matching layout, and onBindViewHolderBase
 * fills the row according to its holder class. Switching modes goes through changeListType, which
 * clears headers before reformatList adds the testament headers for the grid. checkItem moves the
 * highlight by rebinding the old and new rows.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.extension.putAttrTextColor
import org.aldenex.bibliafiel_comentada.extension.setColor
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.HeaderViewHolder

class SummaryAudioBookAdapter(
    onItemClick: ((View, Int, BookItem) -> Unit)?
) : BaseAdapter<BookItem>(onItemClick) {

    /**
     * These are the view types stored on the items; type 1 is kept for section headers in
     * onCreateViewHolderBase.
     */
    companion object {
        const val VIEW_TYPE_LIST = 3
        const val VIEW_TYPE_GRID = 4
    }

    /**
     * Holds the id of the highlighted book; it starts at book id 1 until checkItem changes it.
     */
    private var mCheckedBookId = 1L
    private var mListType = VIEW_TYPE_LIST

    private fun reformatList() {
        // Writes the mode onto every item, because getItemViewType takes the view type from the
        // item itself.
        data.forEach { it.type = mListType }
        if (mListType == VIEW_TYPE_GRID) {
            // Section headers: old testament at the top, new testament after its 39 books
            addHeader(0)
            // Inserting the header at 0 shifts the books down by one, so index 40 falls right
            // after the 39th book.
            addHeader(40)
        }
        notifyDataSetChanged()
    }

    /**
     * A header only shows a testament label: the one at position 0 reads old testament and any
     * other reads new testament.
     */
    private fun setDataInGridSectionViews(viewHolder: HeaderViewHolder, position: Int) = viewHolder.run {
        itemView.findViewById<MaterialTextView>(R.id.txtTestament).let { txtTestament ->
            txtTestament?.setText(
                if (position == 0) R.string.old_testament
                else R.string.new_testament
            )
        }
    }

    private fun setDataInGridViews(viewHolder: SummaryAudioBookGridViewHolder, position: Int) = viewHolder.run {
        val book = data[position].book
        val enabled = data[position].enabled
        // The selected state marks the checked book, and the enabled state comes from the item's
        // own flag.
        itemView.findViewById<MaterialTextView>(R.id.txtAbbreviationGrid)?.apply {
            isEnabled = enabled
            isSelected = book.id == mCheckedBookId
            text = book.abbreviation
        }
    }

    private fun setDataInListViews(viewHolder: SummaryAudioBookListViewHolder, position: Int) = viewHolder.run {
        val book = data[position].book
        val enabled = data[position].enabled
        // The checked row gets the accent text colour on a golden background; every other row gets
        // secondary text on a transparent background.
        val accent = if (book.id == mCheckedBookId) R.attr.colorAccent
        else R.attr.colorSecondaryText
        val backgroundChecked = if (book.id == mCheckedBookId) R.color.golden_alpha
        else android.R.color.transparent
        itemView.findViewById<View>(R.id.vwBackgroundList).setColor(backgroundChecked)
        itemView.findViewById<AppCompatTextView>(R.id.txtBookNameList)?.apply {
            putAttrTextColor(accent)
            text = book.name
        }
        itemView.findViewById<MaterialTextView>(R.id.txtAbbreviationList)?.apply {
            isEnabled = enabled
            text = book.abbreviation
            isSelected = book.id == mCheckedBookId
        }
    }

    override fun addHeader(position: Int) {
        // Headers hold a placeholder book with id -1 and null fields, since the header layout only
        // shows the testament label.
        insertHeader(position, BookItem(Book(-1L, null, null, null, null)))
    }

    /**
     * An explicit GRID or LIST value is used as given; any other value, null included, toggles the
     * mode, so LIST with null becomes GRID. Headers are removed first so repeated calls don't pile
     * them up. If anything throws, the exception is printed and onListTypeChanged is not called.
     */
    fun changeListType(listType: Int?, onListTypeChanged: (Int) -> Unit) = try {
        removeAllHeaders()
        mListType = when (listType) {
            VIEW_TYPE_GRID, VIEW_TYPE_LIST -> listType
            else -> when (mListType) {
                VIEW_TYPE_LIST -> VIEW_TYPE_GRID
                else -> VIEW_TYPE_LIST
            }
        }
        reformatList()
        onListTypeChanged.invoke(mListType)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Returns the index of bookId in data, or -1 when it is absent, in which case the checked id
     * stays the same. Otherwise both the previous and the new rows are rebound so the highlight
     * moves.
     */
    fun checkItem(bookId: Long): Int {
        val oldPosition = data.indexOfFirst { it.book.id == mCheckedBookId }
        val position = data.indexOfFirst { it.book.id == bookId }
        if (position > -1) {
            notifyItemChanged(oldPosition)
            mCheckedBookId = bookId
            notifyItemChanged(position)
        }
        return position
    }

    override fun getItemViewType(position: Int): Int = data[position].type

    /**
     * Holders of any other class are left as they are.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        when (holder) {
            is HeaderViewHolder -> setDataInGridSectionViews(holder, position)
            is SummaryAudioBookListViewHolder -> setDataInListViews(holder, position)
            is SummaryAudioBookGridViewHolder -> setDataInGridViews(holder, position)
            else -> Unit
        }
    }

    /**
     * Type 1 inflates the testament section header, and unknown types fall back to the list
     * layout.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> HeaderViewHolder(
            inflater.inflate(R.layout.fragment_summary_book_grid_section_item, parent, false)
        )
        VIEW_TYPE_LIST -> SummaryAudioBookListViewHolder(
            inflater.inflate(R.layout.fragment_summary_book_list_item, parent, false)
        )
        VIEW_TYPE_GRID -> SummaryAudioBookGridViewHolder(
            inflater.inflate(R.layout.fragment_summary_book_grid_item, parent, false)
        )
        else -> SummaryAudioBookListViewHolder(
            inflater.inflate(R.layout.fragment_summary_book_list_item, parent, false)
        )
    }

    class SummaryAudioBookListViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer

    class SummaryAudioBookGridViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
