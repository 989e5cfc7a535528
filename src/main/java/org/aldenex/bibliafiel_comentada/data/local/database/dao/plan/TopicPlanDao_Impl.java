/*
 * Room-style data access for the topic_plan table, whose rows pair a topic_id with a
 * reading_plan_id. The constructor builds reusable statement adapters on the shared RoomDatabase,
 * and each insert adapter fixes one SQLite conflict policy: REPLACE, IGNORE or ABORT. Every write
 * runs one adapter inside a transaction, marks success, and ends the transaction in finally, so a
 * thrown error rolls back the whole call. Blocking methods run on the caller's thread.
 * Suspend-style methods hand a Callable and the Continuation to CoroutinesRoom.execute.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan;

public final class TopicPlanDao_Impl implements TopicPlanDao {
    /**
     * The one database that every adapter, query and transaction in this class runs against.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<TopicPlan> __deletionAdapterOfTopicPlan;
    /**
     * REPLACE policy, used by insertOrReplace and insertOrReplaceAll.
     */
    private final EntityInsertionAdapter<TopicPlan> __insertionAdapterOfTopicPlan;
    /**
     * IGNORE policy, used by the single suspend insert and by insertAll.
     */
    private final EntityInsertionAdapter<TopicPlan> __insertionAdapterOfTopicPlan_1;
    /**
     * ABORT policy, used only by the blocking varargs insert.
     */
    private final EntityInsertionAdapter<TopicPlan> __insertionAdapterOfTopicPlan_2;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<TopicPlan> __updateAdapterOfTopicPlan;

    public TopicPlanDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Parameter 1 is always topic_id and parameter 2 is always reading_plan_id, matching the
        // column list in every adapter's SQL.
        this.__insertionAdapterOfTopicPlan = new EntityInsertionAdapter<TopicPlan>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `topic_plan` (`topic_id`,`reading_plan_id`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TopicPlan topicPlan) {
                supportSQLiteStatement.bindLong(1, topicPlan.getTopicId());
                supportSQLiteStatement.bindLong(2, topicPlan.getReadingPlanId());
            }
        };
        // Under IGNORE, a row that breaks a constraint is skipped without an error, and the rest
        // of the batch still goes in.
        this.__insertionAdapterOfTopicPlan_1 = new EntityInsertionAdapter<TopicPlan>(__db) {
            public String createQuery() {
                return "INSERT OR IGNORE INTO `topic_plan` (`topic_id`,`reading_plan_id`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TopicPlan topicPlan) {
                supportSQLiteStatement.bindLong(1, topicPlan.getTopicId());
                supportSQLiteStatement.bindLong(2, topicPlan.getReadingPlanId());
            }
        };
        // Under ABORT, a conflict throws. The caller's transaction then ends without success, so
        // rows already inserted in that call are rolled back.
        this.__insertionAdapterOfTopicPlan_2 = new EntityInsertionAdapter<TopicPlan>(__db) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `topic_plan` (`topic_id`,`reading_plan_id`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TopicPlan topicPlan) {
                supportSQLiteStatement.bindLong(1, topicPlan.getTopicId());
                supportSQLiteStatement.bindLong(2, topicPlan.getReadingPlanId());
            }
        };
        // The WHERE clause matches both columns, so a row is removed only when its full pair
        // equals the entity's. A pair with no matching row deletes nothing and is not an error.
        this.__deletionAdapterOfTopicPlan = new EntityDeletionOrUpdateAdapter<TopicPlan>(__db) {
            public String createQuery() {
                return "DELETE FROM `topic_plan` WHERE `topic_id` = ? AND `reading_plan_id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TopicPlan topicPlan) {
                supportSQLiteStatement.bindLong(1, topicPlan.getTopicId());
                supportSQLiteStatement.bindLong(2, topicPlan.getReadingPlanId());
            }
        };
        this.__updateAdapterOfTopicPlan = new EntityDeletionOrUpdateAdapter<TopicPlan>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `topic_plan` SET `topic_id` = ?,`reading_plan_id` = ? WHERE `topic_id` = ? AND `reading_plan_id` = ?";
            }

            // Parameters 1–2 fill SET and parameters 3–4 fill WHERE, all taken from the same
            // entity, so the row matched is the one whose pair equals the entity's.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TopicPlan topicPlan) {
                supportSQLiteStatement.bindLong(1, topicPlan.getTopicId());
                supportSQLiteStatement.bindLong(2, topicPlan.getReadingPlanId());
                supportSQLiteStatement.bindLong(3, topicPlan.getTopicId());
                supportSQLiteStatement.bindLong(4, topicPlan.getReadingPlanId());
            }
        };
        // Compiled once and reused by deleteAll through acquire/release rather than being rebuilt
        // on each call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM topic_plan";
            }
        };
    }

    @Override
    public void insert(TopicPlan... topicPlanArr) {
        // Room rejects this blocking call when it is made from inside a suspending withTransaction
        // block.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The first conflicting element throws. For example, with three elements where the
            // second conflicts, the first is rolled back and the third is never tried.
            this.__insertionAdapterOfTopicPlan_2.insert(topicPlanArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insert(final TopicPlan topicPlan, Continuation<? super Unit> continuation) {
        // The true argument tells Room the work is transactional, and the result is delivered
        // through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    // A pair that conflicts with an existing row is silently skipped.
                    TopicPlanDao_Impl.this.__insertionAdapterOfTopicPlan_1.insert(topicPlan);
                    TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final List<? extends TopicPlan> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    // Each entity in the list is deleted in turn within this single transaction.
                    TopicPlanDao_Impl.this.__deletionAdapterOfTopicPlan.handleMultiple(list);
                    TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrReplace(final TopicPlan topicPlan, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long l;
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the SQLite rowid of the inserted row. Under REPLACE, a conflicting
                    // row is removed first, so the id belongs to the freshly written row.
                    l = Long.valueOf(TopicPlanDao_Impl.this.__insertionAdapterOfTopicPlan.insertAndReturnId(topicPlan));
                    TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
                return l;
            }
        }, continuation);
    }

    @Override
    public Object update(final TopicPlan topicPlan, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    // Rewrites the single row whose pair matches this entity; zero matches is not
                    // an error.
                    TopicPlanDao_Impl.this.__updateAdapterOfTopicPlan.handle(topicPlan);
                    TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final TopicPlan topicPlan, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    TopicPlanDao_Impl.this.__deletionAdapterOfTopicPlan.handle(topicPlan);
                    TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void update(List<? extends TopicPlan> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities are updated in one transaction, so an ABORT conflict on any of them
            // rolls back the whole list.
            this.__updateAdapterOfTopicPlan.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insertOrReplaceAll(final List<? extends TopicPlan> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    // Conflicting rows in the list replace the existing ones instead of failing
                    // the batch.
                    TopicPlanDao_Impl.this.__insertionAdapterOfTopicPlan.insert(list);
                    TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<TopicPlan> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    // Entries that conflict are skipped and the others are inserted, all in one
                    // commit.
                    TopicPlanDao_Impl.this.__insertionAdapterOfTopicPlan_1.insert(list);
                    TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchTopicIdsByReadingPlanId(long j, Continuation<? super List<Long>> continuation) {
        // The query comes from Room's pool and is sized for one bind argument. It must be released
        // once the query is done, which happens in the finally below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT t.topic_id FROM topic_plan t WHERE reading_plan_id = ?", 1);
        acquire.bindLong(1, j);
        // The cancellation signal lets cancelling the coroutine interrupt the running query.
        return CoroutinesRoom.execute(this.__db, true, DBUtil.createCancellationSignal(), new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                Cursor query;
                TopicPlanDao_Impl.this.__db.beginTransaction();
                try {
                    // The false argument asks for the cursor as returned rather than a copied one,
                    // and no extra cancellation signal is passed here.
                    query = DBUtil.query(TopicPlanDao_Impl.this.__db, acquire, false, null);
                    try {
                        // Pre-sized to the row count. For example, three rows for the plan give a
                        // three-element list in cursor order.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // A SQL NULL in topic_id becomes a null element rather than 0.
                            arrayList.add(query.isNull(0) ? null : Long.valueOf(query.getLong(0)));
                        }
                        TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor is closed and the query returned to the pool even when
                        // reading throws, before the transaction ends.
                        query.close();
                        acquire.release();
                    }
                } finally {
                    TopicPlanDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAndInsertAll(final List<TopicPlan> list, Continuation<? super Unit> continuation) {
        // withTransaction runs the interface's default logic as one suspending transaction, so
        // everything it writes commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.__db, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TopicPlanDao_Impl.this.callDefaultDeleteAndInsertAll(list, (Continuation) obj);
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired outside the transaction and released in the
                // outer finally, so it is returned even if beginning or ending the transaction
                // throws.
                SupportSQLiteStatement acquire = TopicPlanDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    TopicPlanDao_Impl.this.__db.beginTransaction();
                    try {
                        // The count of deleted rows is discarded; an empty table is not an error.
                        acquire.executeUpdateDelete();
                        TopicPlanDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TopicPlanDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    TopicPlanDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    // Runs the interface's default delete-then-insert logic inside the transaction
    private Object callDefaultDeleteAndInsertAll(List list, Continuation continuation) {
        // Passes this instance as the receiver, so any DAO methods the default body calls dispatch
        // back to this class's implementations.
        return TopicPlanDao.DefaultImpls.deleteAndInsertAll(this, list, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Static forwarder that reaches the private delegate for a given instance from outside the
     * class.
     */
    public static Object callDeleteAndInsertAll(final TopicPlanDao_Impl dao, final List list,
            final Continuation continuation) {
        return dao.callDefaultDeleteAndInsertAll(list, continuation);
    }
}
