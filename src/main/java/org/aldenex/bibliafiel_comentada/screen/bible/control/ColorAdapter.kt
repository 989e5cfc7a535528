/*
 * Shows a row of colour swatches, each drawn from a hex string, with a check icon on the selected
 * one. The selection is kept two ways: mCheckedPosition for drawing, and mCheckedColor, the last
 * colour asked for by value. Because the colour is kept even when it is not in the list,
 * forceCheckLastCheckedColor can look it up again later against the current data.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.extension.setHexBackground

class ColorAdapter(onItemClick: ((View, Int, String) -> Unit)?)
    : BaseAdapter<String>(onItemClick) {

    /**
     * -1 means no swatch is checked, so every swatch starts with the transparent icon.
     */
    private var mCheckedPosition = -1
    /**
     * Updated by checkItem(String) even when the colour is not found, so the request can be
     * retried.
     */
    private var mCheckedColor = ""

    /**
     * Unlike checkItem(String), this takes the index as given, with no bounds check.
     */
    fun checkItem(position: Int) {
        notifyItemChanged(mCheckedPosition)
        mCheckedPosition = position
        notifyItemChanged(position)
    }

    /**
     * Resolves the stored colour against the data as it is now, for example after the list has
     * been filled.
     */
    fun forceCheckLastCheckedColor() {
        checkItem(mCheckedColor)
    }

    val checkedItem: String? get() {
        return if (data.isNotEmpty() && mCheckedPosition > -1) data[mCheckedPosition] else null
    }

    override fun <VH: RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position]
        (holder as ColorViewHolder).itemView.findViewById<AppCompatImageView>(R.id.imgColor).also {
            // Every bind sets one of the two icons, so a recycled view never keeps a stale check.
            it.setImageResource(if (position == mCheckedPosition) R.drawable.ic_check_black
                                else R.drawable.ic_check_transparent)
            it.setHexBackground(item)
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ColorViewHolder(inflater.inflate(R.layout.fragment_bible_control_color_item, parent, false))
    }

    /**
     * A null colour does nothing and keeps the previous stored colour.
     */
    fun checkItem(color: String?) {
        color?.run {
            mCheckedColor = this
            data.indexOf(color).also {
                // If the colour is missing, the stored colour still changes but the visible check
                // stays where it was.
                if (it > -1) {
                    notifyItemChanged(mCheckedPosition)
                    mCheckedPosition = it
                    notifyItemChanged(it)
                }
            }
        }
    }

    class ColorViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
