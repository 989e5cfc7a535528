/*
 * Lists search results as rows of note text. An item may be either a bible verse note relation or
 * a comment note relation, so items are typed Any? to share one list. Clicks are handled through
 * the onItemClick passed on to BaseAdapter.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation

class SearchAdapter(onItemClick: ((View, Int, Any?) -> Unit)?) :
    BaseAdapter<Any?>(onItemClick = onItemClick) {
    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.fragment_note_viewer_item, parent, false)
        return NoteViewerViewHolder(view)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val res = data[position]
        // This cast holds because onCreateViewHolderBase returns only NoteViewerViewHolder.
        val tv = (holder as NoteViewerViewHolder).itemView.findViewById<MaterialTextView>(R.id.txtNoteViewerNote)
        // Only these two relation types set the text; any other item, null included, leaves the
        // row's text untouched.
        if(res is BibleNoteVerseRelation){
            tv?.text = res.note.text
        } else if (res is CommentNoteVerseCommentRelation){
            tv?.text = res.note.text
        }
    }

    class NoteViewerViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
