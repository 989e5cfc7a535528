/*
 * Spinner adapter that lists the names of the given HighlightOrder values and hides the currently
 * selected one from the open dropdown. The base ArrayAdapter receives those names. getView
 * inflates the layout, or reuses a recycled view, and casts it to MaterialTextView.
 * getDropDownView first copies the Spinner's selection into selectedItemPosition, then collapses
 * that row.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.google.android.material.textview.MaterialTextView

import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrder

class HighlightOrderAdapter(
    context: Context,
    @LayoutRes private val resource: Int,
    val highlightOrders: List<HighlightOrder>,
) : ArrayAdapter<String>(
    context,
    resource,
    highlightOrders.map { it.name }
) {

    // The currently selected item is hidden from the dropdown list
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (parent is Spinner) {
            // The selection is refreshed every time a dropdown row is built. If the parent is not
            // a Spinner, the last stored value is kept, which starts at 0.
            selectedItemPosition = parent.selectedItemPosition
        }
        if (position == selectedItemPosition) {
            // A GONE view with zero height takes no space. With selection 2, row 2 vanishes while
            // rows 0, 1 and 3 show.
            return TextView(context).apply {
                visibility = View.GONE
                height = 0
            }
        }
        // Passing null makes the base adapter build a fresh row instead of reusing convertView,
        // which may be the collapsed placeholder.
        return super.getDropDownView(
            position,
            null,
            parent
        )
    }

    private var selectedItemPosition = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout's root must be a MaterialTextView, or the cast throws ClassCastException.
        return ((convertView ?: LayoutInflater
            .from(context)
            .inflate(resource, parent, false)) as MaterialTextView).apply { text = highlightOrders[position].name }
    }
}
