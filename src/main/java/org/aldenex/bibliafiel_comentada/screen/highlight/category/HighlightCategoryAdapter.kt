/*
 * Feeds a RecyclerView with highlight categories, each row showing a category name and a formatted
 * highlight count, below an "add" header row. The header is inserted when the adapter is built and
 * again after every setData call, and view type 1 selects the header layout. Taps on a row's
 * options icon go through handleOptionClick to whatever function was assigned to
 * onOptionClickListener, which receives the icon view, that row's relation and its position.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.HeaderViewHolder

class HighlightCategoryAdapter(
    onItemClick: ((view: View, position: Int, relation: HighlightCategoryRelation) -> Unit)?
) : BaseAdapter<HighlightCategoryRelation>(onItemClick) {

    /**
     * Private copy that handleOptionClick invokes; it is kept in step only through the public
     * property's setter.
     */
    private var mOnOptionClickListener: ((View, Any?, Int) -> Unit)? = null

    /**
     * Assigning here updates both this property and the private copy, so a listener set at any
     * time is used on the next options tap.
     */
    var onOptionClickListener: ((View, Any?, Int) -> Unit)? = null
        set(value) {
            mOnOptionClickListener = value
            field = value
        }

    init {
        addHeader()
    }

    /**
     * Replacing the data through the base class leaves no header, so one is inserted again after
     * each replacement to keep the "add" row showing.
     */
    override fun setData(list: List<HighlightCategoryRelation>) {
        super.setData(list)
        addHeader()
    }

    /**
     * The row's own type field decides the layout, so the list may hold only
     * HighlightCategoryRelation items or this cast throws.
     */
    override fun getItemViewType(position: Int): Int {
        val data = data[position] as HighlightCategoryRelation
        return data.type
    }

    /**
     * Only category rows are filled in; header rows keep their inflated layout unchanged, and the
     * count text is built from the highlight_color_quantity string with the row's amount.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        if (holder is HighlightCategoryViewHolder) {
            val data = data[position] as HighlightCategoryRelation
            holder.itemView.findViewById<AppCompatTextView>(R.id.txtCategoryName).text = data.highlightCategory.name
            val txtCategoryAmount = holder.itemView.findViewById<AppCompatTextView>(R.id.txtCategoryAmount)
            txtCategoryAmount?.text = txtCategoryAmount?.context?.getString(
                R.string.highlight_color_quantity,
                data.amount
            )
        }
    }

    override fun addHeader(position: Int) {
        // Placeholder row (category id -1) rendered as the "add category" header
        insertHeader(position, HighlightCategoryRelation(0, HighlightCategory(-1L, null, null, null, null, null)))
    }

    /**
     * View type 1 inflates the add-item header layout; every other value gets a regular category
     * row.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1)
            HeaderViewHolder(inflater.inflate(R.layout.fragment_highlight_category_add_item, parent, false))
        else
            HighlightCategoryViewHolder(inflater.inflate(R.layout.fragment_highlight_category_item, parent, false))
    }

    /**
     * The position is read when the tap happens, not when the holder was bound, so a recycled
     * holder reports the row it currently shows.
     */
    private fun handleOptionClick(holder: HighlightCategoryViewHolder, view: View) {
        lastClickedPosition = holder.adapterPosition

        val relation = data[holder.adapterPosition] as HighlightCategoryRelation
        mOnOptionClickListener?.invoke(view, relation, holder.adapterPosition)
    }

    inner class HighlightCategoryViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The options listener is attached once, when the holder is created, rather than on
            // every bind.
            itemView.findViewById<AppCompatImageView>(R.id.ivOptions).setOnClickListener { view ->
                this@HighlightCategoryAdapter.handleOptionClick(this@HighlightCategoryViewHolder, view)
            }
        }
    }
}
