/*
 * Declares the note viewer's data and view-model sides. The repository offers suspend lookups of
 * notes and verse numbers by id. The view model publishes bible notes, comment notes and a
 * reference string on separate LiveData values. fetchNotes and generateReference take an
 * isFromBible flag.
 */
package org.aldenex.bibliafiel_comentada.screen.noteviewer

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation

interface NoteViewerContract {

    interface Repository : BaseContract.Repository {
        /**
         * Results are nullable, so callers must handle null as well as an empty list.
         */
        suspend fun fetchBibleNotesByVerseId(id: Long): List<BibleNoteVerseRelation>?
        suspend fun fetchCommentNotesByVerseId(id: Long): List<CommentNoteVerseCommentRelation>?
        suspend fun fetchVerseNumberByVerseId(verseId: Long?): Int?
        suspend fun fetchVerseNumberByCommentId(commentId: Long?): Int?
    }

    interface ViewModel : BaseContract.ViewModel {
        val bibleNotesFetched: LiveData<List<BibleNoteVerseRelation>>
        val commentNotesFetched: LiveData<List<CommentNoteVerseCommentRelation>>
        /**
         * Filled by generateReference from the id, book name and chapter number it receives.
         */
        val reference: LiveData<String>
        fun fetchNotes(id: Long?, isFromBible: Boolean?)
        fun generateReference(
            id: Long?,
            bookName: String?,
            chapterNumber: Int?,
            isFromBible: Boolean?
        )
    }
}
