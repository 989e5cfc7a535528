/*
 * Stores and reads favourite verse entries of audio chapters in the verse_favorite_audio_chapter
 * table through a Room database. Its delete and update statements find rows by book, chapter,
 * testament and verse number. The constructor prepares one statement adapter per SQL form: inserts
 * that abort, ignore or replace on conflict, a delete by those four values, an update by them, and
 * a reusable raw delete. Each DAO method picks one of these and runs it between beginTransaction,
 * setTransactionSuccessful and endTransaction. Blocking methods run on the caller's thread, while
 * coroutine methods wrap the same work in a Callable passed to CoroutinesRoom.execute. The single
 * read maps cursor columns back into entity objects by column name.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseFavoriteAudioChapterDao_Impl implements VerseFavoriteAudioChapterDao {
  // Shared by every adapter and method; each write and the read open and close their transaction
  // on this database.
  private final RoomDatabase __db;

  // OR ABORT insert: a row that breaks a uniqueness constraint throws. The varargs insert then
  // skips setTransactionSuccessful, so the whole batch rolls back.
  private final EntityInsertionAdapter<VerseFavoriteAudioChapter> __insertionAdapterOfVerseFavoriteAudioChapter;

  // OR IGNORE insert: a conflicting row is skipped silently and the stored row stays as it was.
  private final EntityInsertionAdapter<VerseFavoriteAudioChapter> __insertionAdapterOfVerseFavoriteAudioChapter_1;

  // OR REPLACE insert: a conflicting row is removed and the new one written in its place; both
  // replace methods use it.
  private final EntityInsertionAdapter<VerseFavoriteAudioChapter> __insertionAdapterOfVerseFavoriteAudioChapter_2;

  // Matches rows on the four integer fields only; the entity's text fields are never bound for a
  // delete.
  private final EntityDeletionOrUpdateAdapter<VerseFavoriteAudioChapter> __deletionAdapterOfVerseFavoriteAudioChapter;

  // Rewrites all seven columns of the row that matches the entity's four integer values.
  private final EntityDeletionOrUpdateAdapter<VerseFavoriteAudioChapter> __updateAdapterOfVerseFavoriteAudioChapter;

  // Compiled once and reused by deleteVerse, which acquires it and releases it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVerse;

  public VerseFavoriteAudioChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerseFavoriteAudioChapter = new EntityInsertionAdapter<VerseFavoriteAudioChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes placeholders 1 to 7, which bind must fill in the same order.
        return "INSERT OR ABORT INTO `verse_favorite_audio_chapter` (`book_number`,`chapter_number`,`testament`,`verse_number`,`name`,`abbreviation`,`created_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerseFavoriteAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        statement.bindLong(4, entity.getVerseNumber());
        // Nullable text fields bind SQL NULL when the getter returns null. The four integer fields
        // are always bound with bindLong.
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getAbbreviation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAbbreviation());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
      }
    };
    this.__insertionAdapterOfVerseFavoriteAudioChapter_1 = new EntityInsertionAdapter<VerseFavoriteAudioChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the abort adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `verse_favorite_audio_chapter` (`book_number`,`chapter_number`,`testament`,`verse_number`,`name`,`abbreviation`,`created_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerseFavoriteAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        statement.bindLong(4, entity.getVerseNumber());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getAbbreviation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAbbreviation());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
      }
    };
    this.__insertionAdapterOfVerseFavoriteAudioChapter_2 = new EntityInsertionAdapter<VerseFavoriteAudioChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding again; with REPLACE, a new row whose key values match an existing one takes
        // that row's place.
        return "INSERT OR REPLACE INTO `verse_favorite_audio_chapter` (`book_number`,`chapter_number`,`testament`,`verse_number`,`name`,`abbreviation`,`created_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerseFavoriteAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        statement.bindLong(4, entity.getVerseNumber());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getAbbreviation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAbbreviation());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
      }
    };
    this.__deletionAdapterOfVerseFavoriteAudioChapter = new EntityDeletionOrUpdateAdapter<VerseFavoriteAudioChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only four placeholders, so name, abbreviation and created_at play no part in choosing
        // the row to remove.
        return "DELETE FROM `verse_favorite_audio_chapter` WHERE `book_number` = ? AND `chapter_number` = ? AND `testament` = ? AND `verse_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerseFavoriteAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        statement.bindLong(4, entity.getVerseNumber());
      }
    };
    this.__updateAdapterOfVerseFavoriteAudioChapter = new EntityDeletionOrUpdateAdapter<VerseFavoriteAudioChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 7 set new values and 8 to 11 pick the row. Both come from the same
        // entity, so the key columns are rewritten to their own values. For example, an entity
        // with book 1, chapter 2, testament 0 and verse 5 changes only that row. Editing a key
        // field on an entity therefore targets another row and cannot move this one.
        return "UPDATE OR ABORT `verse_favorite_audio_chapter` SET `book_number` = ?,`chapter_number` = ?,`testament` = ?,`verse_number` = ?,`name` = ?,`abbreviation` = ?,`created_at` = ? WHERE `book_number` = ? AND `chapter_number` = ? AND `testament` = ? AND `verse_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerseFavoriteAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        statement.bindLong(4, entity.getVerseNumber());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getAbbreviation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAbbreviation());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedAt());
        }
        // The same four getters are bound a second time, this time to fill the WHERE clause.
        statement.bindLong(8, entity.getBookNumber());
        statement.bindLong(9, entity.getChapterNumber());
        statement.bindLong(10, entity.getTestament());
        statement.bindLong(11, entity.getVerseNumber());
      }
    };
    this.__preparedStmtOfDeleteVerse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same condition as the deletion adapter, but it takes plain ints, so callers need no
        // entity object.
        final String _query = "DELETE FROM verse_favorite_audio_chapter WHERE book_number = ? AND chapter_number = ? AND testament = ? AND verse_number = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VerseFavoriteAudioChapter... obj) {
    // Room checks here that the calling thread is not inside a suspending transaction; this
    // blocking method must run outside one.
    __db.assertNotSuspendingTransaction();
    // All varargs rows go into one transaction, so an abort on any row also undoes the rows
    // already inserted before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVerseFavoriteAudioChapter.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final VerseFavoriteAudioChapter obj,
      final Continuation<? super Unit> $completion) {
    // The true argument makes Room run the callable in a transaction context. The returned Object
    // is either the suspension marker or the finished Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter, unlike the varargs insert, so adding a favourite that already
          // exists does nothing instead of throwing.
          __insertionAdapterOfVerseFavoriteAudioChapter_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final VerseFavoriteAudioChapter obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the row just written. With REPLACE, any
          // conflicting row has already been removed, so the id belongs to the new row.
          final Long _result = __insertionAdapterOfVerseFavoriteAudioChapter_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends VerseFavoriteAudioChapter> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every list element is written in one transaction; an empty list writes nothing and
          // still commits.
          __insertionAdapterOfVerseFavoriteAudioChapter_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final VerseFavoriteAudioChapter obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is discarded here, so deleting an
          // entry that is not stored is not an error.
          __deletionAdapterOfVerseFavoriteAudioChapter.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends VerseFavoriteAudioChapter> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each element by its four key values inside this single
          // transaction.
          __deletionAdapterOfVerseFavoriteAudioChapter.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final VerseFavoriteAudioChapter obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure under UPDATE OR ABORT throws and rolls back; an entity with no
          // matching row changes nothing and raises no error.
          __updateAdapterOfVerseFavoriteAudioChapter.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends VerseFavoriteAudioChapter> list) {
    // Blocking batch update: either every element's row is updated or, if any update throws, none
    // are.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVerseFavoriteAudioChapter.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteVerse(final int bookNumber, final int chapterNumber, final int testament,
      final int verseNumber, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The arguments are bound before the
        // transaction opens, so only the execution runs inside it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVerse.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapterNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, testament);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, verseNumber);
        // The outer finally returns the statement even when the transaction throws, so later calls
        // can reuse it.
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is dropped; zero matches completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteVerse.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchAllVerses(
      final Continuation<? super List<VerseFavoriteAudioChapter>> $completion) {
    // No WHERE or ORDER BY clause, so the list holds every row in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM verse_favorite_audio_chapter";
    // Zero bound arguments, matching the query's lack of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Ties the query to the coroutine so that cancelling the caller can cancel the work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<VerseFavoriteAudioChapter>>() {
      @Override
      @NonNull
      public List<VerseFavoriteAudioChapter> call() throws Exception {
        // Reading inside a transaction means the cursor sees one consistent state of the table
        // while it loops.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up once by name. A missing column throws before any row is
            // read.
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Sized to the row count; an empty table gives an empty list rather than null.
            final List<VerseFavoriteAudioChapter> _result = new ArrayList<VerseFavoriteAudioChapter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final VerseFavoriteAudioChapter _item;
              final int _tmpBookNumber;
              _tmpBookNumber = _cursor.getInt(_cursorIndexOfBookNumber);
              final int _tmpChapterNumber;
              _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
              final int _tmpTestament;
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
              final int _tmpVerseNumber;
              _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
              final String _tmpName;
              // A NULL text column becomes a null field, mirroring the bindNull used when writing.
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
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              // The argument order must match the entity constructor: the four integers first,
              // then the three text fields.
              _item = new VerseFavoriteAudioChapter(_tmpBookNumber,_tmpChapterNumber,_tmpTestament,_tmpVerseNumber,_tmpName,_tmpAbbreviation,_tmpCreatedAt);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query object released before endTransaction runs, even
            // if mapping throws partway through.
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
    return Collections.emptyList();
  }
}
