/*
 * Provides a parameterless statement that deletes every comment_note row. Because it has no
 * bindings, Room can reuse the prepared statement across calls.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CommentNoteDaoImplClosure6 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public String createQuery() {
        return "DELETE FROM comment_note";
    }

    public CommentNoteDaoImplClosure6(RoomDatabase __db) {
        super(__db);
    }
}
