/*
 * Reads and writes rows of the chapter table on a RoomDatabase, turning each call into SQL run
 * either by Room entity adapters or by queries bound here, and mapping result rows into Chapter
 * objects. Methods that take a Continuation pass a Callable to CoroutinesRoom.execute, which
 * suspends the caller until the Callable finishes and then resumes it with the returned value.
 * Writes pass true so they run in a transaction context; reads pass false plus a
 * CancellationSignal. The varargs insert and the list update run directly on the calling thread
 * after asserting that no suspending transaction is open. Every write uses the same begin, mark
 * successful, end sequence, and every read binds any arguments to a pooled statement, queries it,
 * and releases the statement after closing the cursor.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;

/**
 * Holds one RoomDatabase and five adapters built from it. Every method below goes through __db,
 * and the write methods reach SQL only through the adapter fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  // Database that every query and transaction in this class runs against; it is also passed to
  // each adapter when that adapter is built.
  private final RoomDatabase __db;

  // Adapter used only by the blocking varargs insert.
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  // Adapter used only by the suspending single-object insert.
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter_1;

  // Shared by insertOrReplace and insertOrReplaceAll, so the single-object path and the list path
  // send chapters through the same insert statement.
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter_2;

  // Used by both delete overloads: handle for one chapter, handleMultiple for a list.
  private final EntityDeletionOrUpdateAdapter<Chapter> __deletionAdapterOfChapter;

  // Used by both update overloads: the suspending single-object one and the blocking list one.
  private final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  // Builds every adapter once, from the same database, so any method can be called right after
  // construction and each call reuses these instances.
  public ChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new ChapterDaoImplClosure3(__db);
    this.__insertionAdapterOfChapter_1 = new ChapterDaoImplClosure2(__db);
    this.__insertionAdapterOfChapter_2 = new ChapterDaoImplClosure(__db);
    this.__deletionAdapterOfChapter = new ChapterDaoImplClosure4(__db);
    this.__updateAdapterOfChapter = new ChapterDaoImplClosure5(__db);
  }

  // Runs on the caller's thread. assertNotSuspendingTransaction throws when it is called from
  // inside a transaction opened by a coroutine, because this blocking path cannot join that
  // transaction.
  @Override
  public void insert(final Chapter... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects in the array are inserted inside one transaction, so either all of them commit
      // or, if one insert throws, none do. An empty array commits an empty transaction.
      __insertionAdapterOfChapter.insert(obj);
      // This must stay the last step of the try block. An exception above skips it, and
      // endTransaction then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Suspending single insert. The true flag tells CoroutinesRoom that this work writes and must
  // run with a transaction.
  @Override
  public Object insert(final Chapter obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The Callable repeats the begin, mark, end sequence so the insert commits or rolls back
        // as one unit. Unit.INSTANCE serves as the Kotlin void result.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChapter_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes the caller with the row id that insertAndReturnId reports for the written chapter.
  @Override
  public Object insertOrReplace(final Chapter obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is captured before the commit is marked. If the insert throws, the caller gets
          // the exception and no id, and the transaction rolls back.
          final Long _result = __insertionAdapterOfChapter_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every chapter of the list in one transaction, through the same adapter as
  // insertOrReplace. Row ids are not returned.
  @Override
  public Object insertOrReplaceAll(final List<? extends Chapter> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, the exception escapes before setTransactionSuccessful, and the
          // whole list is rolled back together.
          __insertionAdapterOfChapter_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one chapter inside a transaction. The affected-row count from handle is discarded, so
  // deleting a chapter with no matching row finishes without error.
  @Override
  public Object delete(final Chapter obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChapter.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every chapter of the list in one transaction. If one delete throws, all of them are
  // rolled back.
  @Override
  public Object delete(final List<? extends Chapter> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChapter.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending single update. As with delete, the count from handle is dropped, so the caller
  // cannot tell whether a row actually changed.
  @Override
  public Object update(final Chapter obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChapter.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list update, guarded by the same assertion as the varargs insert. All updates in the
  // list commit together or not at all.
  @Override
  public void update(final List<? extends Chapter> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChapter.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every chapter row with all five columns. An empty table gives an empty list, not null.
  @Override
  public Object fetchAll(final Continuation<? super List<Chapter>> $completion) {
    final String _sql = "SELECT * FROM chapter";
    // The second argument is the number of bind arguments, zero here. The statement comes from
    // Room's pool and is given back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read, so no transaction is opened. The statement was prepared
    // before this call, so the Callable only queries and maps.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chapter>>() {
      @Override
      @NonNull
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * leaves column order to the table
          // definition. getColumnIndexOrThrow throws IllegalArgumentException if a column is
          // missing, for example after a schema change.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized to the row count so that adding every row never has to grow the list.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final long _tmpId;
            // id is read into a primitive long without a null check. The other four columns are
            // boxed and checked, so a NULL number, text, book_id or language becomes a null field
            // on the Chapter.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Constructor arguments go in the order id, number, text, book id, language. A change
            // to the Chapter constructor must be matched here and in each fetch below that builds
            // a Chapter.
            _item = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both steps run even when
          // mapping throws.
          _cursor.close();
          // release returns the statement to Room's pool, after which it must not be used again;
          // that is why each call acquires its own statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with the chapter whose id matches, or with null when no row exists.
  @Override
  public Object fetchById(final long id, final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT * FROM chapter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices start at 1, so index 1 fills the first ? in the SQL.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      @NonNull
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Chapter _result;
          // moveToFirst returns false on an empty result, which sends control to the null branch.
          // At most one row is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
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

  // Finds a chapter by its number inside the book picked by name, testament and language. Resumes
  // with null when nothing matches.
  @Override
  public Object fetchChapterFromInfo(final String bookName, final int number, final int testament,
      final String language, final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT c.* FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.number = ? AND b.name = ? AND b.testament = ? AND b.language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Arguments are bound in the order the ? markers appear: chapter number, book name, testament,
    // language. A call with number 3 and testament 1 binds 3 to slot 1 and 1 to slot 3, with the
    // two strings in slots 2 and 4.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex = 2;
    // A null bookName is bound as SQL NULL. Since b.name = NULL is never true in SQL, the query
    // then matches no row and the method resumes with null. The same applies to language below.
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, testament);
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      @NonNull
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Chapter _result;
          // If several rows match, only the first one SQLite returns is used. The query has no
          // ORDER BY, so which row that is can vary.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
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

  // Returns only the chapter id for a chapter number in the book with the given abbreviation and
  // language, or null.
  @Override
  public Object fetchIdByNumberAndBookAbbreviation(final int number, final String bookAbbreviation,
      final String language, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT c.id FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.number = ? AND b.abbreviation = ? AND b.language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex = 2;
    if (bookAbbreviation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookAbbreviation);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The single selected column is at index 0. A missing row and a NULL id both yield null,
          // so the caller cannot tell those cases apart.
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

  // Follows the verse's chapter_id to its chapter and returns that chapter's id. Resumes with null
  // if no verse has the given id.
  @Override
  public Object fetchIdByVerseId(final long verseId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT c.id FROM chapter c JOIN verse v ON c.id = v.chapter_id WHERE v.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, verseId);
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

  // The book is matched by id: the join checks b.id = bookId. A chapter whose book_id points to no
  // book row is therefore not found, even if its number matches.
  @Override
  public Object fetchIdByBookNameAndChapterNumber(final int number, final long bookId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT c.id FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.number = ? AND b.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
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

  // Returns id and number for each chapter of one book, in ascending chapter number.
  @Override
  public Object fetchIdAndNumberByBookId(final long bookId,
      final Continuation<? super List<Chapter>> $completion) {
    final String _sql = "SELECT id, number FROM chapter WHERE book_id = ? order by number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chapter>>() {
      @Override
      @NonNull
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The positions are fixed at 0 and 1 because the SELECT lists exactly id and then
          // number. Reordering or adding columns in the SQL means changing these constants too.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfNumber = 1;
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            // Text, book id and language are passed as null, so Chapters from this list carry only
            // id and number.
            _item = new Chapter(_tmpId,_tmpNumber,null,null,null);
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

  // bookId is an int here and is widened to long by bindLong. Resumes with the first chapter that
  // has that number and book, or null.
  @Override
  public Object fetchChapterFromBookNumber(final int number, final int bookId,
      final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT * FROM chapter WHERE number = ? and book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      @Nullable
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Chapter _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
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

  // Resolves a bible highlight to the chapter holding its start verse, through verse.chapter_id.
  // Resumes with null if the highlight, its start verse or that chapter is absent.
  @Override
  public Object fetchByBibleHighlightId(final long bibleHighlightId,
      final Continuation<? super Chapter> $completion) {
    // Only start_verse_id is joined, so a highlight that runs into a later chapter still resolves
    // to the chapter where it begins.
    final String _sql = "SELECT c.* FROM chapter c JOIN verse v ON v.chapter_id = c.id JOIN bible_highlight bh ON bh.start_verse_id = v.id WHERE bh.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleHighlightId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      @NonNull
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Chapter _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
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

  // Resolves a comment highlight to the chapter of the comment it belongs to, or to null when the
  // chain of rows breaks.
  @Override
  public Object fetchByCommentHighlightId(final long commentHighlightId,
      final Continuation<? super Chapter> $completion) {
    // The CASE picks the chapter for each comment. A chapter_id of 0 means the chapter is taken
    // from the comment's start verse; any other value is used directly. Example: a comment with
    // chapter_id 0 and start_verse_id 57, where verse 57 has chapter_id 12, joins chapter 12,
    // while a comment with chapter_id 5 joins chapter 5. A NULL chapter_id falls to ELSE, yields
    // NULL, and matches no chapter.
    final String _sql = "SELECT c.* FROM chapter c JOIN comment vc ON c.id = CASE vc.chapter_id WHEN 0 THEN (SELECT chapter_id FROM verse WHERE verse.id = vc.start_verse_id) ELSE vc.chapter_id END JOIN comment_highlight ch ON ch.comment_id = vc.id WHERE ch.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentHighlightId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      @NonNull
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Chapter _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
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

  // Reports that this DAO needs no type converters. Collections.emptyList returns an immutable
  // list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
