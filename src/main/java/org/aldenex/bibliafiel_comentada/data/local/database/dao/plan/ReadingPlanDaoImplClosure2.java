/*
 * Supplies Room's insert adapter for reading plan rows: createQuery gives the SQL, and bind copies
 * one ReadingPlan's id and five text fields into it for each insert. Any null text field becomes
 * NULL instead of an error.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan;

// INTERNALLY BINDS ON INSERT OR IGNORE THE ENTITY PROPERTIES INTO A ROOM QUERY
class ReadingPlanDaoImplClosure2 extends EntityInsertionAdapter<ReadingPlan> {

  public ReadingPlanDaoImplClosure2(@NonNull final RoomDatabase database) {

    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {

    // OR IGNORE lets SQLite skip a plan that would break a constraint, such as a duplicate id,
    // without failing the insert.
    return "INSERT OR IGNORE "
        + "INTO `reading_plan` (`id`,`name`,`time`,`description`,`thumbnail`,`subscribed_at`) "
        + "VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(
      @NonNull final SupportSQLiteStatement statement,
      @NonNull final ReadingPlan value) {

    // The id is bound without a null check, while every later field may be null.
    statement.bindLong(1, value.getId());

    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }

    if (value.getTime() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getTime());
    }

    if (value.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getDescription());
    }

    if (value.getThumbnail() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getThumbnail());
    }

    // The subscription value is stored as whatever text the model holds; no date parsing or
    // formatting happens here.
    if (value.getSubscribedAt() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getSubscribedAt());
    }
  }
}
