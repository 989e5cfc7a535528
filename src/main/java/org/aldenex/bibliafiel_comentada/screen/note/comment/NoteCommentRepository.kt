/*
 * Reads and writes comment notes through the database's comment-note DAO. List queries are limited
 * to the language stored in preferences. The view model calls these suspend functions from its
 * coroutines.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class NoteCommentRepository(
        private val preferencesHelper: PreferencesHelper,
        private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), NoteCommentContract.Repository {

    /**
     * Any icon other than -1, zero included, filters by that icon id. Both branches read the
     * selected language at call time, so a language change takes effect on the next fetch.
     */
    override suspend fun fetchNoteComments(icon: Int): List<NoteCommentRelation>? {
        // -1 means no icon filter: fetch every note comment
        return if (icon != -1)
            appDatabase.commentNoteDao().fetchByIconId(
                    icon,
                    preferencesHelper.getSelectedLanguage()
            )
        else
            appDatabase.commentNoteDao().fetchAll(preferencesHelper.getSelectedLanguage())

    }

    override suspend fun fetchCommentNoteRelationByNoteId(id: Long): CommentNoteVerseCommentRelation? {
        return appDatabase.commentNoteDao().fetchRelationById(id)
    }


    /**
     * Deletion also comes through here: the caller marks the note and saves it again instead of
     * removing the row.
     */
    override suspend fun saveCommentNoteLocal(commentNote: CommentNote): Long? {
        return appDatabase.commentNoteDao().insertOrReplace(commentNote)
    }

}
