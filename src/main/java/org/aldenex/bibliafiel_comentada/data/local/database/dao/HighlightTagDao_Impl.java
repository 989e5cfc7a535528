/*
 * Implements the HighlightTagDao contract on a Room database. Rows of the highlight_tag table map
 * to HighlightTag objects, and the two count queries map to HighlightTagRelation pairs of a tag
 * and a usage count. Writes go through adapter objects built once in the constructor and shared by
 * every call, each wrapped in a begin/success/end transaction so a thrown exception rolls the
 * whole call back. Suspending methods hand their work to CoroutinesRoom.execute, while
 * insert(varargs) and update(list) block the calling thread. Query methods bind arguments on the
 * caller's thread, read the cursor inside the callable, then close it and return the pooled
 * statement in a finally block.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HighlightTagDao_Impl implements HighlightTagDao {
  // The database that every adapter and query runs against; every transaction below is opened and
  // closed on it.
  private final RoomDatabase __db;

  // Insert adapter used only by the blocking varargs insert.
  private final EntityInsertionAdapter<HighlightTag> __insertionAdapterOfHighlightTag;

  // Insert adapter used only by the suspending single-object insert.
  private final EntityInsertionAdapter<HighlightTag> __insertionAdapterOfHighlightTag_1;

  // Insert adapter shared by insertOrReplace and insertOrReplaceAll, so both follow whatever
  // conflict handling this one instance carries.
  private final EntityInsertionAdapter<HighlightTag> __insertionAdapterOfHighlightTag_2;

  // Deletion adapter behind both delete overloads, for one object or a whole list.
  private final EntityDeletionOrUpdateAdapter<HighlightTag> __deletionAdapterOfHighlightTag;

  // Update adapter behind both update overloads: the suspending single-object one and the blocking
  // list one.
  private final EntityDeletionOrUpdateAdapter<HighlightTag> __updateAdapterOfHighlightTag;

  // Reusable statement for deleteAll. It must be acquired before each use and released afterward,
  // as deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter up front against the same database, so later calls only bind values and
  // execute.
  public HighlightTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Three distinct insert adapters are kept, and the one a method holds decides how its insert
    // behaves. Pointing a method at a different adapter changes its semantics.
    this.__insertionAdapterOfHighlightTag = new HighlightTagDaoImplClosure3(__db);
    this.__insertionAdapterOfHighlightTag_1 = new HighlightTagDaoImplClosure2(__db);
    this.__insertionAdapterOfHighlightTag_2 = new HighlightTagDaoImplClosure(__db);
    this.__deletionAdapterOfHighlightTag = new HighlightTagDaoImplClosure4(__db);
    this.__updateAdapterOfHighlightTag = new HighlightTagDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAll = new HighlightTagDaoImplClosure6(__db);
  }

  // Blocking insert of any number of tags in one transaction. If any row fails, none of them stay
  // written.
  @Override
  public void insert(final HighlightTag... obj) {
    // Fails with an exception when this thread is inside a suspending Room transaction, where
    // blocking DAO calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHighlightTag.insert(obj);
      // Marks success only after every row is written. If the insert throws, this line is skipped
      // and endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single insert. Passing true makes Room run the block on its transaction dispatcher,
  // and the coroutine resumes with Unit once the commit finishes.
  @Override
  public Object insert(final HighlightTag obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHighlightTag_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending insert that resumes with the row id SQLite reports for the written row, taken from
  // insertAndReturnId.
  @Override
  public Object insertOrReplace(final HighlightTag obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHighlightTag_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction with the same adapter as insertOrReplace, so a
  // failure on any element undoes the earlier ones. An empty list just commits an empty
  // transaction.
  @Override
  public Object insertOrReplaceAll(final List<? extends HighlightTag> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHighlightTag_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one tag inside its own transaction and resumes with Unit after the commit.
  @Override
  public Object delete(final HighlightTag obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is ignored here, so deleting a tag that
          // has no row raises no error.
          __deletionAdapterOfHighlightTag.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs every element through handleMultiple in one transaction, so either all matching rows go
  // or none do.
  @Override
  public Object delete(final List<? extends HighlightTag> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfHighlightTag.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending single update that resumes with Unit after the commit.
  @Override
  public Object update(final HighlightTag obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A tag with no matching row updates nothing and raises no error, since the returned
          // count is dropped.
          __updateAdapterOfHighlightTag.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list update on the calling thread. It has the same suspending-transaction guard and
  // all-or-nothing transaction as the blocking insert.
  @Override
  public void update(final List<? extends HighlightTag> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHighlightTag.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared deleteAll statement in a transaction on Room's transaction dispatcher, then
  // resumes with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, which is dropped here.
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

  // Lists tags whose status differs from status and whose lang equals language, sorted by name.
  // Comparisons with NULL never hold in SQL, so rows with a NULL status or lang are left out, and
  // a null language gives an empty list. With status 2 and language "en", a row (status 1, lang
  // "en") is kept and (status 2, lang "en") is not.
  @Override
  public Object selectStatusNotOrderByName(final int status, final String language,
      final Continuation<? super List<HighlightTag>> $completion) {
    final String _sql = "SELECT * FROM highlight_tag WHERE status <> ? AND lang = ? ORDER BY name ASC";
    // Takes a pooled query with room for two bound arguments; the finally below returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound here, on the caller's thread, before the callable runs. Positions are
    // 1-based and follow the order of ? in the SQL.
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read: no transaction is opened and Room's query dispatcher is used.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightTag>>() {
      @Override
      @NonNull
      public List<HighlightTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. A missing
          // column throws rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // Sized from the row count so the list does not need to grow while it fills.
          final List<HighlightTag> _result = new ArrayList<HighlightTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightTag _item;
            final long _tmpId;
            // id is read as a primitive long with no null check. Every other column becomes null
            // when its stored value is NULL.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            // Argument order must match the HighlightTag constructor: id, apiId, name, createdAt,
            // status, lang.
            _item = new HighlightTag(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up the tag with the given api_id and resumes with null when none matches. If several
  // rows share that api_id, only the first one the cursor returns is used.
  @Override
  public Object selectByApiId(final long apiId,
      final Continuation<? super HighlightTag> $completion) {
    final String _sql = "SELECT * FROM highlight_tag WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HighlightTag>() {
      @Override
      @Nullable
      public HighlightTag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final HighlightTag _result;
          // moveToFirst is false on an empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new HighlightTag(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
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

  // Maps local ids to their api_id values with one IN query, using one placeholder per list entry.
  // For ids [4, 9, 12] the SQL ends in IN (?,?,?), with 4, 9 and 12 bound at positions 1 to 3. The
  // result has one entry per matching row in the order SQLite returns them, not in input order.
  // Ids with no row are dropped, and rows whose api_id is NULL give null entries.
  @Override
  public Object selectApiIdsById(final List<Long> ids,
      final Continuation<? super List<Long>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT api_id FROM highlight_tag WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the SQL has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which matches no row through IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item_1;
            // The only selected column is api_id, so it is read from position 0.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists every tag whose status equals the given value, in no specified order. Rows with a NULL
  // status never match.
  @Override
  public Object selectByStatus(final int status,
      final Continuation<? super List<HighlightTag>> $completion) {
    final String _sql = "SELECT * FROM highlight_tag WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightTag>>() {
      @Override
      @NonNull
      public List<HighlightTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<HighlightTag> _result = new ArrayList<HighlightTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightTag _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item = new HighlightTag(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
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

  // Lists tags in the given language whose status is not 2, each paired with how many bible
  // highlights of the given type use it. The count subquery joins the tag link table to
  // bible_highlight and to the verse at each highlight's start_verse_id. It keeps only verses in
  // the matching language and highlights whose status is not 2. Tags with no such use still appear
  // with an amount of 0, and the list is sorted by name ignoring letter case.
  @Override
  public Object selectNotDeletedBibleHighlightTags(final int highlightType, final String language,
      final Continuation<? super List<HighlightTagRelation>> $completion) {
    final String _sql = "SELECT ht.id, ht.api_id, ht.name, ht.status, \n"
            + "   (SELECT COUNT(bht.highlight_tag_id) FROM bible_highlight_tag bht \n"
            + "   JOIN bible_highlight bh ON bht.bible_highlight_id = bh.id \n"
            + "   JOIN verse v ON bh.start_verse_id = v.id\n"
            + "   WHERE bht.highlight_tag_id = ht.id \n"
            + "   AND v.language = ? \n"
            + "   AND ht.status <> 2\n"
            + "   AND bh.status <> 2\n"
            + "  AND bh.type = ?) as amount\n"
            + " FROM highlight_tag ht\n"
            + " WHERE ht.status <> 2\n"
            + " AND ht.lang = ?\n"
            + " GROUP BY ht.id\n"
            + " ORDER BY ht.name COLLATE NOCASE ASC ";
    // Three arguments: language for the verse filter, highlightType for bh.type, then language
    // again for ht.lang.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null language binds NULL at both language positions, so no tag and no verse matches and
    // the result is empty.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, highlightType);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true, together with the explicit transaction below, makes the count subqueries and the outer
    // query read one consistent state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HighlightTagRelation>>() {
      @Override
      @NonNull
      public List<HighlightTagRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Fixed positions follow the SELECT list (id, api_id, name, status, amount). Changing
            // that list means changing these numbers too.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfApiId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfStatus = 3;
            final int _cursorIndexOfAmount = 4;
            final List<HighlightTagRelation> _result = new ArrayList<HighlightTagRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HighlightTagRelation _item;
              final long _tmpAmount;
              // COUNT never yields NULL, so amount is read as a plain long, where 0 means no
              // matching highlight.
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final HighlightTag _tmpHighlightTag;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApiId;
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              // created_at and lang are not selected, so the tag carries null for both.
              _tmpHighlightTag = new HighlightTag(_tmpId,_tmpApiId,_tmpName,null,_tmpStatus,null);
              _item = new HighlightTagRelation(_tmpAmount,_tmpHighlightTag);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. The transaction only reads, so
            // this just ends it normally.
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

  // Same shape as the bible count query, but it counts links from comment_highlight_tag through
  // comment_highlight to the comment at ch.comment_id. The subquery keeps comments in the matching
  // language and highlights of the given type. Tags with no such use still appear with an amount
  // of 0.
  @Override
  public Object selectNotDeletedCommentHighlightTags(final int highlightType, final String language,
      final Continuation<? super List<HighlightTagRelation>> $completion) {
    final String _sql = "SELECT ht.id, ht.api_id, ht.name, ht.status, \n"
            + "       (SELECT COUNT(cht.highlight_tag_id) FROM comment_highlight_tag cht \n"
            + "       JOIN comment_highlight ch ON cht.comment_highlight_id = ch.id \n"
            + "       JOIN comment co ON ch.comment_id = co.id                                      \n"
            + "       WHERE cht.highlight_tag_id = ht.id \n"
            + "       AND co.language = ? \n"
            + "       AND ht.status <> 2\n"
            + "      AND ch.type = ?) as amount\n"
            + " FROM highlight_tag ht\n"
            + " WHERE ht.status <> 2 AND ht.lang = ?\n"
            + " GROUP BY ht.id\n"
            + " ORDER BY ht.name COLLATE NOCASE ASC ";
    // Bound in the same order as the bible query: language, highlightType, then language again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, highlightType);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HighlightTagRelation>>() {
      @Override
      @NonNull
      public List<HighlightTagRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfApiId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfStatus = 3;
            final int _cursorIndexOfAmount = 4;
            final List<HighlightTagRelation> _result = new ArrayList<HighlightTagRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HighlightTagRelation _item;
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final HighlightTag _tmpHighlightTag;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApiId;
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              // As in the bible query, created_at and lang stay null because they are not
              // selected.
              _tmpHighlightTag = new HighlightTag(_tmpId,_tmpApiId,_tmpName,null,_tmpStatus,null);
              _item = new HighlightTagRelation(_tmpAmount,_tmpHighlightTag);
              _result.add(_item);
            }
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

  // Deletes every tag whose api_id is in the list, building one placeholder per entry when the
  // callable runs. Null entries bind NULL and delete nothing.
  @Override
  public Object deleteByApiIds(final List<Long> apiIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM highlight_tag WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled before the transaction starts, with SQL built for this exact
        // list size, so it cannot be shared between calls.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : apiIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete and its commit happen in one transaction, so the rows go all at once or not
        // at all.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps each row to a tag plus an amount. Columns are found by name
  // and may be absent: a missing amount or id gives 0, and any other missing column gives null.
  // The query must therefore alias its count column as amount to get a real count.
  @Override
  public Object searchWithRelation(final SimpleSQLiteQuery query,
      final Continuation<? super List<HighlightTagRelation>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightTagRelation>>() {
      @Override
      @NonNull
      public List<HighlightTagRelation> call() throws Exception {
        // Only the cursor is closed afterward, since the query object comes from the caller.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for a column the query did not return, and each branch below
          // turns that into a default.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndex(_cursor, "api_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndex(_cursor, "lang");
          final List<HighlightTagRelation> _result = new ArrayList<HighlightTagRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightTagRelation _item;
            final long _tmpAmount;
            // With no amount column, every relation gets 0, the same value as a tag with no uses.
            if (_cursorIndexOfAmount == -1) {
              _tmpAmount = 0;
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
            }
            final HighlightTag _tmpHighlightTag;
            final long _tmpId;
            // A missing id column gives 0, which cannot be told apart from a stored id of 0.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpApiId;
            if (_cursorIndexOfApiId == -1) {
              _tmpApiId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
            }
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
            }
            final String _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1) {
              _tmpCreatedAt = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
            }
            final Integer _tmpStatus;
            if (_cursorIndexOfStatus == -1) {
              _tmpStatus = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
            }
            final String _tmpLang;
            if (_cursorIndexOfLang == -1) {
              _tmpLang = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
            }
            _tmpHighlightTag = new HighlightTag(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
            _item = new HighlightTagRelation(_tmpAmount,_tmpHighlightTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps every row to a HighlightTag through the shared converter,
  // so any subset of the table's columns may be selected.
  @Override
  public Object search(final SimpleSQLiteQuery query,
      final Continuation<? super List<HighlightTag>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightTag>>() {
      @Override
      @NonNull
      public List<HighlightTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<HighlightTag> _result = new ArrayList<HighlightTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightTag _item;
            // The converter looks up column positions again for each row and reads the current row
            // without moving the cursor.
            _item = __entityCursorConverter_orgAldenexBibliafielComentadaDataLocalModelDomainTagHighlightTag(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no type converters: every field read here is a long, Integer or
  // String taken straight from the cursor.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one HighlightTag from the cursor's current row without moving it. Absent columns give 0
  // for id and null for the rest, so a query selecting only name yields a tag with id 0 and every
  // other field null.
  private HighlightTag __entityCursorConverter_orgAldenexBibliafielComentadaDataLocalModelDomainTagHighlightTag(
      @NonNull final Cursor cursor) {
    final HighlightTag _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfApiId = CursorUtil.getColumnIndex(cursor, "api_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfLang = CursorUtil.getColumnIndex(cursor, "lang");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final Long _tmpApiId;
    if (_cursorIndexOfApiId == -1) {
      _tmpApiId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfApiId)) {
        _tmpApiId = null;
      } else {
        _tmpApiId = cursor.getLong(_cursorIndexOfApiId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
    }
    final Integer _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      }
    }
    final String _tmpLang;
    if (_cursorIndexOfLang == -1) {
      _tmpLang = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLang)) {
        _tmpLang = null;
      } else {
        _tmpLang = cursor.getString(_cursorIndexOfLang);
      }
    }
    // Same constructor order as the typed queries: id, apiId, name, createdAt, status, lang.
    _entity = new HighlightTag(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
    return _entity;
  }
}
