/*
 * Reads and writes HighlightCategory rows in the highlight_category table through Room's support
 * API. It also reports, for each category, how many highlights use it, counting from
 * bible_highlight joined to verse and from comment_highlight joined to comment. The constructor
 * builds three insert adapters, one per conflict policy (abort, ignore, replace), plus delete and
 * update adapters keyed by id and a reusable delete-all statement, all tied to the one
 * RoomDatabase passed in. Every write opens a transaction, runs its adapter or statement, marks
 * success and ends the transaction in finally, so an exception rolls the work back. Suspend
 * methods hand a Callable to CoroutinesRoom.execute, while insert(vararg) and update(list) block
 * the caller. Reads bind their arguments, map each cursor row to new objects and close the cursor
 * in finally.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HighlightCategoryDao_Impl implements HighlightCategoryDao {
  // The one database that every adapter, pooled statement and transaction below is bound to.
  private final RoomDatabase __db;

  // ABORT policy, used by the blocking vararg insert: a constraint clash throws, and the whole
  // call rolls back.
  private final EntityInsertionAdapter<HighlightCategory> __insertionAdapterOfHighlightCategory;

  // IGNORE policy, used by the suspending single insert: a clashing row is skipped without an
  // error.
  private final EntityInsertionAdapter<HighlightCategory> __insertionAdapterOfHighlightCategory_1;

  // REPLACE policy, used by insertOrReplace and insertOrReplaceAll: SQLite deletes the clashing
  // row and then writes the new one.
  private final EntityInsertionAdapter<HighlightCategory> __insertionAdapterOfHighlightCategory_2;

  // Deletes by primary key only; the other fields of the passed entity are neither bound nor
  // compared.
  private final EntityDeletionOrUpdateAdapter<HighlightCategory> __deletionAdapterOfHighlightCategory;

  // Rewrites all six columns of the row whose id equals the entity's id, with ABORT on constraint
  // clashes.
  private final EntityDeletionOrUpdateAdapter<HighlightCategory> __updateAdapterOfHighlightCategory;

  // Pooled delete-all statement. Each acquire must be paired with a release so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and builds adapter objects; no SQL runs until a method is called.
  public HighlightCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHighlightCategory = new EntityInsertionAdapter<HighlightCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key. An entity with id 0
        // gets the next free id, while an entity with id 12 is stored as 12. Because of this,
        // these adapters never write a row with id 0.
        return "INSERT OR ABORT INTO `highlight_category` (`id`,`api_id`,`name`,`created_at`,`status`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightCategory entity) {
        // Values are bound by position in the column list: 1 id, 2 api_id, 3 name, 4 created_at, 5
        // status, 6 lang. A null nullable field is bound as SQL NULL rather than skipped, so the
        // indexes never shift.
        statement.bindLong(1, entity.getId());
        if (entity.getApiId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getApiId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
        if (entity.getLang() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLang());
        }
      }
    };
    this.__insertionAdapterOfHighlightCategory_1 = new EntityInsertionAdapter<HighlightCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding as the ABORT adapter; only the OR IGNORE clause differs. An entity whose id
        // already exists leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `highlight_category` (`id`,`api_id`,`name`,`created_at`,`status`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getApiId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getApiId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
        if (entity.getLang() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLang());
        }
      }
    };
    this.__insertionAdapterOfHighlightCategory_2 = new EntityInsertionAdapter<HighlightCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a clashing row is removed before the insert. An entity with id 0 still
        // gets a fresh key because of nullif.
        return "INSERT OR REPLACE INTO `highlight_category` (`id`,`api_id`,`name`,`created_at`,`status`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getApiId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getApiId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
        if (entity.getLang() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLang());
        }
      }
    };
    this.__deletionAdapterOfHighlightCategory = new EntityDeletionOrUpdateAdapter<HighlightCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound. An unsaved entity with id 0 matches no row written by these
        // adapters and deletes nothing.
        return "DELETE FROM `highlight_category` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightCategory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHighlightCategory = new EntityDeletionOrUpdateAdapter<HighlightCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears twice: once in SET, rewritten to the same value, and once in WHERE, to pick
        // the row.
        return "UPDATE OR ABORT `highlight_category` SET `id` = ?,`api_id` = ?,`name` = ?,`created_at` = ?,`status` = ?,`lang` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getApiId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getApiId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
        if (entity.getLang() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLang());
        }
        // Slot 7 feeds the WHERE clause. Binding the same id as slot 1 keeps the key unchanged. An
        // entity with id 0 updates nothing, since no insert here stores id 0.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row is removed, including the status-2 rows that the read
        // queries skip.
        final String _query = "DELETE FROM highlight_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HighlightCategory... obj) {
    // Room checks that this blocking call is not made from inside a suspending transaction, and
    // throws instead of running if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction with ABORT. If the third of five clashes, the exception
      // skips setTransactionSuccessful, and endTransaction rolls back the first two as well.
      __insertionAdapterOfHighlightCategory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final HighlightCategory obj, final Continuation<? super Unit> $completion) {
    // With the flag set to true, CoroutinesRoom runs the Callable as a transactional write on
    // Room's transaction executor, and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Under OR IGNORE, inserting an entity whose id already exists does nothing, and the
          // Unit result gives the caller no way to tell.
          __insertionAdapterOfHighlightCategory_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final HighlightCategory obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the written row. For id 0 that is the newly
          // assigned key; for id 9 it is 9, whether or not a row 9 existed before.
          final Long _result = __insertionAdapterOfHighlightCategory_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends HighlightCategory> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every list item is written with REPLACE inside one transaction. If the list holds two
          // entities with the same id, the later one replaces the earlier row. An empty list
          // commits an empty transaction.
          __insertionAdapterOfHighlightCategory_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HighlightCategory obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE once. An id with no matching row is a no-op, not an error.
          __deletionAdapterOfHighlightCategory.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends HighlightCategory> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the DELETE once per entity, and all of the deletions
          // commit or roll back together.
          __deletionAdapterOfHighlightCategory.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HighlightCategory obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An ABORT conflict throws out of call, so the transaction ends without success and the
          // row stays as it was.
          __updateAdapterOfHighlightCategory.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends HighlightCategory> list) {
    // A blocking update on the calling thread, with the same suspending-transaction check as the
    // blocking insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by id in one transaction. A constraint clash on any of them also
      // undoes the updates already made in this call.
      __updateAdapterOfHighlightCategory.handleMultiple(list);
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
        // The statement is taken from the pool before the transaction starts and released in the
        // outer finally, so it goes back to the pool even when the delete or the commit throws.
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
  public Object selectAllNotDeleted(final String language,
      final Continuation<? super List<HighlightCategory>> $completion) {
    // status <> 2 hides rows whose status is 2. Since NULL <> 2 is not true in SQL, rows whose
    // status is NULL are hidden as well. NOCASE folds ASCII case, so 'abc' sorts before 'Bcd'.
    final String _sql = "SELECT * FROM highlight_category WHERE status <> 2 AND lang = ? ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and lang = NULL never holds, so a null argument returns an empty
    // list rather than every language.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read with no transaction, run on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCategory>>() {
      @Override
      @NonNull
      public List<HighlightCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if SELECT * lacks one of the six columns, rather than
          // filling in defaults as the search methods do.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The list is pre-sized to the row count. No matching rows give an empty list, never
          // null.
          final List<HighlightCategory> _result = new ArrayList<HighlightCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCategory _item;
            final long _tmpId;
            // id is read straight into a primitive long. The fields after it each check isNull
            // first, so SQL NULL maps to a null field.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the RoomSQLiteQuery to Room's shared pool, so it must come after the
          // cursor is closed and the query is no longer used.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectNotDeleted(final Continuation<? super List<HighlightCategory>> $completion) {
    // Same filter and sort as selectAllNotDeleted but with no language condition, so categories of
    // every language come back mixed in one name order.
    final String _sql = "SELECT * FROM highlight_category WHERE status <> 2 ORDER BY name COLLATE NOCASE ASC";
    // Zero bind slots, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCategory>>() {
      @Override
      @NonNull
      public List<HighlightCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<HighlightCategory> _result = new ArrayList<HighlightCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCategory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
            _result.add(_item);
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
  public Object selectByApiId(final long apiId,
      final Continuation<? super HighlightCategory> $completion) {
    // Has no status filter, so a category whose status is 2 is still found.
    final String _sql = "SELECT * FROM highlight_category WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // apiId is a primitive long, so it can never be bound as NULL here.
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HighlightCategory>() {
      @Override
      @Nullable
      public HighlightCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final HighlightCategory _result;
          // Only the first row is read. If several rows share the api_id, which one comes first is
          // up to SQLite, as the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
          } else {
            // No matching row yields null, which the caller receives as the suspend result.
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
  public Object selectByStatus(final int status,
      final Continuation<? super List<HighlightCategory>> $completion) {
    // An exact status match with no ORDER BY, so row order is whatever SQLite returns. Status 2
    // can be asked for here.
    final String _sql = "SELECT * FROM highlight_category WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCategory>>() {
      @Override
      @NonNull
      public List<HighlightCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<HighlightCategory> _result = new ArrayList<HighlightCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCategory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
            _result.add(_item);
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
  public Object selectStatusNotOrderByName(final int status,
      final Continuation<? super List<HighlightCategory>> $completion) {
    // The excluded status is a parameter, and rows whose status is NULL also drop out. The sort
    // uses binary collation, so 'Banana' comes before 'apple' because uppercase letters have lower
    // codes.
    final String _sql = "SELECT * FROM highlight_category WHERE status <> ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCategory>>() {
      @Override
      @NonNull
      public List<HighlightCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<HighlightCategory> _result = new ArrayList<HighlightCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCategory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
            _result.add(_item);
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
  public Object selectNotDeletedBibleHighlightCategories(final int highlightType,
      final String language,
      final Continuation<? super List<HighlightCategoryRelation>> $completion) {
    // A correlated subquery counts, for each category, the bible_highlight rows whose start verse
    // is in the given language, whose type matches and whose status is not 2. The count sits in
    // the select list rather than in a join, so a category with no matches still appears, with
    // amount 0.
    final String _sql = "SELECT hc.id, hc.api_id, hc.name, hc.status,\n"
            + "        (SELECT COUNT(bh.id) FROM bible_highlight bh\n"
            + "        JOIN verse v ON bh.start_verse_id = v.id\n"
            + "        WHERE bh.highlight_category_id = hc.id\n"
            + "        AND v.language = ?\n"
            + "        AND bh.status <> 2\n"
            + "       AND bh.type = ?) as amount\n"
            + "  FROM highlight_category hc\n"
            + "  WHERE hc.status <> 2\n"
            + "  AND hc.lang = ?\n"
            + "  GROUP BY hc.id\n"
            + "  ORDER BY hc.name COLLATE NOCASE ASC \n"
            + "  ";
    // Three slots, in the order the ? marks appear in the SQL: 1 verse language, 2 highlight type,
    // 3 category language.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same language fills slots 1 and 3, so highlights and categories are matched on one
    // language. A null language returns no rows.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, highlightType);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a transaction on Room's transaction executor with its own begin and end pair,
    // although it only reads.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HighlightCategoryRelation>>() {
      @Override
      @NonNull
      public List<HighlightCategoryRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are fixed to the order of the SELECT list: id 0, api_id 1, name 2,
            // status 3, amount 4. Reordering that list without changing these numbers would put
            // values into the wrong fields.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfApiId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfStatus = 3;
            final int _cursorIndexOfAmount = 4;
            final List<HighlightCategoryRelation> _result = new ArrayList<HighlightCategoryRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HighlightCategoryRelation _item;
              final long _tmpAmount;
              // amount comes from COUNT, which is never NULL, so it is read as a primitive long
              // with no null check.
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final HighlightCategory _tmpHighlightCategory;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApiId;
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              // created_at and lang are not selected, so both are null in every category this
              // method returns.
              _tmpHighlightCategory = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,null,_tmpStatus,null);
              _item = new HighlightCategoryRelation(_tmpAmount,_tmpHighlightCategory);
              _result.add(_item);
            }
            // Commits only after the whole cursor has been read. An exception during the read
            // skips this, and the finally ends the transaction without success.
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
  public Object selectNotDeletedCommentHighlightCategories(final int highlightType,
      final String language,
      final Continuation<? super List<HighlightCategoryRelation>> $completion) {
    // Same shape as the Bible query, but it counts comment_highlight rows whose comment is in the
    // given language. The slot order and the fixed column positions are the same.
    final String _sql = "SELECT hc.id, hc.api_id, hc.name, hc.status,\n"
            + "        (SELECT COUNT(ch.id) FROM comment_highlight ch\n"
            + "        JOIN comment co ON ch.comment_id = co.id\n"
            + "        WHERE ch.highlight_category_id = hc.id\n"
            + "        AND co.language = ?\n"
            + "       AND ch.status <> 2\n"
            + "       AND ch.type = ?) as amount\n"
            + "  FROM highlight_category hc\n"
            + "  WHERE hc.status <> 2 AND hc.lang = ?\n"
            + "  GROUP BY hc.id\n"
            + "  ORDER BY hc.name COLLATE NOCASE ASC \n"
            + "  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, highlightType);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HighlightCategoryRelation>>() {
      @Override
      @NonNull
      public List<HighlightCategoryRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfApiId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfStatus = 3;
            final int _cursorIndexOfAmount = 4;
            final List<HighlightCategoryRelation> _result = new ArrayList<HighlightCategoryRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HighlightCategoryRelation _item;
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final HighlightCategory _tmpHighlightCategory;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApiId;
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              // As in the Bible variant, created_at and lang come back null.
              _tmpHighlightCategory = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,null,_tmpStatus,null);
              _item = new HighlightCategoryRelation(_tmpAmount,_tmpHighlightCategory);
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
  public Object deleteByApiIds(final List<Long> apiIds,
      final Continuation<? super Unit> $completion) {
    // The SQL is built on each call because the length of the IN list depends on apiIds.size().
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM highlight_category WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        // Adds one ? per id, so three ids give IN (?,?,?). An empty list gives IN (), which SQLite
        // accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call rather than taken from a pool, since the placeholder count can
        // change between calls.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : apiIds) {
          // A null entry binds NULL, and api_id IN (NULL) never matches, so null ids delete
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Removes matching rows whatever their status, inside this call's own transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs SQL built by the caller. Columns are looked up by name, so the query may return any
  // subset of amount and the six category columns, in any order.
  @Override
  public Object searchWithRelation(final SimpleSQLiteQuery query,
      final Continuation<? super List<HighlightCategoryRelation>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCategoryRelation>>() {
      @Override
      @NonNull
      public List<HighlightCategoryRelation> call() throws Exception {
        // Only the cursor is closed here. The SimpleSQLiteQuery stays with the caller and is not
        // returned to any pool.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for a column the query did not select, and the matching
          // field then takes a default instead of throwing.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndex(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndex(_cursor, "lang");
          final List<HighlightCategoryRelation> _result = new ArrayList<HighlightCategoryRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCategoryRelation _item;
            final long _tmpAmount;
            // A missing amount becomes 0 and a missing id becomes 0; missing nullable columns
            // become null. A query selecting only name and amount yields categories with id 0 and
            // the other fields null.
            if (_cursorIndexOfAmount == -1) {
              _tmpAmount = 0;
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            final HighlightCategory _tmpHighlightCategory;
            final long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpApiId;
            if (_cursorIndexOfApiId == -1) {
              _tmpApiId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
            }
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
            }
            final String _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1) {
              _tmpCreatedAt = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
            }
            final Integer _tmpStatus;
            if (_cursorIndexOfStatus == -1) {
              _tmpStatus = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
            }
            final String _tmpLang;
            if (_cursorIndexOfLang == -1) {
              _tmpLang = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
            }
            _tmpHighlightCategory = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
            _item = new HighlightCategoryRelation(_tmpAmount,_tmpHighlightCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Like searchWithRelation but without amount. Each row is mapped by the entity cursor converter
  // below.
  @Override
  public Object search(final SimpleSQLiteQuery query,
      final Continuation<? super List<HighlightCategory>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCategory>>() {
      @Override
      @NonNull
      public List<HighlightCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<HighlightCategory> _result = new ArrayList<HighlightCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCategory _item;
            // The converter reads the cursor's current row, so it must be called only after
            // moveToNext returns true. It looks up the column indexes again on every call.
            _item = __entityCursorConverter_orgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // The required-converters list is empty, since each column maps straight to long, Long, Integer
  // or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one HighlightCategory from the cursor's current row without moving the cursor. Any of
  // the six columns may be absent from the cursor.
  private HighlightCategory __entityCursorConverter_orgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(
      @NonNull final Cursor cursor) {
    final HighlightCategory _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfApiId = CursorUtil.getColumnIndex(cursor, "api_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfLang = CursorUtil.getColumnIndex(cursor, "lang");
    final long _tmpId;
    // A missing id column gives 0, the id that nullif treats as unsaved, so inserting such an
    // entity creates a new row rather than overwriting one.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final Long _tmpApiId;
    if (_cursorIndexOfApiId == -1) {
      _tmpApiId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfApiId)) {
        _tmpApiId = null;
      } else {
        _tmpApiId = cursor.getLong(_cursorIndexOfApiId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
    }
    final Integer _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      }
    }
    final String _tmpLang;
    if (_cursorIndexOfLang == -1) {
      _tmpLang = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLang)) {
        _tmpLang = null;
      } else {
        _tmpLang = cursor.getString(_cursorIndexOfLang);
      }
    }
    _entity = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
    return _entity;
  }
}
