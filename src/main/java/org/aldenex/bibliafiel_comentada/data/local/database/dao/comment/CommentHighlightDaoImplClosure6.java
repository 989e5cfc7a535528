/*
 * Holds a reusable Room statement that deletes every row in comment_highlight. It has no
 * placeholders, so nothing is bound before it runs.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CommentHighlightDaoImplClosure6 extends SharedSQLiteStatement {
    public CommentHighlightDaoImplClosure6(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM comment_highlight";
    }
}
