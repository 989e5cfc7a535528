/*
 * Shared statement that deletes every row of bible_note. It has no parameters to bind, since it
 * has no WHERE clause.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BibleNoteDaoImplClosure7 extends SharedSQLiteStatement {
  public BibleNoteDaoImplClosure7(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM bible_note";
    return _query;
  }
}
