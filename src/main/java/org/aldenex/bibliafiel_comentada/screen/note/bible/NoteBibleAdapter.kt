/*
 * Fills each row of a note list with the verse reference and a note icon. The icon is scaled to
 * fit a fixed maximum size and drawn to the left of the note text. Row data comes from the base
 * adapter's data list.
 */
package org.aldenex.bibliafiel_comentada.screen.note.bible

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.screen.note.BaseNoteAdapter

class NoteBibleAdapter(
    onItemClick: (View, Int, NoteBibleRelation) -> Unit
) : BaseNoteAdapter<NoteBibleRelation>(onItemClick) {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(
        holder: VH,
        position: Int
    ) {
        // The base class binds first, and this override then adds the reference and the icon on
        // top.
        super.onBindViewHolderBase(holder, position)

        val noteBibles = data[position]

        (holder as BaseNoteAdapter<NoteBibleRelation>.ViewHolder).apply {
            val txtReference = itemView.findViewById<AppCompatTextView>(R.id.txtReferenceNote)
            val txtNote = itemView.findViewById<AppCompatTextView>(R.id.txtTextNote)

            // Produces text such as "John 3:16" from the book name, the chapter number and the
            // verse number.
            val reference = String.format(
                "%s %d:%d",
                noteBibles.book.name,
                noteBibles.chapter.number,
                noteBibles.verse.number
            )

            txtReference.text = reference

            val context = itemView.context

            val drawable: Drawable? = context.getDrawable(noteBibles.bibleNote.icon.drawableFromIconType())

            drawable?.let {
                val maxSize = context.resources.getDimensionPixelSize(R.dimen.icon_max_size)
                val intrinsicWidth = it.intrinsicWidth
                val intrinsicHeight = it.intrinsicHeight
                // Scale so that the larger side fits the maximum icon size
                val optimalFactor = maxSize.toFloat() / kotlin.math.max(intrinsicWidth, intrinsicHeight)
                val width = (intrinsicWidth * optimalFactor).toInt()
                val height = (intrinsicHeight * optimalFactor).toInt()
                // setCompoundDrawables draws nothing unless bounds are set, so this step is
                // required.
                it.setBounds(0, 0, width, height)
            }

            // When the drawable is null, this clears the left drawable, so a recycled row does not
            // keep the previous icon.
            txtNote.setCompoundDrawables(drawable, null, null, null)
        }
    }
}
