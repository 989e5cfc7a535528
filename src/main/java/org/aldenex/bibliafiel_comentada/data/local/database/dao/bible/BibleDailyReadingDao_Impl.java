/*
 * Implements BibleDailyReadingDao on a Room database for the bible_daily_reading table. It inserts
 * under three conflict rules (ABORT, IGNORE and REPLACE), deletes and updates rows matched by id,
 * and runs one joined read that pairs each reading with its chapter's id and number and its book's
 * id and name. The constructor builds five statement adapters once, and every method after it
 * reuses them. Each write opens and closes its own transaction. The suspending variants pass their
 * work to CoroutinesRoom.execute, and the two blocking variants first check that no suspending
 * transaction is active.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading.BibleDailyReading;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleDailyReadingQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleDailyReadingDao_Impl implements BibleDailyReadingDao {
  // Database that all five adapters and the joined read run against; every method opens and ends
  // its own transaction on it, so each call's writes commit or roll back as one unit.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter: a row whose id already exists raises an exception,
  // setTransactionSuccessful is skipped, and endTransaction rolls back every row of that call.
  // Backs the blocking vararg insert and insertAgain.
  private final EntityInsertionAdapter<BibleDailyReading> __insertionAdapterOfBibleDailyReading;

  // INSERT OR IGNORE adapter: a row whose id already exists is skipped without error and the
  // stored row keeps its old values. Only the suspending single insert uses it.
  private final EntityInsertionAdapter<BibleDailyReading> __insertionAdapterOfBibleDailyReading_1;

  // INSERT OR REPLACE adapter: on an id clash SQLite removes the old row and writes the new one,
  // so all four columns take the new values. Backs insertOrReplace and insertOrReplaceAll.
  private final EntityInsertionAdapter<BibleDailyReading> __insertionAdapterOfBibleDailyReading_2;

  // Deletes by primary key alone; the date, chapter and language of the passed entity play no part
  // in the match.
  private final EntityDeletionOrUpdateAdapter<BibleDailyReading> __deletionAdapterOfBibleDailyReading;

  // Rewrites all four columns of the row found by id; with OR ABORT a constraint failure raises
  // and rolls back the surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<BibleDailyReading> __updateAdapterOfBibleDailyReading;

  public BibleDailyReadingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleDailyReading = new EntityInsertionAdapter<BibleDailyReading>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `bible_daily_reading` (`id`,`date`,`chapter_id`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleDailyReading entity) {
        // Parameter positions must follow the column list in createQuery: id at 1, date at 2,
        // chapter_id at 3, language at 4. date and language may be null and then bind as SQL NULL;
        // id and chapterId are primitive longs and always bind a number.
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        statement.bindLong(3, entity.getChapterId());
        if (entity.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfBibleDailyReading_1 = new EntityInsertionAdapter<BibleDailyReading>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `bible_daily_reading` (`id`,`date`,`chapter_id`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleDailyReading entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        statement.bindLong(3, entity.getChapterId());
        if (entity.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfBibleDailyReading_2 = new EntityInsertionAdapter<BibleDailyReading>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bible_daily_reading` (`id`,`date`,`chapter_id`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleDailyReading entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        statement.bindLong(3, entity.getChapterId());
        if (entity.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfBibleDailyReading = new EntityDeletionOrUpdateAdapter<BibleDailyReading>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bible_daily_reading` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleDailyReading entity) {
        // Only the key is bound; a stale copy of the entity with other field values still deletes
        // the stored row with the same id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBibleDailyReading = new EntityDeletionOrUpdateAdapter<BibleDailyReading>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice from the same entity, at position 1 to set it and at position 5 to
        // find the row, so an update can never move a row to a new id; an entity whose id has no
        // row changes nothing.
        return "UPDATE OR ABORT `bible_daily_reading` SET `id` = ?,`date` = ?,`chapter_id` = ?,`language` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleDailyReading entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        statement.bindLong(3, entity.getChapterId());
        if (entity.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguage());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insert(final BibleDailyReading... obj) {
    // Blocking path: fails fast if called from inside a suspending transaction on this database,
    // before opening its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All vararg rows share one transaction: with three rows where the second clashes on id, the
      // exception skips setTransactionSuccessful and none of the three is kept.
      __insertionAdapterOfBibleDailyReading.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran first; after an exception it
      // rolls back. The finally block ensures the transaction is closed on both paths.
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final BibleDailyReading obj, final Continuation<? super Unit> $completion) {
    // With true, CoroutinesRoom.execute runs the Callable under Room's transaction handling and
    // resumes $completion with what it returns, here Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter, so unlike insertAgain a duplicate id here is skipped quietly
          // instead of thrown.
          __insertionAdapterOfBibleDailyReading_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final BibleDailyReading obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid SQLite reports for the statement; after REPLACE
          // drops a clashing row, this is the rowid of the row just written.
          final Long _result = __insertionAdapterOfBibleDailyReading_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends BibleDailyReading> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element goes through REPLACE inside one transaction; an empty list runs no
          // statement and just commits.
          __insertionAdapterOfBibleDailyReading_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAgain(final BibleDailyReading item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same ABORT adapter as the blocking insert but run from a coroutine, so a duplicate id
          // ends the suspension with that exception.
          __insertionAdapterOfBibleDailyReading.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BibleDailyReading obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A reading whose id is not stored deletes nothing and raises no error.
          __deletionAdapterOfBibleDailyReading.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends BibleDailyReading> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element runs the same DELETE by id in one transaction, so an exception partway
          // leaves the whole list undeleted.
          __deletionAdapterOfBibleDailyReading.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BibleDailyReading obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBibleDailyReading.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends BibleDailyReading> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking list update: all rows commit together or roll back together, after the same
      // suspending-transaction check as the blocking insert.
      __updateAdapterOfBibleDailyReading.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object fetchByDate(final String date, final String language,
      final Continuation<? super List<BibleDailyReadingQuery>> $completion) {
    // The inner joins drop any reading whose chapter or book row is missing. Chapter and book
    // columns get aliases such as ch_id and bk_name, so they cannot clash with the reading's own
    // id from bdr.*, and the cursor lookups below use those aliases.
    final String _sql = "SELECT bdr.*,    ch.id as ch_id, ch.number as ch_number,    b.id as bk_id, b.name as bk_name  FROM bible_daily_reading bdr  JOIN chapter ch ON bdr.chapter_id == ch.id  JOIN book b ON b.id = ch.book_id  WHERE date = ? and bdr.language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL, and date = NULL is never true in SQL, so the result is then an empty
    // list; a null language behaves the same.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction (false), and the cancellation signal lets Room abort the
    // query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BibleDailyReadingQuery>>() {
      @Override
      @NonNull
      public List<BibleDailyReadingQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; getColumnIndexOrThrow raises if the SELECT stops returning
          // any of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_name");
          final List<BibleDailyReadingQuery> _result = new ArrayList<BibleDailyReadingQuery>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BibleDailyReadingQuery _item;
            final BibleDailyReading _tmpBibleDailyReading;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final long _tmpChapterId;
            _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpBibleDailyReading = new BibleDailyReading(_tmpId,_tmpDate,_tmpChapterId,_tmpLanguage);
            final Chapter _tmpChapter;
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            // Chapter is filled with id and number only, and Book with id and name only; every
            // other field is null, so callers of this query get no chapter text or book language.
            _tmpChapter = new Chapter(_tmpId_1,_tmpNumber,null,null,null);
            final Book _tmpBook;
            final long _tmpId_2;
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpBook = new Book(_tmpId_2,null,null,_tmpName,null,null);
            _item = new BibleDailyReadingQuery(_tmpBibleDailyReading,_tmpChapter,_tmpBook);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released after the cursor is closed, on both the success and
          // the failure path.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
