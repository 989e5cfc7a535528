/*
 * Lists highlight tags in a RecyclerView, with each row showing the tag's name and its highlight
 * count, plus an add-tag row. The add-tag row is a placeholder HighlightTagRelation that is
 * inserted at construction and again after every setData call. getItemViewType reads each item's
 * AdapterItem type to choose between the two layouts. Row clicks go to the base adapter's
 * callback, while the options icon sends the tag and its position to onOptionClickListener.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.HeaderViewHolder

class HighlightTagAdapter(
    onItemClick: ((View, Int, HighlightTagRelation) -> Unit)?
) : BaseAdapter<HighlightTagRelation>(onItemClick) {

    /**
     * This is the copy that each view holder's options-icon click reads, and
     * onOptionClickListener's setter keeps it in step.
     */
    private var mOnOptionClickListener: ((View, Any, Int) -> Unit)? = null

    var onOptionClickListener: ((View, Any, Int) -> Unit)? = null
        set(value) {
            mOnOptionClickListener = value
            field = value
        }

    init {
        addHeader()
    }

    override fun addHeader(position: Int) {
        // The placeholder has tag id -1 and null fields, and it is never given text, because
        // onBindViewHolderBase fills only HighlightTagViewHolder rows.
        insertHeader(position, HighlightTagRelation(0L, HighlightTag(-1L, null, null, null, null, null)))
    }

    override fun getItemViewType(position: Int): Int {
        // Every element of data must implement AdapterItem, or this cast throws
        // ClassCastException.
        return (data[position] as AdapterItem).type
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            // new highlight tag item
            val view = inflater.inflate(R.layout.fragment_highlight_tag_add_item, parent, false)
            HeaderViewHolder(view)
        } else {
            // regular highlight tag item
            val view = inflater.inflate(R.layout.fragment_highlight_tag_item, parent, false)
            HighlightTagViewHolder(view)
        }
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        if (holder is HighlightTagViewHolder) {
            // This cast relies on every non-header row holding a HighlightTagRelation.
            val tag = data[position] as HighlightTagRelation

            val txtQuantity = holder.itemView.findViewById<AppCompatTextView>(R.id.txtTagAmount)
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtTagName).text = tag.highlightTag.name
            // The amount is formatted through a string resource, so an amount of 3 fills the
            // highlight_color_quantity placeholder; a null context would set the text to null.
            txtQuantity.text = txtQuantity.context?.getString(R.string.highlight_color_quantity, tag.amount)
        }
    }

    override fun setData(list: List<HighlightTagRelation>) {
        super.setData(list)
        // The header is re-inserted after the base class stores the new list, so the add-tag row
        // survives each data replacement.
        addHeader()
    }

    inner class HighlightTagViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            itemView.findViewById<AppCompatImageView>(R.id.ivOptions).setOnClickListener { view ->
                lastClickedPosition = adapterPosition
                val item = data[adapterPosition] as HighlightTagRelation
                mOnOptionClickListener?.invoke(view, item, adapterPosition)
            }
        }
    }
}
