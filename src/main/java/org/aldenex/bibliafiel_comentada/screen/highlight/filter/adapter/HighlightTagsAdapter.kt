/*
 * Supplies highlight tag names to a spinner, drawing the closed spinner with the given layout and
 * hiding the currently chosen tag from the drop-down list.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

class HighlightTagsAdapter(
    context: Context,
    private val resource: Int,
    val highlightTags: List<HighlightTag>
) :
    ArrayAdapter<String>(context,
        resource,
        highlightTags.map { it.name })
{

    // Stays 0 until the spinner first asks for a drop-down view.
    private var selectedItemPosition = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        if (parent is Spinner) {
            selectedItemPosition = parent.selectedItemPosition
        }

        // The currently selected entry is hidden from the drop-down list
        if (position == selectedItemPosition) {
            // A new zero-height view is built on each call, so the hidden entry takes no space.
            return TextView(context).apply {
                visibility = View.GONE
                height = 0
            }
        }

        // Passing null keeps the hidden placeholder from being recycled as a visible row.
        return super.getDropDownView(position, null, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // The cast below needs the root of resource to be a MaterialTextView.
        val currentView = convertView ?: LayoutInflater.from(context)
            .inflate(resource, parent, false)

        (currentView as MaterialTextView).text = highlightTags[position].name

        return currentView
    }

}
