/*
 * Shared statement that deletes a bible_note row by id. The caller binds the id to its single
 * placeholder before running it.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BibleNoteDaoImplClosure6 extends SharedSQLiteStatement {
  public BibleNoteDaoImplClosure6(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM bible_note WHERE  id = ?";
    return _query;
  }
}
