/*
 * Reads and writes rows of the `reading` table in Room, and loads readings together with the
 * chapters and book they point to. The constructor builds every write adapter and the shared
 * delete-all statement once, and all later calls reuse them. Suspending methods hand a Callable to
 * CoroutinesRoom.execute; each Callable begins a transaction, runs one adapter or query, marks
 * success and ends the transaction, so any exception rolls the work back. The relation query reads
 * the cursor twice. The first pass collects chapter ids, batched IN queries then load the chapters
 * and book names, and the second pass builds each result from those maps.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.ReadingChapterRelation;

/**
 * Implements ReadingDao against one RoomDatabase. Beyond the database reference and the statement
 * adapters set up in the constructor, it keeps no state between calls.
 */
@SuppressWarnings({"CastCanBeRemovedNarrowingVariableType", "unused", "UnknownNullness", "CodeBlock2Expr"})
public final class ReadingDao_Impl implements ReadingDao {
  // Every query, adapter and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE; insertOrReplace and insertOrReplaceAll use it.
  private final EntityInsertionAdapter<Reading> __insertionAdapterOfReading;

  // Writes with INSERT OR ABORT; the suspending insert(Reading) and insertAll use it.
  private final EntityInsertionAdapter<Reading> __insertionAdapterOfReading_1;

  // Also writes with INSERT OR ABORT; only the blocking varargs insert uses it.
  private final EntityInsertionAdapter<Reading> __insertionAdapterOfReading_2;

  // Deletes one row chosen by its id; it binds no other field.
  private final EntityDeletionOrUpdateAdapter<Reading> __deletionAdapterOfReading;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Reading> __updateAdapterOfReading;

