/*
 * Implements SyncResourceDao over the sync_resource table, whose rows pair a numeric id with a
 * resource string. The constructor prepares three insert adapters that differ only in conflict
 * policy (abort, ignore, replace), a delete-by-id adapter, an update-by-id adapter and a shared
 * delete-by-resource statement. The insert, update and delete methods each pick one of these.
 * Blocking methods run on the calling thread inside their own transaction. Suspend methods hand a
 * Callable to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the
 * continuation with its result. getByResource reads rows back and turns each cursor row into a
 * SyncResource.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.sync;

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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncResource;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncResourceDao_Impl implements SyncResourceDao {
  // Database that every adapter and statement below is bound to; its
  // beginTransaction/endTransaction pairs wrap each write so that a batch either commits whole or
  // rolls back.
  private final RoomDatabase __db;

  // Conflict policy ABORT: inserting an id that is already stored fails the statement. The
  // exception skips setTransactionSuccessful, so the enclosing transaction rolls back. Only the
  // blocking vararg insert uses it.
  private final EntityInsertionAdapter<SyncResource> __insertionAdapterOfSyncResource;

  // Conflict policy IGNORE: a row whose id is already stored is skipped without error and the
  // stored row is kept. The suspend single-object insert uses it, so that insert and the vararg
  // insert behave differently on duplicates.
  private final EntityInsertionAdapter<SyncResource> __insertionAdapterOfSyncResource_1;

  // Conflict policy REPLACE: an existing row with the same id is removed and the new one written,
  // so the new resource value wins. Backs insertOrReplace and insertOrReplaceAll.
  private final EntityInsertionAdapter<SyncResource> __insertionAdapterOfSyncResource_2;

  // Matches on the primary key alone; the entity's resource value plays no part in which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<SyncResource> __deletionAdapterOfSyncResource;

  private final EntityDeletionOrUpdateAdapter<SyncResource> __updateAdapterOfSyncResource;

  // Reusable statement that deletes every row holding a given resource string. Each acquire must
  // be paired with a release so the cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SyncResourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncResource = new EntityInsertionAdapter<SyncResource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `sync_resource` (`id`,`resource`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncResource entity) {
        statement.bindLong(1, entity.getId());
        // A null resource is stored as SQL NULL, because bindString rejects null.
        if (entity.getResource() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResource());
        }
      }
    };
    this.__insertionAdapterOfSyncResource_1 = new EntityInsertionAdapter<SyncResource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `sync_resource` (`id`,`resource`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncResource entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getResource() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResource());
        }
      }
    };
    this.__insertionAdapterOfSyncResource_2 = new EntityInsertionAdapter<SyncResource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sync_resource` (`id`,`resource`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncResource entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getResource() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResource());
        }
      }
    };
    this.__deletionAdapterOfSyncResource = new EntityDeletionOrUpdateAdapter<SyncResource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sync_resource` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncResource entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSyncResource = new EntityDeletionOrUpdateAdapter<SyncResource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `sync_resource` SET `id` = ?,`resource` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncResource entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getResource() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResource());
        }
        // The id is bound twice, once for SET and once for WHERE. The row is therefore found by
        // the entity's own id, and its id is rewritten to the same value, so only resource really
        // changes. An id with no stored row updates nothing and raises no error.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sync_resource WHERE resource = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SyncResource... obj) {
    // Throws IllegalStateException when this thread carries a suspending transaction's context but
    // does not hold that transaction, instead of blocking on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects go in one transaction. If a duplicate id aborts partway, the finally block
      // ends the transaction unmarked, and the rows inserted before it are rolled back too.
      __insertionAdapterOfSyncResource.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final SyncResource obj, final Continuation<? super Unit> $completion) {
    // Passing true runs the Callable as a write on the database's transaction executor; the Unit
    // it returns resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncResource_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final SyncResource obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid that SQLite reports for the written row, boxed to Long for the
          // continuation.
          final Long _result = __insertionAdapterOfSyncResource_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends SyncResource> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction; an empty list commits nothing.
          __insertionAdapterOfSyncResource_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SyncResource obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped, so deleting an id that is
          // not stored is not an error.
          __deletionAdapterOfSyncResource.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SyncResource> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same delete-by-id statement once per element, inside this
          // single transaction.
          __deletionAdapterOfSyncResource.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SyncResource obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSyncResource.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends SyncResource> list) {
    // Blocking counterpart of the suspend update: every element of the list is updated on the
    // calling thread within one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncResource.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object addLastResources(final String resource, final List<Long> resourcesId,
      final Continuation<? super Unit> $completion) {
    // withTransaction opens one suspending transaction and runs the interface's default
    // addLastResources body inside it, passing this DAO. Every DAO call that body makes joins the
    // same transaction and commits or rolls back with it.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SyncResourceDao.DefaultImpls.addLastResources(SyncResourceDao_Impl.this, resource, resourcesId, __cont), $completion);
  }

  @Override
  public Object delete(final String resource, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before binding and released in the outer finally even
        // if the delete throws, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null resource binds SQL NULL, and resource = NULL is never true in SQL. delete(null)
        // therefore removes no rows, not even rows whose resource is NULL.
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, resource);
        }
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getByResource(final String resource,
      final Continuation<? super List<SyncResource>> $completion) {
    final String _sql = "SELECT * FROM sync_resource WHERE resource = ?";
    // Takes a pooled query with one bind slot. It goes back to the pool in the Callable's finally,
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as delete(String): getByResource(null) returns an empty list and never the
    // rows that have a null resource.
    if (resource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resource);
    }
    // The signal lets coroutine cancellation abort the SQLite query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false marks this as a read that runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyncResource>>() {
      @Override
      @NonNull
      public List<SyncResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order; a missing column
          // throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          // getCount sizes the list to the number of rows; no matches gives an empty list, not
          // null.
          final List<SyncResource> _result = new ArrayList<SyncResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncResource _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            _item = new SyncResource(_tmpId,_tmpResource);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since each column maps directly to a long or a String.
    return Collections.emptyList();
  }
}
