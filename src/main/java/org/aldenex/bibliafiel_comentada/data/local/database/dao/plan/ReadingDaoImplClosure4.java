/*
 * Deletes one reading row by primary key: Room takes the SQL from createQuery and binds each
 * Reading's id, so the entity's other fields play no part.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading;

// INTERNALLY BINDS THE ENTITY ID INTO A ROOM DELETE QUERY
class ReadingDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<Reading> {

  public ReadingDaoImplClosure4(@NonNull final RoomDatabase database) {

    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {

    return "DELETE FROM `reading` WHERE `id` = ?";
  }

  @Override
  public final void bind(
      @NonNull final SupportSQLiteStatement statement,
      @NonNull final Reading value) {

    // This is the only placeholder, so a Reading whose id matches no row deletes nothing.
    statement.bindLong(1, value.getId());
  }
}
