/*
 * Implements NoteIconBibleCrossRefDao by passing each call to one of five statement adapters built
 * over one database. Suspending methods run a Callable through CoroutinesRoom.execute; the two
 * blocking ones run on the caller's thread. Each method opens a transaction, marks it successful
 * only after its adapter returns, and ends it in finally, so an adapter exception rolls back its
 * writes.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteIconBibleCrossRefDao_Impl implements NoteIconBibleCrossRefDao {
  // Database shared by all adapters; its transaction calls bracket each adapter use.
  private final RoomDatabase db;

  // Used by insertOrReplaceAll and insertOrReplace.
  private final EntityInsertionAdapter<NoteIconBibleCrossRef> insertionAdapter;

  // Used only by the suspending single-entity insert.
  private final EntityInsertionAdapter<NoteIconBibleCrossRef> ignoreInsertionAdapter;

  // INSERT OR ABORT adapter, used only by the blocking varargs insert.
  private final EntityInsertionAdapter<NoteIconBibleCrossRef> abortInsertionAdapter;

  // Matches rows by noteIconId and id; serves both delete overloads.
  private final EntityDeletionOrUpdateAdapter<NoteIconBibleCrossRef> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<NoteIconBibleCrossRef> updateAdapter;

  public NoteIconBibleCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new NoteIconBibleCrossRefInsertAdapter(__db);
    this.ignoreInsertionAdapter = new NoteIconBibleCrossRefIgnoreInsertAdapter(__db);
    this.abortInsertionAdapter = new NoteIconBibleCrossRefAbortInsertAdapter(__db);
    this.deletionAdapter = new NoteIconBibleCrossRefDeleteAdapter(__db);
    this.updateAdapter = new NoteIconBibleCrossRefUpdateAdapter(__db);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends NoteIconBibleCrossRef> notes,
      final Continuation<? super Unit> p1) {
    // The true flag tells Room the callable runs in a transaction; p1 is the caller's
    // continuation, resumed with Unit once the list is written.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(notes);
          // Reached only if insert did not throw; without it endTransaction rolls back every row
          // from the list, not just the failing one.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final NoteIconBibleCrossRef note, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the affected-row count, which is dropped; a note with no matching row
          // deletes nothing and raises no error.
          deletionAdapter.handle(note);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertOrReplace(final NoteIconBibleCrossRef note,
      final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId gives SQLite's row id for the new row, which the caller receives as
          // a Long.
          Long _result = insertionAdapter.insertAndReturnId(note);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final NoteIconBibleCrossRef note, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapter.handle(note);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final List<? extends NoteIconBibleCrossRef> notes,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All deletions share one transaction, so a failure part way undoes the earlier ones
          // too.
          deletionAdapter.handleMultiple(notes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final NoteIconBibleCrossRef note, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Goes through the ignore adapter, unlike the varargs insert below, which uses the abort
          // adapter.
          ignoreInsertionAdapter.insert(note);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void update(final List<? extends NoteIconBibleCrossRef> notes) {
    // Throws if the current thread is inside a transaction begun by a suspending call, before any
    // blocking work starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(notes);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final NoteIconBibleCrossRef... notes) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities share one transaction, so an abort on the third entity also removes the first
      // two.
      abortInsertionAdapter.insert(notes);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: both columns bind as plain longs.
    return Collections.emptyList();
  }
}
