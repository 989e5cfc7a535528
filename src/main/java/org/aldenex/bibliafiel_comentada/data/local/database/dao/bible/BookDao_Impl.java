/*
 * Reads and writes rows of the Room `book` table and maps them to and from `Book` objects. Writes
 * go through five adapters that the constructor builds once over the shared database handle, and
 * each write is wrapped in its own transaction. Blocking variants run on the caller's thread,
 * while the suspending variants pass a `Callable` to `CoroutinesRoom.execute` together with the
 * caller's continuation. Every read binds its arguments into a pooled `RoomSQLiteQuery` and runs
 * it outside a transaction with a fresh cancellation signal. It copies matching rows into new
 * `Book` objects or strings and closes the cursor and releases the statement in a `finally` block.
 * The only state the methods share is the final database handle and the final adapters.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;

/**
 * Silences unchecked and deprecation warnings for the whole class, so new code added below will
 * not be warned about either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // Handle that every transaction and query below runs against; the constructor also hands it to
  // each adapter.
  private final RoomDatabase __db;

  // Insertion adapter used only by the blocking varargs `insert`.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // Insertion adapter used only by the suspending single-object `insert`.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook_1;

  // Insertion adapter shared by `insertOrReplace` and `insertOrReplaceAll`, so any change to the
  // class behind it affects both methods.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook_2;

  // Deletion adapter shared by both `delete` overloads, for one object or a list.
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  // Update adapter shared by both `update` overloads: the suspending single-object one and the
  // blocking list one.
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  // Builds each adapter once, all over the same database. The closure class numbers do not follow
  // the field suffixes: Closure3 feeds the plain field, Closure2 feeds `_1` and Closure feeds
  // `_2`. Swapping any of these changes which write path gets which adapter.
  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new BookDaoImplClosure3(__db);
    this.__insertionAdapterOfBook_1 = new BookDaoImplClosure2(__db);
    this.__insertionAdapterOfBook_2 = new BookDaoImplClosure(__db);
    this.__deletionAdapterOfBook = new BookDaoImplClosure4(__db);
    this.__updateAdapterOfBook = new BookDaoImplClosure5(__db);
  }

  // Blocking insert of any number of books. All of them go in under one transaction, so a batch is
  // saved whole or not at all. For example, if the second of three books makes the adapter throw,
  // `setTransactionSuccessful` is skipped and `endTransaction` in `finally` rolls back the first
  // one too.
  @Override
  public void insert(final Book... obj) {
    // Room throws `IllegalStateException` here if the calling thread is inside a transaction
    // opened by a suspending call, where a blocking write must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(obj);
      // Marks the transaction to commit. It must come after the insert returns, because an
      // exception before this point leaves the transaction unmarked and `endTransaction` then
      // discards it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and the
      // connection is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Suspending insert of one book. It returns Kotlin's `Object` for the coroutine result, and
  // `Unit.INSTANCE` is the value a Unit-returning suspend function completes with. The `true` flag
  // tells `CoroutinesRoom` that the work is a transaction, and the explicit begin, success and end
  // inside the `Callable` make the single insert atomic.
  @Override
  public Object insert(final Book obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the `_1` adapter, not the one the varargs overload uses, so the two insert paths
          // can behave differently on the same input.
          __insertionAdapterOfBook_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending insert of one book that completes with the row id reported by `insertAndReturnId`,
  // boxed as `Long`. The id is captured inside the transaction and returned only after
  // `setTransactionSuccessful`, so a failed write throws instead of yielding an id.
  @Override
  public Object insertOrReplace(final Book obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBook_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending insert of a whole list through the same adapter as `insertOrReplace`, in one
  // transaction. An empty list still opens and commits a transaction, but writes nothing.
  @Override
  public Object insertOrReplaceAll(final List<? extends Book> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBook_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of one book through the deletion adapter. The count of affected rows that
  // `handle` returns is ignored, so deleting a book that has no row still completes normally.
  @Override
  public Object delete(final Book obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBook.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of a list in one transaction. If any row fails, the earlier deletions in the
  // same call are rolled back with it.
  @Override
  public Object delete(final List<? extends Book> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBook.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending update of one book. The adapter locates the row to change from the given object,
  // and the call completes with `Unit` whether or not a row matched.
  @Override
  public Object update(final Book obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBook.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update of a list, guarded like the blocking insert. Every element is updated inside
  // one transaction, so a failure part-way leaves all rows as they were.
  @Override
  public void update(final List<? extends Book> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBook.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every book of one language as a list, never null; an empty list means no row matched.
  @Override
  public Object fetchAll(final String language,
      final Continuation<? super List<Book>> $completion) {
    // Orders first by `testament`, then by `number` within it. For example, rows with (testament,
    // number) of (2,1), (1,5) and (1,2) come back as (1,2), (1,5), (2,1). In SQLite's ascending
    // order, NULL values sort before any number.
    final String _sql = "SELECT * FROM book WHERE language = ? order by testament, number";
    // Takes a statement from Room's pool sized for exactly one placeholder. It must be released
    // after use, which the `finally` in the `Callable` does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `language` binds SQL NULL, and `language = NULL` is never true in SQL. So a null
    // argument returns an empty list, not the rows whose language is NULL.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Passed to `CoroutinesRoom.execute`, which cancels it when the awaiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Book>>() {
      @Override
      @NonNull
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before the loop, so each row is read by
          // index. `getColumnIndexOrThrow` throws `IllegalArgumentException` if the query result
          // lacks one of these six columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sizes the list from the row count so it does not grow while rows are added.
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          // The cursor starts before the first row, so `moveToNext` visits each row in order; with
          // no rows the loop body never runs.
          while (_cursor.moveToNext()) {
            final Book _item;
            final long _tmpId;
            // The id is read with no NULL check, into a primitive `long`.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTestament;
            // The column is checked with `isNull` first because `getInt` cannot return null; this
            // keeps a NULL testament as null in the `Book` instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Arguments go in constructor order: id, testament, number, name, abbreviation,
            // language. Reordering the columns here would silently put values into the wrong
            // fields.
            _item = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both happen even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads one book by id and language. The result is null when no row matches, and only the first
  // row is read if more than one matches.
  @Override
  public Object fetchById(final long id, final String language,
      final Continuation<? super Book> $completion) {
    final String _sql = "SELECT * FROM book WHERE id = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1: the id fills the first and the language fills the second,
    // in the order they appear in the SQL.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      @NonNull
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Book _result;
          // `moveToFirst` is false on an empty result, which leads to the null result below; any
          // rows after the first are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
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

  // Loads all books of one testament and language. The SQL has no `ORDER BY`, so the order of the
  // list is whatever SQLite produces and may differ from `fetchAll`.
  @Override
  public Object fetchByTestament(final int testament, final String language,
      final Continuation<? super List<Book>> $completion) {
    final String _sql = "SELECT * FROM book WHERE testament = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The `int` testament is widened to `long` for `bindLong`; SQLite compares it as an integer
    // either way.
    _statement.bindLong(_argIndex, testament);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Book>>() {
      @Override
      @NonNull
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Book _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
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

  // Finds one book whose name equals the argument exactly, in the given language. A null name or
  // language matches nothing and completes with null.
  @Override
  public Object fetchByName(final String name, final String language,
      final Continuation<? super Book> $completion) {
    final String _sql = "SELECT * FROM book WHERE name = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      @NonNull
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Book _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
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

  // Loose lookup that returns the first book in the given language matching the text in any of
  // three ways. It can match the abbreviation exactly, the name exactly, or the name as a
  // substring.
  @Override
  public Object fetchByNameOthersLanguages(final String name, final String language,
      final Continuation<? super Book> $completion) {
    // The same text fills the first three placeholders. For example, "Gen" matches a row with
    // abbreviation "Gen" or any name containing "Gen", such as "Genesis". SQLite `LIKE` ignores
    // ASCII case by default, and `%` or `_` inside the text act as wildcards. With no `ORDER BY`,
    // which match comes first is up to SQLite.
    final String _sql = "SELECT * FROM book WHERE (abbreviation = ? OR (name = ? OR name LIKE '%' || ? || '%')) AND language = ?";
    // Four placeholders: three for the name and one for the language. The count passed here must
    // match the `?` marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null name makes all three tests NULL, since concatenating NULL with `%` yields NULL. So no
    // row matches and the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      @NonNull
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Book _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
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

  // Looks up only the name for an id, with no language filter. Any row with that id qualifies, and
  // the first one returned is used.
  @Override
  public Object fetchNameById(final long id, final Continuation<? super String> $completion) {
    final String _sql = "SELECT name FROM book WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Index 0 is the `name` column, the only column selected. A NULL name and a missing
            // row both give null here, so callers cannot tell them apart.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  // Finds one book by its number within a testament for a language, and completes with null when
  // none exists.
  @Override
  public Object fetchBookByNumberAndTestament(final int number, final int testament,
      final String language, final Continuation<? super Book> $completion) {
    final String _sql = "SELECT * FROM book WHERE number = ? AND testament = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The binding order of number, testament and language must follow the placeholder order in the
    // SQL, not the order of the method parameters.
    _statement.bindLong(_argIndex, number);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testament);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      @NonNull
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Book _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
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

  // Runs the same SQL as `fetchByName` and maps every column into a full `Book`. The result is
  // null when nothing matches.
  @Override
  public Object fetchNameAndAbbreviationByName(final String name, final String language,
      final Continuation<? super Book> $completion) {
    final String _sql = "SELECT * FROM book WHERE name = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      @NonNull
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Book _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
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

  // Applies the same three-way abbreviation-or-name match as `fetchByNameOthersLanguages`, but
  // selects only the name and completes with the name of the first matching row, or null.
  @Override
  public Object fetchNameByAbbreviationOthersLanguages(final String name, final String language,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT name FROM book WHERE (abbreviation = ? OR (name = ? OR name LIKE '%' || ? || '%')) AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        // With a single selected column, the name is read at index 0; no column-name lookup is
        // needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  // Exact match on abbreviation and language, returning only the name. A null abbreviation matches
  // nothing, because `abbreviation = NULL` is never true.
  @Override
  public Object fetchNameByAbbreviation(final String abbreviation, final String language,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT name FROM book WHERE abbreviation = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (abbreviation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, abbreviation);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        // Reads the first matching row's name. Null comes back both when no row matches and when
        // the matched row's name is NULL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  // Returns an empty list, meaning this DAO declares no type converters for Room to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
