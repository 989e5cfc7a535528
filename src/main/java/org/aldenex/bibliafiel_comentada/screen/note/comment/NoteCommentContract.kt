/*
 * Defines the repository and view-model pair for the note-comment screen. The repository's suspend
 * calls save a comment note, list note comments for an icon value, and load a relation by note id,
 * all with nullable results. The view-model methods return nothing and report results through the
 * LiveData properties.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation

interface NoteCommentContract {
    interface Repository : BaseContract.Repository {
        suspend fun saveCommentNoteLocal(commentNote: CommentNote): Long?

        suspend fun fetchNoteComments(icon: Int): List<NoteCommentRelation>?

        suspend fun fetchCommentNoteRelationByNoteId(id: Long): CommentNoteVerseCommentRelation?
    }

    interface ViewModel : BaseContract.ViewModel {
        fun fetchAllCommentNotes(icon: Int)
        fun copyText(text: String?)
        fun shareText(text: String?)
        fun deleteCommentNote(commentNote: CommentNote, chapterId: Long)
        fun fetchCommentNoteRelationByNoteId(id: Long)

        /**
         * Each LiveData matches a view-model call: found lists, an empty result, a deleted id, and
         * a loaded relation.
         */
        val noteCommentsFetched: LiveData<List<NoteCommentRelation>>
        val noteCommentsNotFound: LiveData<Unit>
        val commentNoteDeleted: LiveData<Long>
        val commentNoteRelation: LiveData<CommentNoteVerseCommentRelation>
    }
}
