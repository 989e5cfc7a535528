/*
 * Shows each Book as a row with its abbreviation and name, and colors the row whose id matches the
 * selected id golden. setBooks stores that id before it passes the list to the base adapter's
 * setData. Each ViewHolder saves the row's default tint and text colors when it is created.
 * Binding restores those defaults for rows that are not selected.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book

class BooksAdapter(onItemClick: ((View, Int, Book) -> Unit)?) : BaseAdapter<Book>(onItemClick) {
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.adapter_book, parent, false)
        return ViewHolder(view)
    }

    /**
     * The cast to ViewHolder relies on every holder coming from onCreateViewHolderBase.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val book: Book = data[position]
        // Context
        val context: Context = holder.itemView.context

        // Text
        val tvAbbreviation: TextView = (holder as ViewHolder).itemView.findViewById<AppCompatTextView>(R.id.tvAbbreviation)
        val tvBook: TextView = holder.itemView.findViewById<AppCompatTextView>(R.id.tvBookName)

        // For example, setBooks(list, 3) colors only the book with id 3. With the default of -1,
        // no row is colored unless a book has id -1.
        if (book.id == selectedId){
            tvAbbreviation.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.golden))
            tvAbbreviation.setTextColor(ColorStateList.valueOf(context.resources.getColor(R.color.golden)))
            tvBook.setTextColor(ColorStateList.valueOf(context.resources.getColor(R.color.golden)))
        } else {
            // Recycled views may still be golden from a selected book, so unselected rows get
            // their saved defaults back.
            tvAbbreviation.backgroundTintList = holder.defaultTint
            tvAbbreviation.setTextColor(holder.defaultAbbreviationColors)
            tvBook.setTextColor(holder.defaultBookColors)
        }

        // Set content
        tvAbbreviation.text = book.abbreviation
        tvBook.text = book.name
    }

    /**
     * -1 means nothing is selected.
     */
    private var selectedId: Long = -1L
    fun setBooks(list: List<Book>, selectedId: Long = -1L){
        // The id is set before setData, so any binding that setData causes uses the new selection.
        this.selectedId = selectedId
        setData(list)
    }

    inner class ViewHolder(
            override val containerView: View
    ) :RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * These values are read right after inflation, before binding can change them.
         */
        val defaultTint: ColorStateList? = containerView.findViewById<AppCompatTextView>(R.id.tvAbbreviation).backgroundTintList
        val defaultAbbreviationColors: ColorStateList = containerView.findViewById<AppCompatTextView>(R.id.tvAbbreviation).textColors
        val defaultBookColors: ColorStateList = containerView.findViewById<AppCompatTextView>(R.id.tvBookName).textColors
    }
}
