/*
 * Binds each row of the note-comment list on top of the shared note adapter. It first runs the
 * base binding, then fills the reference text from the item's book, chapter and verse, and puts a
 * resized icon to the left of the note text. The item is read from `data` at the bound position,
 * and the holder is cast to the base adapter's ViewHolder.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.screen.note.BaseNoteAdapter

class NoteCommentAdapter(onItemClick: (view: View, position: Int, item: NoteCommentRelation) -> Unit) :
    BaseNoteAdapter<NoteCommentRelation>(onItemClick) {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        // The base binding runs first, so the reference and icon set below overwrite anything it
        // set on those views.
        super.onBindViewHolderBase(holder, position)
        val item = data[position]
        val holderBase = holder as BaseNoteAdapter<NoteCommentRelation>.ViewHolder

        // A verse number of null or zero gives a chapter-only reference such as "Name 3";
        // otherwise the verse is added, as in "Name 3:16".
        if (item.verse.number.isNullOrZero()) {
            val reference: AppCompatTextView = holderBase.itemView.findViewById(R.id.txtReferenceNote)
            reference.text = String.format(
                "%s %d", item.book.name, item.chapter.number
            )
        } else {
            val reference: AppCompatTextView = holderBase.itemView.findViewById(R.id.txtReferenceNote)
            reference.text = String.format(
                "%s %d:%d", item.book.name, item.chapter.number, item.verse.number
            )
        }

        val context = holderBase.itemView.context
        val drawable = holderBase.itemView.context.getDrawable(
            item.commentNote.icon.drawableFromIconType()
        )

        // Scale the icon so its longest side matches the maximum icon size
        drawable?.run {
            val maxSize = context.resources.getDimensionPixelSize(R.dimen.icon_max_size)
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight

            // Example: with a max size of 48 px and a 96×64 icon, the ratio is 0.5, giving 48×32
            // with the aspect ratio kept.
            val ratio = maxSize.toFloat() / max(intrinsicWidth, intrinsicHeight)
            val newWidth = intrinsicWidth * ratio
            val newHeight = intrinsicHeight * ratio

            // setCompoundDrawables draws with these bounds rather than the intrinsic size, so the
            // bounds must be set before the drawable is attached.
            drawable.setBounds(0, 0, newWidth.toInt(), newHeight.toInt())
        }

        // A null drawable leaves the left slot empty, which also clears any icon left by a
        // recycled row.
        holderBase.itemView.findViewById<AppCompatTextView>(R.id.txtTextNote)
            .setCompoundDrawables(drawable, null, null, null)
    }
}
