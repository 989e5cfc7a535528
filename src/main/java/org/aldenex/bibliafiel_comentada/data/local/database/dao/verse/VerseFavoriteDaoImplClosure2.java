/*
 * Binds a VerseFavorite to a Room insert into verse_favorite. Room compiles the SQL from
 * createQuery and then fills its seven placeholders through bind for each entity. INSERT OR IGNORE
 * skips a row that would break a table constraint instead of failing the call.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite;

class VerseFavoriteDaoImplClosure2 extends EntityInsertionAdapter {
  public VerseFavoriteDaoImplClosure2(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL in place of an id of 0, which is how an unsaved entity leaves its
    // key to the database; an id of 12 is kept as 12.
    return "INSERT OR IGNORE INTO `verse_favorite` (`id`,`api_id`,`created_at`,`verse_id`,`chapter_id`,`status`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entityObject) {
    VerseFavorite entity = (VerseFavorite) entityObject;
    // id is bound with no null check, while the other six columns map a Java null to SQL NULL.
    statement.bindLong(1, entity.getId());
    if (entity.getApiId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getApiId());
    }
    if (entity.getCreatedAt() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getCreatedAt());
    }
    if (entity.getVerseId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getVerseId());
    }
    if (entity.getChapterId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getChapterId());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getStatus());
    }
    if (entity.getLang() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getLang());
    }
  }
}
