/*
 * Stores and reads the comment_highlight_tag link table, where each row pairs a highlight_tag_id
 * with a comment_highlight_id, on a Room database. The constructor prepares one reusable adapter
 * for each insert conflict policy, plus a delete adapter, an update adapter and a delete-all
 * statement. Each write method wraps its adapter call in begin, mark-successful and end, so an
 * exception rolls the write back. Two methods block the caller; the rest suspend through
 * CoroutinesRoom.execute. Reads take a pooled RoomSQLiteQuery, map the cursor rows, and release
 * the cursor and the query in finally blocks.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentHighlightTagDao_Impl implements CommentHighlightTagDao {
  // Database that every adapter, shared statement and query runs against; it also supplies the
  // transaction calls that each write method makes.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter: a row that violates a constraint makes the statement fail, and the
  // enclosing transaction is rolled back. Only the blocking varargs insert uses it.
  private final EntityInsertionAdapter<CommentHighlightTag> __insertionAdapterOfCommentHighlightTag;

  // INSERT OR IGNORE adapter: a conflicting row is skipped without an error. Repeating an insert
  // of the same pair therefore leaves the earlier row unchanged. The suspending insert and
  // insertAll use it.
  private final EntityInsertionAdapter<CommentHighlightTag> __insertionAdapterOfCommentHighlightTag_1;

  // INSERT OR REPLACE adapter: the row that conflicts is removed and the new one is written in its
  // place. insertOrReplace and insertOrReplaceAll use it.
  private final EntityInsertionAdapter<CommentHighlightTag> __insertionAdapterOfCommentHighlightTag_2;

  // Delete adapter shared by both delete overloads. Its WHERE clause tests both columns, so it
  // removes only rows with exactly the entity's tag id and comment highlight id.
  private final EntityDeletionOrUpdateAdapter<CommentHighlightTag> __deletionAdapterOfCommentHighlightTag;

  // Update adapter shared by both update overloads; the binding below shows how the WHERE key is
  // filled.
  private final EntityDeletionOrUpdateAdapter<CommentHighlightTag> __updateAdapterOfCommentHighlightTag;

  // Table-wide delete held as a shared statement, so deleteAll reuses its compiled SQL on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommentHighlightTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentHighlightTag = new EntityInsertionAdapter<CommentHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `comment_highlight_tag` (`highlight_tag_id`,`comment_highlight_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentHighlightTag entity) {
        // Parameter 1 is highlight_tag_id and parameter 2 is comment_highlight_id, matching the
        // column list in the SQL. The IGNORE and REPLACE adapters bind in the same order, so the
        // column list and the bind calls must be changed together.
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getCommentHighlightId());
      }
    };
    this.__insertionAdapterOfCommentHighlightTag_1 = new EntityInsertionAdapter<CommentHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `comment_highlight_tag` (`highlight_tag_id`,`comment_highlight_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentHighlightTag entity) {
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getCommentHighlightId());
      }
    };
    this.__insertionAdapterOfCommentHighlightTag_2 = new EntityInsertionAdapter<CommentHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `comment_highlight_tag` (`highlight_tag_id`,`comment_highlight_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentHighlightTag entity) {
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getCommentHighlightId());
      }
    };
    this.__deletionAdapterOfCommentHighlightTag = new EntityDeletionOrUpdateAdapter<CommentHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `comment_highlight_tag` WHERE `highlight_tag_id` = ? AND `comment_highlight_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentHighlightTag entity) {
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getCommentHighlightId());
      }
    };
    this.__updateAdapterOfCommentHighlightTag = new EntityDeletionOrUpdateAdapter<CommentHighlightTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `comment_highlight_tag` SET `highlight_tag_id` = ?,`comment_highlight_id` = ? WHERE `highlight_tag_id` = ? AND `comment_highlight_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentHighlightTag entity) {
        // The SET values and the WHERE key are read from the same entity. For an entity with
        // values (5, 9) this runs SET 5, 9 WHERE 5 AND 9, so the matched row ends up holding the
        // same two values.
        statement.bindLong(1, entity.getHighlightTagId());
        statement.bindLong(2, entity.getCommentHighlightId());
        statement.bindLong(3, entity.getHighlightTagId());
        statement.bindLong(4, entity.getCommentHighlightId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM comment_highlight_tag";
        return _query;
      }
    };
  }

  // Blocking insert of any number of entities in one transaction. If one row conflicts under
  // ABORT, the exception skips setTransactionSuccessful and the whole batch is rolled back. Room
  // rejects this call when it is made inside a suspending transaction.
  @Override
  public void insert(final CommentHighlightTag... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentHighlightTag.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CommentHighlightTag obj,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transactional write, and the begin/end pair
    // inside opens that transaction. Unit reaches the caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentHighlightTag_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the row id that insertAndReturnId reports for the row written under the REPLACE
  // policy.
  @Override
  public Object insertOrReplace(final CommentHighlightTag obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCommentHighlightTag_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every item is written in one transaction, so either the whole list is stored or none of it is.
  @Override
  public Object insertOrReplaceAll(final List<? extends CommentHighlightTag> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentHighlightTag_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // IGNORE policy: pairs that are already present are skipped and the others are inserted, all
  // inside one transaction.
  @Override
  public Object insertAll(final List<CommentHighlightTag> commentHighlightTags,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentHighlightTag_1.insert(commentHighlightTags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // When no row matches the entity's pair, nothing is deleted and no error is raised.
  @Override
  public Object delete(final CommentHighlightTag obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCommentHighlightTag.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the delete once for each list item inside one transaction. An empty list simply commits
  // an empty transaction.
  @Override
  public Object delete(final List<? extends CommentHighlightTag> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCommentHighlightTag.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CommentHighlightTag obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCommentHighlightTag.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list form of update. All rows are handled in one transaction, and the call must not
  // come from inside a suspending transaction.
  @Override
  public void update(final List<? extends CommentHighlightTag> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommentHighlightTag.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsertAll(final List<CommentHighlightTag> commentHighlightTags,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default deleteAndInsertAll body inside withTransaction, so every DAO
    // call that body makes commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CommentHighlightTagDao.DefaultImpls.deleteAndInsertAll(CommentHighlightTagDao_Impl.this, commentHighlightTags, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in the outer
        // finally. It is therefore returned even if the delete or the commit throws.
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
  public Object selectByCommentHighlightId(final long commentHighlightId,
      final Continuation<? super List<CommentHighlightTag>> $completion) {
    // Rows are matched only on comment_highlight_id. When nothing matches, the method returns an
    // empty list, never null.
    final String _sql = "SELECT * FROM comment_highlight_tag WHERE comment_highlight_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentHighlightId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentHighlightTag>>() {
      @Override
      @NonNull
      public List<CommentHighlightTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so a result that lacks either column throws before any
          // row is mapped.
          final int _cursorIndexOfHighlightTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_tag_id");
          final int _cursorIndexOfCommentHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_highlight_id");
          final List<CommentHighlightTag> _result = new ArrayList<CommentHighlightTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentHighlightTag _item;
            final long _tmpHighlightTagId;
            _tmpHighlightTagId = _cursor.getLong(_cursorIndexOfHighlightTagId);
            final long _tmpCommentHighlightId;
            _tmpCommentHighlightId = _cursor.getLong(_cursorIndexOfCommentHighlightId);
            _item = new CommentHighlightTag(_tmpHighlightTagId,_tmpCommentHighlightId);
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

  // Counts the link rows for one tag, joined to highlight_tag. Links whose tag row has status 2
  // are left out, and so are links whose tag status is NULL, because NULL <> 2 is not true in SQL.
  @Override
  public Object fetchCountByTagId(final long tagId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COUNT(id) FROM comment_highlight_tag bht  JOIN highlight_tag ht ON ht.id = bht.highlight_tag_id  WHERE bht.highlight_tag_id = ? AND ht.status <> 2";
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
          // Returns null when the cursor has no row or its first column is NULL; otherwise returns
          // the count as a Long.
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

  // Returns an empty list because every value this DAO binds or reads is a plain long, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Static entry point that calls the same interface default as deleteAndInsertAll, but without
  // the withTransaction wrapper that the instance method adds.
  public static Object invokeDeleteAndInsertAll(final CommentHighlightTagDao_Impl dao, final List list,
      final Continuation continuation) {
    return CommentHighlightTagDao.DefaultImpls.deleteAndInsertAll(dao, list, continuation);
  }
}
