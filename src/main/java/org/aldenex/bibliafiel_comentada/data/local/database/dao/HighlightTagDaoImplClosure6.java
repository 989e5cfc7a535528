/*
 * Holds the reusable statement that deletes every row in highlight_tag; it has no placeholders, so
 * nothing is bound before it runs.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HighlightTagDaoImplClosure6 extends SharedSQLiteStatement {
    public HighlightTagDaoImplClosure6(RoomDatabase database) {
        super(database);
    }
    @Override
    @NonNull
    public String createQuery() {
        final String query = "DELETE FROM highlight_tag";
        return query;
    }
}
