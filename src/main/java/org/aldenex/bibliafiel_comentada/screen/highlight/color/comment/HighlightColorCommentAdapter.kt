/*
 * Shows a list of comment highlight colors, each row with the color's name, a swatch and an
 * amount. It builds rows from fragment_highlight_color_item, and BaseAdapter keeps the data and
 * the click callback.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.comment

import android.annotation.SuppressLint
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

class HighlightColorCommentAdapter(
    onItemClick: ((View, Int, HighlightColorRelation) -> Unit)?)
    : BaseAdapter<HighlightColorRelation>(onItemClick) {

    /**
     * The cast works only for holders made by onCreateViewHolderBase below, because any other
     * holder type throws here.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, @SuppressLint("RecyclerView") position: Int) {
        val item = data[position]
        val view = (holder as HighlightColorCommentAdapter.HighlightCommentViewHolder).itemView
        setDataInView(
            item,
            view.findViewById(R.id.txtColorName),
            view.findViewById(R.id.txtAmount),
            view.findViewById(R.id.ivColor)
        )
    }

    /**
     * Every argument may be null; a missing view is skipped, and a missing item or color gives
     * null text and a null hex value.
     */
    private fun setDataInView(colorComment: HighlightColorRelation?, titleTextView: AppCompatTextView?, amountTextView: AppCompatTextView?, colorIcon: AppCompatImageView?) {
        titleTextView?.text = colorComment?.highlightColor?.name
        if (colorIcon != null) {
            colorIcon.setHexBackground(colorComment?.highlightColor?.hexadecimal)
        }
        // Formats the amount into the highlight_color_quantity string resource, using the text
        // view's own context.
        amountTextView?.text = amountTextView?.context?.getString(
            R.string.highlight_color_quantity,
            colorComment?.amount
        )
    }

    /**
     * Passes false as the last argument because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return HighlightCommentViewHolder(
            inflater.inflate(R.layout.fragment_highlight_color_item, parent, false)
        )
    }

    /**
     * Implements LayoutContainer so that view lookups on containerView can be cached.
     */
    class HighlightCommentViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