  // The compiled DELETE statement is reused across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReadingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReading = new EntityInsertionAdapter<Reading>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reading entity) {
        // Binding positions must follow the column order in createQuery: 1 id, 2 day, 3
        // is_finished, 4 end_chapter_id, 5 start_chapter_id, 6 reading_plan_id. Swapping two of
        // them would write values into the wrong columns with no error.
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        // SQLite has no boolean type, so the Boolean is stored as an INTEGER. true binds 1, false
        // binds 0, and null stays SQL NULL instead of defaulting to false.
        final Integer _tmpIsFinished = entity.isFinished() == null ? null : (entity.isFinished() ? 1 : 0);
        if (_tmpIsFinished == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmpIsFinished);
        }
        if (entity.getEndChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEndChapterId());
        }
        if (entity.getStartChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartChapterId());
        }
        if (entity.getReadingPlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReadingPlanId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // With REPLACE, a row whose id already exists is deleted and the new row is inserted in
        // its place, so saving a Reading with an existing id overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `reading` (`id`,`day`,`is_finished`,`end_chapter_id`,`start_chapter_id`,`reading_plan_id`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfReading_1 = new EntityInsertionAdapter<Reading>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reading entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        final Integer _tmpIsFinished = entity.isFinished() == null ? null : (entity.isFinished() ? 1 : 0);
        if (_tmpIsFinished == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmpIsFinished);
        }
        if (entity.getEndChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEndChapterId());
        }
        if (entity.getStartChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartChapterId());
        }
        if (entity.getReadingPlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReadingPlanId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // With ABORT, an id that already exists makes the statement throw. The caller's
        // transaction then ends without being marked successful and rolls back.
        return "INSERT OR ABORT INTO `reading` (`id`,`day`,`is_finished`,`end_chapter_id`,`start_chapter_id`,`reading_plan_id`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Same bindings and SQL as the adapter above, kept as a separate instance for the blocking
    // varargs insert.
    this.__insertionAdapterOfReading_2 = new EntityInsertionAdapter<Reading>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reading entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        final Integer _tmpIsFinished = entity.isFinished() == null ? null : (entity.isFinished() ? 1 : 0);
        if (_tmpIsFinished == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmpIsFinished);
        }
        if (entity.getEndChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEndChapterId());
        }
        if (entity.getStartChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartChapterId());
        }
        if (entity.getReadingPlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReadingPlanId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `reading` (`id`,`day`,`is_finished`,`end_chapter_id`,`start_chapter_id`,`reading_plan_id`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfReading = new EntityDeletionOrUpdateAdapter<Reading>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reading entity) {
        // Only the primary key matters for DELETE, so day, chapter ids and the other fields of the
        // entity have no effect.
        statement.bindLong(1, entity.getId());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "DELETE FROM `reading` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfReading = new EntityDeletionOrUpdateAdapter<Reading>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reading entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDay() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDay());
        }
        final Integer _tmpIsFinished = entity.isFinished() == null ? null : (entity.isFinished() ? 1 : 0);
        if (_tmpIsFinished == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmpIsFinished);
        }
        if (entity.getEndChapterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEndChapterId());
        }
        if (entity.getStartChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartChapterId());
        }
        if (entity.getReadingPlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReadingPlanId());
        }
        // The seventh placeholder is the WHERE id. It gets the same id as the SET id, so the row
        // is found by its current key and the key stays the same.
        statement.bindLong(7, entity.getId());
      }

      @NonNull
      @Override
      protected String createQuery() {
        // If no row has the given id, the UPDATE changes nothing and raises no error.
        return "UPDATE OR ABORT `reading` SET `id` = ?,`day` = ?,`is_finished` = ?,`end_chapter_id` = ?,`start_chapter_id` = ?,`reading_plan_id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The DELETE has no WHERE clause, so it removes every reading of every plan.
        final String _query = "DELETE FROM reading";
        return _query;
      }
    };
  }

  // Every column maps to a long, an int, a string or a 0/1 integer, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // These static bridges take the DAO instance as an explicit argument and forward to the matching
  // private helper, so the helpers can be reached from outside the instance.
  public static Object deleteAndInsertAllBody(final ReadingDao_Impl dao, final List list,
      final Continuation continuation) {
    return dao.deleteAndInsertAllDefault(list, continuation);
  }

  public static Unit fetchBookRelationsTask(final ReadingDao_Impl dao, final LongSparseArray map) {
    return dao.fetchBookRelations(map);
  }

  public static Unit fetchChapterRelationsTask(final ReadingDao_Impl dao, final LongSparseArray map) {
    return dao.fetchChapterRelations(map);
  }

  // Wraps the void loader so that it returns Unit and can be the body of the chunking lambda in
  // fetchRelationshipChapter and fetchRelationshipBook.
  private Unit fetchBookRelations(final LongSparseArray<Book> tmpMap) {
    fetchRelationshipBook(tmpMap);
    return Unit.INSTANCE;
  }

  private Unit fetchChapterRelations(final LongSparseArray<Chapter> tmpMap) {
    fetchRelationshipChapter(tmpMap);
    return Unit.INSTANCE;
  }

  // Runs the body ReadingDao defines for deleteAndInsertAll through the Kotlin DefaultImpls
  // holder. It passes this DAO, so the calls made by that body come back to the methods of this
  // class.
  private Object deleteAndInsertAllDefault(final List<Reading> list,
      final Continuation<? super Unit> continuation) {
    return ReadingDao.DefaultImpls.deleteAndInsertAll(ReadingDao_Impl.this, list, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom.execute that the callable writes and needs a transaction
    // context. The callable then opens the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        // The reused statement is acquired before the transaction starts. The outer finally
        // releases it even if the DELETE or the commit throws; otherwise the shared statement
        // would stay checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // endTransaction commits only if this line has run. An exception from
            // executeUpdateDelete skips it, and the delete is rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertAll(final List<Reading> readings,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the whole default body, with whatever deletes and inserts it performs,
    // as one transaction. If any step inside it fails, the table is left as it was before the
    // call.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> deleteAndInsertAllDefault(readings, __cont), continuation);
  }

  @Override
  public Object fetchByReadingPlanIdAndDay(final long readingPlanId, final int day,
      final Continuation<? super List<Reading>> continuation) {
    // Both arguments are bound as longs; day is an int and is widened without loss, for example
    // day 7 binds 7L.
    final String _sql = "SELECT * FROM reading WHERE reading_plan_id = ? AND day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readingPlanId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    // The signal lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a read with no transaction, because only one SELECT runs here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Reading>>() {
      @NonNull
      @Override
      public List<Reading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws at once if a column is missing from the result, instead
          // of reading a wrong index later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
          final int _cursorIndexOfEndChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_chapter_id");
          final int _cursorIndexOfStartChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_chapter_id");
          final int _cursorIndexOfReadingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "reading_plan_id");
          // The list is sized from the row count. If no rows match, the loop never runs and an
          // empty list is returned, not null.
          final List<Reading> _result = new ArrayList<Reading>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Reading _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            final Boolean _tmpIsFinished;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFinished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
            }
            // Any non-zero stored value reads as true, for example 1 or 2, while 0 reads as false
            // and NULL stays null. This mirrors the 1/0 encoding used when binding.
            _tmpIsFinished = _tmp == null ? null : _tmp != 0;
            final Long _tmpEndChapterId;
            if (_cursor.isNull(_cursorIndexOfEndChapterId)) {
              _tmpEndChapterId = null;
            } else {
              _tmpEndChapterId = _cursor.getLong(_cursorIndexOfEndChapterId);
            }
            final Long _tmpStartChapterId;
            if (_cursor.isNull(_cursorIndexOfStartChapterId)) {
              _tmpStartChapterId = null;
            } else {
              _tmpStartChapterId = _cursor.getLong(_cursorIndexOfStartChapterId);
            }
            final Long _tmpReadingPlanId;
            if (_cursor.isNull(_cursorIndexOfReadingPlanId)) {
              _tmpReadingPlanId = null;
            } else {
              _tmpReadingPlanId = _cursor.getLong(_cursorIndexOfReadingPlanId);
            }
            _item = new Reading(_tmpId,_tmpDay,_tmpIsFinished,_tmpEndChapterId,_tmpStartChapterId,_tmpReadingPlanId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the one-time query object are released in finally, so a mapping
          // exception cannot leak them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchRelationByReadingPlanIdAndDay(final long readingPlanId, final int day,
      final Continuation<? super List<ReadingChapterRelation>> continuation) {
    final String _sql = "SELECT * FROM reading WHERE reading_plan_id = ? AND day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readingPlanId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag and the explicit transaction below keep the main SELECT and the chapter and
    // book lookups on one consistent view of the database.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReadingChapterRelation>>() {
      @NonNull
      @Override
      public List<ReadingChapterRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
            final int _cursorIndexOfEndChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_chapter_id");
            final int _cursorIndexOfStartChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_chapter_id");
            final int _cursorIndexOfReadingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "reading_plan_id");
            // These maps start with keys only, each with a null value. The first cursor pass fills
            // in the keys and the loaders later replace the nulls with entities. The same chapter
            // id found on several rows collapses into one key, so it is queried once.
            final LongSparseArray<Chapter> _collectionEndChapter = new LongSparseArray<Chapter>();
            final LongSparseArray<Chapter> _collectionStartChapter = new LongSparseArray<Chapter>();
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfStartChapterId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfStartChapterId);
              }
              if (_tmpKey != null) {
                _collectionEndChapter.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfEndChapterId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfEndChapterId);
              }
              if (_tmpKey_1 != null) {
                _collectionStartChapter.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfStartChapterId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfStartChapterId);
              }
              if (_tmpKey_2 != null) {
                _collectionBook.put(_tmpKey_2, null);
              }
            }
            // Rewinds to before the first row, so the second moveToNext loop reads all rows again
            // after the relations have been loaded.
            _cursor.moveToPosition(-1);
            // After these calls each map holds the loaded entity for every id found in the
            // database. Ids with no matching chapter row keep their null value.
            fetchChapterRelations(_collectionEndChapter);
            fetchChapterRelations(_collectionStartChapter);
            fetchBookRelations(_collectionBook);
            // Each row yields exactly one relation. Its chapter or book is null when the key
            // column is NULL or when the loader found no row for that id.
            final List<ReadingChapterRelation> _result = new ArrayList<ReadingChapterRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReadingChapterRelation _item;
              final Reading _tmpReading;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpDay;
              if (_cursor.isNull(_cursorIndexOfDay)) {
                _tmpDay = null;
              } else {
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              }
              final Boolean _tmpIsFinished;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsFinished)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
              }
              _tmpIsFinished = _tmp == null ? null : _tmp != 0;
              final Long _tmpEndChapterId;
              if (_cursor.isNull(_cursorIndexOfEndChapterId)) {
                _tmpEndChapterId = null;
              } else {
                _tmpEndChapterId = _cursor.getLong(_cursorIndexOfEndChapterId);
              }
              final Long _tmpStartChapterId;
              if (_cursor.isNull(_cursorIndexOfStartChapterId)) {
                _tmpStartChapterId = null;
              } else {
                _tmpStartChapterId = _cursor.getLong(_cursorIndexOfStartChapterId);
              }
              final Long _tmpReadingPlanId;
              if (_cursor.isNull(_cursorIndexOfReadingPlanId)) {
                _tmpReadingPlanId = null;
              } else {
                _tmpReadingPlanId = _cursor.getLong(_cursorIndexOfReadingPlanId);
              }
              _tmpReading = new Reading(_tmpId,_tmpDay,_tmpIsFinished,_tmpEndChapterId,_tmpStartChapterId,_tmpReadingPlanId);
              final Chapter _tmpEndChapter;
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfStartChapterId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfStartChapterId);
              }
              if (_tmpKey_3 == null) {
                _tmpEndChapter = null;
              } else {
                _tmpEndChapter = _collectionEndChapter.get(_tmpKey_3);
              }
              final Chapter _tmpStartChapter;
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfEndChapterId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfEndChapterId);
              }
              if (_tmpKey_4 == null) {
                _tmpStartChapter = null;
              } else {
                _tmpStartChapter = _collectionStartChapter.get(_tmpKey_4);
              }
              final Book _tmpBook;
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfStartChapterId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfStartChapterId);
              }
              if (_tmpKey_5 == null) {
                _tmpBook = null;
              } else {
                _tmpBook = _collectionBook.get(_tmpKey_5);
              }
              _item = new ReadingChapterRelation(_tmpReading,_tmpEndChapter,_tmpStartChapter,_tmpBook);
              _result.add(_item);
            }
            // Marked successful only after every row has been built, so a failure during mapping
            // still ends the transaction without committing.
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
    }, continuation);
  }

  @Override
  public Object insertAll(final List<Reading> readings,
      final Continuation<? super Unit> continuation) {
    // The whole list is inserted inside one transaction with ABORT. If any id already exists, the
    // readings inserted before it from the same list are rolled back too.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReading_1.insert(readings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends Reading> readingPlans,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // REPLACE overwrites existing ids one by one, all within a single commit.
          __insertionAdapterOfReading.insert(readingPlans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Reading reading, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by the entity's id. If no row has that id, nothing changes and no
          // exception is thrown.
          __deletionAdapterOfReading.handle(reading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrReplace(final Reading reading, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite rowid of the written row, and the coroutine
          // resumes with it.
          final Long _result = __insertionAdapterOfReading.insertAndReturnId(reading);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Reading reading, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The update is matched on id; the result ignores how many rows changed.
          __updateAdapterOfReading.handle(reading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<? extends Reading> reading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple issues one DELETE per element, all inside this single transaction. An
          // empty list deletes nothing.
          __deletionAdapterOfReading.handleMultiple(reading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Reading readingPlan, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // ABORT insert of a single Reading; an existing id makes it throw and roll back.
          __insertionAdapterOfReading_1.insert(readingPlan);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final List<? extends Reading> readingPlans) {
    // This method blocks the calling thread. The assertion fails if it is called from inside a
    // suspending transaction, instead of mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated by its id within one transaction, so either all of the updates
      // commit or none does.
      __updateAdapterOfReading.handleMultiple(readingPlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Reading... readingPlans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array is inserted in order. A conflict on any element aborts and rolls back
      // the whole call.
      __insertionAdapterOfReading_2.insert(readingPlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the values of the given map with chapters whose id equals the map key. If the map is
  // empty it returns without querying.
  private void fetchRelationshipChapter(@NonNull final LongSparseArray<Chapter> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // A single statement accepts only a limited number of bind parameters. Maps larger than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT are split by RelationUtil into smaller maps, each passed
    // back through fetchChapterRelations, and the loaded values are written back into this map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        fetchChapterRelations(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`number` FROM `chapter` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder is added per key, for example three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the map in index order, which matches the order of the placeholders, so each ?
    // gets one distinct chapter id.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, no value can be matched to a key; the method returns and
      // every entry keeps its null value.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the order of the SELECT list, where id comes first and number
      // second.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfNumber = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that were requested are stored, so an unexpected row cannot add a new key.
        if (_map.containsKey(_tmpKey)) {
          final Chapter _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          }
          // Only id and number are read, so the other three constructor arguments of Chapter are
          // passed as null.
          _item_1 = new Chapter(_tmpId,_tmpNumber,null,null,null);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the given map, keyed by chapter id, with a Book holding the name of the book that
  // chapter belongs to. Empty maps and oversized maps are handled the same way as in
  // fetchRelationshipChapter.
  private void fetchRelationshipBook(@NonNull final LongSparseArray<Book> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        fetchBookRelations(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // chapter serves as the junction table: each requested chapter id is joined through its
    // book_id to one book row. Chapters that have no matching book produce no row and keep their
    // null value.
    _stringBuilder.append("SELECT `book`.`name` AS `name`,_junction.`id` FROM `chapter` AS _junction INNER JOIN `book` ON (_junction.`book_id` = `book`.`id`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.id
      final int _itemKeyIndex = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested chapter ids are stored; each one gets at most one Book, and a later row
        // with the same id would overwrite it.
        if (_map.containsKey(_tmpKey)) {
          final Book _item_1;
          final String _tmpName;
          if (_cursor.isNull(0)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(0);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(1);
          // Only the name is read from the book row; the other constructor fields except the id
          // are passed as null.
          _item_1 = new Book(_tmpId,null,null,_tmpName,null,null);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
