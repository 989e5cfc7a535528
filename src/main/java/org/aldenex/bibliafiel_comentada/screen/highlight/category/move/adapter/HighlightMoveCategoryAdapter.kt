package org.aldenex.bibliafiel_comentada.screen.highlight.category.move.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

/**
 * Adapter to show Move Highlights to Category list data.
 *
 * @property onItemClick The listener of item click.
 *
 * @see BaseAdapter
 *
 * @see R.layout.fragment_highlight_move_to_category_item
 *
 */
class HighlightMoveCategoryAdapter(
    onItemClick: ((view: View, position: Int, item: HighlightCategory) -> Unit)?
) : BaseAdapter<HighlightCategory>(onItemClick) {

    /** Type used to know the Header of view. */
    private val HEADER_CREATE_CATEGORY_OFFSET_ITEM = -1L

    /**
     * Method to set the adapter header button to create a new Category.
     *
     * @param itemsSize The index to insert Header.
     *
     * @see insertHeader
     */
    override fun addHeader(itemsSize: Int) {
        insertHeader(itemsSize, HighlightCategory(HEADER_CREATE_CATEGORY_OFFSET_ITEM, null, null, null, null, null))
    }

    /**
     * Method to send all relevant data to view.
     *
     * @param holder The [RecyclerView.ViewHolder] to be used.
     * @param position The position of Category that will show the data.
     *
     * @see HighlightMoveCategoriesViewHolder
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val category = data[position]

        // Bind Data in view.
        holder as HighlightMoveCategoriesViewHolder
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtMoveToCategoryName).text = category.name
    }

    /**
     * Event when the view is being created.
     *
     * @return The [HighlightMoveCategoriesViewHolder] with all views from XML.
     *
     * @see HighlightMoveCategoriesViewHolder
     */
    override fun onCreateViewHolderBase(
        inflater: LayoutInflater, parent: ViewGroup?, viewType: Int
    ): RecyclerView.ViewHolder =
        HighlightMoveCategoriesViewHolder(
            inflater.inflate(
                R.layout.fragment_highlight_move_to_category_item,
                parent,
                false
            )
        )

    /**
     * Class used to bind Highlight list data.
     *
     * @param containerView Property from Android Kotlin Extension used to bind XML id.
     *
     * @see RecyclerView.ViewHolder
     * @see LayoutContainer
     */
    inner class HighlightMoveCategoriesViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
