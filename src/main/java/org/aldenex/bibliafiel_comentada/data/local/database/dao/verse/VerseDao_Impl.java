/*
 * Implements VerseDao over the verse table, whose rows hold id, text, number, chapter_id and
 * language. For writes, the constructor prepares three insert adapters that differ only in
 * conflict policy, a delete-by-id adapter and an update adapter built by VerseDaoImplClosure5.
 * Each read binds its arguments into a pooled RoomSQLiteQuery and runs it through
 * CoroutinesRoom.execute with a cancellation signal. The cursor then becomes a Verse, a Long, an
 * Integer or a list. Single-row lookups use only the first cursor row and yield null when nothing
 * matches.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseDao_Impl implements VerseDao {
  // Database shared by every adapter and query here; its transactions wrap each write so a batch
  // commits or rolls back as a whole.
  private final RoomDatabase __db;

  // Conflict policy ABORT, used only by the blocking vararg insert: an id that is already stored
  // fails the statement and rolls back the enclosing transaction.
  private final EntityInsertionAdapter<Verse> __insertionAdapterOfVerse;

  // Conflict policy IGNORE, used by the suspend single insert: a Verse whose id is already stored
  // is skipped and the stored row is kept.
  private final EntityInsertionAdapter<Verse> __insertionAdapterOfVerse_1;

  // Conflict policy REPLACE, behind insertOrReplace and insertOrReplaceAll: a stored row with the
  // same id is removed and the new values take its place.
  private final EntityInsertionAdapter<Verse> __insertionAdapterOfVerse_2;

  // Deletes by primary key only; no other field of the passed Verse affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Verse> __deletionAdapterOfVerse;

  // Drives both update overloads, the suspend single-object one and the blocking list one.
  private final EntityDeletionOrUpdateAdapter<Verse> __updateAdapterOfVerse;

  public VerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerse = new EntityInsertionAdapter<Verse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Verse entity) {
        // Bind indexes follow the column list in the SQL: 1 id, 2 text, 3 number, 4 chapter_id, 5
        // language. Reordering either side would put values into the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        // number and chapterId are boxed and may be null. They are bound as NULL instead of being
        // unboxed for bindLong, which would throw NullPointerException.
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumber());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getChapterId());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfVerse_1 = new EntityInsertionAdapter<Verse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumber());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getChapterId());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfVerse_2 = new EntityInsertionAdapter<Verse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumber());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getChapterId());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfVerse = new EntityDeletionOrUpdateAdapter<Verse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `verse` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Verse entity) {
        // Only the id slot exists in the DELETE, so a Verse with stale text or number still
        // removes the row with its id.
        statement.bindLong(1, entity.getId());
      }
    };
    // The update adapter comes from VerseDaoImplClosure5, which is handed the same database as
    // every other adapter here.
    this.__updateAdapterOfVerse = new VerseDaoImplClosure5(__db);
  }

  @Override
  public void insert(final Verse... obj) {
    // Throws IllegalStateException if this thread carries a suspending transaction's context
    // without holding that transaction, instead of blocking on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every object. A duplicate id aborts its statement, the exception
      // skips setTransactionSuccessful, and the finally rolls back each row inserted before it.
      __insertionAdapterOfVerse.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Verse obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Under IGNORE, a Verse whose id is already stored is dropped without error, unlike the
          // vararg insert, which fails on the same input.
          __insertionAdapterOfVerse_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final Verse obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid that SQLite reports for the written row, boxed to Long so the
          // continuation can receive it.
          final Long _result = __insertionAdapterOfVerse_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends Verse> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every list element is replaced within the same transaction, so a failure partway
          // leaves none of them written.
          __insertionAdapterOfVerse_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Verse obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's count of deleted rows is dropped, so deleting a verse that is not stored
          // completes normally.
          __deletionAdapterOfVerse.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends Verse> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete-by-id statement once per element, all inside
          // this one transaction.
          __deletionAdapterOfVerse.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Verse obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update adapter for this one Verse inside a transaction that commits only if
          // handle returns without throwing.
          __updateAdapterOfVerse.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends Verse> list) {
    // Blocking list update: all elements are updated on the calling thread in one transaction,
    // after the same check against a borrowed suspending transaction context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVerse.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object fetchById(final long verseId, final Continuation<? super Verse> $completion) {
    // Matches on the primary key, so at most one row can come back.
    final String _sql = "SELECT * FROM verse WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, verseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this as a read without a transaction; the signal lets coroutine
    // cancellation stop the query while it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Verse>() {
      @Override
      @Nullable
      public Verse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Verse _result;
          // Only the first row is read. With no rows, moveToFirst returns false and the
          // continuation receives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // number is read as a nullable Integer and chapter_id as a nullable Long, matching the
            // boxed Verse fields, so NULL columns stay null instead of becoming 0.
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Verse(_tmpId,_tmpText,_tmpNumber,_tmpChapterId,_tmpLanguage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released only after the cursor closes, and it sits in finally so the
          // pooled query goes back even if mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchVerseByChapterIdAndVerseNumber(final long chapterId, final int verseNumber,
      final Continuation<? super Verse> $completion) {
    // Matches both chapter and verse number, so the result is the verse with that number inside
    // that chapter. If several rows matched, only the first the cursor returns would be used.
    final String _sql = "SELECT * FROM verse WHERE chapter_id = ? AND number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, verseNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Verse>() {
      @Override
      @Nullable
      public Verse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Verse _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Verse(_tmpId,_tmpText,_tmpNumber,_tmpChapterId,_tmpLanguage);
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
  public Object fetchVerseIdByChapterIdAndVerseNumber(final long chapterId, final int verseNumber,
      final Continuation<? super Long> $completion) {
    // Selects only id, which is read from column 0. No matching row gives null, and so does a NULL
    // id value.
    final String _sql = "SELECT id FROM verse WHERE chapter_id = ? AND number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, verseNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
  public Object fetchNumberByVerseId(final Long verseId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT number FROM verse WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null verseId binds SQL NULL. Since id = NULL is never true, the query finds no row and the
    // result is null.
    if (verseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, verseId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
  public Object fetchNumberByVerseCommentId(final Long commentId,
      final Continuation<? super Integer> $completion) {
    // Joins comment on start_verse_id, so the number returned is that of the verse where the given
    // comment begins. An unknown or null commentId yields null.
    final String _sql = "SELECT number FROM verse v JOIN comment c ON v.id = c.start_verse_id WHERE c.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, commentId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
  public Object fetchVerseIdByChapterNumberAndBookIdAndVerseNumber(final long bookId,
      final int chapterNumber, final int verseNumber,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT v.id FROM verse v JOIN chapter c ON v.chapter_id = c.id WHERE c.number = ? AND c.book_id = ? AND v.number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind order follows the placeholders in the SQL, not the parameter list: chapterNumber, then
    // bookId, then verseNumber. For bookId 1, chapterNumber 3 and verseNumber 16, slots 1 to 3
    // receive 3, 1 and 16. Swapping the first two would search for chapter 1 of book 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, verseNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
  public Object fetchIdAndNumberByChapterId(final long chapterId,
      final Continuation<? super List<Verse>> $completion) {
    // Sorted by number ascending, so a chapter holding verses 1, 2 and 3 always yields [1, 2, 3]
    // whatever the insertion order. SQLite places NULL numbers first in ascending order.
    final String _sql = "SELECT id, number FROM verse WHERE chapter_id = ? ORDER BY number asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Verse>>() {
      @Override
      @Nullable
      public List<Verse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes work because the SELECT names exactly id and then number.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfNumber = 1;
          // The list is sized from getCount; a chapter with no verses gives an empty list.
          final List<Verse> _result = new ArrayList<Verse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Verse _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            // Only id and number are filled; text, chapterId and language are null. Passing such a
            // Verse to insertOrReplace would write those nulls over the stored columns.
            _item = new Verse(_tmpId,null,_tmpNumber,null,null);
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
  public Object fetchByNumber(final int verseNumber,
      final Continuation<? super Verse> $completion) {
    // Filters on number alone, across every chapter and language. With no ORDER BY, SQLite decides
    // which matching row comes first, and only that one is returned.
    final String _sql = "SELECT * FROM verse WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, verseNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Verse>() {
      @Override
      @Nullable
      public Verse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Verse _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Verse(_tmpId,_tmpText,_tmpNumber,_tmpChapterId,_tmpLanguage);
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
    // No type converters are needed, since every column maps directly to a long, an int or a
    // String.
    return Collections.emptyList();
  }
}
