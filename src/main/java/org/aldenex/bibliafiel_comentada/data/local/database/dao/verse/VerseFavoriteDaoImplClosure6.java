/*
 * Holds a reusable Room statement that deletes the verse_favorite row with a given id; the caller
 * binds that id to its single placeholder before running it.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VerseFavoriteDaoImplClosure6 extends SharedSQLiteStatement {
  public VerseFavoriteDaoImplClosure6(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String query = "DELETE FROM verse_favorite WHERE id = ?";
    return query;
  }
}
