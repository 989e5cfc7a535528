/*
 * Binds a Comment's six fields, in the same order as the column list, into the statement Room uses
 * to insert a comment row. When a row conflicts, for example on an existing id, the insert is
 * skipped instead of failing.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment;

/* Adaptador de Comentario */
class CommentDaoImplClosure2 extends EntityInsertionAdapter<Comment> {
    public CommentDaoImplClosure2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `comment` (`id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Comment entity) {
        // The id has no null check, but each later field is tested first and stored as SQL NULL
        // when absent, because a null Integer unboxed for bindLong would throw a
        // NullPointerException.
        stmt.bindLong(1, (long) entity.getId());
        if (entity.getText() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getText());
        }
        if (entity.getChapterId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, (long) entity.getChapterId());
        }
        if (entity.getStartVerseId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, (long) entity.getStartVerseId());
        }
        if (entity.getEndVerseId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, (long) entity.getEndVerseId());
        }
        if (entity.getLanguage() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getLanguage());
        }
    }
}
