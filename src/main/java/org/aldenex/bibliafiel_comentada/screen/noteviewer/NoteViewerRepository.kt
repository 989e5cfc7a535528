/*
 * Answers the note viewer's queries by delegating each call to a DAO from the injected
 * AppDatabase. Bible notes and comment notes come from separate DAOs, and two verse lookups
 * resolve a verse number from either a verse id or a comment id. The preferences helper is passed
 * only to BaseRepository. Every method is suspend and returns exactly what its DAO call returns.
 */
package org.aldenex.bibliafiel_comentada.screen.noteviewer

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class NoteViewerRepository(
    preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), NoteViewerContract.Repository {

    override suspend fun fetchBibleNotesByVerseId(id: Long): List<BibleNoteVerseRelation> {
        return appDatabase.bibleNoteDao().fetchNotDeletedByVerseId(id)
    }

    /**
     * The id is passed to the comment-note DAO's by-comment-id lookup, so callers should supply a
     * comment id here.
     */
    override suspend fun fetchCommentNotesByVerseId(id: Long): List<CommentNoteVerseCommentRelation> {
        return appDatabase.commentNoteDao().fetchNotDeletedByCommentId(id)
    }

    /**
     * A nullable id is forwarded unchanged, and a null result means the DAO found no verse number.
     */
    override suspend fun fetchVerseNumberByCommentId(commentId: Long?): Int? {
        return appDatabase.verseDao().fetchNumberByVerseCommentId(commentId)
    }

    override suspend fun fetchVerseNumberByVerseId(verseId: Long?): Int? {
        return appDatabase.verseDao().fetchNumberByVerseId(verseId)
    }

}
