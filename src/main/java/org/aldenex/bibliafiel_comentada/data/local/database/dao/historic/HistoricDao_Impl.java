/*
 * Implements the historic data access contract on a Room database by turning each call into SQL on
 * the historic table; fetchAllByStatusDiff also joins verse, chapter and book, and search runs
 * whatever query the caller builds. Writes go through entity adapters or compiled statements, and
 * each one runs inside its own database transaction. That transaction commits only when
 * setTransactionSuccessful is reached before endTransaction. Suspending methods pass a Callable to
 * CoroutinesRoom.execute, which runs it and resumes the Continuation with its result, while the
 * two plain methods run on the calling thread. Reads map cursor rows into Historic objects or into
 * HistoricRelation bundles of Historic, Verse, Chapter and Book, and they close the cursor on
 * every path.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.historic;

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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation;

/**
 * Holds one database reference and a fixed set of adapters and reusable statements, all created in
 * the constructor and shared by every call, so one instance serves all historic queries for that
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoricDao_Impl implements HistoricDao {
  // Database that every adapter and query here is bound to; it supplies the transactions and runs
  // the cursors, so all methods depend on this same instance.
  private final RoomDatabase __db;

  // Insertion adapter used only by the blocking varargs insert. The three insertion adapters are
  // separate instances, and the one a method picks decides the INSERT statement it runs, so
  // swapping them changes write behaviour.
  private final EntityInsertionAdapter<Historic> __insertionAdapterOfHistoric;

  // Insertion adapter used only by the suspending single-object insert.
  private final EntityInsertionAdapter<Historic> __insertionAdapterOfHistoric_1;

  // Insertion adapter shared by insertOrReplace and insertOrReplaceAll, so both run the same
  // INSERT statement whether they write one row or a list.
  private final EntityInsertionAdapter<Historic> __insertionAdapterOfHistoric_2;

  // Deletion adapter used by both delete overloads; it binds each entity passed in to its DELETE
  // statement.
  private final EntityDeletionOrUpdateAdapter<Historic> __deletionAdapterOfHistoric;

  // Update adapter shared by the suspending single update and the blocking list update.
  private final EntityDeletionOrUpdateAdapter<Historic> __updateAdapterOfHistoric;

  // Pooled compiled statement behind deleteAll; every acquire must be followed by a release so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled compiled statement behind updateStatusAll, which takes a single bound argument, the
  // status.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusAll;

  // Builds every adapter and shared statement once, all against the given database, so later calls
  // only reuse them.
  public HistoricDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoric = new HistoricDaoImplClosure3(__db);
    this.__insertionAdapterOfHistoric_1 = new HistoricDaoImplClosure2(__db);
    this.__insertionAdapterOfHistoric_2 = new HistoricDaoImplClosure(__db);
    this.__deletionAdapterOfHistoric = new HistoricDaoImplClosure4(__db);
    this.__updateAdapterOfHistoric = new HistoricDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAll = new HistoricDaoImplClosure6(__db);
    this.__preparedStmtOfUpdateStatusAll = new HistoricDaoImplClosure7(__db);
  }

  // Blocking insert of any number of entities in one transaction. Either every row is written, or
  // endTransaction rolls back the whole batch if any insert throws. With zero arguments the
  // transaction commits and nothing is written.
  @Override
  public void insert(final Historic... obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction; in
    // that case it throws before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoric.insert(obj);
      // Marks the transaction for commit. This line is reached only when the insert did not throw,
      // so a failure leaves the transaction unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the insert threw, and commits only if it was marked
      // successful.
      __db.endTransaction();
    }
  }

  // Suspending insert of one entity. The true flag selects Room's transaction executor, and the
  // Callable still opens its own transaction around the insert. It resumes with Unit when done.
  @Override
  public Object insert(final Historic obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoric_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one entity and resumes with the row id that insertAndReturnId reports for the row
  // written.
  @Override
  public Object insertOrReplace(final Historic obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is read inside the transaction, before commit, so it refers to the row this
          // call wrote.
          final Long _result = __insertionAdapterOfHistoric_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list through the same adapter as insertOrReplace, inside one transaction. An
  // empty list commits with no rows written, and a failure on any element also rolls back the
  // elements written before it.
  @Override
  public Object insertOrReplaceAll(final List<? extends Historic> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter walks the list and inserts each element in turn; no insertion ids are
          // collected.
          __insertionAdapterOfHistoric_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one entity. The affected-row count from handle is discarded, so a row that does not
  // exist still completes normally with Unit.
  @Override
  public Object delete(final Historic obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfHistoric.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each entity of the list in one transaction, so a throw partway through undoes the
  // deletes already run.
  @Override
  public Object delete(final List<? extends Historic> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple applies the delete statement to each element in turn, within the
          // transaction opened above.
          __deletionAdapterOfHistoric.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending update of one entity. As with delete, the row count is dropped, so a row that no
  // longer exists is not reported.
  @Override
  public Object update(final Historic obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHistoric.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list update on the caller's thread, with the same guard against use inside a
  // suspending transaction as the varargs insert.
  @Override
  public void update(final List<? extends Historic> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHistoric.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared delete statement in a transaction and returns the statement to its pool
  // afterwards.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. This
        // returns it to the pool even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, which is discarded here.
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

  // Runs the shared status statement with one bound argument inside a transaction, then returns
  // the statement to its pool.
  @Override
  public Object updateStatusAll(final int status, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusAll.acquire();
        int _argIndex = 1;
        // SQLite arguments are 1-based, so the only placeholder is index 1; the int status is
        // widened to long for binding.
        _stmt.bindLong(_argIndex, status);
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
          __preparedStmtOfUpdateStatusAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resumes with the row that holds the largest id, or null when there is no such row. The query
  // is acquired outside the Callable and released inside it, so the Callable has to run for the
  // query to be freed.
  @Override
  public Object fetchLast(final Continuation<? super Historic> $completion) {
    // On an empty table MAX(id) yields NULL, and id = NULL matches no row, so moveToFirst fails
    // and null is returned. With ids 3, 7 and 12, the row with id 12 comes back.
    final String _sql = "SELECT * FROM historic WHERE id = (SELECT MAX(id) FROM historic)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Historic>() {
      @Override
      @Nullable
      public Historic call() throws Exception {
        // The cursor is read in place rather than copied, and the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is absent from the result, so a table lacking any of
          // these six columns fails here rather than producing a partial Historic.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final Historic _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id and verse_id are read without a null check because Historic takes them as plain
            // longs. The other four columns are nullable and map SQL NULL to Java null.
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
            final long _tmpVerseId;
            _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Arguments follow Historic's constructor order: id, api id, created_at, verse id,
            // status and language.
            _result = new Historic(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpStatus,_tmpLanguage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, in every outcome, including
          // exceptions from the mapping above.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with a Historic whose api_id equals the argument, or null when no row matches.
  @Override
  public Object fetchByApiId(final long apiId, final Continuation<? super Historic> $completion) {
    final String _sql = "SELECT * FROM historic WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // apiId is a primitive long, so it never binds as NULL, and rows whose api_id is NULL can
    // never match.
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Historic>() {
      @Override
      @Nullable
      public Historic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final Historic _result;
          // Only the first row is mapped. If several rows share the api_id the rest are ignored,
          // and which one comes first is not fixed because the query has no ORDER BY.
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
            final long _tmpVerseId;
            _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Historic(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpStatus,_tmpLanguage);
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

  // Resumes with joined history entries whose status differs from the argument and whose language
  // equals the given one, ordered by created_at descending. Each row becomes a HistoricRelation
  // holding partly filled Historic, Verse, Chapter and Book objects.
  @Override
  public Object fetchAllByStatusDiff(final int status, final String language,
      final Continuation<? super List<HistoricRelation>> $completion) {
    // Inner joins drop any history row whose verse, chapter or book is missing. Rows with a NULL
    // status are also excluded, because NULL <> ? is not true. created_at is ordered by its stored
    // value, which is string order for text.
    final String _sql = "SELECT h.id, h.created_at, h.verse_id,    v.id as vs_id, v.number as vs_number, v.text as vs_text,    c.id as ch_id, c.number as ch_number,    b.id as bk_id, b.name as bk_name  FROM historic h    JOIN verse v ON v.id = h.verse_id    JOIN chapter c ON c.id = v.chapter_id    JOIN book b ON b.id = c.book_id  WHERE h.status <> ? AND h.lang = ?  ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null language binds NULL, and h.lang = NULL is never true in SQL, so a null argument
    // yields an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoricRelation>>() {
      @Override
      @NonNull
      public List<HistoricRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are fixed to the SELECT order: 0 to 2 come from historic, 3 to 5 from
          // verse, 6 and 7 from chapter, and 8 and 9 from book. Reordering or adding columns in
          // the query means updating these numbers.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfCreatedAt = 1;
          final int _cursorIndexOfVerseId = 2;
          final int _cursorIndexOfId_1 = 3;
          final int _cursorIndexOfNumber = 4;
          final int _cursorIndexOfText = 5;
          final int _cursorIndexOfId_2 = 6;
          final int _cursorIndexOfNumber_1 = 7;
          final int _cursorIndexOfId_3 = 8;
          final int _cursorIndexOfName = 9;
          // Capacity is preset from the row count so the list does not need to grow while it
          // fills.
          final List<HistoricRelation> _result = new ArrayList<HistoricRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoricRelation _item;
            final Historic _tmpHistoric;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final long _tmpVerseId;
            _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
            // Only id, created_at and verse_id are selected, so api id, status and language stay
            // null, even though the query filtered on two of them.
            _tmpHistoric = new Historic(_tmpId,null,_tmpCreatedAt,_tmpVerseId,null,null);
            final Verse _tmpVerse;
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
            // Chapter id and language are not selected, so the Verse carries only its id, text and
            // number.
            _tmpVerse = new Verse(_tmpId_1,_tmpText,_tmpNumber,null,null);
            final Chapter _tmpChapter;
            final long _tmpId_2;
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
            final Integer _tmpNumber_1;
            if (_cursor.isNull(_cursorIndexOfNumber_1)) {
              _tmpNumber_1 = null;
            } else {
              _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
            }
            // Chapter gets only its id and number; text, book id and language stay null.
            _tmpChapter = new Chapter(_tmpId_2,_tmpNumber_1,null,null,null);
            final Book _tmpBook;
            final long _tmpId_3;
            _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Book keeps only its id and name; the other four fields stay null.
            _tmpBook = new Book(_tmpId_3,null,null,_tmpName,null,null);
            _item = new HistoricRelation(_tmpHistoric,_tmpVerse,_tmpChapter,_tmpBook);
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

  // Resumes with every historic row whose status equals the argument, in the order SQLite returns
  // them. The list is empty when none match, and rows with a NULL status never match.
  @Override
  public Object fetchByStatus(final int status,
      final Continuation<? super List<Historic>> $completion) {
    final String _sql = "SELECT * FROM historic WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Historic>>() {
      @Override
      @NonNull
      public List<Historic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<Historic> _result = new ArrayList<Historic>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does
          // nothing on an empty result.
          while (_cursor.moveToNext()) {
            final Historic _item;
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
            final long _tmpVerseId;
            _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Each row maps to a full Historic, with the same null handling as fetchLast.
            _item = new Historic(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpStatus,_tmpLanguage);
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

  // Deletes every row whose api_id appears in the given list, building an IN list sized to that
  // list. The statement is compiled on each call rather than pooled, because the number of
  // placeholders changes with the list.
  @Override
  public Object deleteByApiIds(final List<Long> apiIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM historic WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        // Adds one placeholder per element, separated by commas. For [5, 9, 12] the SQL becomes
        // DELETE FROM historic WHERE api_id IN (?,?,?), and the loop binds 5, 9 and 12 to indices
        // 1, 2 and 3. An empty list gives IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : apiIds) {
          // A null element binds NULL, which never equals any api_id under IN, so it removes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only the delete
        // itself runs inside the transaction.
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

  // Runs a query built by the caller and maps whatever columns it returns into HistoricRelation
  // objects. Columns are found by name: historic fields use plain names, and verse, chapter and
  // book fields use the vs_, ch_ and bk_ aliases.
  @Override
  public Object search(final SimpleSQLiteQuery query,
      final Continuation<? super List<HistoricRelation>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoricRelation>>() {
      @Override
      @NonNull
      public List<HistoricRelation> call() throws Exception {
        // The caller owns the query object, so only the cursor is closed below and nothing is
        // released back to a pool.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for a column absent from the result instead of throwing, so
          // a query may select any subset of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndex(_cursor, "api_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndex(_cursor, "verse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "lang");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "vs_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "vs_text");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "vs_number");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndex(_cursor, "vs_chapter_id");
          final int _cursorIndexOfLanguage_1 = CursorUtil.getColumnIndex(_cursor, "vs_language");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_cursor, "ch_id");
          final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndex(_cursor, "ch_number");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndex(_cursor, "ch_text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(_cursor, "ch_book_id");
          final int _cursorIndexOfLanguage_2 = CursorUtil.getColumnIndex(_cursor, "ch_language");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndex(_cursor, "bk_id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndex(_cursor, "bk_testament");
          final int _cursorIndexOfNumber_2 = CursorUtil.getColumnIndex(_cursor, "bk_number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "bk_name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndex(_cursor, "bk_abbreviation");
          final int _cursorIndexOfLanguage_3 = CursorUtil.getColumnIndex(_cursor, "bk_language");
          // Capacity is preset from the row count, as in the other list queries.
          final List<HistoricRelation> _result = new ArrayList<HistoricRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoricRelation _item;
            final Historic _tmpHistoric;
            final long _tmpId;
            // For a missing column, long fields that cannot be null fall back to 0, and every
            // other field falls back to null. For example, a query selecting only id and bk_name
            // yields a Historic with verseId 0 and null status, plus a Book with id 0 and only its
            // name set.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpApiId;
            if (_cursorIndexOfApiId == -1) {
              _tmpApiId = null;
            } else {
              // When the column exists, SQL NULL still maps to null, so a null field cannot tell a
              // missing column apart from a stored NULL.
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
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
            final long _tmpVerseId;
            if (_cursorIndexOfVerseId == -1) {
              _tmpVerseId = 0;
            } else {
              _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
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
            final String _tmpLanguage;
            if (_cursorIndexOfLanguage == -1) {
              _tmpLanguage = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
            }
            // Historic is filled from all six historic columns when they are present, unlike
            // fetchAllByStatusDiff, which leaves three of them null.
            _tmpHistoric = new Historic(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpStatus,_tmpLanguage);
            final Verse _tmpVerse;
            final long _tmpId_1;
            if (_cursorIndexOfId_1 == -1) {
              _tmpId_1 = 0;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            }
            final String _tmpText;
            if (_cursorIndexOfText == -1) {
              _tmpText = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
            }
            final Integer _tmpNumber;
            if (_cursorIndexOfNumber == -1) {
              _tmpNumber = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
            }
            final Long _tmpChapterId;
            if (_cursorIndexOfChapterId == -1) {
              _tmpChapterId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
              }
            }
            final String _tmpLanguage_1;
            if (_cursorIndexOfLanguage_1 == -1) {
              _tmpLanguage_1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLanguage_1)) {
                _tmpLanguage_1 = null;
              } else {
                _tmpLanguage_1 = _cursor.getString(_cursorIndexOfLanguage_1);
              }
            }
            // Here Verse also gets its chapter id and language from vs_chapter_id and vs_language
            // when the query supplies them.
            _tmpVerse = new Verse(_tmpId_1,_tmpText,_tmpNumber,_tmpChapterId,_tmpLanguage_1);
            final Chapter _tmpChapter;
            final long _tmpId_2;
            if (_cursorIndexOfId_2 == -1) {
              _tmpId_2 = 0;
            } else {
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
            }
            final Integer _tmpNumber_1;
            if (_cursorIndexOfNumber_1 == -1) {
              _tmpNumber_1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
            }
            final String _tmpText_1;
            if (_cursorIndexOfText_1 == -1) {
              _tmpText_1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
            }
            final Long _tmpBookId;
            if (_cursorIndexOfBookId == -1) {
              _tmpBookId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
            }
            final String _tmpLanguage_2;
            if (_cursorIndexOfLanguage_2 == -1) {
              _tmpLanguage_2 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLanguage_2)) {
                _tmpLanguage_2 = null;
              } else {
                _tmpLanguage_2 = _cursor.getString(_cursorIndexOfLanguage_2);
              }
            }
            // Chapter takes its id, number, text, book id and language from the ch_ columns.
            _tmpChapter = new Chapter(_tmpId_2,_tmpNumber_1,_tmpText_1,_tmpBookId,_tmpLanguage_2);
            final Book _tmpBook;
            final long _tmpId_3;
            if (_cursorIndexOfId_3 == -1) {
              _tmpId_3 = 0;
            } else {
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
            }
            final Integer _tmpTestament;
            if (_cursorIndexOfTestament == -1) {
              _tmpTestament = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
              }
            }
            final Integer _tmpNumber_2;
            if (_cursorIndexOfNumber_2 == -1) {
              _tmpNumber_2 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNumber_2)) {
                _tmpNumber_2 = null;
              } else {
                _tmpNumber_2 = _cursor.getInt(_cursorIndexOfNumber_2);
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
            final String _tmpAbbreviation;
            if (_cursorIndexOfAbbreviation == -1) {
              _tmpAbbreviation = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpAbbreviation = null;
              } else {
                _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
              }
            }
            final String _tmpLanguage_3;
            if (_cursorIndexOfLanguage_3 == -1) {
              _tmpLanguage_3 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLanguage_3)) {
                _tmpLanguage_3 = null;
              } else {
                _tmpLanguage_3 = _cursor.getString(_cursorIndexOfLanguage_3);
              }
            }
            // Book takes all six fields from the bk_ columns, each with the same defaults for
            // missing columns.
            _tmpBook = new Book(_tmpId_3,_tmpTestament,_tmpNumber_2,_tmpName,_tmpAbbreviation,_tmpLanguage_3);
            _item = new HistoricRelation(_tmpHistoric,_tmpVerse,_tmpChapter,_tmpBook);
            // One HistoricRelation is added per cursor row, so the list keeps the order the
            // caller's query produced.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Reports that no type converters are needed, since every column here maps directly to a long,
  // int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
