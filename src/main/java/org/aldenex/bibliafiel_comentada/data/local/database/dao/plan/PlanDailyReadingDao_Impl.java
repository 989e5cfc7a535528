/*
 * Stores and reads rows of the plan_daily_reading table, whose rows are matched for deletion and
 * update by reading_plan_id together with day. Each suspending method passes a Callable to
 * CoroutinesRoom.execute. That Callable begins a transaction, runs one prepared adapter or query,
 * marks the transaction successful, and ends it in a finally block, so a thrown exception rolls
 * the work back. The three insertion adapters differ only in their conflict clause (IGNORE,
 * REPLACE, ABORT) and bind the four columns the same way, writing the nullable Boolean finished
 * flag as 1, 0 or NULL. The two blocking methods first assert they are not inside a suspending
 * transaction, and deleteAndInsertAll runs the interface's default body through withTransaction.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading;

/**
 * DAO implementation for PlanDailyReading entity
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDailyReadingDao_Impl implements PlanDailyReadingDao {
  // Shared by every adapter and statement built in the constructor, so all of them prepare against
  // this one database.
  private final RoomDatabase db;

  // Used by insertAll and the single-entity suspending insert; a conflicting row is skipped rather
  // than raising an error.
  private final EntityInsertionAdapter<PlanDailyReading> insertOrIgnoreAdapter;

  // Used by insertOrReplaceAll and insertOrReplace; a conflicting row is removed and the new one
  // written in its place.
  private final EntityInsertionAdapter<PlanDailyReading> insertOrReplaceAdapter;

  // Used only by the blocking varargs insert; a conflict throws and aborts the statement.
  private final EntityInsertionAdapter<PlanDailyReading> insertOrAbortAdapter;

  // Serves both delete overloads, matching rows on reading_plan_id and day.
  private final EntityDeletionOrUpdateAdapter<PlanDailyReading> deletionAdapter;

  // Serves both update overloads, matching rows on reading_plan_id and day.
  private final EntityDeletionOrUpdateAdapter<PlanDailyReading> updateAdapter;

  // A reusable compiled statement that must be acquired and released around each use, as deleteAll
  // does.
  private final SharedSQLiteStatement deleteAllStatement;

  public PlanDailyReadingDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapter = new PlanDailyReadingInsertOrIgnoreAdapter(__db);
    this.insertOrReplaceAdapter = new PlanDailyReadingInsertOrReplaceAdapter(__db);
    this.insertOrAbortAdapter = new PlanDailyReadingInsertOrAbortAdapter(__db);
    this.deletionAdapter = new PlanDailyReadingDeleteAdapter(__db);
    this.updateAdapter = new PlanDailyReadingUpdateAdapter(__db);
    this.deleteAllStatement = new PlanDailyReadingDeleteAllStatement(__db);
  }

  @Override
  public Object insertAll(final List<PlanDailyReading> readings,
      final Continuation<? super Unit> continuation) {
    // The whole list goes in under one transaction. An empty list commits an empty transaction,
    // and rows that conflict with existing ones are dropped silently rather than failing the
    // batch.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrIgnoreAdapter.insert(readings);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchByReadingPlanId(final long planId,
      final Continuation<? super List<PlanDailyReading>> continuation) {
    final String _sql = "SELECT * FROM plan_daily_reading WHERE reading_plan_id = ?";
    // Takes a pooled query object with one argument slot; it goes back to the pool in the finally
    // block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can interrupt the
    // work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<PlanDailyReading>>() {
      @Override
      @NonNull
      public List<PlanDailyReading> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column positions are looked up once, before the loop, and a missing column throws
            // instead of silently reading the wrong index.
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
            final int _cursorIndexOfReadingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "reading_plan_id");
            // Sized from the row count; no matching plan yields an empty list, never null.
            final List<PlanDailyReading> _result = new ArrayList<PlanDailyReading>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PlanDailyReading _item;
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              final String _tmpDate;
              // The date column is nullable, so SQL NULL is turned into a Java null explicitly
              // instead of being read as a string.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final Boolean _tmpIsFinished;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsFinished)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
              }
              // Three-state mapping: NULL gives null, 0 gives false, and any other value, for
              // example 2, gives true.
              _tmpIsFinished = _tmp == null ? null : _tmp != 0;
              final long _tmpReadingPlanId;
              _tmpReadingPlanId = _cursor.getLong(_cursorIndexOfReadingPlanId);
              _item = new PlanDailyReading(_tmpDay,_tmpDate,_tmpIsFinished,_tmpReadingPlanId);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; an exception while mapping
            // skips this, and the transaction ends without it.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // Both cleanups sit in finally so the cursor is closed and the pooled query is
            // released even when mapping throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final PlanDailyReading dailyReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A reading whose row conflicts is ignored without an error, and no row id is returned.
          insertOrIgnoreAdapter.insert(dailyReading);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // The lambda passes this instance to the default body, so the deleteAll and insert calls it
  // makes go through the methods here and run inside the same outer transaction opened by
  // withTransaction.
  @Override
  public Object deleteAndInsertAll(final List<PlanDailyReading> list,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a transaction
    return RoomDatabaseKt.withTransaction(db, (__cont) -> PlanDailyReadingDao.DefaultImpls.deleteAndInsertAll(PlanDailyReadingDao_Impl.this, list, __cont), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if beginning the transaction or executing the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          db.beginTransaction();
          try {
            // No WHERE clause: this removes the rows of every plan, not just one.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends PlanDailyReading> readings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // For each element, a row that conflicts is deleted and the element is inserted in its
          // place, all under one transaction.
          insertOrReplaceAdapter.insert(readings);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PlanDailyReading dailyReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Only the entity's reading_plan_id and day matter here; if no row matches, nothing is
          // removed and no error is raised.
          deletionAdapter.handle(dailyReading);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final PlanDailyReading dailyReading,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the row id that SQLite reports for the row just written, boxed as a Long.
          final Long _result = insertOrReplaceAdapter.insertAndReturnId(dailyReading);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final PlanDailyReading dailyReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Rewrites the row whose reading_plan_id and day equal the entity's own; if none exists,
          // the update changes nothing.
          updateAdapter.handle(dailyReading);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<? extends PlanDailyReading> readings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs one delete per element inside a single transaction, so a failure part way through
          // undoes the earlier deletes.
          deletionAdapter.handleMultiple(readings);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final List<? extends PlanDailyReading> readings) {
    // Fails fast if called from within a suspending transaction, where this blocking call would
    // not take part in that transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each element is matched by its own key values, and the same values are written back into
      // the SET clause. So an update rewrites only date and is_finished; it cannot move a row to
      // another day or plan.
      updateAdapter.handleMultiple(readings);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final PlanDailyReading... readings) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // With OR ABORT a conflicting row throws. Because the transaction is then never marked
      // successful, rows inserted earlier in the same call are rolled back too: inserting days 1
      // and 2 where day 2 conflicts keeps neither.
      insertOrAbortAdapter.insert(readings);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Empty because every column is an int, long, String or Boolean converted inline in the bind and
  // read code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Calls the default body directly with the given dao and wraps it in no transaction, unlike the
  // instance method deleteAndInsertAll.
  public static Object invokeDeleteAndInsertAll(final PlanDailyReadingDao_Impl dao, final List list,
      final Continuation continuation) {
    return PlanDailyReadingDao.DefaultImpls.deleteAndInsertAll(dao, list, continuation);
  }

  // Parameters 1 to 4 are bound in the same order as the column list in the INSERT text.
  private static final class PlanDailyReadingInsertOrIgnoreAdapter extends EntityInsertionAdapter<PlanDailyReading> {
    PlanDailyReadingInsertOrIgnoreAdapter(@NonNull final RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public String createQuery() {
      return "INSERT OR IGNORE INTO `plan_daily_reading` (`day`,`date`,`is_finished`,`reading_plan_id`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
        @NonNull final PlanDailyReading entity) {
      // Statement parameter indexes start at 1, not 0.
      statement.bindLong(1, entity.getDay());
      if (entity.getDate() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.getDate());
      }
      final Integer _tmp;
      // The Boolean is mapped to 1 for true, 0 for false, or NULL for null, which is the inverse
      // of the read path in fetchByReadingPlanId.
      if (entity.isFinished() == null) {
        _tmp = null;
      } else {
        _tmp = entity.isFinished() ? 1 : 0;
      }
      if (_tmp == null) {
        statement.bindNull(3);
      } else {
        statement.bindLong(3, _tmp);
      }
      statement.bindLong(4, entity.getReadingPlanId());
    }
  }

  // Binding is the same as in the ignore adapter; only the conflict clause differs.
  private static final class PlanDailyReadingInsertOrReplaceAdapter extends EntityInsertionAdapter<PlanDailyReading> {
    PlanDailyReadingInsertOrReplaceAdapter(@NonNull final RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public String createQuery() {
      return "INSERT OR REPLACE INTO `plan_daily_reading` (`day`,`date`,`is_finished`,`reading_plan_id`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
        @NonNull final PlanDailyReading entity) {
      statement.bindLong(1, entity.getDay());
      if (entity.getDate() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.getDate());
      }
      final Integer _tmp;
      if (entity.isFinished() == null) {
        _tmp = null;
      } else {
        _tmp = entity.isFinished() ? 1 : 0;
      }
      if (_tmp == null) {
        statement.bindNull(3);
      } else {
        statement.bindLong(3, _tmp);
      }
      statement.bindLong(4, entity.getReadingPlanId());
    }
  }

  // Binding is the same as in the other insertion adapters; a conflict raises an exception instead
  // of being skipped or replaced.
  private static final class PlanDailyReadingInsertOrAbortAdapter extends EntityInsertionAdapter<PlanDailyReading> {
    PlanDailyReadingInsertOrAbortAdapter(@NonNull final RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public String createQuery() {
      return "INSERT OR ABORT INTO `plan_daily_reading` (`day`,`date`,`is_finished`,`reading_plan_id`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
        @NonNull final PlanDailyReading entity) {
      statement.bindLong(1, entity.getDay());
      if (entity.getDate() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.getDate());
      }
      final Integer _tmp;
      if (entity.isFinished() == null) {
        _tmp = null;
      } else {
        _tmp = entity.isFinished() ? 1 : 0;
      }
      if (_tmp == null) {
        statement.bindNull(3);
      } else {
        statement.bindLong(3, _tmp);
      }
      statement.bindLong(4, entity.getReadingPlanId());
    }
  }

  // Binds only the two columns used to match the row; the date and finished fields of the entity
  // are not used.
  private static final class PlanDailyReadingDeleteAdapter extends EntityDeletionOrUpdateAdapter<PlanDailyReading> {
    PlanDailyReadingDeleteAdapter(@NonNull final RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public String createQuery() {
      return "DELETE FROM `plan_daily_reading` WHERE `reading_plan_id` = ? AND `day` = ?";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
        @NonNull final PlanDailyReading entity) {
      statement.bindLong(1, entity.getReadingPlanId());
      statement.bindLong(2, entity.getDay());
    }
  }

  // Parameters 1 to 4 fill the SET clause, and 5 and 6 fill the WHERE clause.
  private static final class PlanDailyReadingUpdateAdapter extends EntityDeletionOrUpdateAdapter<PlanDailyReading> {
    PlanDailyReadingUpdateAdapter(@NonNull final RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public String createQuery() {
      return "UPDATE OR ABORT `plan_daily_reading` SET `day` = ?,`date` = ?,`is_finished` = ?,`reading_plan_id` = ? WHERE `reading_plan_id` = ? AND `day` = ?";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
        @NonNull final PlanDailyReading entity) {
      statement.bindLong(1, entity.getDay());
      if (entity.getDate() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.getDate());
      }
      final Integer _tmp;
      if (entity.isFinished() == null) {
        _tmp = null;
      } else {
        _tmp = entity.isFinished() ? 1 : 0;
      }
      if (_tmp == null) {
        statement.bindNull(3);
      } else {
        statement.bindLong(3, _tmp);
      }
      statement.bindLong(4, entity.getReadingPlanId());
      // The WHERE values come from the same entity as the SET values, so reading_plan_id and day
      // are written back unchanged onto the matched row.
      statement.bindLong(5, entity.getReadingPlanId());
      statement.bindLong(6, entity.getDay());
    }
  }

  // Takes no parameters, so it can be reused between calls without any binding.
  private static final class PlanDailyReadingDeleteAllStatement extends SharedSQLiteStatement {
    PlanDailyReadingDeleteAllStatement(@NonNull final RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public String createQuery() {
      return "DELETE FROM plan_daily_reading";
    }
  }
}
