/*
 * Stores and reads `Bread` rows in the `bread` table on top of a Room database. Writes go through
 * insertion, deletion and update adapters that bind a `Bread`'s eight fields to `?` placeholders
 * in a fixed column order. The three insert adapters differ only in conflict policy: abort, ignore
 * or replace. Every write runs inside a transaction that is marked successful only after the
 * adapter call returns, so a thrown exception rolls the whole call back. Suspend methods hand
 * their work to `CoroutinesRoom.execute`, while the two plain methods run on the caller's thread.
 * Reads bind their arguments first, then map cursor columns back into `Bread` objects.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bread;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BreadDao_Impl implements BreadDao {
  // Database shared by every adapter and query below; each transaction begins and ends on it.
  private final RoomDatabase __db;

  // Adapter whose `INSERT OR ABORT` makes a duplicate `id` throw; used only by the varargs
  // `insert`.
  private final EntityInsertionAdapter<Bread> __insertionAdapterOfBread;

  // Adapter whose `INSERT OR IGNORE` skips a row whose `id` already exists; used by the suspend
  // `insert`.
  private final EntityInsertionAdapter<Bread> __insertionAdapterOfBread_1;

  // Adapter whose `INSERT OR REPLACE` overwrites a row with the same `id`; shared by
  // `insertOrReplace`, `insertOrReplaceAll` and `insertAll`.
  private final EntityInsertionAdapter<Bread> __insertionAdapterOfBread_2;

  // Adapter that deletes by primary key only; the other fields of the passed `Bread` are ignored.
  private final EntityDeletionOrUpdateAdapter<Bread> __deletionAdapterOfBread;

  // Adapter that rewrites all eight columns of the row matched by `id`.
  private final EntityDeletionOrUpdateAdapter<Bread> __updateAdapterOfBread;

  // Compiled `DELETE FROM bread` statement, reused across calls through acquire/release in
  // `deleteAll`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter once, so each SQL string is fixed here and later methods only bind values
  // and execute.
  public BreadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBread = new EntityInsertionAdapter<Bread>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `bread` (`id`,`day`,`read`,`title`,`cover`,`message`,`thumbnail`,`lang`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bread entity) {
        // The id is a primitive and is always bound; every nullable field below binds SQL NULL
        // when absent, so the placeholder count stays at eight.
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        // SQLite has no boolean type, so `read` is stored as an integer: true becomes 1, false
        // becomes 0, and null stays NULL.
        final Integer _tmp = entity.getRead() == null ? null : (entity.getRead() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCover());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbnail());
        }
        if (entity.getLang() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLang());
        }
      }
    };
    this.__insertionAdapterOfBread_1 = new EntityInsertionAdapter<Bread>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same bind order as the abort adapter; only the conflict clause differs, so an existing
        // `id` leaves the old row untouched and raises no error.
        return "INSERT OR IGNORE INTO `bread` (`id`,`day`,`read`,`title`,`cover`,`message`,`thumbnail`,`lang`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bread entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        final Integer _tmp = entity.getRead() == null ? null : (entity.getRead() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCover());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbnail());
        }
        if (entity.getLang() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLang());
        }
      }
    };
    this.__insertionAdapterOfBread_2 = new EntityInsertionAdapter<Bread>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With REPLACE, a row holding the same `id` is deleted and the new values are inserted in
        // its place, so nothing of the old row survives.
        return "INSERT OR REPLACE INTO `bread` (`id`,`day`,`read`,`title`,`cover`,`message`,`thumbnail`,`lang`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bread entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        final Integer _tmp = entity.getRead() == null ? null : (entity.getRead() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCover());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbnail());
        }
        if (entity.getLang() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLang());
        }
      }
    };
    this.__deletionAdapterOfBread = new EntityDeletionOrUpdateAdapter<Bread>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so two `Bread` objects with equal ids delete the same row.
        return "DELETE FROM `bread` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bread entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBread = new EntityDeletionOrUpdateAdapter<Bread>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first eight placeholders are the new values and the ninth is the key in the WHERE
        // clause.
        return "UPDATE OR ABORT `bread` SET `id` = ?,`day` = ?,`read` = ?,`title` = ?,`cover` = ?,`message` = ?,`thumbnail` = ?,`lang` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bread entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        final Integer _tmp = entity.getRead() == null ? null : (entity.getRead() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCover());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbnail());
        }
        if (entity.getLang() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLang());
        }
        // Binding the same id at position 9 as at position 1 means the row keeps its key; for id 5
        // the statement reads `SET id = 5 ... WHERE id = 5`.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row regardless of `lang`.
        final String _query = "DELETE FROM bread";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Bread... obj) {
    // This method blocks its thread, so Room's assertion rejects a call made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under the ABORT policy a duplicate id among the arguments throws before
      // `setTransactionSuccessful`, so the `finally` ends the transaction unsuccessfully and none
      // of the arguments persist.
      __insertionAdapterOfBread.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Bread obj, final Continuation<? super Unit> $completion) {
    // The `true` argument asks Room to run the callable in a transaction context; the explicit
    // begin/end inside still delimits this write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A duplicate id is silently skipped here, and the caller receives no signal of it.
          __insertionAdapterOfBread_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final Bread obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite assigned to the inserted row, which for this table is the
          // `Bread`'s id.
          final Long _result = __insertionAdapterOfBread_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends Bread> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element goes in one transaction, so a failure partway rolls back the elements
          // already inserted; an empty list inserts nothing.
          __insertionAdapterOfBread_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Bread> breads, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same replace adapter as `insertOrReplaceAll`, so both methods write the same
          // way.
          __insertionAdapterOfBread_2.insert(breads);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Bread obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A `Bread` whose id matches no row deletes nothing and throws nothing.
          __deletionAdapterOfBread.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends Bread> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBread.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Bread obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches by id alone; if no row has that id, the update affects zero rows and the call
          // still completes.
          __updateAdapterOfBread.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends Bread> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking variant: all list elements are updated in one transaction, and an exception on
      // any element undoes the ones before it.
      __updateAdapterOfBread.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and returned in the outer
        // `finally`, so it goes back for reuse even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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
  public LiveData<Bread> fetchBreadByDay(final int day, final String lang) {
    // SQLite matches column names case-insensitively, so `DAY` refers to the `day` column.
    final String _sql = "SELECT * FROM bread WHERE DAY = ? AND lang = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    // A null `lang` binds SQL NULL, and `lang = NULL` is never true in SQL, so no row matches.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The LiveData re-runs this callable whenever Room marks the `bread` table changed, so
    // observers get a fresh result after every write through this DAO.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bread"}, false, new Callable<Bread>() {
      @Override
      @Nullable
      public Bread call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final Bread _result;
          // Only the first matching row is mapped; when several rows share a day and language, the
          // rest are dropped, and an empty result emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            // Reverses the write mapping: 0 gives false, any other integer gives true, and NULL
            // gives null.
            _tmpRead = _tmp == null ? null : _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new Bread(_tmpId,_tmpDay,_tmpRead,_tmpTitle,_tmpCover,_tmpMessage,_tmpThumbnail,_tmpLang);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query lives as long as the LiveData's callable, so it is returned to Room's
        // pool only when that callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object count(final String lang, final Continuation<? super Integer> $completion) {
    // The count is read from column 0 of the first row; with three rows in language "en", the
    // result is 3.
    final String _sql = "SELECT COUNT(*) FROM bread WHERE lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A COUNT query returns one row even when nothing matches, and then it holds 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countBreadByDay(final int day, final String lang,
      final Continuation<? super Integer> $completion) {
    // Same filter as `fetchBreadByDay`, but it returns the number of matches instead of a row, and
    // null `lang` again counts 0.
    final String _sql = "SELECT COUNT(*) FROM bread WHERE DAY = ? AND lang = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every `Bread` column is read and written as a long, integer or string directly, so this DAO
    // names no extra converter classes.
    return Collections.emptyList();
  }
}
