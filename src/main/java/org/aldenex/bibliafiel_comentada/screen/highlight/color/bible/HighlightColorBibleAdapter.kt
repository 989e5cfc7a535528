package org.aldenex.bibliafiel_comentada.screen.highlight.color.bible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation
import org.aldenex.bibliafiel_comentada.extension.setHexBackground

/**
 * Adapter to show Highlights list data.
 *
 * @property onItemClick The listener of item click.
 *
 * @see BaseAdapter
 *
 * @see R.layout.fragment_highlight_color_item
 *
 */
class HighlightColorBibleAdapter(
    onItemClick: ((view: View, position: Int, item: HighlightColorRelation) -> Unit)?
) : BaseAdapter<HighlightColorRelation>(onItemClick) {

    /**
     * Method to send all relevant data to view.
     *
     * @param holder The [RecyclerView.ViewHolder] to be used.
     * @param position The position of Highlight that will show the data.
     *
     * @see HighlightBibleViewHolder
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val colorBible = data[position]

        // Bind Data in view.
        holder as HighlightBibleViewHolder
        setDataInView(
            colorBible,
            holder.itemView.findViewById(R.id.txtColorName),
            holder.itemView.findViewById(R.id.txtAmount),
            holder.itemView.findViewById(R.id.ivColor)
        )
    }

    /**
     * Event when the view is being created.
     *
     * @return The [HighlightBibleViewHolder] with all views from XML.
     *
     * @see HighlightBibleViewHolder
     */
    override fun onCreateViewHolderBase(
        inflater: LayoutInflater, parent: ViewGroup?, viewType: Int
    ): RecyclerView.ViewHolder =
        HighlightBibleViewHolder(inflater.inflate(R.layout.fragment_highlight_color_item, parent, false))

    /**
     * Class used to bind Highlight list data.
     *
     * @param containerView Property from Android Kotlin Extension used to bind XML id.
     *
     * @see RecyclerView.ViewHolder
     * @see LayoutContainer
     */
    class HighlightBibleViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * Method to set color title and amount in background.
     *
     * @param colorBible The Highlight to be used to get the data.
     * @param titleTextView The view to set Color title.
     * @param amountTextView The view to set Color amount of items.
     * @param colorIcon The view to set icon color.
     *
     * @see setHexBackground
     */
    private fun setDataInView(
        colorBible: HighlightColorRelation?,
        titleTextView: AppCompatTextView?,
        amountTextView: AppCompatTextView?,
        colorIcon: AppCompatImageView?
    ) {
        titleTextView?.let {
            it.text = colorBible?.highlightColor?.name
        }

        colorIcon?.let {
            it.setHexBackground(colorBible?.highlightColor?.hexadecimal)
        }

        amountTextView?.let {
            it.text = it.context?.getString(
                R.string.highlight_color_quantity,
                colorBible?.amount
            )
        }
    }
}
