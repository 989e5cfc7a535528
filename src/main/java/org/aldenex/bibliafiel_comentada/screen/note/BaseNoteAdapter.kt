/*
 * Shows each note as a swipeable list row with its date and its text rendered from HTML. The bind
 * step reads the date and text from either a comment-note or a Bible-note relation, fills a
 * calendar widget and a year label, and gives the item to a per-row options list. Click handlers
 * are set once when each holder is created. Set swipeOptionsListener before the rows are created,
 * because each holder copies it then.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import java.text.ParseException
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.base.adapter.SwipeOptionsAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.widget.CalendarView

abstract class BaseNoteAdapter<T>(
    onItemClick: ((view: View, position: Int, note: T) -> Unit)? = null
) : BaseAdapter<T>() {
    override var onItemClick: ((view: View, position: Int, data: T) -> Unit)? = onItemClick

    var swipeOptionsListener: ((data: T, swipeOption: SwipeOption) -> Unit)? = null

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val currentHolder = holder as BaseNoteAdapter<T>.ViewHolder
        // Reassigned on every bind because holders are recycled, so the options always act on the
        // note at this row.
        currentHolder.swipeOptionsAdapter.item = data[position]
        val text = ""
        val entity = data[position]
        val date: String?
        val textNote: String?
        when (entity) {
            is NoteCommentRelation -> {
                date = entity.commentNote.createdAt
                // Non-empty HTML text takes priority; plain text is used only when the HTML text
                // is null or empty.
                textNote =
                    if (!entity.commentNote.htmlText.isNullOrEmpty()) entity.commentNote.htmlText
                    else entity.commentNote.text

            }
            is NoteBibleRelation -> {
                date = entity.bibleNote.createdAt
                textNote =
                    if (!entity.bibleNote.htmlText.isNullOrEmpty()) entity.bibleNote.htmlText
                    else entity.bibleNote.text
            }
            else -> {
                // Types other than the two note relations get neither a date nor a text.
                date = null
                textNote = null
            }
        }
        val calendarView = currentHolder.itemView.findViewById<CalendarView>(R.id.calNote)
        calendarView.colorRes = R.color.calendar_gray
        calendarView.setDate(date)

        val txtYearNote = currentHolder.itemView.findViewById<AppCompatTextView>(R.id.txtYearNote)
        // Tries the space-separated pattern first and, on ParseException, retries the ISO pattern
        // with six fractional digits and a trailing Z; either way only the year is kept.
        txtYearNote.text = try {
            DateUtil.formatDate(date!!, "yyyy-MM-dd HH:mm:ss", "yyyy")
        } catch (e: ParseException) {
            DateUtil.formatDate(date!!, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy")
        }

        val txtTextNote = currentHolder.itemView.findViewById<AppCompatTextView>(R.id.txtTextNote)
        // A null note text falls back to the empty text. Compact mode keeps block elements from
        // adding blank lines between paragraphs.
        txtTextNote.text = HtmlCompat.fromHtml(textNote ?: text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_note_item, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Each holder owns one options adapter that is reused across binds.
         */
        val swipeOptionsAdapter = SwipeOptionsAdapter<T>()
        init {
            itemView.findViewById<ConstraintLayout>(R.id.clNote)
                .setOnClickListener { onNoteClick(this, this@BaseNoteAdapter, it) }
            val swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipeLayout)
            itemView.findViewById<AppCompatImageView>(R.id.ivOptionsNote)
                .setOnClickListener { toggleSwipeLayout(swipeLayout, it) }
            // Copies the listener value at construction, so a listener assigned later does not
            // reach holders that already exist.
            swipeOptionsAdapter.onSwipeOptionsClickListener = swipeOptionsListener
            itemView.findViewById<RecyclerView>(R.id.rvSwipeOptions).adapter = swipeOptionsAdapter
        }
        private fun onNoteClick(holder: ViewHolder, adapter: BaseNoteAdapter<T>, view: View) {
            // Skips clicks while the row has no adapter position, for example during removal, so
            // the data lookup cannot use a stale index.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                val note = adapter.data[holder.adapterPosition]
                adapter.onItemClick?.invoke(view, holder.adapterPosition, note)
            }
        }

        private fun toggleSwipeLayout(swipeLayout: SwipeLayout, view:View) {
            // Any status other than Close, including a half-open Middle, closes the layout, so a
            // tap never leaves it partly open.
            if (swipeLayout.openStatus == SwipeLayout.Status.Close) {
                swipeLayout.open()
            } else {
                swipeLayout.close()
            }
        }
    }
}
