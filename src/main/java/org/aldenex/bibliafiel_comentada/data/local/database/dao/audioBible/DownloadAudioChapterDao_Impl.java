/*
 * Stores and reads DownloadAudioChapter rows in the download_audio_chapter table for the
 * DownloadAudioChapterDao contract. The constructor builds one reusable statement holder for each
 * write strategy: replace, ignore or abort inserts, a key-matched delete and update, and a
 * book-wide delete. Each public method picks one holder, binds the entity's fields and runs it
 * inside a transaction. Suspending methods hand their work to CoroutinesRoom.execute and finish
 * through the Continuation; the varargs insert and the list update block the caller's thread.
 * Deletes, updates and fetchById match rows on book_number, chapter_number and testament together.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadAudioChapterDao_Impl implements DownloadAudioChapterDao {
  // Database that every holder below is bound to; it also supplies the begin, mark-successful and
  // end transaction calls that wrap every method.
  private final RoomDatabase __db;

  // INSERT OR REPLACE holder used by insertOrReplace and insertOrReplaceAll, so a row whose key
  // already exists is replaced instead of raising an error.
  private final EntityInsertionAdapter<DownloadAudioChapter> __insertionAdapterOfDownloadAudioChapter;

  // Matches only the three key columns, so the subtitle and audio name of the entity passed in
  // play no part in choosing the row to delete.
  private final EntityDeletionOrUpdateAdapter<DownloadAudioChapter> __deletionAdapterOfDownloadAudioChapter;

  // INSERT OR IGNORE holder behind the suspending insert: on a key conflict the stored row is kept
  // and no error is raised.
  private final EntityInsertionAdapter<DownloadAudioChapter> __insertionAdapterOfDownloadAudioChapter_1;

  // INSERT OR ABORT holder behind the varargs insert: a conflict throws, and that skips
  // setTransactionSuccessful, so endTransaction rolls back the whole batch.
  private final EntityInsertionAdapter<DownloadAudioChapter> __insertionAdapterOfDownloadAudioChapter_2;

  // UPDATE OR ABORT holder that finds the row by its three key columns and rewrites all five
  // columns.
  private final EntityDeletionOrUpdateAdapter<DownloadAudioChapter> __updateAdapterOfDownloadAudioChapter;

  // Book-wide delete holder; callers must acquire its statement and release it afterwards so that
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBook;

  // Builds every statement holder once, so that every call made through this instance shares the
  // same holders.
  public DownloadAudioChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadAudioChapter = new EntityInsertionAdapter<DownloadAudioChapter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 5 follow the column order listed here, and bind below must fill them
        // in that same order.
        return "INSERT OR REPLACE INTO `download_audio_chapter` (`book_number`,`chapter_number`,`testament`,`subtitle_str`,`name_audio`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadAudioChapter entity) {
        // The three int key values are bound with bindLong, which widens them without loss.
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        // An absent subtitle is bound with bindNull, so the column stores SQL NULL rather than a
        // text value.
        if (entity.getSubtitleStr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubtitleStr());
        }
        if (entity.getNameAudio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNameAudio());
        }
      }
    };
    this.__deletionAdapterOfDownloadAudioChapter = new EntityDeletionOrUpdateAdapter<DownloadAudioChapter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no row has this key, nothing is deleted and no error is raised.
        return "DELETE FROM `download_audio_chapter` WHERE `book_number` = ? AND `chapter_number` = ? AND `testament` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadAudioChapter entity) {
        // These bindings fill the three WHERE placeholders in the order book, chapter, testament,
        // matching the SQL above.
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
      }
    };
    this.__insertionAdapterOfDownloadAudioChapter_1 = new EntityInsertionAdapter<DownloadAudioChapter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and binding as the replace holder; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `download_audio_chapter` (`book_number`,`chapter_number`,`testament`,`subtitle_str`,`name_audio`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        if (entity.getSubtitleStr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubtitleStr());
        }
        if (entity.getNameAudio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNameAudio());
        }
      }
    };
    this.__insertionAdapterOfDownloadAudioChapter_2 = new EntityInsertionAdapter<DownloadAudioChapter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ABORT clause makes a duplicate key fail the statement instead of skipping or
        // replacing the row.
        return "INSERT OR ABORT INTO `download_audio_chapter` (`book_number`,`chapter_number`,`testament`,`subtitle_str`,`name_audio`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        if (entity.getSubtitleStr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubtitleStr());
        }
        if (entity.getNameAudio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNameAudio());
        }
      }
    };
    this.__updateAdapterOfDownloadAudioChapter = new EntityDeletionOrUpdateAdapter<DownloadAudioChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first five placeholders set the new values and the last three locate the row. Both
        // sets come from one entity, so the key columns are rewritten with the values they already
        // hold, and in effect only subtitle_str and name_audio change.
        return "UPDATE OR ABORT `download_audio_chapter` SET `book_number` = ?,`chapter_number` = ?,`testament` = ?,`subtitle_str` = ?,`name_audio` = ? WHERE `book_number` = ? AND `chapter_number` = ? AND `testament` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadAudioChapter entity) {
        // Example: entity (3, 5, 1, "s", "a") binds 3, 5, 1, "s", "a" and then 3, 5, 1 again for
        // the WHERE clause.
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        if (entity.getSubtitleStr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubtitleStr());
        }
        if (entity.getNameAudio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNameAudio());
        }
        // Placeholders 6 to 8 repeat the key for the WHERE clause, in the same order as the delete
        // holder.
        statement.bindLong(6, entity.getBookNumber());
        statement.bindLong(7, entity.getChapterNumber());
        statement.bindLong(8, entity.getTestament());
      }
    };
    this.__preparedStmtOfDeleteBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Leaves chapter_number unconstrained, so every chapter of the given book in the given
        // testament is removed.
        final String _query = "DELETE FROM download_audio_chapter WHERE book_number = ? AND testament = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to an int or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DownloadAudioChapter obj,
      final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as transactional work, off the
    // caller's thread, and to resume $completion with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and the endTransaction in
        // finally rolls back.
        __db.beginTransaction();
        try {
          // Uses the IGNORE holder, so inserting a chapter that already exists leaves the stored
          // row untouched.
          __insertionAdapterOfDownloadAudioChapter_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final DownloadAudioChapter obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid that the insert reports. With REPLACE, a conflicting row is deleted
          // and a new one is written, so the returned id belongs to that new row.
          final Long _result = __insertionAdapterOfDownloadAudioChapter.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends DownloadAudioChapter> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element runs through the same statement inside one transaction, so a failure
          // partway rolls back the earlier elements too. An empty list commits nothing.
          __insertionAdapterOfDownloadAudioChapter.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DownloadAudioChapter obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is discarded here, so deleting a row that
          // is absent just succeeds.
          __deletionAdapterOfDownloadAudioChapter.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends DownloadAudioChapter> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each element by its key within this single transaction, so
          // either all deletions commit or none do.
          __deletionAdapterOfDownloadAudioChapter.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DownloadAudioChapter obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates the row whose key equals the entity's key. If no such row exists, zero rows
          // change and no error is raised.
          __updateAdapterOfDownloadAudioChapter.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insert(final DownloadAudioChapter... chapters) {
    // Blocking path: Room checks that this call is not made from within a suspending transaction
    // before opening its own transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT holder, so one duplicate anywhere in the varargs throws and undoes every
      // row from this call. An empty array commits nothing.
      __insertionAdapterOfDownloadAudioChapter_2.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DownloadAudioChapter> chapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies each update by key inside one transaction. A conflict from ABORT throws and rolls
      // back the earlier updates in the list.
      __updateAdapterOfDownloadAudioChapter.handleMultiple(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteBook(final int bookNumber, final int testament,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts. The finally at the end always
        // releases the statement, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBook.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, testament);
        try {
          __db.beginTransaction();
          try {
            // The number of rows removed is ignored, so a book with no stored chapters is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBook.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchAllBooks(
      final Continuation<? super List<DownloadAudioChapter>> $completion) {
    // Takes no arguments, so the query below is acquired with zero bind slots.
    final String _sql = "SELECT * FROM download_audio_chapter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing this signal to execute lets cancelling the calling coroutine cancel the running
    // work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DownloadAudioChapter>>() {
      @Override
      @NonNull
      public List<DownloadAudioChapter> call() throws Exception {
        // The read runs inside a transaction, and setTransactionSuccessful is still called before
        // returning so that endTransaction commits instead of rolling back.
        __db.beginTransaction();
        try {
          // The false argument tells DBUtil not to copy the cursor before it is walked here.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up once by name. A missing column throws here, before
            // any row is read, rather than reading the wrong column.
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfSubtitleStr = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_str");
            final int _cursorIndexOfNameAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "name_audio");
            // The row count is used as the initial capacity. An empty table yields an empty list,
            // never null.
            final List<DownloadAudioChapter> _result = new ArrayList<DownloadAudioChapter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DownloadAudioChapter _item;
              final int _tmpBookNumber;
              _tmpBookNumber = _cursor.getInt(_cursorIndexOfBookNumber);
              final int _tmpChapterNumber;
              _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
              final int _tmpTestament;
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
              final String _tmpSubtitleStr;
              // The isNull check turns SQL NULL into a Java null instead of reading it as text.
              if (_cursor.isNull(_cursorIndexOfSubtitleStr)) {
                _tmpSubtitleStr = null;
              } else {
                _tmpSubtitleStr = _cursor.getString(_cursorIndexOfSubtitleStr);
              }
              final String _tmpNameAudio;
              if (_cursor.isNull(_cursorIndexOfNameAudio)) {
                _tmpNameAudio = null;
              } else {
                _tmpNameAudio = _cursor.getString(_cursorIndexOfNameAudio);
              }
              // Constructor arguments follow the order book, chapter, testament, subtitle, audio
              // name, which must match the entity's constructor.
              _item = new DownloadAudioChapter(_tmpBookNumber,_tmpChapterNumber,_tmpTestament,_tmpSubtitleStr,_tmpNameAudio);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Returns the query to its pool. It is acquired outside the callable and released
            // here, so each call builds and frees its own query.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchByBook(final int bookNumber, final int testament,
      final Continuation<? super List<DownloadAudioChapter>> $completion) {
    // Same mapping as fetchAllBooks, limited to one book in one testament and returning every
    // stored chapter of it.
    final String _sql = "SELECT * FROM download_audio_chapter WHERE book_number = ? AND testament = ?";
    // Two bind slots are reserved, for book_number and testament in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testament);
    // The query is bound before execute is called; the callable only reads from it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DownloadAudioChapter>>() {
      @Override
      @NonNull
      public List<DownloadAudioChapter> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfSubtitleStr = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_str");
            final int _cursorIndexOfNameAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "name_audio");
            // A book with no stored chapters gives an empty list.
            final List<DownloadAudioChapter> _result = new ArrayList<DownloadAudioChapter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DownloadAudioChapter _item;
              final int _tmpBookNumber;
              _tmpBookNumber = _cursor.getInt(_cursorIndexOfBookNumber);
              final int _tmpChapterNumber;
              _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
              final int _tmpTestament;
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
              final String _tmpSubtitleStr;
              if (_cursor.isNull(_cursorIndexOfSubtitleStr)) {
                _tmpSubtitleStr = null;
              } else {
                _tmpSubtitleStr = _cursor.getString(_cursorIndexOfSubtitleStr);
              }
              final String _tmpNameAudio;
              if (_cursor.isNull(_cursorIndexOfNameAudio)) {
                _tmpNameAudio = null;
              } else {
                _tmpNameAudio = _cursor.getString(_cursorIndexOfNameAudio);
              }
              // Each row maps to one entity using the same constructor order as fetchAllBooks.
              _item = new DownloadAudioChapter(_tmpBookNumber,_tmpChapterNumber,_tmpTestament,_tmpSubtitleStr,_tmpNameAudio);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The cursor is closed before the query is released, and both happen even if mapping a
            // row throws.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchById(final int bookNumber, final int chapterNumber, final int testament,
      final Continuation<? super DownloadAudioChapter> $completion) {
    // Matches all three key columns, so at most the first matching row is read.
    final String _sql = "SELECT * FROM download_audio_chapter WHERE book_number = ? AND chapter_number = ? AND testament = ?";
    // Three bind slots, filled in the order book, chapter, testament.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, testament);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DownloadAudioChapter>() {
      @Override
      @Nullable
      public DownloadAudioChapter call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfSubtitleStr = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_str");
            final int _cursorIndexOfNameAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "name_audio");
            final DownloadAudioChapter _result;
            // moveToFirst is false when nothing matches, and the result is then null. Example:
            // fetchById(1, 99, 0) with no chapter 99 stored returns null.
            if (_cursor.moveToFirst()) {
              final int _tmpBookNumber;
              _tmpBookNumber = _cursor.getInt(_cursorIndexOfBookNumber);
              final int _tmpChapterNumber;
              _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
              final int _tmpTestament;
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
              final String _tmpSubtitleStr;
              if (_cursor.isNull(_cursorIndexOfSubtitleStr)) {
                _tmpSubtitleStr = null;
              } else {
                _tmpSubtitleStr = _cursor.getString(_cursorIndexOfSubtitleStr);
              }
              final String _tmpNameAudio;
              if (_cursor.isNull(_cursorIndexOfNameAudio)) {
                _tmpNameAudio = null;
              } else {
                _tmpNameAudio = _cursor.getString(_cursorIndexOfNameAudio);
              }
              // Only the first row is mapped; any further matching rows are not read.
              _result = new DownloadAudioChapter(_tmpBookNumber,_tmpChapterNumber,_tmpTestament,_tmpSubtitleStr,_tmpNameAudio);
            } else {
              _result = null;
            }
            // The transaction is marked successful even when no row was found, so an empty lookup
            // still commits cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Frees the pooled query on every path, including when the lookup finds no row.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
