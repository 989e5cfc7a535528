/*
 * Insert statement Room uses to write a Historic entity into the historic table; bind fills the
 * six placeholders in column-list order.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.historic;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic;

class HistoricDaoImplClosure2 extends EntityInsertionAdapter<Historic> {
  public HistoricDaoImplClosure2(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE skips a row that breaks a constraint instead of throwing. nullif(?, 0) turns an id
    // of 0 into NULL, while an id of 5 is passed through as 5.
    return "INSERT OR IGNORE INTO `historic` (`id`,`api_id`,`created_at`,`verse_id`,`status`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Historic value) {
    stmt.bindLong(1, value.getId());
    // Nullable fields get an explicit bindNull; id and verseId are bound without a null check.
    if (value.getApiId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getApiId());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCreatedAt());
    }
    stmt.bindLong(4, value.getVerseId());
    if (value.getStatus() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getStatus());
    }
    if (value.getLanguage() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getLanguage());
    }
  }
}
