/*
 * Maps NoteIcon objects to rows of the note_icon table, which has two columns, noteIconId and
 * icon_type. The constructor builds three insertion adapters that differ only in their conflict
 * clause (ABORT, IGNORE, REPLACE), one deletion adapter keyed by noteIconId, and one update
 * adapter that rewrites both columns. Each write method wraps one adapter call in a database
 * transaction. The suspending variants run through CoroutinesRoom.execute, while the blocking
 * insert(vararg) and update(list) first assert that no suspending transaction is open.
 * fetchAllNoteIcons reads the whole table into a list of NoteIcon.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note;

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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteIconDao_Impl implements NoteIconDao {
  // Shared by every adapter and method: all statements, transactions and queries run against this
  // one database instance.
  private final RoomDatabase __db;

  // ABORT adapter; only the blocking vararg insert uses it.
  private final EntityInsertionAdapter<NoteIcon> __insertionAdapterOfNoteIcon;

  // IGNORE adapter; only the suspending single-object insert uses it, so a row whose noteIconId
  // already exists is skipped without an error.
  private final EntityInsertionAdapter<NoteIcon> __insertionAdapterOfNoteIcon_1;

  // REPLACE adapter, shared by insertOrReplace and insertOrReplaceAll.
  private final EntityInsertionAdapter<NoteIcon> __insertionAdapterOfNoteIcon_2;

  private final EntityDeletionOrUpdateAdapter<NoteIcon> __deletionAdapterOfNoteIcon;

  private final EntityDeletionOrUpdateAdapter<NoteIcon> __updateAdapterOfNoteIcon;

  public NoteIconDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteIcon = new EntityInsertionAdapter<NoteIcon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a row whose noteIconId already exists raises a constraint exception; in
        // insert(vararg) that skips setTransactionSuccessful, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteIcon entity) {
        // Bind positions follow the column list in the SQL: 1 is noteIconId and 2 is icon_type.
        // Reordering either side without the other would store values in the wrong columns.
        statement.bindLong(1, entity.getNoteIconId());
        statement.bindLong(2, entity.getIconType());
      }
    };
    this.__insertionAdapterOfNoteIcon_1 = new EntityInsertionAdapter<NoteIcon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE leaves an existing row with the same noteIconId untouched and inserts nothing
        // for it.
        return "INSERT OR IGNORE INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteIcon entity) {
        statement.bindLong(1, entity.getNoteIconId());
        statement.bindLong(2, entity.getIconType());
      }
    };
    this.__insertionAdapterOfNoteIcon_2 = new EntityInsertionAdapter<NoteIcon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row that conflicts on noteIconId and inserts the new one, so
        // icon_type is overwritten.
        return "INSERT OR REPLACE INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteIcon entity) {
        statement.bindLong(1, entity.getNoteIconId());
        statement.bindLong(2, entity.getIconType());
      }
    };
    this.__deletionAdapterOfNoteIcon = new EntityDeletionOrUpdateAdapter<NoteIcon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by noteIconId, so icon_type in the passed object has no effect on
        // which row is deleted.
        return "DELETE FROM `note_icon` WHERE `noteIconId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteIcon entity) {
        statement.bindLong(1, entity.getNoteIconId());
      }
    };
    this.__updateAdapterOfNoteIcon = new EntityDeletionOrUpdateAdapter<NoteIcon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key appears both in SET and in WHERE. Both take their values from getNoteIconId, so
        // the key column is rewritten with the same value and only icon_type really changes.
        return "UPDATE OR ABORT `note_icon` SET `noteIconId` = ?,`icon_type` = ? WHERE `noteIconId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteIcon entity) {
        // Position 3 is the WHERE key. Binding the same id at 1 and 3 means the update can never
        // move a row to a different noteIconId.
        statement.bindLong(1, entity.getNoteIconId());
        statement.bindLong(2, entity.getIconType());
        statement.bindLong(3, entity.getNoteIconId());
      }
    };
  }

  @Override
  public void insert(final NoteIcon... obj) {
    // Room fails fast here if this blocking call is made while a coroutine-based transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteIcon.insert(obj);
      // Reached only when every row was inserted. Otherwise the finally block ends the transaction
      // without this mark, and everything is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final NoteIcon obj, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the Callable as a transactional write off the caller's thread.
    // The Callable still opens its own transaction around the adapter call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNoteIcon_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final NoteIcon obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite rowid of the newly inserted row. Under REPLACE
          // this is the id of the replacement row, not of the one it removed.
          final Long _result = __insertionAdapterOfNoteIcon_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends NoteIcon> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All list elements are inserted in one transaction. A failure on any element rolls back
          // the earlier ones too.
          __insertionAdapterOfNoteIcon_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NoteIcon obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this noteIconId, nothing is deleted and no error is raised.
          __deletionAdapterOfNoteIcon.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends NoteIcon> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element, all inside this single transaction.
          __deletionAdapterOfNoteIcon.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final NoteIcon obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row matches the key the update changes nothing. OR ABORT only matters when a
          // constraint is violated.
          __updateAdapterOfNoteIcon.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends NoteIcon> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking counterpart of update(obj) for a list. Every element is updated in one
      // transaction, after the same suspending-transaction check as insert(vararg).
      __updateAdapterOfNoteIcon.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object fetchAllNoteIcons(final Continuation<? super List<NoteIcon>> $completion) {
    final String _sql = "SELECT * FROM note_icon";
    // The query has no parameters, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without a transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NoteIcon>>() {
      @Override
      @NonNull
      public List<NoteIcon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfNoteIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteIconId");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_type");
          // An empty table yields an empty list, never null. The capacity is just the row count.
          final List<NoteIcon> _result = new ArrayList<NoteIcon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteIcon _item;
            final long _tmpNoteIconId;
            _tmpNoteIconId = _cursor.getLong(_cursorIndexOfNoteIconId);
            final int _tmpIconType;
            _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
            _item = new NoteIcon(_tmpNoteIconId,_tmpIconType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the pooled statement are released in finally, so they are freed
          // even when reading a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: both columns map to primitive getters, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
