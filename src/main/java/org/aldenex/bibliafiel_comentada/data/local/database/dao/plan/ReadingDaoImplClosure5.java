/*
 * Supplies Room's update adapter for reading rows: bind copies every field of a Reading into the
 * SET list and then binds its id again to pick the row. Nullable fields are written as NULL, so a
 * null getter clears the stored column.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading;

// INTERNALLY BINDS EVERY ENTITY PROPERTY INTO A ROOM UPDATE QUERY
class ReadingDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<Reading> {

  public ReadingDaoImplClosure5(@NonNull final RoomDatabase database) {

    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {

    // OR ABORT makes a constraint violation stop this statement and report an error. The id
    // appears both in SET and in WHERE.
    return "UPDATE OR ABORT "
        + "`reading` SET "
        + "`id` = ?,"
        + "`day` = ?,"
        + "`is_finished` = ?,"
        + "`end_chapter_id` = ?,"
        + "`start_chapter_id` = ?,"
        + "`reading_plan_id` = ?"
        + " WHERE `id` = ?";
  }

  @Override
  public final void bind(
      @NonNull final SupportSQLiteStatement statement,
      @NonNull final Reading value) {

    // The id fills position 1 here and position 7 at the end, both from getId, so the update
    // writes the same id back to the row it matched.
    statement.bindLong(1, value.getId());

    if (value.getDay() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, value.getDay());
    }

    final Integer _tmp;

    // The flag is stored as an integer: true becomes 1, false becomes 0, and null stays NULL. This
    // matches the encoding used when rows are inserted.
    if (value.isFinished() == null) {
      _tmp = null;
    } else {
      _tmp = value.isFinished() ? 1 : 0;
    }

    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp);
    }

    if (value.getEndChapterId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, value.getEndChapterId());
    }

    if (value.getStartChapterId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, value.getStartChapterId());
    }

    if (value.getReadingPlanId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.getReadingPlanId());
    }

    // The seventh placeholder is the WHERE key; if no row has this id, nothing is changed.
    statement.bindLong(7, value.getId());
  }
}
