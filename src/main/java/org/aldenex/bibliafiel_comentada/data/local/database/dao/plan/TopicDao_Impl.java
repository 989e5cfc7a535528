/*
 * Stores, changes and reads rows of the topic table through one RoomDatabase, and reads each topic
 * together with the reading plans linked to it through the topic_plan junction table. The
 * constructor builds reusable statement adapters once. Each write method wraps one adapter call in
 * a transaction that rolls back unless setTransactionSuccessful is reached. The suspend methods
 * hand that work to CoroutinesRoom.execute. fetchAllWithPlans reads the topic rows twice: one pass
 * collects ids, the private relation fetcher fills a plan list per id with a single IN query, and
 * a second pass pairs each Topic with its list.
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.TopicPlanRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  // Database that every adapter, shared statement and query here runs against; it also owns the
  // transaction each method opens and ends.
  private final RoomDatabase __db;

  // Insert with OR ABORT: an id that is already stored makes the statement throw, so
  // setTransactionSuccessful is skipped and the surrounding transaction rolls back. Used by
  // insert(Topic...) and insertAll.
  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  // Insert with OR IGNORE: an id that is already stored is skipped without error and the stored
  // row keeps its name. Used only by the suspend insert(Topic).
  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic_1;

  // Insert with OR REPLACE: an id that is already stored has its row replaced by the new one. Used
  // by insertOrReplace and insertOrReplaceAll.
  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic_2;

  // Deletes by id alone, so a Topic whose name differs from the stored one still removes the row
  // carrying its id.
  private final EntityDeletionOrUpdateAdapter<Topic> __deletionAdapterOfTopic;

  // Updates the row whose id equals the entity's id. The id is bound both as the new value and in
  // the WHERE clause, so the key never changes, and an entity with no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<Topic> __updateAdapterOfTopic;

  // Reusable statement that empties the whole topic table; each acquire must be matched by a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `topic` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Topic entity) {
        statement.bindLong(1, entity.getId());
        // Name is nullable, so null is bound as SQL NULL rather than passed to bindString.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfTopic_1 = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `topic` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Topic entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfTopic_2 = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `topic` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Topic entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `topic` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Topic entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `topic` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Topic entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Third placeholder is the WHERE id: Topic(4, "Faith") binds 4, "Faith", 4 and rewrites
        // only row 4.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM topic";
        return _query;
      }
    };
  }

  // Blocking variadic insert that writes every topic in one transaction. If the third of three
  // clashes on id, the ABORT exception skips setTransactionSuccessful and the first two rows are
  // rolled back too.
  @Override
  public void insert(final Topic... obj) {
    // Throws when called from a coroutine context inherited from a suspending transaction that
    // runs on another thread. beginTransaction then blocks the caller's thread and rejects the
    // main thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopic.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend single insert; the true argument sends it to Room's transaction executor. A topic
  // whose id is already stored is ignored, and the call completes with Unit either way.
  @Override
  public Object insert(final Topic obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopic_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with the row id that insertAndReturnId reports for the written row, whether the row
  // was new or replaced a stored one.
  @Override
  public Object insertOrReplace(final Topic obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTopic_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list with OR REPLACE in one transaction; an empty list runs no insert.
  @Override
  public Object insertOrReplaceAll(final List<? extends Topic> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopic_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike the suspend insert(Topic), this uses the ABORT adapter, so one duplicate id throws and
  // rolls back the whole list.
  @Override
  public Object insertAll(final List<Topic> topics, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopic.insert(topics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with obj's id; a missing row is not an error and simply deletes nothing.
  @Override
  public Object delete(final Topic obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTopic.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each listed topic by id in one transaction, so either every deletion commits or, on an
  // exception, none does.
  @Override
  public Object delete(final List<? extends Topic> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTopic.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single update run on the transaction executor; only the row with obj's id is touched.
  @Override
  public Object update(final Topic obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTopic.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list update in one transaction, under the same thread checks as insert(Topic...).
  @Override
  public void update(final List<? extends Topic> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTopic.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default deleteAndInsertAll body inside withTransaction, so every database
  // call that body makes through this DAO commits or rolls back as one unit.
  @Override
  public Object deleteAndInsertAll(final List<Topic> topics,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TopicDao.DefaultImpls.deleteAndInsertAll(TopicDao_Impl.this, topics, __cont), $completion);
  }

  // Acquires the statement before the transaction and releases it in the outer finally, after
  // endTransaction. That way it returns to the shared slot even when the delete throws.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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

  // Passes inTransaction true so the topic rows and the plan rows read by the helper come from one
  // database state. The cancellation signal lets a cancelled coroutine stop the running query.
  @Override
  public Object fetchAllWithPlans(final Continuation<? super List<TopicPlanRelation>> $completion) {
    final String _sql = "SELECT * FROM topic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TopicPlanRelation>>() {
      @Override
      @NonNull
      public List<TopicPlanRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Maps each distinct topic id to an empty list before any plan is read, so a topic
            // with no linked plans ends up with an empty list rather than null.
            final LongSparseArray<ArrayList<ReadingPlan>> _collectionReadingPlans = new LongSparseArray<ArrayList<ReadingPlan>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionReadingPlans.containsKey(_tmpKey)) {
                _collectionReadingPlans.put(_tmpKey, new ArrayList<ReadingPlan>());
              }
            }
            // Rewinds to before the first row so the second loop visits every topic again.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. Topics 1 and 2 with junction rows (1,10), (1,11) and
            // (2,10) give {1: [plan 10, plan 11], 2: [plan 10]}.
            __fetchRelationshipreadingPlanAsorgAldenexBibliafielComentadaDataLocalModelDomainPlanReadingPlan(_collectionReadingPlans);
            final List<TopicPlanRelation> _result = new ArrayList<TopicPlanRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TopicPlanRelation _item;
              final Topic _tmpTopic;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpTopic = new Topic(_tmpId,_tmpName);
              final ArrayList<ReadingPlan> _tmpReadingPlansCollection;
              final long _tmpKey_1;
              // The id is read again as the lookup key; it always finds a list because the first
              // pass put one in for every id of this cursor.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpReadingPlansCollection = _collectionReadingPlans.get(_tmpKey_1);
              _item = new TopicPlanRelation(_tmpTopic,_tmpReadingPlansCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built; an exception while mapping leaves
            // the transaction unmarked.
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
    }, $completion);
  }

  // Plain read of every topic without plans and outside a transaction, as the false arguments
  // show; an empty table yields an empty list.
  @Override
  public Object fetchAll(final Continuation<? super List<Topic>> $completion) {
    final String _sql = "SELECT * FROM topic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Topic>>() {
      @Override
      @NonNull
      public List<Topic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count so the list never grows while rows are added.
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Topic _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new Topic(_tmpId,_tmpName);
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
    // No type converters are needed because every bound column is a long or a string.
    return Collections.emptyList();
  }

  // Static entry to the interface's default deleteAndInsertAll body for the given dao; unlike
  // deleteAndInsertAll, it opens no transaction of its own.
  public static Object deleteAndInsertAllBody(final TopicDao_Impl dao, final List list,
      final Continuation continuation) {
    return TopicDao.DefaultImpls.deleteAndInsertAll(dao, list, continuation);
  }

  // Static entry that fills a raw map of topic id to plan list through the private fetcher and
  // returns Unit.
  public static Unit loadPaginatedByIdRelations(final TopicDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipreadingPlanAsorgAldenexBibliafielComentadaDataLocalModelDomainPlanReadingPlan(map);
    return Unit.INSTANCE;
  }

  // Fills each list in _map with the ReadingPlans linked to its topic id. Keys are read from the
  // map and the lists are mutated in place; a key with no linked plan keeps its empty list.
  private void __fetchRelationshipreadingPlanAsorgAldenexBibliafielComentadaDataLocalModelDomainPlanReadingPlan(
      @NonNull final LongSparseArray<ArrayList<ReadingPlan>> _map) {
    // With no ids, no query runs, so an empty IN () clause is never built.
    if (_map.isEmpty()) {
      return;
    }
    // When there are more ids than SQLite bind parameters allow, RelationUtil calls this method
    // back on smaller maps within the limit and carries their lists into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipreadingPlanAsorgAldenexBibliafielComentadaDataLocalModelDomainPlanReadingPlan(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `reading_plan`.`id` AS `id`,`reading_plan`.`name` AS `name`,`reading_plan`.`time` AS `time`,`reading_plan`.`description` AS `description`,`reading_plan`.`thumbnail` AS `thumbnail`,`reading_plan`.`subscribed_at` AS `subscribed_at`,_junction.`topic_id` FROM `topic_plan` AS _junction INNER JOIN `reading_plan` ON (_junction.`reading_plan_id` = `reading_plan`.`id`) WHERE _junction.`topic_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key: three topic ids give IN (?,?,?), bound below in keyAt order
    // starting at index 1.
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
      // _junction.topic_id;
      final int _itemKeyIndex = 6;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices follow the order of the SELECT list, with plan columns 0 to 5 and the
      // junction's topic_id at 6 as the key that picks the list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTime = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfThumbnail = 4;
      final int _cursorIndexOfSubscribedAt = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A plan linked to two requested topics comes back in two rows, so each topic's list gets
        // its own ReadingPlan object; a key absent from the map is skipped.
        final ArrayList<ReadingPlan> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ReadingPlan _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final String _tmpSubscribedAt;
          if (_cursor.isNull(_cursorIndexOfSubscribedAt)) {
            _tmpSubscribedAt = null;
          } else {
            _tmpSubscribedAt = _cursor.getString(_cursorIndexOfSubscribedAt);
          }
          _item_1 = new ReadingPlan(_tmpId,_tmpName,_tmpTime,_tmpDescription,_tmpThumbnail,_tmpSubscribedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
