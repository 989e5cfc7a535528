/*
 * Shows a book's chapters as numbered cells and keeps one of them marked as selected. The
 * selection is a single stored position. Both checkItem overloads move it, one by position and one
 * by chapter id, and ask the list to rebind the old and new rows. Binding marks a cell selected
 * when its position matches. getCheckedItem reads the chapter at that position, so callers can
 * report the current choice after new data arrives.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.chapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

class SummaryChapterAdapter(onItemClick: ((View, Int, Chapter) -> Unit)?) :
        BaseAdapter<Chapter>(onItemClick) {

    /**
     * Starts at 0, so before any checkItem call the first chapter counts as selected.
     */
    private var mCheckedPosition: Int = 0

    fun checkItem(position: Int) {
        notifyItemChanged(mCheckedPosition)
        this.mCheckedPosition = position
        notifyItemChanged(mCheckedPosition)
    }

    /**
     * If no chapter has this id, the selection and the rows stay as they were.
     */
    fun checkItem(chapterId: Long) {
        val position = data.indexOfFirst { it.id == chapterId }
        if (position > -1) {
            notifyItemChanged(mCheckedPosition)
            this.mCheckedPosition = position
            notifyItemChanged(mCheckedPosition)
        }
    }

    fun getCheckedItem(): Chapter? {
        return if (data.isNotEmpty()) {
            // Returns null only when the list is empty.
            data[mCheckedPosition]
        } else {
            null
        }
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position]
        val txtChapterNumber = (holder as SummaryChapterViewHolder).itemView
                .findViewById<AppCompatTextView>(R.id.txtChapterNumber)

        // A chapter with no number leaves the cell's text empty.
        txtChapterNumber.text = item.number?.toString()
        txtChapterNumber.isSelected = position == mCheckedPosition
    }

    override fun onCreateViewHolderBase(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.fragment_summary_chapter_item, parent, false)
        return SummaryChapterViewHolder(view)
    }

    class SummaryChapterViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer
}
