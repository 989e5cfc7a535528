/*
 * Stores and reads sync notification rows in the raw_notification table through Room, and attaches
 * to a notification the sync_resource rows that share its resource value. The constructor prepares
 * one SQL statement per write style: insert with abort, ignore or replace on conflict, update or
 * delete by id, and delete of every row. Each write method wraps one of these statements in a
 * transaction. Suspending methods hand that work to CoroutinesRoom.execute, while the list update
 * and the vararg insert run on the caller's thread. getLast reads the newest row, then runs a
 * second query through the private relation fetch to collect its resources.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.sync;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotificationAndResources;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncResource;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncNotificationDao_Impl implements SyncNotificationDao {
  private final RoomDatabase __db;

  // Abort-on-conflict insert, used only by the blocking vararg insert, so a clashing row makes the
  // whole call throw.
  private final EntityInsertionAdapter<SyncNotification> __insertionAdapterOfSyncNotification;

  // Ignore-on-conflict insert, used by the suspending single insert; a row that clashes with an
  // existing one is skipped without an error.
  private final EntityInsertionAdapter<SyncNotification> __insertionAdapterOfSyncNotification_1;

  // Replace-on-conflict insert, shared by insertOrReplace and insertOrReplaceAll.
  private final EntityInsertionAdapter<SyncNotification> __insertionAdapterOfSyncNotification_2;

  private final EntityDeletionOrUpdateAdapter<SyncNotification> __deletionAdapterOfSyncNotification;

  private final EntityDeletionOrUpdateAdapter<SyncNotification> __updateAdapterOfSyncNotification;

  // Compiled once and reused by deleteAll through acquire and release rather than rebuilt on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SyncNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncNotification = new EntityInsertionAdapter<SyncNotification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `raw_notification` (`id`,`code`,`resource`,`sent_time`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncNotification entity) {
        // Nullable getters bind SQL NULL instead of a value; positions 1 to 4 follow the column
        // order in the INSERT text above.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode());
        }
        if (entity.getResource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResource());
        }
        // sent_time has no null branch and is always bound as a number.
        statement.bindLong(4, entity.getSentTime());
      }
    };
    this.__insertionAdapterOfSyncNotification_1 = new EntityInsertionAdapter<SyncNotification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `raw_notification` (`id`,`code`,`resource`,`sent_time`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncNotification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode());
        }
        if (entity.getResource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResource());
        }
        statement.bindLong(4, entity.getSentTime());
      }
    };
    this.__insertionAdapterOfSyncNotification_2 = new EntityInsertionAdapter<SyncNotification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a unique-key clash SQLite removes the existing row and writes this one in its place.
        return "INSERT OR REPLACE INTO `raw_notification` (`id`,`code`,`resource`,`sent_time`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncNotification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode());
        }
        if (entity.getResource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResource());
        }
        statement.bindLong(4, entity.getSentTime());
      }
    };
    this.__deletionAdapterOfSyncNotification = new EntityDeletionOrUpdateAdapter<SyncNotification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed object play no part; a
        // null id binds NULL, and since `id = NULL` is never true no row is removed.
        return "DELETE FROM `raw_notification` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncNotification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSyncNotification = new EntityDeletionOrUpdateAdapter<SyncNotification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, once in SET and once in WHERE, so the row is rewritten in place
        // under its current id; a constraint failure aborts the statement and throws.
        return "UPDATE OR ABORT `raw_notification` SET `id` = ?,`code` = ?,`resource` = ?,`sent_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncNotification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode());
        }
        if (entity.getResource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResource());
        }
        statement.bindLong(4, entity.getSentTime());
        // Position 5 feeds the WHERE clause and must carry the same id as position 1.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM raw_notification";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SyncNotification... obj) {
    // Room's guard against mixing this blocking call with a suspending transaction; it throws in
    // that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element fails, setTransactionSuccessful is never reached and endTransaction rolls
      // back the whole batch. For example, with three objects where the second clashes, the first
      // is undone too.
      __insertionAdapterOfSyncNotification.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final SyncNotification obj, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a transaction on its executor, and the caller
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncNotification_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final SyncNotification obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; after a replace this is the rowid of the
          // new row.
          final Long _result = __insertionAdapterOfSyncNotification_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends SyncNotification> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so a failure part way leaves none of
          // it stored.
          __insertionAdapterOfSyncNotification_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SyncNotification obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A row that no longer exists is not an error; the affected-row count from handle is
          // discarded.
          __deletionAdapterOfSyncNotification.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SyncNotification> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletes share one transaction, so they take effect together or not at all.
          __deletionAdapterOfSyncNotification.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SyncNotification obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this id, nothing changes and no error is raised.
          __updateAdapterOfSyncNotification.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends SyncNotification> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncNotification.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally returns the shared statement even when the transaction throws, so
        // later deleteAll calls can acquire it again.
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
  public Object getLast(final Continuation<? super SyncNotificationAndResources> $completion) {
    // Only the row with the highest sent_time is read; on an empty table the method yields null.
    final String _sql = "SELECT * FROM raw_notification ORDER BY sent_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs a plain read without a wrapping transaction, and the cancellation signal
    // lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncNotificationAndResources>() {
      @Override
      @NonNull
      public SyncNotificationAndResources call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_time");
          // Maps each non-null resource value to the list that will receive its sync_resource
          // rows; the lists start empty and are filled by the relation fetch.
          final ArrayMap<String, ArrayList<SyncResource>> _collectionSyncResources = new ArrayMap<String, ArrayList<SyncResource>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfResource);
            }
            // A null resource value is never added as a key, so it never reaches the IN query.
            if (_tmpKey != null) {
              if (!_collectionSyncResources.containsKey(_tmpKey)) {
                _collectionSyncResources.put(_tmpKey, new ArrayList<SyncResource>());
              }
            }
          }
          // Rewinds to before the first row so moveToFirst below reads the same row that the key
          // pass just walked.
          _cursor.moveToPosition(-1);
          // Runs the second query that fills the lists in place; it must run before the result is
          // built, because the lists are handed over by reference.
          __fetchRelationshipsyncResourceAsorgAldenexBibliafielComentadaDataLocalModelDomainNotificationSyncResource(_collectionSyncResources);
          final SyncNotificationAndResources _result;
          if (_cursor.moveToFirst()) {
            final SyncNotification _tmpSyncNotification;
            _tmpSyncNotification = new SyncNotification();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpSyncNotification.setId(_tmpId);
            final Integer _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            }
            _tmpSyncNotification.setCode(_tmpCode);
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            _tmpSyncNotification.setResource(_tmpResource);
            final long _tmpSentTime;
            _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
            _tmpSyncNotification.setSentTime(_tmpSentTime);
            final ArrayList<SyncResource> _tmpSyncResourcesCollection;
            final String _tmpKey_1;
            // The key is read again from the row itself to pick the matching list from the filled
            // map.
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfResource);
            }
            if (_tmpKey_1 != null) {
              // A non-null key was put in the map in the first pass, so this lookup finds a list,
              // which stays empty when no sync_resource row matched.
              _tmpSyncResourcesCollection = _collectionSyncResources.get(_tmpKey_1);
            } else {
              // A notification with no resource value still gets an empty list rather than null.
              _tmpSyncResourcesCollection = new ArrayList<SyncResource>();
            }
            _result = new SyncNotificationAndResources(_tmpSyncNotification,_tmpSyncResourcesCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query object are both given back whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a string or number directly.
    return Collections.emptyList();
  }

  // Lets code outside the instance run the same relation fetch on a map it built itself; rows are
  // added only under keys already present, so each key needs its list in place beforehand.
  public static Unit loadMetadataByResourceKeys(final SyncNotificationDao_Impl dao, final ArrayMap map) {
    dao.__fetchRelationshipsyncResourceAsorgAldenexBibliafielComentadaDataLocalModelDomainNotificationSyncResource(map);
    return Unit.INSTANCE;
  }

  private void __fetchRelationshipsyncResourceAsorgAldenexBibliafielComentadaDataLocalModelDomainNotificationSyncResource(
      @NonNull final ArrayMap<String, ArrayList<SyncResource>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an empty IN list is never sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys would exceed SQLite's bind-parameter limit, so RelationUtil splits the map
    // into smaller maps within the limit and this method runs once per chunk. For example, a map
    // several times over the limit becomes several calls, each binding no more than the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipsyncResourceAsorgAldenexBibliafielComentadaDataLocalModelDomainNotificationSyncResource(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`resource` FROM `sync_resource` WHERE `resource` IN (");
    // One placeholder per key; with keys "a" and "b" the text ends in `IN (?,?)` and two arguments
    // are bound.
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Map keys are unique, so each resource value is bound exactly once, in key-set order.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The plain query has no cancellation signal, so it runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "resource");
      // Without a resource column no row can be matched to a key, so the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions follow the SELECT list above: id first, then resource.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfResource = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose resource is not a key in this map are skipped; this happens when the map is
          // one chunk of a larger set.
          final ArrayList<SyncResource> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SyncResource _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            // Each matching row is appended to the list that is shared with the caller, which sees
            // the result without any return value.
            _item_1 = new SyncResource(_tmpId,_tmpResource);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return above, since that return sits inside the
      // try.
      _cursor.close();
    }
  }
}
