/*
 * Spinner adapter for HighlightOrderOption values that hides the selected entry from the dropdown
 * and exposes that entry to callers. Dropdown building copies the Spinner's selection into the
 * public selectedItemPosition, which callers may also set directly. selectedOrderOption reads the
 * option at that index.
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

import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrderOption

class HighlightOrderOptionAdapter(
    context: Context,
    @LayoutRes private val resource: Int,
    private val highlightOrderOptions: List<HighlightOrderOption>,
) : ArrayAdapter<String>(
    context,
    resource,
    highlightOrderOptions.map { it.name }
) {

    // The currently selected item is hidden from the dropdown list
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (parent is Spinner) {
            // Only a Spinner parent updates the position. Otherwise the stored value is kept.
            selectedItemPosition = parent.selectedItemPosition
        }
        if (position == selectedItemPosition) {
            // The selected row collapses to zero height. With options A, B and C and selection 1,
            // only A and C appear.
            return TextView(context).apply {
                visibility = View.GONE
                height = 0
            }
        }
        // Null here avoids reusing a recycled view that could be the hidden placeholder.
        return super.getDropDownView(
            position,
            null,
            parent
        )
    }

    // This is computed on every read from selectedItemPosition, so it throws
    // IndexOutOfBoundsException when that index is outside the list.
    val selectedOrderOption: HighlightOrderOption get() = highlightOrderOptions[selectedItemPosition]

    var selectedItemPosition = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The inflated root must be a MaterialTextView, or the cast fails.
        return ((convertView ?: LayoutInflater
            .from(context)
            .inflate(resource, parent, false)) as MaterialTextView).apply {
            text = highlightOrderOptions[position].name
        }
    }
}
