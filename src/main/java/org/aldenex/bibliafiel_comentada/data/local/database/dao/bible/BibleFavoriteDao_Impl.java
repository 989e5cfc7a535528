/*
 * Stores and reads `bible_favorite` rows through Room on SQLite, joining favorites to their
 * chapter and book for list queries. Each write runs its adapter or statement between
 * `beginTransaction` and `endTransaction`, and commits only if `setTransactionSuccessful` is
 * reached, so an exception rolls the change back. Suspending methods pass a `Callable` to
 * `CoroutinesRoom.execute`, which resumes the continuation with the callable's result. Two methods
 * block instead: the varargs `insert` and the list `update`. Reads bind arguments into a pooled
 * `RoomSQLiteQuery`, map cursor columns by name into `BibleFavorite`, `Chapter` and `Book`, and
 * close the cursor and release the query in `finally` blocks.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteBibleRelation;

/**
 * Every field is final and set once in the constructor, so one instance reuses the same adapters
 * and shared statement for all calls on its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleFavoriteDao_Impl implements BibleFavoriteDao {
  // Every adapter, transaction, compiled statement and query in this class goes through this one
  // database.
  private final RoomDatabase __db;

  // Insertion adapter used only by the blocking varargs `insert`; its SQL lives in
  // `BibleFavoriteDaoImplClosure3`.
  private final EntityInsertionAdapter<BibleFavorite> __insertionAdapterOfBibleFavorite;

  // Insertion adapter used only by the suspending single-object `insert`; its SQL lives in
  // `BibleFavoriteDaoImplClosure2`.
  private final EntityInsertionAdapter<BibleFavorite> __insertionAdapterOfBibleFavorite_1;

  // Adapter shared by `insertOrReplace` and `insertOrReplaceAll`; its SQL is the `INSERT OR
  // REPLACE` written inline in the constructor.
  private final EntityInsertionAdapter<BibleFavorite> __insertionAdapterOfBibleFavorite_2;

  // Used by both `delete` overloads, for one entity and for a list.
  private final EntityDeletionOrUpdateAdapter<BibleFavorite> __deletionAdapterOfBibleFavorite;

  // Used by both `update` overloads, the suspending single one and the blocking list one.
  private final EntityDeletionOrUpdateAdapter<BibleFavorite> __updateAdapterOfBibleFavorite;

  // Shared statement for `deleteAll`; it must be released after each `acquire` so that later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BibleFavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleFavorite = new BibleFavoriteDaoImplClosure3(__db);
    this.__insertionAdapterOfBibleFavorite_1 = new BibleFavoriteDaoImplClosure2(__db);
    this.__insertionAdapterOfBibleFavorite_2 = new EntityInsertionAdapter<BibleFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
        // id 0 inserts a new row, while id 7 replaces any existing row 7 because of `OR REPLACE`.
        return "INSERT OR REPLACE INTO `bible_favorite` (`id`,`api_id`,`created_at`,`chapter_id`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleFavorite entity) {
        // The id is a primitive long and is always bound. Values 1 to 5 follow the column order of
        // the INSERT above.
        statement.bindLong(1, entity.getId());
        // Each nullable field is bound as SQL NULL when absent rather than as 0 or an empty
        // string. The same pattern applies to the fields below.
        if (entity.getApiId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getApiId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getChapterId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
      }
    };
    this.__deletionAdapterOfBibleFavorite = new BibleFavoriteDaoImplClosure4(__db);
    this.__updateAdapterOfBibleFavorite = new BibleFavoriteDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAll = new BibleFavoriteDaoImplClosure6(__db);
  }

  @Override
  public void insert(final BibleFavorite... obj) {
    // Room rejects this blocking call while a suspending transaction is open on the database,
    // which guards against deadlocking on its own connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities go into one transaction, so a failure on any element rolls back the
      // ones before it.
      __insertionAdapterOfBibleFavorite.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final BibleFavorite obj, final Continuation<? super Unit> $completion) {
    // The `true` flag asks Room to run the callable as a write inside a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `Unit.INSTANCE` is returned so the Kotlin caller sees a plain suspending function with
          // no result value.
          __insertionAdapterOfBibleFavorite_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final BibleFavorite obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // `insertAndReturnId` yields the rowid of the row written. For example, passing id 0
          // returns the newly assigned rowid, and passing an existing id returns that same id once
          // the old row is replaced.
          final Long _result = __insertionAdapterOfBibleFavorite_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends BibleFavorite> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either all of it is stored or none of
          // it is. An empty list just commits an empty transaction.
          __insertionAdapterOfBibleFavorite_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BibleFavorite obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` returns the number of affected rows, and this method discards it. A missing
          // row therefore causes no error.
          __deletionAdapterOfBibleFavorite.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends BibleFavorite> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handleMultiple` runs the same delete for each element inside this single transaction,
          // so a mid-list failure undoes the earlier deletes.
          __deletionAdapterOfBibleFavorite.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BibleFavorite obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected-row count is dropped, so updating a row that does not
          // exist succeeds silently.
          __updateAdapterOfBibleFavorite.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends BibleFavorite> list) {
    // Same guard as the blocking `insert`: this runs synchronously on the caller's thread and
    // cannot be called during a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBibleFavorite.handleMultiple(list);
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
        // The statement is acquired before the transaction opens and released in the outer
        // `finally`, so it returns to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row in the table. The row count that `executeUpdateDelete` returns is
            // ignored.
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
  public Object fetchByApiId(final long apiId,
      final Continuation<? super BibleFavorite> $completion) {
    // At most one matching row is used below, even if several rows share the `api_id`.
    final String _sql = "SELECT * FROM bible_favorite WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means no transaction is opened. The cancellation signal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BibleFavorite>() {
      @Override
      @NonNull
      public BibleFavorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before reading. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final BibleFavorite _result;
          // Only the first row is read. When nothing matches, the result is null, which the
          // nullable continuation type allows.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            // The `isNull` check keeps a NULL `api_id` as Java null instead of `getLong`'s 0. The
            // next three fields follow the same rule.
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result = new BibleFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpChapterId,_tmpStatus);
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
  public Object fetchNotDeleted(final String language,
      final Continuation<? super List<FavoriteBibleRelation>> $completion) {
    // The chapter and book columns are aliased with `ch_` and `bk_` prefixes so that their `id`
    // columns do not clash with `bf.id` from `bf.*`. A favorite with NULL status fails `<> 2` and
    // is excluded. Rows with NULL `created_at` sort last under `DESC`.
    final String _sql = " SELECT bf.*,    ch.id as ch_id, ch.number as ch_number, ch.text as ch_text,    b.id as bk_id, b.name as bk_name  FROM bible_favorite bf  JOIN chapter ch ON bf.chapter_id == ch.id  JOIN book b ON b.id = ch.book_id  WHERE bf.status <> 2 AND ch.language = ?  ORDER BY bf.created_at DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and `ch.language = NULL` is never true, so the result is then
    // always an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the other reads, this one runs in a transaction context because it opens an explicit
    // transaction below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FavoriteBibleRelation>>() {
      @Override
      @NonNull
      public List<FavoriteBibleRelation> call() throws Exception {
        // The join query and the mapping of every row happen inside one transaction, so writes
        // cannot interleave while the cursor is read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // These look up the aliased names from the SELECT; using "id" here would read the
            // favorite's id instead.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_text");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_name");
            // The list is sized to the cursor's row count up front, so an empty result gives an
            // empty list, never null.
            final List<FavoriteBibleRelation> _result = new ArrayList<FavoriteBibleRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoriteBibleRelation _item;
              final BibleFavorite _tmpBibleFavorite;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApiId;
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final Long _tmpChapterId;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
              }
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpBibleFavorite = new BibleFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpChapterId,_tmpStatus);
              final Chapter _tmpChapter;
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              // Only id, number and text are selected, so the chapter's remaining two constructor
              // arguments are left null.
              _tmpChapter = new Chapter(_tmpId_1,_tmpNumber,_tmpText,null,null);
              final Book _tmpBook;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // Only the book's id and name come from this query; the constructor's other four
              // arguments are null.
              _tmpBook = new Book(_tmpId_2,null,null,_tmpName,null,null);
              _item = new FavoriteBibleRelation(_tmpBibleFavorite,_tmpChapter,_tmpBook);
              _result.add(_item);
            }
            // The transaction commits only after every row is mapped. A mapping exception skips
            // this line, and `endTransaction` then rolls back.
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
  public Object fetchByStatus(final int status,
      final Continuation<? super List<FavoriteBibleRelation>> $completion) {
    // Unlike `fetchNotDeleted`, this query does not filter by language, does not select chapter
    // text or book name, and does not order its rows.
    final String _sql = " SELECT bf.*,    ch.id as ch_id, ch.number as ch_number,    b.id as bk_id, b.abbreviation as bk_abbreviation, b.number as bk_number, b.testament as bk_testament FROM bible_favorite bf  JOIN chapter ch ON bf.chapter_id == ch.id  JOIN book b ON b.id = ch.book_id  WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means no transaction is used, so this join reads without the wrapping that
    // `fetchNotDeleted` has.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteBibleRelation>>() {
      @Override
      @NonNull
      public List<FavoriteBibleRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_abbreviation");
          final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_number");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_testament");
          final List<FavoriteBibleRelation> _result = new ArrayList<FavoriteBibleRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteBibleRelation _item;
            final BibleFavorite _tmpBibleFavorite;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpBibleFavorite = new BibleFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpChapterId,_tmpStatus);
            final Chapter _tmpChapter;
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            // Only the chapter id and number are selected here, so text and the last two arguments
            // are null.
            _tmpChapter = new Chapter(_tmpId_1,_tmpNumber,null,null,null);
            final Book _tmpBook;
            final long _tmpId_2;
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpNumber_1;
            if (_cursor.isNull(_cursorIndexOfNumber_1)) {
              _tmpNumber_1 = null;
            } else {
              _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
            }
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            // The argument order differs from the Book built in `fetchNotDeleted`: testament and
            // number fill the second and third slots, abbreviation the fifth, and name stays null.
            _tmpBook = new Book(_tmpId_2,_tmpTestament,_tmpNumber_1,null,_tmpAbbreviation,null);
            _item = new FavoriteBibleRelation(_tmpBibleFavorite,_tmpChapter,_tmpBook);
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
  public Object deleteByApiIds(final List<Long> apiIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list gets one placeholder per input id. For example, three ids produce `DELETE
        // FROM bible_favorite WHERE api_id IN (?,?,?)`.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bible_favorite WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on every call instead of pooled, because its placeholder
        // count changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : apiIds) {
          // A null entry binds NULL, and `api_id IN (NULL)` matches no row, so null ids delete
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Compiling and binding happen before the transaction opens, so a binding failure never
        // leaves a transaction open.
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

  // Room calls this to learn which type converters the DAO needs; every column here maps to a
  // built-in type, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
