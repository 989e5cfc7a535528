/*
 * Lists daily Bible readings as text references built from each reading's book name and chapter
 * number. Row clicks go to the callback given to BaseAdapter.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleDailyReadingQuery

class BibleDailyReadingAdapter(
        onItemClick: (View, Int, BibleDailyReadingQuery) -> Unit)
    : BaseAdapter<BibleDailyReadingQuery>(onItemClick) {

    override fun <VH: RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position]
        (holder as ViewHolder).itemView.findViewById<MaterialTextView>(R.id.txtBibleReference)
                .let {
                    // For a book named "John" and chapter 3 this shows "John 3".
                    it.text = String.format("%s %d", item.book.name, item.chapter.number)
                }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.fragment_bible_daily_reading_item, parent, false))
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
