/*
 * Implements the data-access interface for the `note_icon_comment_cross_ref` table, whose rows
 * hold two long columns, `noteIconId` and `id`. The constructor builds five statement adapters
 * once, all sharing the same database. Three are inserts that differ only in their conflict clause
 * (REPLACE, IGNORE, ABORT), one is a delete and one is an update, and each binds the two ids from
 * the entity. Every write method wraps its adapter call in begin, mark-successful and end, so a
 * failure part way through leaves no rows changed. The suspending variants hand that work to
 * CoroutinesRoom.execute, while the blocking `update(List)` and vararg `insert` run on the
 * caller's thread.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconCommentCrossRef;

public final class NoteIconCommentCrossRefDao_Impl implements NoteIconCommentCrossRefDao {
    private final RoomDatabase db;
    /**
     * Which adapter a method uses decides its conflict behaviour: `insertOrReplace` and
     * `insertOrReplaceAll` use REPLACE, the suspending single `insert` uses IGNORE, and the vararg
     * `insert` uses ABORT.
     */
    private final EntityInsertionAdapter<NoteIconCommentCrossRef> abortInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<NoteIconCommentCrossRef> deletionAdapter;
    private final EntityInsertionAdapter<NoteIconCommentCrossRef> ignoreInsertionAdapter;
    private final EntityInsertionAdapter<NoteIconCommentCrossRef> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<NoteIconCommentCrossRef> updateAdapter;

    public NoteIconCommentCrossRefDao_Impl(@NonNull RoomDatabase __db) {
        this.db = __db;
        // With OR REPLACE, SQLite removes any existing row that clashes on a uniqueness constraint
        // and then writes the new one, so a duplicate key overwrites instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<NoteIconCommentCrossRef>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `note_icon_comment_cross_ref` (`noteIconId`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteIconCommentCrossRef value) {
                // Bind positions follow the column list `(noteIconId, id)`, so the entity (3, 7)
                // is stored as noteIconId 3 and id 7; swapping the indexes would store the ids in
                // the wrong columns.
                statement.bindLong(1, value.getNoteIconId());
                statement.bindLong(2, value.getId());
            }
        };
        // With OR IGNORE, a row that clashes on a uniqueness constraint is skipped without an
        // exception, and the existing row stays unchanged.
        this.ignoreInsertionAdapter = new EntityInsertionAdapter<NoteIconCommentCrossRef>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `note_icon_comment_cross_ref` (`noteIconId`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteIconCommentCrossRef value) {
                statement.bindLong(1, value.getNoteIconId());
                statement.bindLong(2, value.getId());
            }
        };
        // With OR ABORT, a clash throws a constraint exception, which leaves the caller's
        // transaction uncommitted.
        this.abortInsertionAdapter = new EntityInsertionAdapter<NoteIconCommentCrossRef>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `note_icon_comment_cross_ref` (`noteIconId`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteIconCommentCrossRef value) {
                statement.bindLong(1, value.getNoteIconId());
                statement.bindLong(2, value.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoteIconCommentCrossRef>(__db) {
            @Override
            public String createQuery() {
                // The delete matches on both columns, so it removes only the exact pair; when no
                // row matches, nothing is deleted and no error is raised.
                return "DELETE FROM `note_icon_comment_cross_ref` WHERE `noteIconId` = ? AND `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteIconCommentCrossRef value) {
                statement.bindLong(1, value.getNoteIconId());
                statement.bindLong(2, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NoteIconCommentCrossRef>(__db) {
            @Override
            public String createQuery() {
                // The four placeholders are filled in order: two for SET, then two for WHERE.
                return "UPDATE OR ABORT `note_icon_comment_cross_ref` SET `noteIconId` = ?,`id` = ? WHERE `noteIconId` = ? AND `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteIconCommentCrossRef value) {
                // The same two values fill both halves, so for the entity (3, 7) the statement
                // binds 3, 7, 3, 7 and targets the row whose noteIconId is 3 and id is 7.
                statement.bindLong(1, value.getNoteIconId());
                statement.bindLong(2, value.getId());
                statement.bindLong(3, value.getNoteIconId());
                statement.bindLong(4, value.getId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Both columns are bound directly as longs, so the DAO needs no type converters and the
        // list is empty.
        return Collections.emptyList();
    }

    @Override
    public Object insertOrReplaceAll(final List<? extends NoteIconCommentCrossRef> list, Continuation<? super Unit> continuation) {
        // The `true` flag runs the callable as transactional work on Room's coroutine dispatcher,
        // and its result resumes the given continuation.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // If `insert(list)` throws on any element, `setTransactionSuccessful` is skipped
                // and `endTransaction` in the finally block rolls back every earlier row of the
                // list.
                NoteIconCommentCrossRefDao_Impl.this.db.beginTransaction();
                try {
                    NoteIconCommentCrossRefDao_Impl.this.insertionAdapter.insert(list);
                    NoteIconCommentCrossRefDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NoteIconCommentCrossRefDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final NoteIconCommentCrossRef noteIconCommentCrossRef, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                NoteIconCommentCrossRefDao_Impl.this.db.beginTransaction();
                try {
                    // `handle` returns the number of rows deleted, but this method drops that
                    // count and always yields Unit.
                    NoteIconCommentCrossRefDao_Impl.this.deletionAdapter.handle(noteIconCommentCrossRef);
                    NoteIconCommentCrossRefDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NoteIconCommentCrossRefDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrReplace(final NoteIconCommentCrossRef noteIconCommentCrossRef, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                Long valueOf;
                NoteIconCommentCrossRefDao_Impl.this.db.beginTransaction();
                try {
                    // `insertAndReturnId` returns the SQLite rowid of the written row, boxed so it
                    // can pass through the generic `Callable<Long>` to the continuation.
                    valueOf = Long.valueOf(NoteIconCommentCrossRefDao_Impl.this.insertionAdapter.insertAndReturnId(noteIconCommentCrossRef));
                    NoteIconCommentCrossRefDao_Impl.this.db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    NoteIconCommentCrossRefDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final NoteIconCommentCrossRef noteIconCommentCrossRef, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                NoteIconCommentCrossRefDao_Impl.this.db.beginTransaction();
                try {
                    // The affected-row count from `handle` is dropped here, so a caller cannot
                    // tell from the result whether any row matched.
                    NoteIconCommentCrossRefDao_Impl.this.updateAdapter.handle(noteIconCommentCrossRef);
                    NoteIconCommentCrossRefDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NoteIconCommentCrossRefDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final List<? extends NoteIconCommentCrossRef> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                NoteIconCommentCrossRefDao_Impl.this.db.beginTransaction();
                try {
                    // `handleMultiple` runs the DELETE once per element inside the single
                    // transaction; an empty list runs no statement and commits an empty
                    // transaction.
                    NoteIconCommentCrossRefDao_Impl.this.deletionAdapter.handleMultiple(list);
                    NoteIconCommentCrossRefDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NoteIconCommentCrossRefDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final NoteIconCommentCrossRef noteIconCommentCrossRef, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                NoteIconCommentCrossRefDao_Impl.this.db.beginTransaction();
                try {
                    // Because this uses the IGNORE adapter, inserting a pair that clashes with an
                    // existing row returns normally and leaves the table as it was.
                    NoteIconCommentCrossRefDao_Impl.this.ignoreInsertionAdapter.insert(noteIconCommentCrossRef);
                    NoteIconCommentCrossRefDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NoteIconCommentCrossRefDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void update(List<? extends NoteIconCommentCrossRef> list) {
        // Blocking methods call this first, so a call made from inside a suspending Room
        // transaction fails with an exception instead of running on the current thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Every element is updated inside one transaction, so an exception on any element
            // rolls back the updates already applied in this call.
            this.updateAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(NoteIconCommentCrossRef... noteIconCommentCrossRefArr) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // With the ABORT adapter, one clashing element in the array throws and
            // `endTransaction` then rolls back the earlier rows, so the whole batch is all or
            // nothing.
            this.abortInsertionAdapter.insert(noteIconCommentCrossRefArr);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
