/*
 * A RecyclerView adapter that shows ColorOption items and picks each row's layout from the item's
 * own type. Only type 3 rows are bound: each gets its color's hex as background and a check icon
 * that marks one position. checkItem moves that mark by redrawing the old and new rows, and
 * checkedItem reads the option at the marked position.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.color.ColorOption
import org.aldenex.bibliafiel_comentada.extension.setHexBackground

class HighlightColorAdapter(isShowCheck: Boolean, onItemClick: ((view: View, type: Int, data: ColorOption) -> Unit)? = null) : BaseAdapter<ColorOption>(onItemClick) {
    var isShowCheck: Boolean = isShowCheck
    /**
     * The index into data of the checked row. It starts at 0, so checkedItem gives the first
     * option until checkItem is called, and data changes never move it.
     */
    private var mCheckedPosition = 0

    /**
     * Refreshes the old row before the new one so the old icon is redrawn clear. For example,
     * checkItem(2) from position 0 rebinds rows 0 and 2.
     */
    fun checkItem(newPosition: Int) {
        notifyItemChanged(mCheckedPosition)
        mCheckedPosition = newPosition
        notifyItemChanged(mCheckedPosition)
    }

    /**
     * Relies on data holding the checked index, which it won't when data is empty.
     */
    val checkedItem: ColorOption
        get() = data[mCheckedPosition]

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val viewHolder: HighlightColorViewHolder = holder as HighlightColorViewHolder
        val firm: ColorOption = data[position]

        // Rows of type 4 and 5 are not bound here and keep whatever their inflated layout shows.
        when (getItemViewType(position)) {
            3 -> {
                // Setting the clear drawable on every other row replaces a check left over in a
                // recycled view. The check shows only on the marked row and only while isShowCheck
                // is true.
                val checkIcon: Int = if (position == mCheckedPosition && isShowCheck) {
                    R.drawable.ic_check_black
                } else {
                    R.drawable.ic_check_transparent
                }
                val imgColor: AppCompatImageView = viewHolder.itemView.findViewById(R.id.imgColor)
                imgColor.setImageResource(checkIcon)
                imgColor.setHexBackground(firm.highlightColor?.hexadecimal)
            }
        }
    }

    /**
     * Any view type other than 4 or 5 gets the type 3 layout, but only type 3 rows are then bound.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layout: Int = when (viewType) {
            3 -> {
                R.layout.fragment_creator_highlight_color_item
            }
            4 -> {
                R.layout.fragment_selection_option_color_delete_item
            }
            5 -> {
                R.layout.fragment_selection_option_all_color_item
            }
            else -> {
                R.layout.fragment_creator_highlight_color_item
            }
        }
        val view: View = inflater.inflate(layout, parent, false)
        return HighlightColorViewHolder(view)
    }

    inner class HighlightColorViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ), LayoutContainer
}
