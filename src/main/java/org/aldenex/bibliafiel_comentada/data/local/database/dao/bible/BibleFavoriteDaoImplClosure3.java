/*
 * Supplies Room with the SQL text and the value binding it needs to insert one BibleFavorite row.
 * createQuery gives a statement with five placeholders, and bind fills them from the entity's
 * getters in the same column order.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite;

class BibleFavoriteDaoImplClosure3 extends EntityInsertionAdapter<BibleFavorite> {
  public BibleFavoriteDaoImplClosure3(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR ABORT makes a constraint conflict fail this statement with an error. nullif(?, 0) sends
    // an id of 0 as NULL, so id 0 is never stored as 0.
    return "INSERT OR ABORT INTO `bible_favorite` (`id`,`api_id`,`created_at`,`chapter_id`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final BibleFavorite entity) {
    // Placeholder indexes start at 1 and follow the column list, so id goes to 1 and status to 5.
    statement.bindLong(1, entity.getId());
    // Each nullable field is bound as SQL NULL when missing, so no null value is ever unboxed into
    // a long.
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
    if (entity.getChapterId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getChapterId());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getStatus());
    }
  }
}
