/*
 * Delete statement for one Historic entity, matching the historic row by its id.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.historic;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic;

class HistoricDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<Historic> {
  public HistoricDaoImplClosure4(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `historic` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Historic value) {
    // Only the id reaches the statement; other fields of the entity do not affect which row is
    // removed.
    stmt.bindLong(1, value.getId());
  }
}
