/*
 * Shows subtitle lines in a RecyclerView and highlights the one being read. Callers fill it with
 * setSubtitles, empty it with clearData, and pass the current SubtitleItem to
 * updateSubtitleReading, which flips each wrapper's reading flag by number and redraws every row.
 * Each row inflates item_bible_audio, and bind styles it from that flag before setting its text.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.SubtitleItem
import org.aldenex.bibliafiel_comentada.extension.colorirPalavra
import org.aldenex.bibliafiel_comentada.extension.fromHtml

class AudioBibleSubtitleAdapter() :
    RecyclerView.Adapter<AudioBibleSubtitleAdapter.SubtitleViewHolder>() {

    /**
     * Holds the wrappers in display order; getAll returns this same list, not a copy.
     */
    private val subtitleList: MutableList<SubtitleItemAdapter> = mutableListOf()

    fun clearData() {
        subtitleList.clear()
        notifyDataSetChanged()
    }

    fun getAll(): List<SubtitleItemAdapter> {
        return subtitleList
    }

    override fun getItemCount(): Int {
        return subtitleList.size
    }

    /**
     * Appends to the items already held, so calling it again without clearData first shows both
     * lists.
     */
    fun setSubtitles(list: List<SubtitleItemAdapter>) {
        subtitleList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Sets reading on every item whose number equals the given one and clears it on all the
     * others; with numbers 1, 2 and 3 and an item numbered 2, only the second row is highlighted.
     */
    fun updateSubtitleReading(subtitleItem: SubtitleItem) {
        subtitleList.forEach {
            it.reading = it.subtitle.number == subtitleItem.number
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
        val subtitleItem = subtitleList[position]
        holder.bind(subtitleItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bible_audio, parent, false)
        return SubtitleViewHolder(view)
    }

    inner class SubtitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(subtitleItem: SubtitleItemAdapter) {
            val binding = itemView.findViewById<TextView>(R.id.tv_text)
            val subtitleLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_item_subtitle)
            // Both branches set the text color and the background, since a recycled holder may
            // still carry the other state.
            if (subtitleItem.reading) {
                binding.setTextColor(itemView.resources.getColor(R.color.black))
                subtitleLayout.setBackgroundColor(itemView.resources.getColor(R.color.yellow_background))
            } else{
                val typedValue = TypedValue()
                val theme = itemView.context.theme
                // Looks up the theme's colorPrimaryText attribute and uses the color resource it
                // points to.
                theme.resolveAttribute(R.attr.colorPrimaryText, typedValue, true)
                binding.setTextColor(ContextCompat.getColor(itemView.context,typedValue.resourceId))
                subtitleLayout.setBackgroundColor(itemView.resources.getColor(R.color.zs_color_transparent))
            }
            val subtitle = subtitleItem.subtitle.text.fromHtml.toString()
            binding.text = colorirPalavra(subtitle,
                subtitleItem.subtitle.number.toString(),
                MaterialColors.getColor(
                    itemView,
                    R.attr.colorAccent
                )
            )
        }
    }
}
