/*
 * Stores and loads ReadingPlanReminder rows in the reading_plan_reminder table through Room,
 * mapping each entity to the columns id, time, is_daily and reading_plan_id and back. The
 * constructor builds five statement adapters, each pairing one SQL statement with a routine that
 * binds an entity's fields. Each write method picks the adapter whose conflict rule it needs and
 * runs it inside a transaction on the shared RoomDatabase. Blocking methods run on the caller's
 * thread after checking they are not inside a suspending transaction, while suspending ones hand a
 * Callable and the Continuation to CoroutinesRoom.execute. Reads turn cursor rows back into
 * entities, treating any nonzero is_daily as true.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingPlanReminderDao_Impl implements ReadingPlanReminderDao {
  // Shared database: every method opens, marks and ends its transaction here, and all five
  // adapters are built against it.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter, used only by the blocking vararg insert; a clashing key makes the
  // statement fail and throw, so the enclosing transaction ends unmarked and rolls back.
  private final EntityInsertionAdapter<ReadingPlanReminder> __insertionAdapterOfReadingPlanReminder;

  // INSERT OR IGNORE adapter, used by the suspending single insert; a clashing key skips the new
  // row silently and leaves the stored one untouched.
  private final EntityInsertionAdapter<ReadingPlanReminder> __insertionAdapterOfReadingPlanReminder_1;

  // INSERT OR REPLACE adapter shared by insertOrReplace and insertOrReplaceAll; a clashing key
  // removes the old row before the new one is written.
  private final EntityInsertionAdapter<ReadingPlanReminder> __insertionAdapterOfReadingPlanReminder_2;

  // Deletes by id alone, so the other fields of the passed entity are never read.
  private final EntityDeletionOrUpdateAdapter<ReadingPlanReminder> __deletionAdapterOfReadingPlanReminder;

  // UPDATE OR ABORT adapter keyed on id, shared by both update methods.
  private final EntityDeletionOrUpdateAdapter<ReadingPlanReminder> __updateAdapterOfReadingPlanReminder;

  public ReadingPlanReminderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingPlanReminder = new EntityInsertionAdapter<ReadingPlanReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `reading_plan_reminder` (`id`,`time`,`is_daily`,`reading_plan_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingPlanReminder entity) {
        // Parameter positions follow the column list in the query: 1 id, 2 time, 3 is_daily, 4
        // reading_plan_id.
        statement.bindLong(1, entity.getId());
        // time is the only field checked for null; a missing time is stored as SQL NULL, and the
        // fetch methods give it back as null.
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        // SQLite has no boolean type, so is_daily is stored as 1 or 0.
        final int _tmp = entity.isDaily() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getReadingPlanId());
      }
    };
    this.__insertionAdapterOfReadingPlanReminder_1 = new EntityInsertionAdapter<ReadingPlanReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `reading_plan_reminder` (`id`,`time`,`is_daily`,`reading_plan_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingPlanReminder entity) {
        // Same binding as the abort adapter; only the conflict clause of the statement differs.
        statement.bindLong(1, entity.getId());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        final int _tmp = entity.isDaily() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getReadingPlanId());
      }
    };
    this.__insertionAdapterOfReadingPlanReminder_2 = new EntityInsertionAdapter<ReadingPlanReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reading_plan_reminder` (`id`,`time`,`is_daily`,`reading_plan_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingPlanReminder entity) {
        // Same binding again, so a replaced row receives every field of the new entity.
        statement.bindLong(1, entity.getId());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        final int _tmp = entity.isDaily() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getReadingPlanId());
      }
    };
    this.__deletionAdapterOfReadingPlanReminder = new EntityDeletionOrUpdateAdapter<ReadingPlanReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `reading_plan_reminder` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingPlanReminder entity) {
        // Only the key is bound; an id with no stored row deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfReadingPlanReminder = new EntityDeletionOrUpdateAdapter<ReadingPlanReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `reading_plan_reminder` SET `id` = ?,`time` = ?,`is_daily` = ?,`reading_plan_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadingPlanReminder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        final int _tmp = entity.isDaily() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getReadingPlanId());
        // The fifth parameter repeats the id for the WHERE clause, so the row is found by its own
        // id and the SET of id writes back the same value.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insert(final ReadingPlanReminder... obj) {
    // Blocking call: the assertion throws if the caller is running inside a suspending Room
    // transaction, which this thread-bound transaction must not mix with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingPlanReminder.insert(obj);
      // Marked successful only after every element is inserted; if one aborts, the finally ends
      // the transaction unmarked and none of the array is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ReadingPlanReminder obj,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write in a transaction; the explicit begin and end
    // still wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReadingPlanReminder_1.insert(obj);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the Kotlin suspending signature expects when nothing is
          // returned.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final ReadingPlanReminder obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite rowid of the row just written, which for a
          // replacement is the newly written row.
          final Long _result = __insertionAdapterOfReadingPlanReminder_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends ReadingPlanReminder> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure partway, say on the third of five
          // items, rolls back the first two as well.
          __insertionAdapterOfReadingPlanReminder_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ReadingPlanReminder obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the delete once for this entity; the count of removed rows is discarded.
          __deletionAdapterOfReadingPlanReminder.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ReadingPlanReminder> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per list element inside the same transaction, so
          // an empty list changes nothing.
          __deletionAdapterOfReadingPlanReminder.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteReminder(final ReadingPlanReminder obj) {
    // Blocking twin of the suspending single delete, with the same key-only behaviour.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadingPlanReminder.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final ReadingPlanReminder obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id matches no row updates nothing and is not inserted.
          __updateAdapterOfReadingPlanReminder.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends ReadingPlanReminder> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements are updated in one transaction; an aborting element rolls back the
      // earlier ones.
      __updateAdapterOfReadingPlanReminder.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object fetchAll(final Continuation<? super List<ReadingPlanReminder>> $completion) {
    final String _sql = "SELECT * FROM reading_plan_reminder";
    // The statement comes from Room's pool and must be released once the cursor is done with it,
    // which the finally below ensures.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine interrupt the running query; the false flag
    // means reads run without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReadingPlanReminder>>() {
      @Override
      @NonNull
      public List<ReadingPlanReminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop and throw if a column is
          // missing, so a schema change fails loudly instead of misreading fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
          final int _cursorIndexOfReadingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "reading_plan_id");
          // Sized from the row count so the list does not grow while filling; an empty table
          // yields an empty list, never null.
          final List<ReadingPlanReminder> _result = new ArrayList<ReadingPlanReminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReadingPlanReminder _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsDaily;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDaily);
            // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
            _tmpIsDaily = _tmp != 0;
            final long _tmpReadingPlanId;
            _tmpReadingPlanId = _cursor.getLong(_cursorIndexOfReadingPlanId);
            _item = new ReadingPlanReminder(_tmpId,_tmpTime,_tmpIsDaily,_tmpReadingPlanId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns both resources even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public ReadingPlanReminder getByReadingPlanId(final long readingPlanId) {
    // Blocking lookup on reading_plan_id; nothing in the query limits matches, so only the first
    // row the cursor returns is mapped, and null comes back when there is none.
    final String _sql = "SELECT * FROM reading_plan_reminder WHERE reading_plan_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readingPlanId);
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction throws before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
      final int _cursorIndexOfReadingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "reading_plan_id");
      final ReadingPlanReminder _result;
      // moveToFirst reads one row at most; further reminders for the same plan are ignored, in an
      // order SQLite does not fix.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsDaily;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDaily);
        _tmpIsDaily = _tmp != 0;
        final long _tmpReadingPlanId;
        _tmpReadingPlanId = _cursor.getLong(_cursorIndexOfReadingPlanId);
        _result = new ReadingPlanReminder(_tmpId,_tmpTime,_tmpIsDaily,_tmpReadingPlanId);
      } else {
        // No matching plan id gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object fetchByReadingPlanId(final long readingPlanId,
      final Continuation<? super ReadingPlanReminder> $completion) {
    // Suspending version of getByReadingPlanId: the statement is acquired and bound on the calling
    // thread, then read and released inside the callable.
    final String _sql = "SELECT * FROM reading_plan_reminder WHERE reading_plan_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readingPlanId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReadingPlanReminder>() {
      @Override
      @Nullable
      public ReadingPlanReminder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
          final int _cursorIndexOfReadingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "reading_plan_id");
          final ReadingPlanReminder _result;
          // Same single-row rule as the blocking lookup: the first match is mapped and the rest
          // are skipped.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsDaily;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDaily);
            _tmpIsDaily = _tmp != 0;
            final long _tmpReadingPlanId;
            _tmpReadingPlanId = _cursor.getLong(_cursorIndexOfReadingPlanId);
            _result = new ReadingPlanReminder(_tmpId,_tmpTime,_tmpIsDaily,_tmpReadingPlanId);
          } else {
            // Callers receive null when no reminder is stored for the plan.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in the finally runs on success, failure and cancellation of the query alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps to a long, String or boolean, which need no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
