/*
 * Supplies Room with the statement that deletes the comment_highlight row whose id matches a given
 * CommentHighlight.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight;

class CommentHighlightDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<CommentHighlight> {
    public CommentHighlightDaoImplClosure4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `comment_highlight` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CommentHighlight entity) {
        // Only the id is bound, so the other highlight fields play no part, and an id with no
        // matching row deletes nothing.
        stmt.bindLong(1, (long) entity.getId());
    }
}
