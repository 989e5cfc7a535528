/*
 * Room adapter that deletes a Chapter row by primary key: createQuery supplies a DELETE with one
 * placeholder, and bind fills it from the entity.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;

class ChapterDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<Chapter> {
  public ChapterDaoImplClosure4(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `chapter` WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Chapter entity) {
    // Only the id is bound, so the entity's other fields play no part in which row is removed.
    statement.bindLong(1, entity.getId());
  }
}
