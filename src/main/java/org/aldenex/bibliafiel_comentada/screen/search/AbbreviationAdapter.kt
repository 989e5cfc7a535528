/*
 * Shows each Book's abbreviation as one row of a RecyclerView. BaseAdapter holds the data list and
 * calls these two hooks. Each inflated row is wrapped in ViewHolder, and binding reads the Book at
 * the given position and writes its abbreviation into the row's text view.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import android.view.View

class AbbreviationAdapter: BaseAdapter<Book>() {
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.adapter_initials, parent, false)
        return ViewHolder(view)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        // The cast below holds because onCreateViewHolderBase returns only ViewHolder, and
        // position must index an existing entry of data.
        val book: Book = data[position]
        (holder as ViewHolder).itemView.findViewById<AppCompatTextView>(R.id.tvAbbreviation).text = book.abbreviation
    }

    inner class ViewHolder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
