/*
 * Shows NoteIcon items in a RecyclerView, with one image per row from adapter_note_icon.
 * BaseAdapter holds the data list and forwards row clicks to onItemClick. This class creates the
 * holders and draws each item's icon, with a filled background when isSelected is true and an
 * outlined gray one when it is false. The background reflects isSelected at bind time, so a change
 * only shows once that row is bound again.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_note_icon.view.ivNoteIcon

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.extension.loadImageResource

internal class NoteIconAdapter(onItemClick: (view: View,
                                             position: Int,
                                             item: NoteIcon) -> Unit) : BaseAdapter<NoteIcon>(onItemClick) {

    class NoteIconViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer

    /**
     * Inside apply, iconType and isSelected belong to the item at this position.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        data[position].apply {
            val context = holder.itemView.context

            // This cast succeeds only because onCreateViewHolderBase always returns a
            // NoteIconViewHolder. Any other holder type would throw ClassCastException here.
            val binding = with(holder as NoteIconViewHolder) {
                itemView.ivNoteIcon
            }

            binding.loadImageResource(iconType.drawableFromIconType())

            // Both branches set a background, so a recycled row never keeps the previous item's
            // selected look.
            if (isSelected) binding.background =
                context.getDrawable(R.drawable.ripple_rectangle_small_rounded)
            else binding.background =
                context.getDrawable(R.drawable.ripple_rectangle_small_rounded_outline_gray)
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater,
                                        parent: ViewGroup?,
                                        viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_note_icon, parent, false)

        return NoteIconViewHolder(view)
    }
}
