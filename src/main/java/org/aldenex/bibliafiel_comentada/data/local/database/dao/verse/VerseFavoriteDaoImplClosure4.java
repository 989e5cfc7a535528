/*
 * Deletes one verse_favorite row by key for Room's delete path: createQuery supplies SQL with a
 * single placeholder, and bind fills it from the entity's id, so no other field of the passed
 * VerseFavorite is read.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite;

class VerseFavoriteDaoImplClosure4 extends EntityDeletionOrUpdateAdapter {
  public VerseFavoriteDaoImplClosure4(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `verse_favorite` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entityObject) {
    VerseFavorite entity = (VerseFavorite) entityObject;
    statement.bindLong(1, entity.getId());
  }
}
