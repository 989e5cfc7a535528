/*
 * Holds a shared parameterless statement that deletes every row in bible_highlight. Callers
 * acquire and release it, so the compiled query is reused.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BibleHighlightDaoImplClosure6 extends SharedSQLiteStatement {
  public BibleHighlightDaoImplClosure6(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM bible_highlight";
    return _query;
  }
}
