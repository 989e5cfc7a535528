/*
 * Gives Room a reusable statement that clears the bible_favorite table.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BibleFavoriteDaoImplClosure6 extends SharedSQLiteStatement {
  public BibleFavoriteDaoImplClosure6(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // With no WHERE clause, this removes every row, whatever its status or chapter.
    final String _query = "DELETE FROM bible_favorite";
    return _query;
  }
}
