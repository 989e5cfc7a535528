/*
 * Shows a list of font names for the Bible text and highlights one row as the selected font. The
 * checked index lives in mCheckedPosition, and every bind compares its position against it to
 * choose highlight or plain colours. checkItem either takes an index or resolves a name to one,
 * then rebinds the old and new rows so only one row looks selected.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.extension.putAttrTextColor
import org.aldenex.bibliafiel_comentada.extension.setColor

class BibleTextFontAdapter(onItemClick: ((View, Int, String) -> Unit)?)
    : BaseAdapter<String>(onItemClick) {

    /**
     * Starts at 0, so the first font shows as selected until checkItem is called.
     */
    private var mCheckedPosition = 0

    /**
     * Rebinds the previous row before moving the index and the new row after it, so the old
     * highlight is cleared and the new one drawn. A negative position, such as -1 from a failed
     * lookup, leaves the selection unchanged.
     */
    fun checkItem(position: Int) {
        if (position > -1) {
            notifyItemChanged(mCheckedPosition)
            mCheckedPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * Returns null when the list is empty instead of indexing into it.
     */
    val checkedItem: String? get() {
        return if (data.isNotEmpty() && mCheckedPosition > -1) data[mCheckedPosition] else null
    }

    override fun <VH: RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position]
        ((holder as ViewHolder).itemView.findViewById<AppCompatTextView>(R.id.txtFontName)).apply {
            // The selected row gets a golden background with accent-coloured text; all other rows
            // are reset to transparent, since recycled views may still carry the highlight.
            if (position == mCheckedPosition) {
                setColor(R.color.golden_alpha)
                putAttrTextColor(R.attr.colorAccent)
            } else {
                setColor(android.R.color.transparent)
                putAttrTextColor(R.attr.colorPrimaryText)
            }
            text = item
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.fragment_bible_control_font_item, parent, false))
    }

    /**
     * indexOf matches the first equal name and gives -1 if the name is absent, so an unknown font
     * changes nothing.
     */
    fun checkItem(fontName: String) {
        checkItem(data.indexOf(fontName))
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
