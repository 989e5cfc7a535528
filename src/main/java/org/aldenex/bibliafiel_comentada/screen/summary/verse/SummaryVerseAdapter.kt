/*
 * Shows a chapter's verses as number cells and keeps at most one cell highlighted. Binding marks
 * the cell whose position equals mCheckedPosition as selected. The checkItem overloads move that
 * index and redraw only the affected cells, and checkedItem reads the verse at that index.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.verse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

class SummaryVerseAdapter(onItemClick: ((view: View, position: Int, item: Verse) -> Unit)?)
    : BaseAdapter<Verse>(onItemClick) {

    /**
     * Index into data of the highlighted verse, read both when binding and by checkedItem.
     */
    private var mCheckedPosition = 0

    override fun onCreateViewHolderBase(inflater: LayoutInflater, viewGroup: ViewGroup?,
                                        viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.fragment_summary_verse_item, viewGroup, false)
        return SummaryVerseViewHolder(view)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH,
                                                         position: Int) {
        val verse = data[position]

        with(holder as SummaryVerseViewHolder) {
            with(itemView.findViewById<AppCompatTextView>(R.id.txtVerseNumber)) {
                text = verse.number?.toString()
                isSelected = position == mCheckedPosition
            }
        }
    }

    fun checkItem(position: Int) {
        // The old cell is redrawn first so it loses its selected state; moving from 0 to 4 redraws
        // only items 0 and 4.
        notifyItemChanged(mCheckedPosition)

        mCheckedPosition = position

        notifyItemChanged(position)
    }

    fun checkItem(verseId: Long) {
        val position = data.indexOfFirst {
            it.id == verseId
        }

        // indexOfFirst returns -1 when no verse has that id, so the selection stays as it was.
        if (position > -1) checkItem(position)
    }

    /**
     * Null only for an empty list.
     */
    val checkedItem: Verse?
        get() = if (data.isNotEmpty()) data[mCheckedPosition] else null

    class SummaryVerseViewHolder(
            override val containerView: View) :
            RecyclerView.ViewHolder(containerView),
            LayoutContainer
}
