/*
 * Supplies Room with the statement that deletes the comment row whose id matches a given Comment.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment;

class CommentDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<Comment> {
    public CommentDaoImplClosure4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `comment` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Comment entity) {
        // Only the id is read, so a Comment whose other fields are stale or empty still deletes
        // the matching row.
        stmt.bindLong(1, (long) entity.getId());
    }
}
