/*
 * Deletes one comment_note row, matched by its id. Only the id is bound, so the entity's other
 * fields have no effect on which row is removed.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote;

class CommentNoteDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<CommentNote> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, CommentNote entity) {
        stmt.bindLong(1, entity.getId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // When no row has the bound id, the statement deletes nothing.
        return "DELETE FROM `comment_note` WHERE `id` = ?";
    }

    public CommentNoteDaoImplClosure4(RoomDatabase database) {
        super(database);
    }
}
