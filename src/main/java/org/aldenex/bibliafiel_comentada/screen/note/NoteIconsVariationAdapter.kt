/*
 * Shows note icons in a RecyclerView, one image per icon. A selected icon is tinted golden and an
 * unselected one medium gray. The overrides inflate and fill each row, and the data list and click
 * callback pass through to BaseAdapter.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.extension.loadImageResource

class NoteIconsVariationAdapter (
  onItemClick: (view: View, position: Int, data: NoteIcon) -> Unit) :
  BaseAdapter<NoteIcon>(onItemClick) {

  override fun <T : RecyclerView.ViewHolder> onBindViewHolderBase(viewHolder: T, position: Int) {
    val noteIcon = data[position]
    val context = viewHolder.itemView.context
    // The cast assumes every holder here comes from onCreateViewHolderBase. Any other holder type
    // would throw ClassCastException.
    val ivNoteIconView = (viewHolder as NoteIconViewHolder).itemView.findViewById<AppCompatImageView>(R.id.ivNoteIcon)

    ivNoteIconView.loadImageResource(noteIcon.iconType.drawableFromIconType())
    // Both branches set the tint, so a recycled row never keeps the previous icon's colour.
    if (noteIcon.isSelected) {
      ivNoteIconView.imageTintList =
        ColorStateList.valueOf(context.resources.getColor(R.color.golden))
    } else {
      ivNoteIconView.imageTintList =
        ColorStateList.valueOf(context.resources.getColor(R.color.gray_medium))
    }
  }

  override fun onCreateViewHolderBase(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      viewType: Int
  ): RecyclerView.ViewHolder {
    // With attachToRoot false, parent only supplies layout params, and the RecyclerView attaches
    // the row itself.
    val view = inflater.inflate(R.layout.adapter_note_icon_variation, parent, false)
    return NoteIconViewHolder(view)
  }

  /**
   * containerView exposes the row view for LayoutContainer, and the class needs nothing more.
   */
  class NoteIconViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer {
  }

}
