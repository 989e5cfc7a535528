/*
 * Supplies Room's insert adapter for reading rows: createQuery yields the SQL text, and bind fills
 * its six placeholders from one Reading each time an entity is inserted. Nullable fields are
 * written as SQL NULL instead of failing.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading;

// INTERNALLY BINDS ON INSERT OR IGNORE THE ENTITY PROPERTIES INTO A ROOM QUERY
class ReadingDaoImplClosure2 extends EntityInsertionAdapter<Reading> {

  public ReadingDaoImplClosure2(@NonNull final RoomDatabase database) {

    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {

    // OR IGNORE makes SQLite skip a row that would break a constraint, such as an existing id,
    // without raising an error. The placeholder positions follow this column order.
    return "INSERT OR IGNORE "
        + "INTO `reading` (`id`,`day`,`is_finished`,`end_chapter_id`,`start_chapter_id`,`reading_plan_id`) "
        + "VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(
      @NonNull final SupportSQLiteStatement statement,
      @NonNull final Reading value) {

    // The id is bound without a null check, so the getter must return a value.
    statement.bindLong(1, value.getId());

    if (value.getDay() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, value.getDay());
    }

    // The Boolean has no SQLite type, so it is stored as an integer: true becomes 1, false becomes
    // 0, and null stays NULL.
    final Integer _tmp;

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
  }
}
