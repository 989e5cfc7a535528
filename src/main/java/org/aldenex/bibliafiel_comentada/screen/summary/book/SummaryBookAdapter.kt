/*
 * Shows the Bible books in a RecyclerView as list rows or as grid cells, and highlights one
 * checked book. changeListType sets or toggles the mode. reformatList then writes that mode as
 * each item's type, adds two section headers in grid mode and refreshes the view. getItemViewType
 * reads the type back, so onCreateViewHolderBase inflates the matching layout and
 * onBindViewHolderBase fills it in. checkItem moves the highlight by book id.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.book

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
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.HeaderViewHolder

class SummaryBookAdapter(onItemClick: ((View, Int, Book) -> Unit)?)
    : BaseAdapter<Book>(onItemClick) {

    companion object {

        /**
         * These are the view type values written on each item. GRID is LIST + 1, so 4, and both
         * differ from the header type 1 handled in onCreateViewHolderBase.
         */
        const val VIEW_TYPE_LIST = 3
        const val VIEW_TYPE_GRID = VIEW_TYPE_LIST + 1
    }

    /**
     * Current display mode; it starts as list.
     */
    private var mListType = VIEW_TYPE_LIST
    /**
     * Id of the highlighted book; it starts at 1, so that book is highlighted before any checkItem
     * call.
     */
    private var mCheckedBookId = 1L

    /**
     * A listType of GRID or LIST is used as given; null or any other value toggles the mode, e.g.
     * current 4 with null gives 3. If any step throws, the exception is only printed and the
     * callback is not called.
     */
    fun changeListType(listType: Int?, onListTypeChanged: (listType: Int) -> Unit) {
        try {
            // Headers are cleared before reformatting, so switching to grid again does not leave
            // an earlier pair in place.
            removeAllHeaders()
            mListType = when (listType) {
                VIEW_TYPE_GRID, VIEW_TYPE_LIST -> listType
                else -> if (mListType != VIEW_TYPE_LIST) VIEW_TYPE_LIST else VIEW_TYPE_GRID
            }
            reformatList()
            onListTypeChanged(mListType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reformatList() {
        // The cast expects every item to be an AdapterItem; getItemViewType reads this type back,
        // so it decides each row's layout.
        for (item in data) (item as AdapterItem).type = mListType
        if (mListType == VIEW_TYPE_GRID) {
            // section headers before the old and the new testament
            addHeader(0)
            addHeader(40)
        }
        notifyDataSetChanged()
    }

    override fun addHeader(position: Int) {
        // The header placeholder is a book with id -1 and no other data; setDataInGridSectionViews
        // binds it, not the book binders.
        insertHeader(position, Book(-1, null, null, null, null))
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        when (holder) {
            is HeaderViewHolder -> setDataInGridSectionViews(holder, position)
            is SummaryBookListViewHolder -> setDataInListViews(holder, position)
            is SummaryBookGridViewHolder -> setDataInGridViews(holder, position)
        }
    }

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // section header
            1 -> {
                val view = inflater
                    .inflate(R.layout.fragment_summary_book_grid_section_item, parent, false)
                return HeaderViewHolder(view)
            }
            VIEW_TYPE_GRID -> {
                val view = inflater
                    .inflate(R.layout.fragment_summary_book_grid_item, parent, false)
                return SummaryBookGridViewHolder(view)
            }
            else -> {
                // Covers VIEW_TYPE_LIST and any type not matched above.
                val view = inflater
                    .inflate(R.layout.fragment_summary_book_list_item, parent, false)
                return SummaryBookListViewHolder(view)
            }
        }
    }

    private fun setDataInListViews(holder: SummaryBookListViewHolder, position: Int) {
        val book = data[position] as Book
        val colorAttrId: Int
        val backgroundColorId: Int
        val backgroundDrawableId: Int
        // The checked book gets accent text, a golden background and an accent outline; the others
        // get secondary text, a transparent background and a gray outline.
        if (book.id == mCheckedBookId) {
            colorAttrId = R.attr.colorAccent
            backgroundColorId = R.color.golden_alpha
            backgroundDrawableId = R.drawable.shape_rectangle_small_rounded_outline_accent
        } else {
            colorAttrId = R.attr.colorSecondaryText
            backgroundColorId = android.R.color.transparent
            backgroundDrawableId = R.drawable.shape_rectangle_small_rounded_outline_gray
        }
        holder.itemView.findViewById<View>(R.id.vwBackgroundList).setColor(backgroundColorId)
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtBookNameList).apply {
            putAttrTextColor(colorAttrId)
            text = book.name
        }
        holder.itemView.findViewById<MaterialTextView>(R.id.txtAbbreviationList).apply {
            putAttrTextColor(colorAttrId)
            setBackgroundResource(backgroundDrawableId)
            text = book.abbreviation
        }
    }

    private fun setDataInGridSectionViews(holder: HeaderViewHolder, position: Int) {
        with(holder) {
            // Only the header at position 0 shows the old testament title; a header at any other
            // position shows the new testament one.
            itemView.findViewById<MaterialTextView>(R.id.txtTestament).setText(when (position) {
                0 -> R.string.old_testament
                else -> R.string.new_testament
            })
        }
    }

    private fun setDataInGridViews(holder: SummaryBookGridViewHolder, position: Int) {
        with(holder) {
            val book = data[position] as Book
            itemView.findViewById<MaterialTextView>(R.id.txtAbbreviationGrid).apply {
                // Grid cells show the check through the view's selected state, not through
                // explicit colors.
                isSelected = book.id == mCheckedBookId
                text = book.abbreviation
            }
        }
    }

    /**
     * Returns the position of bookId, or -1 if it is absent, in which case mCheckedBookId stays
     * the same. On success the old and new rows are both redrawn, so the old row loses its
     * highlight.
     */
    fun checkItem(bookId: Long): Int {
        val oldSelectedItemIndex = data.indexOfFirst { it.id == mCheckedBookId }
        val newSelectedItemIndex = data.indexOfFirst { it.id == bookId }
        if (newSelectedItemIndex > -1) {
            notifyItemChanged(oldSelectedItemIndex)
            mCheckedBookId = bookId
            notifyItemChanged(newSelectedItemIndex)
        }
        return newSelectedItemIndex
    }

    override fun getItemViewType(position: Int): Int = (data[position] as AdapterItem).type

    class SummaryBookListViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer

    class SummaryBookGridViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer
}
