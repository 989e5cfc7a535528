/*
 * Shows a list of notes, each row with its formatted text and an icon. The list and click callback
 * are handled by BaseAdapter<Any>. onCreateViewHolderBase inflates each row, and
 * onBindViewHolderBase fills it according to the item's type. Rows are filled only for
 * BibleNoteVerseRelation and CommentNoteVerseCommentRelation items.
 */
package org.aldenex.bibliafiel_comentada.screen.noteviewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.extension.loadImageResource

class NoteViewerAdapter(
    onItemClick: ((view: View, position: Int, data: Any) -> Unit)?
) :
    BaseAdapter<Any>(onItemClick) {
    /**
     * Adds nothing of its own; it only exposes containerView for LayoutContainer.
     */
    class NoteViewerViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val data = data[position]
        // The cast needs every holder to come from onCreateViewHolderBase; any other holder type
        // throws ClassCastException here.
        val noteViewerHolder = holder as NoteViewerViewHolder
        val txtNote = noteViewerHolder.itemView.findViewById<MaterialTextView>(R.id.txtNoteViewerNote)
        val ivNote = noteViewerHolder.itemView.findViewById<AppCompatImageView>(R.id.ivNote)

        if (data is BibleNoteVerseRelation) {
            val note = data.note
            // HTML text is used when present; a null or empty htmlText falls back to plain text,
            // then to "" so fromHtml never gets null. For example, htmlText "" and text "abc"
            // shows "abc".
            val htmlText = if (note.htmlText.isNullOrEmpty()) {
                note.text ?: ""
            } else {
                note.htmlText ?: ""
            }
            txtNote.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)

            ivNote.loadImageResource(data.note.icon.drawableFromIconType())

        } else if (data is CommentNoteVerseCommentRelation) {
            val note = data.note
            val htmlText = if (note.htmlText.isNullOrEmpty()) {
                note.text ?: ""
            } else {
                note.htmlText ?: ""
            }
            txtNote.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            ivNote.loadImageResource(data.note.icon.drawableFromIconType())
        }

    }

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val view = inflater.inflate(R.layout.fragment_note_viewer_item, parent, false)
        return NoteViewerViewHolder(view)
    }
}
