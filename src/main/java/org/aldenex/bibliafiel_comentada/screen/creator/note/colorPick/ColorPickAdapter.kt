/*
 * Lists color strings in a RecyclerView and paints each row's vwColor view with setHexBackground.
 * BaseAdapter keeps the string list and passes a tapped item's string to the onItemClick callback.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_color_pallete_item.view.vwColor

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.extension.setHexBackground

internal class ColorPickAdapter(onItemClick: (view: View,
                                              position: Int,
                                              item: String) -> Unit) : BaseAdapter<String>(onItemClick) {

    class ColorPickViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {

        // Inside apply, this is the raw item string, passed unchanged to setHexBackground.
        // ColorPickFragment later sends the same string to Color.parseColor, so it must be in a
        // form both calls accept.
        data[position].apply {
            val binding = holder.itemView.vwColor

            binding.setHexBackground(this)
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater,
                                        parent: ViewGroup?,
                                        viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_color_pallete_item, parent, false)

        return ColorPickViewHolder(view)
    }

}
