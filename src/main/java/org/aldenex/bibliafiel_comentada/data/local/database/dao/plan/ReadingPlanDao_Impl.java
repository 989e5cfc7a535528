/*
 * Persists ReadingPlan objects in the reading_plan table and reads them back by id, by topic
 * through the topic_plan link table, by subscription, or by a name search. The write adapters and
 * the delete-all statement come from helper classes given the database in the constructor. Each
 * write method wraps one adapter call or one shared statement in a transaction. Every query,
 * suspending or blocking, runs inside a transaction and maps the same six columns into a
 * ReadingPlan, reading a NULL column as a null string. deleteAndInsertAll runs the interface's
 * default implementation inside a Room coroutine transaction, so all of its steps commit or roll
 * back together.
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
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingPlanDao_Impl implements ReadingPlanDao {
  // The single database that every adapter, statement and query in this class uses.
  private final RoomDatabase __db;

  // Used only by the blocking vararg insert.
  private final EntityInsertionAdapter<ReadingPlan> __insertionAdapterOfReadingPlan;

  // Used by both the suspending single insert and insertAll, so the two share one conflict
  // behaviour.
  private final EntityInsertionAdapter<ReadingPlan> __insertionAdapterOfReadingPlan_1;

  // Used by insertOrReplace and insertOrReplaceAll.
  private final EntityInsertionAdapter<ReadingPlan> __insertionAdapterOfReadingPlan_2;

  private final EntityDeletionOrUpdateAdapter<ReadingPlan> __deletionAdapterOfReadingPlan;

  private final EntityDeletionOrUpdateAdapter<ReadingPlan> __updateAdapterOfReadingPlan;

  // A reusable statement backing deleteAll. Each acquire must be paired with a release, which
  // deleteAll does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReadingPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The helper class numbering does not follow the field suffixes: Closure3 feeds the unsuffixed
    // adapter, Closure2 feeds _1, and Closure feeds _2. Keep this mapping when changing which
    // adapter a method uses.
    this.__insertionAdapterOfReadingPlan = new ReadingPlanDaoImplClosure3(__db);
    this.__insertionAdapterOfReadingPlan_1 = new ReadingPlanDaoImplClosure2(__db);
    this.__insertionAdapterOfReadingPlan_2 = new ReadingPlanDaoImplClosure(__db);
    this.__deletionAdapterOfReadingPlan = new ReadingPlanDaoImplClosure4(__db);
    this.__updateAdapterOfReadingPlan = new ReadingPlanDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAll = new ReadingPlanDaoImplClosure6(__db);
  }

  @Override
  public void insert(final ReadingPlan... obj) {
    // Fails fast if this blocking call is made while a coroutine-based Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingPlan.insert(obj);
      // Only reached when every plan was inserted. An exception skips it, so endTransaction rolls
      // back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ReadingPlan obj, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the Callable as a transactional write off the caller's
    // thread. The body still begins and ends its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReadingPlan_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final ReadingPlan obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid that SQLite assigns to the inserted row.
          final Long _result = __insertionAdapterOfReadingPlan_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends ReadingPlan> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same adapter as insertOrReplace, applied to every element of the list inside one
          // transaction.
          __insertionAdapterOfReadingPlan_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<ReadingPlan> readingPlans,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Shares adapter _1 with the single-object suspending insert, so both behave the same on
          // a conflicting id.
          __insertionAdapterOfReadingPlan_1.insert(readingPlans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ReadingPlan obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deletion adapter finds the row from the passed plan. If nothing matches, the call
          // simply changes no rows.
          __deletionAdapterOfReadingPlan.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ReadingPlan> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple processes each element in turn, all within this one transaction.
          __deletionAdapterOfReadingPlan.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ReadingPlan obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfReadingPlan.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends ReadingPlan> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking list update, guarded by the same suspending-transaction check as insert(vararg).
      __updateAdapterOfReadingPlan.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsertAll(final List<ReadingPlan> readingPlans,
      final Continuation<? super Unit> $completion) {
    // withTransaction keeps one transaction open across the suspending default body. Whatever
    // deletes and inserts that body performs through this DAO therefore commit together or not at
    // all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ReadingPlanDao.DefaultImpls.deleteAndInsertAll(ReadingPlanDao_Impl.this, readingPlans, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in the outer
        // finally. It is returned even if beginning, executing or ending the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed. The count is discarded, and
            // an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchById(final long readingPlanId,
      final Continuation<? super ReadingPlan> $completion) {
    // The id is bound as a parameter rather than concatenated, and the statement is acquired with
    // exactly one argument slot.
    final String _sql = "SELECT * FROM reading_plan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readingPlanId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read also runs with the transactional flag, and the body opens its own transaction,
    // unlike fetchAllNoteIcons-style plain reads.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ReadingPlan>() {
      @Override
      @Nullable
      public ReadingPlan call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are resolved by name. A schema without one of these six columns throws here
            // rather than mapping the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
            final ReadingPlan _result;
            // Only the first row is read. When no plan has this id the method returns null instead
            // of throwing.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              // Each text column is checked for NULL first, so a NULL in the database becomes a
              // null field on ReadingPlan. The id is read as a long without a check.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpSubscribedAt;
              if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
                _tmpSubscribedAt = null;
              } else {
                _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
              }
              _result = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
            } else {
              _result = null;
            }
            // The read is marked successful so endTransaction commits. An exception while mapping
            // skips this and rolls back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Cursor and statement are released before the enclosing transaction ends, because
            // this finally sits inside the transaction's try.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchByTopicId(final long topicId,
      final Continuation<? super List<ReadingPlan>> $completion) {
    // Yields one row per matching topic_plan link. A plan linked to the same topic by more than
    // one row would appear more than once, because there is no DISTINCT or GROUP BY here.
    final String _sql = "SELECT p.* FROM reading_plan p JOIN topic_plan tp ON tp.reading_plan_id = p.id WHERE tp.topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReadingPlan>>() {
      @Override
      @NonNull
      public List<ReadingPlan> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
            // When the topic has no linked plans, the result is an empty list, not null.
            final List<ReadingPlan> _result = new ArrayList<ReadingPlan>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReadingPlan _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpSubscribedAt;
              if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
                _tmpSubscribedAt = null;
              } else {
                _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
              }
              _item = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
              _result.add(_item);
            }
            // Committed only after every row is mapped. A failure midway rolls back and no partial
            // list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchOthersByTopicIds(final List<Long> topicIds, final long readingPlanId,
      final Continuation<? super List<ReadingPlan>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the SQL at call time because the IN list needs one placeholder per topic id. For
    // topicIds [3, 7] and readingPlanId 5, the SQL ends "IN (?,?) AND p.id <> ? GROUP BY p.id",
    // bound as 3, 7, 5.
    _stringBuilder.append("SELECT p.* FROM reading_plan p JOIN topic_plan tp ON tp.reading_plan_id = p.id WHERE tp.topic_id IN (");
    final int _inputSize = topicIds.size();
    // With an empty topicIds this writes "IN ()", which SQLite accepts as matching nothing, so the
    // result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND p.id <> ");
    _stringBuilder.append("?");
    // GROUP BY p.id collapses a plan linked to several of the given topics into one row.
    _stringBuilder.append(" GROUP BY p.id");
    final String _sql = _stringBuilder.toString();
    // One slot per topic id plus one for the excluded plan id.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : topicIds) {
      // A null element binds SQL NULL. NULL never equals a topic_id, so that entry matches no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The excluded plan id always goes in the last slot, after the topic ids. The loop already
    // left _argIndex at this value; setting it again makes the position explicit.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, readingPlanId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReadingPlan>>() {
      @Override
      @NonNull
      public List<ReadingPlan> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
            final List<ReadingPlan> _result = new ArrayList<ReadingPlan>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // Named _item_1 because _item is already the loop variable over topicIds in this
              // method.
              final ReadingPlan _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpSubscribedAt;
              if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
                _tmpSubscribedAt = null;
              } else {
                _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
              }
              _item_1 = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking twin of fetchById with the same SQL and mapping. It returns null when no row matches.
  @Override
  public ReadingPlan fetchPlanById(final long readingPlanId) {
    final String _sql = "SELECT * FROM reading_plan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readingPlanId);
    // The statement is acquired and bound before this check. If the assertion throws, the
    // statement is not released by this method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
        final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
        final ReadingPlan _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final String _tmpSubscribedAt;
          if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
            _tmpSubscribedAt = null;
          } else {
            _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
          }
          _result = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
        } else {
          _result = null;
        }
        // Marked successful only after the optional row is mapped, so endTransaction commits the
        // read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object fetchSubscribes(final Continuation<? super List<ReadingPlan>> $completion) {
    // Both NULL and empty-string subscribed_at count as not subscribed. Sorting is by the text
    // value descending, so the newest subscription comes first only if the stored strings sort
    // chronologically.
    final String _sql = "SELECT * FROM reading_plan WHERE subscribed_at IS NOT NULL AND subscribed_at <> '' ORDER BY subscribed_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReadingPlan>>() {
      @Override
      @NonNull
      public List<ReadingPlan> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
            // When there are no subscriptions, the result is an empty list.
            final List<ReadingPlan> _result = new ArrayList<ReadingPlan>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReadingPlan _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpSubscribedAt;
              if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
                _tmpSubscribedAt = null;
              } else {
                _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
              }
              _item = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchByText(final String text,
      final Continuation<? super List<ReadingPlan>> $completion) {
    // Matches names that contain the text anywhere. The text is not escaped, so % and _ inside it
    // act as LIKE wildcards.
    final String _sql = "SELECT * FROM reading_plan WHERE UPPER(name) like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null text binds SQL NULL. Concatenating NULL with '%' gives NULL, so LIKE is never true
    // and the result is empty.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReadingPlan>>() {
      @Override
      @NonNull
      public List<ReadingPlan> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
            final List<ReadingPlan> _result = new ArrayList<ReadingPlan>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReadingPlan _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpSubscribedAt;
              if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
                _tmpSubscribedAt = null;
              } else {
                _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
              }
              _item = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchByTextAndTopicIds(final String text, final List<Long> topicIds,
      final Continuation<? super List<ReadingPlan>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT keeps one row per plan when a plan is linked to several of the listed topics. For
    // text "ANO" and topicIds [1, 2], the bindings are "ANO", 1, 2.
    _stringBuilder.append("SELECT DISTINCT rp.* FROM reading_plan rp JOIN topic_plan tp ON tp.reading_plan_id = rp.id WHERE UPPER(rp.name) like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND tp.topic_id IN (");
    final int _inputSize = topicIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for the search text plus one per topic id. An empty topicIds gives "IN ()", so
    // nothing matches.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Topic ids start at position 2 because the text takes position 1. fetchOthersByTopicIds uses
    // the opposite order and puts its single extra argument last.
    _argIndex = 2;
    for (Long _item : topicIds) {
      // A null topic id binds NULL, which never matches a topic_id.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReadingPlan>>() {
      @Override
      @NonNull
      public List<ReadingPlan> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSubscribedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed_at");
            final List<ReadingPlan> _result = new ArrayList<ReadingPlan>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReadingPlan _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpSubscribedAt;
              if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
                _tmpSubscribedAt = null;
              } else {
                _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
              }
              _item_1 = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
              _result.add(_item_1);
            }
            // Committed only after the full list is built. A mapping failure rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps to a long or a String, so no type converters
    // are needed.
    return Collections.emptyList();
  }

  // Static entry point that runs the interface default deleteAndInsertAll on the given DAO with
  // raw List and Continuation types. Unlike the instance method, it opens no transaction of its
  // own.
  public static Object invokeDeleteAndInsertAll(final ReadingPlanDao_Impl dao, final List list,
      final Continuation continuation) {
    return ReadingPlanDao.DefaultImpls.deleteAndInsertAll(dao, list, continuation);
  }
}
