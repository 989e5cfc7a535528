/*
 * Implements the Room DAO for the verse_favorite table on top of one RoomDatabase. Writes go
 * through insertion, deletion and update adapters or shared prepared statements built once in the
 * constructor, and each write runs inside a database transaction that commits only if no exception
 * escapes. Suspending methods hand a Callable to CoroutinesRoom.execute, which runs it off the
 * caller's thread and resumes the continuation with its result; the two blocking methods run on
 * the calling thread instead. Read methods bind their arguments to a pooled RoomSQLiteQuery, copy
 * the cursor column by column into VerseFavorite objects, and close the cursor and release the
 * query in a finally block.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.VerseFavoriteRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseFavoriteDao_Impl implements VerseFavoriteDao {
  // Every statement, cursor and transaction in this class goes through this one database, so all
  // methods share its connection pool and transaction state.
  private final RoomDatabase __db;

  // Used only by the blocking varargs insert; the suspending single insert and the two
  // insertOrReplace methods each use one of the other two insertion adapters.
  private final EntityInsertionAdapter<VerseFavorite> __insertionAdapterOfVerseFavorite;

  private final EntityInsertionAdapter<VerseFavorite> __insertionAdapterOfVerseFavorite_1;

  // Shared by insertOrReplace and insertOrReplaceAll, so both of them insert rows the same way.
  private final EntityInsertionAdapter<VerseFavorite> __insertionAdapterOfVerseFavorite_2;

  // One deletion adapter serves both the single-object and the list delete.
  private final EntityDeletionOrUpdateAdapter<VerseFavorite> __deletionAdapterOfVerseFavorite;

  private final EntityDeletionOrUpdateAdapter<VerseFavorite> __updateAdapterOfVerseFavorite;

  // Compiled once and handed out with acquire; each caller must release it after use, or the next
  // call cannot reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates each adapter and shared statement once, tied to the given database, so every later
  // call reuses them instead of recompiling SQL.
  public VerseFavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerseFavorite = new VerseFavoriteDaoImplClosure3(__db);
    this.__insertionAdapterOfVerseFavorite_1 = new VerseFavoriteDaoImplClosure2(__db);
    this.__insertionAdapterOfVerseFavorite_2 = new VerseFavoriteDaoImplClosure(__db);
    this.__deletionAdapterOfVerseFavorite = new VerseFavoriteDaoImplClosure4(__db);
    this.__updateAdapterOfVerseFavorite = new VerseFavoriteDaoImplClosure5(__db);
    this.__preparedStmtOfDelete = new VerseFavoriteDaoImplClosure6(__db);
    this.__preparedStmtOfDeleteAll = new VerseFavoriteDaoImplClosure7(__db);
  }

  @Override
  public void insert(final VerseFavorite... obj) {
    // Room throws here if this blocking call is made inside a suspending Room transaction, where a
    // blocking call could wait on a connection the coroutine itself holds.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert returns normally; if it throws,
    // endTransaction in the finally block rolls back, so a varargs call inserts either all objects
    // or none. An empty array inserts nothing and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVerseFavorite.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final VerseFavorite obj, final Continuation<? super Unit> $completion) {
    // The true flag tells Room the callable writes, so it runs on Room's transaction executor
    // rather than the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVerseFavorite_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final VerseFavorite obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id that the adapter reports for the inserted row, boxed as the
          // Long result of the suspending call.
          final Long _result = __insertionAdapterOfVerseFavorite_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends VerseFavorite> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All list elements are written in one transaction, so an exception on any element rolls
          // back the ones written before it.
          __insertionAdapterOfVerseFavorite_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final VerseFavorite obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its delete for this one object; the call finishes without error even
          // when no row matches.
          __deletionAdapterOfVerseFavorite.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends VerseFavorite> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple applies the delete to each element inside this single transaction, so
          // the list is removed as a whole or not at all.
          __deletionAdapterOfVerseFavorite.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final VerseFavorite obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as the other writes: the update is committed only if handle
          // returns without throwing.
          __updateAdapterOfVerseFavorite.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends VerseFavorite> list) {
    // This blocking variant may not be called from inside a suspending Room transaction; Room
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVerseFavorite.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the shared delete statement removed; 0 means nothing matched
  // bibleNoteId.
  @Override
  public Object delete(final long bibleNoteId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is taken from the shared pool before the transaction starts and returned
        // in the outer finally block, so it is released even when beginTransaction or the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Placeholders are numbered from 1, so the single argument binds at index 1.
        _stmt.bindLong(_argIndex, bibleNoteId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete yields the number of changed rows, which becomes the Integer
            // result passed to the continuation.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments are bound; the shared statement runs as it was compiled and is released in
        // the outer finally block.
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

  // Returns favorites joined with their verse, chapter and book, skipping rows whose status is 2
  // and keeping only verses in the given language, ordered by created_at from highest to lowest.
  @Override
  public Object fetchNotDeleted(final String language,
      final Continuation<? super List<VerseFavoriteRelation>> $completion) {
    // Aliases such as vs_id, ch_id and bk_id are needed because vf.* already brings its own id and
    // chapter_id columns; without them the joined ids would share a name and the column lookups
    // below could not tell them apart. Rows are returned only when the verse, chapter and book all
    // exist, since every join is an inner join. created_at is compared as stored text.
    final String _sql = " SELECT vf.*,    v.id AS vs_id, v.number AS vs_number,    ch.id as ch_id, ch.number as ch_number, ch.text as ch_text,    b.id as bk_id, b.name as bk_name  FROM verse_favorite vf  JOIN verse v ON vf.verse_id = v.id  JOIN chapter ch ON vf.chapter_id == ch.id  JOIN book b ON b.id = ch.book_id  WHERE vf.status <> 2 AND v.language = ? ORDER BY vf.created_at DESC ";
    // Borrows a pooled query sized for one argument; it is returned to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language is bound as SQL NULL, and v.language = NULL is never true, so a null
    // language yields an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The signal lets the running query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the other reads this one passes true and opens its own transaction, so all joined
    // rows are read from one consistent state of the database.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<VerseFavoriteRelation>>() {
      @Override
      @Nullable
      public List<VerseFavoriteRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws if the result set lacks the named column, so a renamed column
            // fails here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_number");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
            final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_text");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_name");
            // The list is presized to the row count; when nothing matches, the loop never runs and
            // the empty list is returned.
            final List<VerseFavoriteRelation> _result = new ArrayList<VerseFavoriteRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final VerseFavoriteRelation _item;
              final VerseFavorite _tmpVerseFavorite;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApiId;
              // Nullable columns are checked first because getLong on a NULL column would return 0
              // instead of null.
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
              final Long _tmpVerseId;
              if (_cursor.isNull(_cursorIndexOfVerseId)) {
                _tmpVerseId = null;
              } else {
                _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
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
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
              // Arguments follow the order of the VerseFavorite constructor, not the column order
              // of the cursor.
              _tmpVerseFavorite = new VerseFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpChapterId,_tmpStatus,_tmpLang);
              final Verse _tmpVerse;
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              // Only the verse id and number are selected, so the remaining Verse fields are null
              // in the result.
              _tmpVerse = new Verse(_tmpId_1,null,_tmpNumber,null,null);
              final Chapter _tmpChapter;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Integer _tmpNumber_1;
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              // Only the chapter id, number and text come from the query; the last two Chapter
              // fields are left null.
              _tmpChapter = new Chapter(_tmpId_2,_tmpNumber_1,_tmpText,null,null);
              final Book _tmpBook;
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // Only the book id and name are selected; the other Book fields are null.
              _tmpBook = new Book(_tmpId_3,null,null,_tmpName,null,null);
              _item = new VerseFavoriteRelation(_tmpVerseFavorite,_tmpVerse,_tmpChapter,_tmpBook);
              _result.add(_item);
            }
            // Marks the read transaction successful so endTransaction commits it instead of
            // rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query returns to the pool, and both happen even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the first row whose api_id matches, or null when none does; with no ORDER BY, which
  // row comes first is unspecified if several share the same api_id.
  @Override
  public Object fetchByApiId(final long apiId,
      final Continuation<? super VerseFavorite> $completion) {
    final String _sql = "SELECT * FROM verse_favorite WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a plain read, so Room runs it without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VerseFavorite>() {
      @Override
      @Nullable
      public VerseFavorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final VerseFavorite _result;
          // moveToFirst is false on an empty result, which is how the null result arises.
          if (_cursor.moveToFirst()) {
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
            final Long _tmpVerseId;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpVerseId = null;
            } else {
              _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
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
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new VerseFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpChapterId,_tmpStatus,_tmpLang);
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

  // Returns the matching row with the highest id, or null when the verse has no rows.
  @Override
  public Object fetchByVerseId(final long verseId,
      final Continuation<? super VerseFavorite> $completion) {
    // With rows of id 3 and 7 for the same verse_id, DESC puts 7 first and moveToFirst below picks
    // it.
    final String _sql = " SELECT * FROM verse_favorite WHERE verse_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, verseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VerseFavorite>() {
      @Override
      @Nullable
      public VerseFavorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final VerseFavorite _result;
          if (_cursor.moveToFirst()) {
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
            final Long _tmpVerseId;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpVerseId = null;
            } else {
              _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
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
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new VerseFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpChapterId,_tmpStatus,_tmpLang);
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

  // Returns every row with the given status in no stated order, or an empty list when none match.
  @Override
  public Object fetchByStatus(final int status,
      final Continuation<? super List<VerseFavorite>> $completion) {
    final String _sql = " SELECT * FROM verse_favorite WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseFavorite>>() {
      @Override
      @Nullable
      public List<VerseFavorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // Presized to the row count, so no matches give an empty, non-null list.
          final List<VerseFavorite> _result = new ArrayList<VerseFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseFavorite _item;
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
            final Long _tmpVerseId;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpVerseId = null;
            } else {
              _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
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
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item = new VerseFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpChapterId,_tmpStatus,_tmpLang);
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

  // Removes every row whose api_id is in the list, inside one transaction.
  @Override
  public Object deleteByApiIds(final List<Long> apiIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders depends on the list size;
        // for three ids it ends in IN (?,?,?). An empty list gives IN (), which SQLite treats as
        // false, so nothing is deleted.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(" DELETE FROM verse_favorite WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled each time rather than taken from a shared pool, since its
        // text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in list order starting at index 1; a null element is bound as NULL,
        // which equals no api_id, so it removes nothing.
        for (Long _item : apiIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction begins; only the delete itself runs inside it.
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

  // Returns an empty list because no column in these queries needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
