/*
 * Shared statement that removes every row from the historic table; Room compiles it once and hands
 * it out for reuse.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.historic;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HistoricDaoImplClosure6 extends SharedSQLiteStatement {
  public HistoricDaoImplClosure6(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM historic";
    return _query;
  }
}
