/*
 * Stores and reads rows of the bible_highlight_tag link table through Room, where each row pairs a
 * highlight_tag_id with a bible_highlight_id and the two columns together identify the row. The
 * constructor builds one statement adapter per SQL variant, and every adapter is bound to the same
 * RoomDatabase. Each write method wraps one adapter call in a transaction. The blocking methods
 * run it on the caller's thread, and the suspend methods hand it to CoroutinesRoom.execute. Reads
 * bind their parameters into a pooled RoomSQLiteQuery, map cursor rows to BibleHighlightTag, and
 * close the cursor and release the query in finally blocks.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleHighlightTagDao_Impl implements BibleHighlightTagDao {
  // Every adapter, shared statement and query below runs against this database, and every
  // beginTransaction here is paired with an endTransaction on it.
  private final RoomDatabase __db;

  // Only the blocking varargs insert uses this adapter. With INSERT OR ABORT, a pair that already
  // exists raises a constraint error, and no row from that call is committed.
  private final EntityInsertionAdapter<BibleHighlightTag> __insertionAdapterOfBibleHighlightTag;

  // The suspend single insert and insertAll use this adapter. INSERT OR IGNORE silently skips a
  // pair that already exists, so adding the same tag to a highlight twice leaves one row.
  private final EntityInsertionAdapter<BibleHighlightTag> __insertionAdapterOfBibleHighlightTag_1;

  // The insertOrReplace methods use this adapter. INSERT OR REPLACE deletes a conflicting row
  // before writing the new one.
  private final EntityInsertionAdapter<BibleHighlightTag> __insertionAdapterOfBibleHighlightTag_2;

  // Matches on both key columns, so deleting (tag 5, highlight 9) leaves (tag 5, highlight 10) in
  // place.
  private final EntityDeletionOrUpdateAdapter<BibleHighlightTag> __deletionAdapterOfBibleHighlightTag;

  // The WHERE clause also uses both key columns, so only the exact pair held by the entity is
  // touched.
  private final EntityDeletionOrUpdateAdapter<BibleHighlightTag> __updateAdapterOfBibleHighlightTag;

  // Unparameterised statement that empties the whole table. deleteAll acquires it and releases it
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter once per DAO instance. Each adapter reuses its statement across calls
  // instead of recompiling the SQL.
  public BibleHighlightTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleHighlightTag = new EntityInsertionAdapter<BibleHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `bible_highlight_tag` (`highlight_tag_id`,`bible_highlight_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleHighlightTag entity) {
        // Bind order must follow the column list in createQuery: index 1 is the tag id and index 2
        // is the highlight id.
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getBibleHighlightId());
      }
    };
    this.__insertionAdapterOfBibleHighlightTag_1 = new EntityInsertionAdapter<BibleHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `bible_highlight_tag` (`highlight_tag_id`,`bible_highlight_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleHighlightTag entity) {
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getBibleHighlightId());
      }
    };
    this.__insertionAdapterOfBibleHighlightTag_2 = new EntityInsertionAdapter<BibleHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bible_highlight_tag` (`highlight_tag_id`,`bible_highlight_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleHighlightTag entity) {
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getBibleHighlightId());
      }
    };
    this.__deletionAdapterOfBibleHighlightTag = new EntityDeletionOrUpdateAdapter<BibleHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bible_highlight_tag` WHERE `highlight_tag_id` = ? AND `bible_highlight_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleHighlightTag entity) {
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getBibleHighlightId());
      }
    };
    this.__updateAdapterOfBibleHighlightTag = new EntityDeletionOrUpdateAdapter<BibleHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Four placeholders: the first two are the SET values and the last two are the WHERE
        // match. All four come from the same entity, so entity (5, 9) binds SET 5, 9 WHERE 5 AND
        // 9.
        return "UPDATE OR ABORT `bible_highlight_tag` SET `highlight_tag_id` = ?,`bible_highlight_id` = ? WHERE `highlight_tag_id` = ? AND `bible_highlight_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BibleHighlightTag entity) {
        // Indexes 1–2 fill SET and indexes 3–4 fill WHERE. Their order has to match the
        // placeholder order in the UPDATE text.
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getBibleHighlightId());
        statement.bindLong(3, entity.getHighlightTagId());
        statement.bindLong(4, entity.getBibleHighlightId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bible_highlight_tag";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BibleHighlightTag... obj) {
    // Blocking entry point: Room's assertion throws if this is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities are inserted in one transaction. If one insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written
      // by this call.
      __insertionAdapterOfBibleHighlightTag.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final BibleHighlightTag obj, final Continuation<? super Unit> $completion) {
    // Passing true routes the callable through Room's transaction dispatcher, because the body
    // opens a transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBibleHighlightTag_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final BibleHighlightTag obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that the adapter reports for the written row. The value reaches the
          // caller only after endTransaction has committed.
          final Long _result = __insertionAdapterOfBibleHighlightTag_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends BibleHighlightTag> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. An empty list commits nothing.
          __insertionAdapterOfBibleHighlightTag_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<BibleHighlightTag> bibleHighlightTags,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Duplicates in the list, or pairs already stored, are skipped rather than failing the
          // batch.
          __insertionAdapterOfBibleHighlightTag_1.insert(bibleHighlightTags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BibleHighlightTag obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting a pair that does not exist completes
          // without error.
          __deletionAdapterOfBibleHighlightTag.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends BibleHighlightTag> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted in turn inside one transaction. A failure part way through
          // rolls back the deletions already made by this call.
          __deletionAdapterOfBibleHighlightTag.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BibleHighlightTag obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBibleHighlightTag.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends BibleHighlightTag> list) {
    // Same blocking guard as the varargs insert. The list update runs synchronously on the
    // caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBibleHighlightTag.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsertAll(final List<BibleHighlightTag> bibleHighlightTags,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default deleteAndInsertAll body inside withTransaction. Every DAO call
    // that body makes therefore commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BibleHighlightTagDao.DefaultImpls.deleteAndInsertAll(BibleHighlightTagDao_Impl.this, bibleHighlightTags, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. It
        // goes back to the shared holder even when executing or committing throws.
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

  @Override
  public Object selectByBibleHighlightId(final long bibleHighlightId,
      final Continuation<? super List<BibleHighlightTag>> $completion) {
    // Returns every link row for one highlight. An unknown id gives an empty list.
    final String _sql = "SELECT * FROM bible_highlight_tag WHERE bible_highlight_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleHighlightId);
    // The signal lets coroutine cancellation interrupt the running query. Passing false means no
    // transaction is opened for this single read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BibleHighlightTag>>() {
      @Override
      @NonNull
      public List<BibleHighlightTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // here instead of reading the wrong slot.
          final int _cursorIndexOfHighlightTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_tag_id");
          final int _cursorIndexOfBibleHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "bible_highlight_id");
          // The list is presized to the row count and is never null; it is empty when nothing
          // matches.
          final List<BibleHighlightTag> _result = new ArrayList<BibleHighlightTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BibleHighlightTag _item;
            final long _tmpHighlightTagId;
            _tmpHighlightTagId = _cursor.getLong(_cursorIndexOfHighlightTagId);
            final long _tmpBibleHighlightId;
            _tmpBibleHighlightId = _cursor.getLong(_cursorIndexOfBibleHighlightId);
            _item = new BibleHighlightTag(_tmpHighlightTagId,_tmpBibleHighlightId);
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
  public Object fetchCountByTagId(final long tagId, final Continuation<? super Long> $completion) {
    // Counts link rows for one tag, joined to highlight_tag so that rows whose tag has status 2
    // are left out. COUNT without GROUP BY always yields one row, so a non-existent tag produces
    // 0.
    final String _sql = "SELECT COUNT(id) FROM bible_highlight_tag bht  JOIN highlight_tag ht ON ht.id = bht.highlight_tag_id  WHERE bht.highlight_tag_id = ? AND ht.status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The null branches cover a missing row or a NULL aggregate. With the single COUNT row,
          // the cursor normally holds a number.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
    // No type converters are needed because both columns are plain longs.
    return Collections.emptyList();
  }

  // Static entry that runs the interface's default deleteAndInsertAll against a given instance. It
  // uses raw List and Continuation types.
  public static Object invokeDeleteAndInsertAll(final BibleHighlightTagDao_Impl dao, final List list,
      final Continuation continuation) {
    return BibleHighlightTagDao.DefaultImpls.deleteAndInsertAll(dao, list, continuation);
  }
}
