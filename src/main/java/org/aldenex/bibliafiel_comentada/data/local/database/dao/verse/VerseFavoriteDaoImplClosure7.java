/*
 * Holds a reusable Room statement that deletes every row of verse_favorite; it has no placeholders
 * to bind, so each run empties the table.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VerseFavoriteDaoImplClosure7 extends SharedSQLiteStatement {
  public VerseFavoriteDaoImplClosure7(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String query = "DELETE FROM verse_favorite";
    return query;
  }
}
