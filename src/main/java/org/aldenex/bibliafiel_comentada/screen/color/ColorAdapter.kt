/*
 * Shows highlight colors as a list of swatches. Each item's background comes from the color's
 * hexadecimal value, and its name becomes the view's accessibility description.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.databinding.FragmentColorPaletteItemBinding
import org.aldenex.bibliafiel_comentada.extension.setHexBackground

/** As cores da paleta, cada uma um quadrado da sua cor */
class ColorAdapter(onItemClick: ((view: View, position: Int, item: HighlightColor) -> Unit)?) :
    BaseAdapter<HighlightColor>(onItemClick) {

    class ColorViewHolder(val binding: FragmentColorPaletteItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The JvmName avoids a JVM signature clash with the base setData. Because the non-null
     * argument resolves to the base overload, this call does not recurse, and a null list becomes
     * an empty one.
     */
    @JvmName("setDataOrNone")
    fun setData(list: List<HighlightColor>?) = setData(list ?: emptyList())

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val color = data[position]
        (holder as ColorViewHolder).binding.vwColor.apply {
            setHexBackground(color.hexadecimal)
            contentDescription = color.name
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches each item view itself.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        ColorViewHolder(FragmentColorPaletteItemBinding.inflate(inflater, parent, false))
}
