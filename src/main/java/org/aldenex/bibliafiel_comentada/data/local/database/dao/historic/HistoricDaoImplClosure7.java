/*
 * Shared statement setting status on every historic row, since there is no WHERE clause; the
 * caller binds the new status at index 1.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.historic;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HistoricDaoImplClosure7 extends SharedSQLiteStatement {
  public HistoricDaoImplClosure7(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE historic SET status = ?";
    return _query;
  }
}
