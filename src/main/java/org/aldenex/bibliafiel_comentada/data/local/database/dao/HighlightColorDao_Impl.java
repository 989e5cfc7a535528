/*
 * Room data access for the highlight_color table: inserting, replacing, updating and deleting
 * color rows, plus reads filtered by language. Each write runs inside a database transaction that
 * is only committed once the adapter call returns, so a thrown exception leaves nothing
 * half-written. Suspend-style methods hand a Callable to CoroutinesRoom.execute, and two methods
 * run on the calling thread. The two LiveData queries join colors with highlight counts from
 * another table and re-run whenever either table changes. Every method shares the one RoomDatabase
 * and the adapters built in the constructor.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao;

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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HighlightColorDao_Impl implements HighlightColorDao {
  // Shared by every method: it opens and ends transactions, runs the cursor queries and supplies
  // the invalidation tracker for the LiveData results.
  private final RoomDatabase __db;

  // Abort-on-conflict insert used by the varargs insert; a duplicate key throws, so the whole
  // batch is rolled back.
  private final EntityInsertionAdapter<HighlightColor> __insertionAdapterOfHighlightColor;

  // Ignore-on-conflict insert used by the suspend insert; a row whose key already exists is
  // skipped silently and the stored row keeps its values.
  private final EntityInsertionAdapter<HighlightColor> __insertionAdapterOfHighlightColor_1;

  // Replace-on-conflict insert shared by insertOrReplace and insertOrReplaceAll; a row with the
  // same key is deleted and the new values are written in its place.
  private final EntityInsertionAdapter<HighlightColor> __insertionAdapterOfHighlightColor_2;

  // Deletes by primary key only, so the other fields of the passed entity are never read.
  private final EntityDeletionOrUpdateAdapter<HighlightColor> __deletionAdapterOfHighlightColor;

  // Used by both update methods, the single suspend one and the blocking list one.
  private final EntityDeletionOrUpdateAdapter<HighlightColor> __updateAdapterOfHighlightColor;

  // The three insertion adapters bind the same five columns in the same order and differ only in
  // their conflict clause.
  public HighlightColorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHighlightColor = new EntityInsertionAdapter<HighlightColor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order here fixes the bind indexes below: 1 id, 2 name, 3 hexadecimal, 4
        // usage_amount, 5 language.
        return "INSERT OR ABORT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightColor entity) {
        // The id is bound as a plain long, and each nullable field after it is bound as SQL NULL
        // when its getter returns null.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getHexadecimal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHexadecimal());
        }
        // usage_amount is an Integer on the entity; it is widened to long for binding and stored
        // as NULL when absent.
        if (entity.getUsageAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUsageAmount());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfHighlightColor_1 = new EntityInsertionAdapter<HighlightColor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and bind order as the abort adapter; only the conflict keyword differs.
        return "INSERT OR IGNORE INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightColor entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getHexadecimal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHexadecimal());
        }
        if (entity.getUsageAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUsageAmount());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfHighlightColor_2 = new EntityInsertionAdapter<HighlightColor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE removes the conflicting row before inserting, so columns the new entity leaves
        // null become NULL rather than keeping their old values.
        return "INSERT OR REPLACE INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightColor entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getHexadecimal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHexadecimal());
        }
        if (entity.getUsageAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUsageAmount());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfHighlightColor = new EntityDeletionOrUpdateAdapter<HighlightColor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The single placeholder is bound from entity.getId() in bind below.
        return "DELETE FROM `highlight_color` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HighlightColor entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Built from the same database as the other adapters and stored for the two update methods.
    this.__updateAdapterOfHighlightColor = new HighlightColorDaoImplClosure5(__db);
  }

  @Override
  public void insert(final HighlightColor... obj) {
    // Blocking variant: it runs on the caller's thread, so this check stops it being run inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction; if the third of five conflicts, the exception
      // skips setTransactionSuccessful and the first two are rolled back as well.
      __insertionAdapterOfHighlightColor.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached, and
      // otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final HighlightColor obj, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the Callable as a write inside a transaction, off the
    // caller's thread, resuming $completion with the returned value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter, so inserting an existing id finishes without error and
          // without changing the stored row.
          __insertionAdapterOfHighlightColor_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final HighlightColor obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigns to the inserted row; after a replace this is the id
          // of the new row that took the old one's place.
          final Long _result = __insertionAdapterOfHighlightColor_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends HighlightColor> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure part-way leaves none of it
          // stored; an empty list commits without writing anything.
          __insertionAdapterOfHighlightColor_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HighlightColor obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row whose id matches obj; if no row has that id, nothing changes and no
          // error is raised.
          __deletionAdapterOfHighlightColor.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends HighlightColor> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity in the list is deleted by its id inside the one transaction opened above.
          __deletionAdapterOfHighlightColor.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HighlightColor obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update adapter for one entity inside its own transaction.
          __updateAdapterOfHighlightColor.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends HighlightColor> list) {
    // Blocking like the varargs insert, with the same guard against use inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is updated in one transaction, so either all rows change or none
      // do.
      __updateAdapterOfHighlightColor.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object fetchAll(final String language,
      final Continuation<? super List<HighlightColor>> $completion) {
    final String _sql = "SELECT * FROM highlight_color where language = ?";
    // Takes a pooled query object sized for one argument; it must be given back with release once
    // the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and since language = NULL is never true in SQL, the result is
    // then an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Passing this signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightColor>>() {
      @Override
      @NonNull
      public List<HighlightColor> call() throws Exception {
        // Reads run with the false flag, outside a transaction, because nothing is written.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHexadecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "hexadecimal");
          final int _cursorIndexOfUsageAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_amount");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized from the cursor's row count so the list does not need to grow while rows are
          // copied.
          final List<HighlightColor> _result = new ArrayList<HighlightColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightColor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHexadecimal;
            if (_cursor.isNull(_cursorIndexOfHexadecimal)) {
              _tmpHexadecimal = null;
            } else {
              _tmpHexadecimal = _cursor.getString(_cursorIndexOfHexadecimal);
            }
            final Integer _tmpUsageAmount;
            if (_cursor.isNull(_cursorIndexOfUsageAmount)) {
              _tmpUsageAmount = null;
            } else {
              // Read back as an int to match the Integer field, with SQL NULL kept as null instead
              // of becoming 0.
              _tmpUsageAmount = _cursor.getInt(_cursorIndexOfUsageAmount);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,_tmpUsageAmount,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally means both happen even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchMostUsed(final int limit, final String language,
      final Continuation<? super List<HighlightColor>> $completion) {
    // Highest usage first, ties broken by the lower id; for rows (id 3, usage 5), (id 1, usage 5),
    // (id 2, usage 2) with limit 2 the result is ids 1 then 3. SQLite sorts NULL usage as
    // smallest, so such rows come last.
    final String _sql = "SELECT * FROM highlight_color where language = ? ORDER BY usage_amount DESC, id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The limit is bound as the second argument, after language; in SQLite a negative limit means
    // no limit.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightColor>>() {
      @Override
      @NonNull
      public List<HighlightColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHexadecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "hexadecimal");
          final int _cursorIndexOfUsageAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_amount");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<HighlightColor> _result = new ArrayList<HighlightColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightColor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHexadecimal;
            if (_cursor.isNull(_cursorIndexOfHexadecimal)) {
              _tmpHexadecimal = null;
            } else {
              _tmpHexadecimal = _cursor.getString(_cursorIndexOfHexadecimal);
            }
            final Integer _tmpUsageAmount;
            if (_cursor.isNull(_cursorIndexOfUsageAmount)) {
              _tmpUsageAmount = null;
            } else {
              _tmpUsageAmount = _cursor.getInt(_cursorIndexOfUsageAmount);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,_tmpUsageAmount,_tmpLanguage);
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
  public Object fetchById(final Long id, final String language,
      final Continuation<? super HighlightColor> $completion) {
    // Both conditions must match, so an id that exists under another language yields null.
    final String _sql = "SELECT * FROM highlight_color WHERE id = ? and language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HighlightColor>() {
      @Override
      @Nullable
      public HighlightColor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHexadecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "hexadecimal");
          final int _cursorIndexOfUsageAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_amount");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final HighlightColor _result;
          // The first row only is read; when the cursor is empty the method resumes with null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHexadecimal;
            if (_cursor.isNull(_cursorIndexOfHexadecimal)) {
              _tmpHexadecimal = null;
            } else {
              _tmpHexadecimal = _cursor.getString(_cursorIndexOfHexadecimal);
            }
            final Integer _tmpUsageAmount;
            if (_cursor.isNull(_cursorIndexOfUsageAmount)) {
              _tmpUsageAmount = null;
            } else {
              _tmpUsageAmount = _cursor.getInt(_cursorIndexOfUsageAmount);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,_tmpUsageAmount,_tmpLanguage);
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
  public LiveData<List<HighlightColorRelation>> selectBibleColorAmountByHighlightType(
      final int highlightType, final String language) {
    // For each color the subquery counts bible_highlight rows with that color_id and the given
    // type whose status is not 2, and WHERE amount > 0 keeps only colors with such rows. A color
    // with three matching highlights, one of them status 2, gets amount 2. SQLite lets WHERE refer
    // to the select alias amount.
    final String _sql = " SELECT DISTINCT c.id, c.hexadecimal, c.name, \n"
            + "    (SELECT COUNT (id) FROM bible_highlight h WHERE c.id = h.color_id AND h.type = ? AND h.status <> 2) as amount FROM highlight_color c \n"
            + " WHERE amount > 0 and language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, highlightType);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The LiveData re-runs the Callable whenever either listed table changes, so counts follow new
    // or removed highlights without another call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bible_highlight",
        "highlight_color"}, false, new Callable<List<HighlightColorRelation>>() {
      @Override
      @Nullable
      public List<HighlightColorRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions follow the select list order id, hexadecimal, name, amount, so
          // changing that list means changing these four indexes too.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfHexadecimal = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfAmount = 3;
          final List<HighlightColorRelation> _result = new ArrayList<HighlightColorRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightColorRelation _item;
            final long _tmpAmount;
            _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            final HighlightColor _tmpHighlightColor;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHexadecimal;
            if (_cursor.isNull(_cursorIndexOfHexadecimal)) {
              _tmpHexadecimal = null;
            } else {
              _tmpHexadecimal = _cursor.getString(_cursorIndexOfHexadecimal);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Constructor order is id, name, hexadecimal, usage, language; the last two are null
            // because this query does not select them.
            _tmpHighlightColor = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,null,null);
            _item = new HighlightColorRelation(_tmpAmount,_tmpHighlightColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalize rather than after each run because the same bound statement is
        // executed again on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<HighlightColorRelation>> selectCommentColorAmountByHighlightType(
      final int highlightType, final String language) {
    // Same counting rule as the Bible variant, but over comment_highlight and without DISTINCT.
    final String _sql = " SELECT c.id, c.hexadecimal, c.name, \n"
            + "    (SELECT COUNT (id) FROM comment_highlight h WHERE c.id = h.color_id AND h.type = ? AND h.status <> 2) as amount \n"
            + " FROM highlight_color c \n"
            + " WHERE amount > 0 and language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, highlightType);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Observes comment_highlight and highlight_color, so a change to either re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"comment_highlight",
        "highlight_color"}, false, new Callable<List<HighlightColorRelation>>() {
      @Override
      @Nullable
      public List<HighlightColorRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfHexadecimal = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfAmount = 3;
          final List<HighlightColorRelation> _result = new ArrayList<HighlightColorRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightColorRelation _item;
            final long _tmpAmount;
            _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            final HighlightColor _tmpHighlightColor;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHexadecimal;
            if (_cursor.isNull(_cursorIndexOfHexadecimal)) {
              _tmpHexadecimal = null;
            } else {
              _tmpHexadecimal = _cursor.getString(_cursorIndexOfHexadecimal);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // As in the Bible variant, usage and language stay null because only id, hexadecimal,
            // name and the count are selected.
            _tmpHighlightColor = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,null,null);
            _item = new HighlightColorRelation(_tmpAmount,_tmpHighlightColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays alive for repeated runs of this LiveData and is returned to the pool
        // only when the Callable is collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column read or bound here uses plain long, int or String values that
    // need no type converter.
    return Collections.emptyList();
  }
}
