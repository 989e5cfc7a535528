/*
 * Reads and writes comment_highlight rows as CommentHighlight objects, and builds relation objects
 * that attach colors, categories, tags, comments, verses, chapters and books to them. All writes
 * go through adapter objects or a shared statement made once in the constructor. Each write runs
 * inside a begin, set-successful and end transaction, either blocking on the caller's thread or as
 * a suspend call through CoroutinesRoom.execute. Reads bind their parameters into pooled
 * RoomSQLiteQuery objects and map each column with a NULL check. Where tags, colors or categories
 * are needed, a read walks the cursor once to collect keys, fills LongSparseArray maps with
 * batched IN queries through the private fetch helpers, rewinds, and then builds the results. The
 * only shared state is the database and the final adapter and statement fields.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation;

/**
 * Implements CommentHighlightDao over a single RoomDatabase. The class keeps no mutable state of
 * its own. Everything it uses is set once in the constructor and then only read, so behaviour
 * depends entirely on the database and the adapters built there.
 */
public final class CommentHighlightDao_Impl implements CommentHighlightDao {
  /**
   * Database used by every query, transaction and statement in this class. It is also passed to
   * every adapter, so all writes and reads work against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapter used only by insertOrReplace and insertOrReplaceAll. Its SQL and conflict
   * behaviour are set in CommentHighlightDaoImplClosure, not here. Check that class before routing
   * another method through it, because the three insertion adapters are separate objects.
   */
  private final EntityInsertionAdapter<CommentHighlight> __insertionAdapterOfCommentHighlight;

  /**
   * Insertion adapter used only by the suspend insert(comment). Its statement is set in
   * CommentHighlightDaoImplClosure2.
   */
  private final EntityInsertionAdapter<CommentHighlight> __insertionAdapterOfCommentHighlight_1;

  /**
   * Insertion adapter used only by the blocking vararg insert. Its statement is set in
   * CommentHighlightDaoImplClosure3.
   */
  private final EntityInsertionAdapter<CommentHighlight> __insertionAdapterOfCommentHighlight_2;

  /**
   * Deletion adapter shared by both delete overloads. The single-entity delete calls handle, and
   * the list delete calls handleMultiple on the same adapter.
   */
  private final EntityDeletionOrUpdateAdapter<CommentHighlight> __deletionAdapterOfCommentHighlight;

  /**
   * Update adapter shared by the blocking list update, which calls handleMultiple, and the suspend
   * single update, which calls handle.
   */
  private final EntityDeletionOrUpdateAdapter<CommentHighlight> __updateAdapterOfCommentHighlight;

  /**
   * Reusable statement for deleteAll. It is acquired before each use and released afterwards, so
   * one compiled statement can serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates every adapter and the shared delete statement once, each bound to the same database.
   * The fields are final, so swapping an adapter means changing this constructor.
   */
  public CommentHighlightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentHighlight = new CommentHighlightDaoImplClosure(__db);
    this.__insertionAdapterOfCommentHighlight_1 = new CommentHighlightDaoImplClosure2(__db);
    this.__insertionAdapterOfCommentHighlight_2 = new CommentHighlightDaoImplClosure3(__db);
    this.__deletionAdapterOfCommentHighlight = new CommentHighlightDaoImplClosure4(__db);
    this.__updateAdapterOfCommentHighlight = new CommentHighlightDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAll = new CommentHighlightDaoImplClosure6(__db);
  }

  /**
       * Fetch all HighlightColor instances for the given list of color instances
       */
  private void __fetchRelationshiphighlightColorAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(
      @NonNull final LongSparseArray<HighlightColor> _map) {
    // An empty map returns at once. This avoids building an IN () clause with no placeholders.
    // fetchById hands over an empty map whenever the row's color_id is NULL.
    if (_map.isEmpty()) {
      return;
    }
    // Room limits bound parameters to MAX_BIND_PARAMETER_CNT. Larger maps are split by
    // RelationUtil into sub-maps no bigger than that limit, and this method re-enters once per
    // sub-map. Results are then written back into the original map. For example, 2500 keys with a
    // limit of 999 run as batches of 999, 999 and 502. The false flag marks the values as single
    // objects, not lists.
    if (_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphighlightColorAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SQL is built at run time because the number of placeholders equals the number of keys.
    // Keys {3, 7} give "... WHERE `id` IN (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hexadecimal`,`usage_amount`,`language` FROM `highlight_color` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the key list, which is why the count is 0 plus the number of
    // keys. Binding starts at index 1 because SQLite parameters are 1-based.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own key order. The order of result rows does not matter, because
    // each row is matched back to its entry by its id.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the current thread with no cancellation signal, inside whatever callable or
    // transaction the calling read is already in.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If the cursor lacks it, the method returns with every
      // value still null, and the caller then treats each color as absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT list above. Reordering that
      // list means changing these indexes too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHexadecimal = 2;
      final int _cursorIndexOfUsageAmount = 3;
      final int _cursorIndexOfLanguage = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey skips rows whose id was not requested. Requested entries start as null
        // placeholders put there by the caller, and put replaces them. With keys {3, 7} and only
        // row 3 present, key 7 stays null.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpHexadecimal;
          if (_cursor.isNull(_cursorIndexOfHexadecimal)) {
            _tmpHexadecimal = null;
          } else {
            _tmpHexadecimal = _cursor.getString(_cursorIndexOfHexadecimal);
          }
          final Integer _tmpUsageAmount;
          if (_cursor.isNull(_cursorIndexOfUsageAmount)) {
            _tmpUsageAmount = null;
          } else {
            _tmpUsageAmount = _cursor.getInt(_cursorIndexOfUsageAmount);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final HighlightColor _item_1 = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,_tmpUsageAmount,_tmpLanguage);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so an exception while mapping a row still frees it.
      _cursor.close();
    }
  }

  /**
       * Fetch all HighlightCategory instances for the given list of category instances
       */
  private void __fetchRelationshiphighlightCategoryAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(
      @NonNull final LongSparseArray<HighlightCategory> _map) {
    // An empty map skips the query. fetchById passes an empty map when highlight_category_id is
    // NULL.
    if (_map.isEmpty()) {
      return;
    }
    // Same batching rule as the color fetch. Maps larger than the bind limit are split into
    // chunks, each chunk re-enters this method, and the false flag again marks single-object
    // values.
    if (_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphighlightCategoryAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all six category columns, unlike fetchByStatus, which reads only three category
    // columns through a join. Keys {4, 9} produce "... WHERE `id` IN (?,?)".
    _stringBuilder.append("SELECT `id`,`api_id`,`name`,`created_at`,`status`,`lang` FROM `highlight_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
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
    // Runs on the current thread inside the caller's read, with no cancellation signal of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions match the order of the SELECT list above: id, api_id, name, created_at,
      // status, lang.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfLang = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled, and each matching row replaces the null placeholder for
        // its key. A requested id with no category row stays null in the map.
        if (_map.containsKey(_tmpKey)) {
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
          final HighlightCategory _item_1 = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
          // put overwrites the placeholder in place. The caller reads the category back from the
          // same map after this method returns.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if building a HighlightCategory throws.
      _cursor.close();
    }
  }

  /**
       * Fetch all CommentHighlightTag instances for the given list of highlight instances
       */
  private void __fetchRelationshipcommentHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(
      @NonNull final LongSparseArray<ArrayList<CommentHighlightTag>> _map) {
    // An empty map means no highlight ids were collected, so there is nothing to attach. In every
    // caller this happens only when the main query returned no rows.
    if (_map.isEmpty()) {
      return;
    }
    // The true flag marks the values as lists, so each batch appends into the caller's lists
    // instead of replacing single values. Batching by the bind limit works as in the other two
    // fetches.
    if (_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcommentHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query filters on comment_highlight_id rather than id, so one highlight can match several
    // tag rows. Keys {5, 8} give "... WHERE `comment_highlight_id` IN (?,?)".
    _stringBuilder.append("SELECT `highlight_tag_id`,`comment_highlight_id` FROM `comment_highlight_tag` WHERE `comment_highlight_id` IN (");
    final int _inputSize = _map.size();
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
    // Runs on the current thread, inside the caller's callable and, for fetchById, inside its
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping key is the owning highlight id. If that column is missing, the method returns
      // and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "comment_highlight_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHighlightTagId = 0;
      final int _cursorIndexOfCommentHighlightId = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The caller has put an empty list for every requested id, so get returns null only for
        // ids that were not requested.
        final ArrayList<CommentHighlightTag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CommentHighlightTag _item_1;
          final long _tmpHighlightTagId;
          _tmpHighlightTagId = _cursor.getLong(_cursorIndexOfHighlightTagId);
          final long _tmpCommentHighlightId;
          _tmpCommentHighlightId = _cursor.getLong(_cursorIndexOfCommentHighlightId);
          _item_1 = new CommentHighlightTag(_tmpHighlightTagId,_tmpCommentHighlightId);
          // Rows are appended, not replaced. With keys {5, 8} and rows (tag 2, highlight 5) and
          // (tag 4, highlight 5), key 5 ends with two tags and key 8 keeps an empty list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is released in finally, whatever happens while appending tags.
      _cursor.close();
    }
  }

  /**
   * Blocking insert. The assertion makes Room fail fast if the call comes from a thread inside a
   * suspending transaction, where blocking on a new transaction could stall.
   */
  @Override
  public void insert(final CommentHighlight... comments) {
    __db.assertNotSuspendingTransaction();
    // All given comments are inserted in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back, so either
    // all comments are inserted or none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentHighlight_2.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking list update with the same all-or-nothing transaction as insert. It must not be called
   * from inside a suspending transaction, and the assertion below enforces that.
   */
  @Override
  public void update(final List<? extends CommentHighlight> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple applies the update adapter to each element in turn, all inside the one
      // transaction opened above.
      __updateAdapterOfCommentHighlight.handleMultiple(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend single insert. Passing true makes CoroutinesRoom.execute run the callable in a
   * transaction context, and the explicit begin and end inside nest within it.
   */
  @Override
  public Object insert(final CommentHighlight comment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the second insertion adapter. Its result id is not returned, unlike
          // insertOrReplace.
          __insertionAdapterOfCommentHighlight_1.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspend list delete. Every element goes through the shared deletion adapter in one
   * transaction, so a failure part-way leaves no row deleted.
   */
  @Override
  public Object delete(final List<? extends CommentHighlight> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCommentHighlight.handleMultiple(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspend single update through the same adapter as the blocking list update, wrapped in its own
   * transaction.
   */
  @Override
  public Object update(final CommentHighlight comment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCommentHighlight.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspend insert that returns a row id. insertAndReturnId returns the id SQLite reports for the
   * inserted row, which the Android statement API reports as -1 when the insert fails.
   */
  @Override
  public Object insertOrReplace(final CommentHighlight comment,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is captured before setTransactionSuccessful and returned after the transaction
          // ends, so a rolled-back insert never reaches the caller as a result.
          final Long _result = __insertionAdapterOfCommentHighlight.insertAndReturnId(comment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspend single delete through the shared deletion adapter, in its own transaction.
   */
  @Override
  public Object delete(final CommentHighlight comment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCommentHighlight.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes through the shared prepared statement. The order is acquire, begin, execute, mark
   * successful, end, release. The release sits in the outer finally, so the statement goes back
   * for reuse even if the transaction throws.
   */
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
            // executeUpdateDelete reports the number of affected rows, but this method discards it
            // and returns Unit.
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

  /**
   * Deletes every comment_highlight row whose api_id appears in the list, in one transaction.
   */
  @Override
  public Object deleteByApiIds(final List<Long> apiIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This SQL cannot use a shared statement because the number of placeholders depends on the
        // list size, so a new statement is compiled on each call. A list of [10, 11] gives "DELETE
        // FROM comment_highlight WHERE api_id IN (?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM comment_highlight WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order starting at 1. A null element binds SQL NULL, which an IN
        // test never matches, so null entries delete nothing.
        for (Long _item : apiIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction starts only after all binding is done, so it covers just the delete
        // itself.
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

  /**
   * Bulk version of insertOrReplace using the same insertion adapter. The ids are discarded, and
   * the whole list is written in one transaction.
   */
  @Override
  public Object insertOrReplaceAll(final List<? extends CommentHighlight> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentHighlight.insert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one highlight by its api_id. The statement is acquired and bound on the caller's side
   * before the coroutine runs. The read then runs without a transaction and with a cancellation
   * signal, so cancelling the coroutine can stop the query.
   */
  @Override
  public Object fetchByApiId(final long apiId,
      final Continuation<? super CommentHighlight> $completion) {
    final String _sql = "SELECT * FROM comment_highlight WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentHighlight>() {
      @Override
      @Nullable
      public CommentHighlight call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow requires every column of the entity to be present in SELECT *.
          // If the table lacks one, the read fails with an exception instead of returning partial
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCommentBook = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book");
          final int _cursorIndexOfCommentBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book_abbreviation");
          final CommentHighlight _result;
          // Only the first row is mapped. If several rows share the api_id, the rest are ignored,
          // and if none match, the method returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read without a NULL check because CommentHighlight takes it as a primitive
            // long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            // Every nullable column is tested with isNull before it is read, because getLong or
            // getInt on a NULL value would give 0. The check keeps "absent" distinct from a real
            // zero.
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpTextHighlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpTextHighlighted = null;
            } else {
              _tmpTextHighlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            }
            final Long _tmpHighlightCategoryId;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlightCategoryId = null;
            } else {
              _tmpHighlightCategoryId = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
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
            final String _tmpCommentBook;
            if (_cursor.isNull(_cursorIndexOfCommentBook)) {
              _tmpCommentBook = null;
            } else {
              _tmpCommentBook = _cursor.getString(_cursorIndexOfCommentBook);
            }
            final String _tmpCommentBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfCommentBookAbbreviation)) {
              _tmpCommentBookAbbreviation = null;
            } else {
              _tmpCommentBookAbbreviation = _cursor.getString(_cursorIndexOfCommentBookAbbreviation);
            }
            // Arguments are passed by position in the CommentHighlight constructor's order. Adding
            // or reordering a field there means changing every construction site in this class.
            _result = new CommentHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpTextHighlighted,_tmpType,_tmpColorId,_tmpCommentId,_tmpHighlightCategoryId,_tmpStatus,_tmpLang,_tmpCommentBook,_tmpCommentBookAbbreviation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to Room's pool only after the cursor is closed. It cannot
          // be reused once released.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads one highlight with its color, category and tags. The true flag and the explicit
   * beginTransaction make the main query and the three relation queries read the same database
   * state.
   */
  @Override
  public Object fetchById(final long id,
      final Continuation<? super CommentHighlightRelation> $completion) {
    final String _sql = "SELECT * FROM comment_highlight WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CommentHighlightRelation>() {
      @Override
      @NonNull
      public CommentHighlightRelation call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice: once to collect relation keys and once to build the
          // result. The two passes are separated by a rewind.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
            final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
            final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
            final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfCommentBook = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book");
            final int _cursorIndexOfCommentBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book_abbreviation");
            // Three key maps. Color and category map ids to single objects and start with null
            // placeholders. Tags map a highlight id to a list that starts empty.
            final LongSparseArray<HighlightColor> _collectionColor = new LongSparseArray<HighlightColor>();
            final LongSparseArray<HighlightCategory> _collectionCategory = new LongSparseArray<HighlightCategory>();
            final LongSparseArray<ArrayList<CommentHighlightTag>> _collectionTags = new LongSparseArray<ArrayList<CommentHighlightTag>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              // A NULL color_id adds no key, so the color fetch has nothing to look up and the
              // relation's color ends as null.
              if (_cursor.isNull(_cursorIndexOfColorId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfColorId);
              }
              if (_tmpKey != null) {
                _collectionColor.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              // Same rule for the category: only a non-NULL highlight_category_id is queued for
              // lookup.
              if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
              }
              if (_tmpKey_1 != null) {
                _collectionCategory.put(_tmpKey_1, null);
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The containsKey check keeps an existing list if the same highlight id appears on
              // several rows, so tags are never split across two lists.
              if (!_collectionTags.containsKey(_tmpKey_2)) {
                _collectionTags.put(_tmpKey_2, new ArrayList<CommentHighlightTag>());
              }
            }
            // Returns the cursor to before its first row, so the build pass starts from the
            // beginning after the key pass has run to the end.
            _cursor.moveToPosition(-1);
            // The three fetches fill the maps in place. They must run before the build pass below,
            // which only reads values back from these maps.
            __fetchRelationshiphighlightColorAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(_collectionColor);
            __fetchRelationshiphighlightCategoryAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(_collectionCategory);
            __fetchRelationshipcommentHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(_collectionTags);
            final CommentHighlightRelation _result;
            // When no row has the given id, the result is null, and the transaction is still
            // marked successful because nothing was written.
            if (_cursor.moveToFirst()) {
              final CommentHighlight _tmpCommentHighlight;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApiId;
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApiId = null;
              } else {
                _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final Integer _tmpStartPosition;
              if (_cursor.isNull(_cursorIndexOfStartPosition)) {
                _tmpStartPosition = null;
              } else {
                _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
              }
              final Integer _tmpEndPosition;
              if (_cursor.isNull(_cursorIndexOfEndPosition)) {
                _tmpEndPosition = null;
              } else {
                _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
              }
              final String _tmpTextHighlighted;
              if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
                _tmpTextHighlighted = null;
              } else {
                _tmpTextHighlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpColorId;
              if (_cursor.isNull(_cursorIndexOfColorId)) {
                _tmpColorId = null;
              } else {
                _tmpColorId = _cursor.getLong(_cursorIndexOfColorId);
              }
              final Long _tmpCommentId;
              if (_cursor.isNull(_cursorIndexOfCommentId)) {
                _tmpCommentId = null;
              } else {
                _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
              }
              final Long _tmpHighlightCategoryId;
              if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
                _tmpHighlightCategoryId = null;
              } else {
                _tmpHighlightCategoryId = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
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
              final String _tmpCommentBook;
              if (_cursor.isNull(_cursorIndexOfCommentBook)) {
                _tmpCommentBook = null;
              } else {
                _tmpCommentBook = _cursor.getString(_cursorIndexOfCommentBook);
              }
              final String _tmpCommentBookAbbreviation;
              if (_cursor.isNull(_cursorIndexOfCommentBookAbbreviation)) {
                _tmpCommentBookAbbreviation = null;
              } else {
                _tmpCommentBookAbbreviation = _cursor.getString(_cursorIndexOfCommentBookAbbreviation);
              }
              _tmpCommentHighlight = new CommentHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpTextHighlighted,_tmpType,_tmpColorId,_tmpCommentId,_tmpHighlightCategoryId,_tmpStatus,_tmpLang,_tmpCommentBook,_tmpCommentBookAbbreviation);
              final HighlightColor _tmpColor;
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfColorId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfColorId);
              }
              if (_tmpKey_3 != null) {
                // A non-NULL color_id can still produce a null color. If color_id is 12 but
                // highlight_color has no row 12, the map value stays as its null placeholder.
                _tmpColor = _collectionColor.get(_tmpKey_3);
              } else {
                _tmpColor = null;
              }
              final HighlightCategory _tmpCategory;
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
              }
              if (_tmpKey_4 != null) {
                // Same for the category: the lookup returns the fetched object, or null when no
                // category row matched the id.
                _tmpCategory = _collectionCategory.get(_tmpKey_4);
              } else {
                _tmpCategory = null;
              }
              // The tag list is never null here, because the key pass gave every highlight id an
              // empty list. A highlight with no tags therefore gets an empty list.
              final ArrayList<CommentHighlightTag> _tmpTagsCollection = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
              _result = new CommentHighlightRelation(_tmpCommentHighlight,_tmpColor,_tmpCategory,_tmpTagsCollection);
            } else {
              _result = null;
            }
            // The read-only transaction is marked successful only after the whole result is built.
            // An exception before this line ends the transaction without success.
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

  /**
   * Loads all highlights with one status, with their category taken from a LEFT JOIN instead of a
   * separate fetch. Color and the other parts are not loaded.
   */
  @Override
  public Object fetchByStatus(final int status,
      final Continuation<? super List<HighlightCommentRelation>> $completion) {
    // Only id, api_id and status of the category are selected, under cat_ aliases so they do not
    // clash with comment_highlight's own id, api_id and status columns. The LEFT JOIN keeps
    // highlights that have no category.
    final String _sql = "SELECT ch.*, "
            + " cat.id as cat_id, cat.api_id as cat_api_id, cat.status as cat_status "
            + " FROM comment_highlight ch "
            + " LEFT JOIN highlight_category cat ON ch.highlight_category_id == cat.id "
            + " WHERE ch.status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction, with a cancellation signal, even though it makes a second query
    // for tags.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCommentRelation>>() {
      @Override
      @Nullable
      public List<HighlightCommentRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCommentBook = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book");
          final int _cursorIndexOfCommentBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book_abbreviation");
          // The aliased category columns are looked up with OrThrow, so changing the alias in the
          // SQL without changing these names makes the read fail.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
          final int _cursorIndexOfApiId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_api_id");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_status");
          final LongSparseArray<ArrayList<CommentHighlightTag>> _collectionTags = new LongSparseArray<ArrayList<CommentHighlightTag>>();
          // First pass: gives every highlight id an empty tag list, so each result row can later
          // find its list.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionTags.containsKey(_tmpKey)) {
              _collectionTags.put(_tmpKey, new ArrayList<CommentHighlightTag>());
            }
          }
          // Rewinds to before the first row so the build loop below sees every row again after the
          // tag fetch.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcommentHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(_collectionTags);
          // Sized to the row count, because each row becomes exactly one HighlightCommentRelation.
          final List<HighlightCommentRelation> _result = new ArrayList<HighlightCommentRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCommentRelation _item;
            final CommentHighlight _tmpCommentHighlight;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpTextHighlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpTextHighlighted = null;
            } else {
              _tmpTextHighlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            }
            final Long _tmpHighlightCategoryId;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlightCategoryId = null;
            } else {
              _tmpHighlightCategoryId = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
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
            final String _tmpCommentBook;
            if (_cursor.isNull(_cursorIndexOfCommentBook)) {
              _tmpCommentBook = null;
            } else {
              _tmpCommentBook = _cursor.getString(_cursorIndexOfCommentBook);
            }
            final String _tmpCommentBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfCommentBookAbbreviation)) {
              _tmpCommentBookAbbreviation = null;
            } else {
              _tmpCommentBookAbbreviation = _cursor.getString(_cursorIndexOfCommentBookAbbreviation);
            }
            _tmpCommentHighlight = new CommentHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpTextHighlighted,_tmpType,_tmpColorId,_tmpCommentId,_tmpHighlightCategoryId,_tmpStatus,_tmpLang,_tmpCommentBook,_tmpCommentBookAbbreviation);
            final HighlightCategory _tmpCategory;
            // With no matching category, the LEFT JOIN yields NULL in all three cat_ columns and
            // the category is null. When a category exists, its id is non-NULL, so an object is
            // built.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfApiId_1) && _cursor.isNull(_cursorIndexOfStatus_1)) {
              _tmpCategory = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final Long _tmpApiId_1;
              if (_cursor.isNull(_cursorIndexOfApiId_1)) {
                _tmpApiId_1 = null;
              } else {
                _tmpApiId_1 = _cursor.getLong(_cursorIndexOfApiId_1);
              }
              final String _tmpName;
              // Name, created_at and lang are not selected, so they are always null in this
              // category object. A caller needing them must load the category separately.
              _tmpName = null;
              final String _tmpCreatedAt_1;
              _tmpCreatedAt_1 = null;
              final Integer _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1);
              }
              final String _tmpLang_1;
              _tmpLang_1 = null;
              _tmpCategory = new HighlightCategory(_tmpId_1,_tmpApiId_1,_tmpName,_tmpCreatedAt_1,_tmpStatus_1,_tmpLang_1);
            }
            final ArrayList<CommentHighlightTag> _tmpTagsCollection = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            // Color, comment, verse, chapter and book are passed as null because this query does
            // not load them. Only the highlight, category and tags are filled.
            _item = new HighlightCommentRelation(_tmpCommentHighlight,null,_tmpCategory,null,null,null,null,_tmpTagsCollection);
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

  /**
   * Lists the highlights in one category, leaving out rows whose status is 2. Rows with a NULL
   * status are also left out, since NULL <> 2 is not true in SQL. No match gives an empty list,
   * not null.
   */
  @Override
  public Object fetchCommentHighlightByCategoryId(final long id,
      final Continuation<? super List<CommentHighlight>> $completion) {
    final String _sql = "SELECT * FROM comment_highlight WHERE highlight_category_id = ? AND status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentHighlight>>() {
      @Override
      @Nullable
      public List<CommentHighlight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCommentBook = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book");
          final int _cursorIndexOfCommentBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book_abbreviation");
          // Capacity equals the row count. Each row maps to exactly one CommentHighlight with no
          // relations attached.
          final List<CommentHighlight> _result = new ArrayList<CommentHighlight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentHighlight _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpTextHighlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpTextHighlighted = null;
            } else {
              _tmpTextHighlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            }
            final Long _tmpHighlightCategoryId;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlightCategoryId = null;
            } else {
              _tmpHighlightCategoryId = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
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
            final String _tmpCommentBook;
            if (_cursor.isNull(_cursorIndexOfCommentBook)) {
              _tmpCommentBook = null;
            } else {
              _tmpCommentBook = _cursor.getString(_cursorIndexOfCommentBook);
            }
            final String _tmpCommentBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfCommentBookAbbreviation)) {
              _tmpCommentBookAbbreviation = null;
            } else {
              _tmpCommentBookAbbreviation = _cursor.getString(_cursorIndexOfCommentBookAbbreviation);
            }
            _item = new CommentHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpTextHighlighted,_tmpType,_tmpColorId,_tmpCommentId,_tmpHighlightCategoryId,_tmpStatus,_tmpLang,_tmpCommentBook,_tmpCommentBookAbbreviation);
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

  /**
   * Counts non-NULL ids in a category under the same status <> 2 rule as
   * fetchCommentHighlightByCategoryId, so the count and that list agree.
   */
  @Override
  public Object fetchCountByCategoryId(final long id, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COUNT(id) FROM comment_highlight WHERE highlight_category_id = ? AND status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT always yields exactly one row, even when nothing matches. An unknown category
          // therefore returns 0, not null, and the null branches here do not change that result.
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

  /**
   * Loads one highlight with its comment, the comment's start verse, the chapter and the book,
   * through inner joins. If any link is missing, no row comes back and the result is null.
   */
  @Override
  public Object fetchHighlightCommentById(final long id,
      final Continuation<? super HighlightCommentRelation> $completion) {
    // The joined columns use the vc_, vs_, ch_ and bk_ prefixes so they do not collide with
    // comment_highlight's own id and other columns. The CASE clauses substitute values when a
    // comment id field is 0. A start_verse_id of 0 joins verse 1. A chapter_id of 0 takes the
    // chapter of the start verse: with chapter_id 0 and start_verse_id 42, the chapter is verse
    // 42's chapter_id.
    final String _sql = "SELECT ch.*,   "
            + " co.id as vc_id, co.start_verse_id as vc_start_verse_id, co.end_verse_id as vc_end_verse_id,   "
            + " v.id as vs_id, v.number as vs_number,   "
            + " c.id as ch_id, c.number as ch_number,   "
            + " b.id as bk_id, b.name as bk_name "
            + " FROM comment_highlight ch "
            + " JOIN comment co ON ch.comment_id = co.id "
            + " JOIN verse v ON v.id = CASE co.start_verse_id WHEN 0 THEN 1 ELSE co.start_verse_id END "
            + " JOIN chapter c ON c.id = CASE co.chapter_id WHEN 0 THEN (SELECT chapter_id FROM verse WHERE verse.id = co.start_verse_id) ELSE co.chapter_id END "
            + " JOIN book b ON c.book_id = b.id "
            + " WHERE ch.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HighlightCommentRelation>() {
      @Override
      @NonNull
      public HighlightCommentRelation call() throws Exception {
        // Runs without a transaction, with a cancellation signal. The tag fetch below issues a
        // second query on the same thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCommentBook = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book");
          final int _cursorIndexOfCommentBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_book_abbreviation");
          // Each aliased column is looked up with OrThrow. Renaming an alias in the SQL without
          // changing the name here makes the read throw.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_id");
          final int _cursorIndexOfStartVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_start_verse_id");
          final int _cursorIndexOfEndVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_end_verse_id");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_number");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
          final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_name");
          final LongSparseArray<ArrayList<CommentHighlightTag>> _collectionTags = new LongSparseArray<ArrayList<CommentHighlightTag>>();
          // Key pass: puts an empty tag list for the highlight id before the tag fetch fills it.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionTags.containsKey(_tmpKey)) {
              _collectionTags.put(_tmpKey, new ArrayList<CommentHighlightTag>());
            }
          }
          // Rewinds so moveToFirst below rebuilds from the first row. This row is the only one
          // used when the id matches.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcommentHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(_collectionTags);
          final HighlightCommentRelation _result;
          if (_cursor.moveToFirst()) {
            final HighlightCommentRelation _tmpHighlightCommentRelation;
            final CommentHighlight _tmpCommentHighlight;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpTextHighlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpTextHighlighted = null;
            } else {
              _tmpTextHighlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            }
            final Long _tmpHighlightCategoryId;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlightCategoryId = null;
            } else {
              _tmpHighlightCategoryId = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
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
            final String _tmpCommentBook;
            if (_cursor.isNull(_cursorIndexOfCommentBook)) {
              _tmpCommentBook = null;
            } else {
              _tmpCommentBook = _cursor.getString(_cursorIndexOfCommentBook);
            }
            final String _tmpCommentBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfCommentBookAbbreviation)) {
              _tmpCommentBookAbbreviation = null;
            } else {
              _tmpCommentBookAbbreviation = _cursor.getString(_cursorIndexOfCommentBookAbbreviation);
            }
            _tmpCommentHighlight = new CommentHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpTextHighlighted,_tmpType,_tmpColorId,_tmpCommentId,_tmpHighlightCategoryId,_tmpStatus,_tmpLang,_tmpCommentBook,_tmpCommentBookAbbreviation);
            final Comment _tmpCommentReference;
            // Because of the inner joins, these columns are normally non-NULL. The comment is null
            // only if all three are NULL.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStartVerse) && _cursor.isNull(_cursorIndexOfEndVerse)) {
              _tmpCommentReference = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpText;
              // Text, chapter_id and language of the comment are not selected, so they are null
              // here. Chapter_id stays null even though the SQL used co.chapter_id to choose the
              // chapter.
              _tmpText = null;
              final Long _tmpChapterId;
              _tmpChapterId = null;
              final Long _tmpStartVerseId;
              if (_cursor.isNull(_cursorIndexOfStartVerse)) {
                _tmpStartVerseId = null;
              } else {
                _tmpStartVerseId = _cursor.getLong(_cursorIndexOfStartVerse);
              }
              final Long _tmpEndVerseId;
              if (_cursor.isNull(_cursorIndexOfEndVerse)) {
                _tmpEndVerseId = null;
              } else {
                _tmpEndVerseId = _cursor.getLong(_cursorIndexOfEndVerse);
              }
              final String _tmpLanguage;
              _tmpLanguage = null;
              _tmpCommentReference = new Comment(_tmpId_1,_tmpText,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpLanguage);
            }
            final Verse _tmpVerse;
            // Only the verse's id and number are selected. Text, chapter id and language stay null
            // in this Verse.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNumber)) {
              _tmpVerse = null;
            } else {
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final String _tmpText_1;
              _tmpText_1 = null;
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final Long _tmpChapterId_1;
              _tmpChapterId_1 = null;
              final String _tmpLanguage_1;
              _tmpLanguage_1 = null;
              _tmpVerse = new Verse(_tmpId_2,_tmpText_1,_tmpNumber,_tmpChapterId_1,_tmpLanguage_1);
            }
            final Chapter _tmpChapter;
            // Only the chapter's id and number are selected. Its text, book id and language are
            // null.
            if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfNumber_1)) {
              _tmpChapter = null;
            } else {
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final Integer _tmpNumber_1;
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              final String _tmpText_2;
              _tmpText_2 = null;
              final Long _tmpBookId;
              _tmpBookId = null;
              final String _tmpLanguage_2;
              _tmpLanguage_2 = null;
              _tmpChapter = new Chapter(_tmpId_3,_tmpNumber_1,_tmpText_2,_tmpBookId,_tmpLanguage_2);
            }
            final Book _tmpBook;
            // Only the book's id and name are selected. Testament, number, abbreviation and
            // language are null in this Book.
            if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName)) {
              _tmpBook = null;
            } else {
              final long _tmpId_4;
              _tmpId_4 = _cursor.getLong(_cursorIndexOfId_4);
              final Integer _tmpTestament;
              _tmpTestament = null;
              final Integer _tmpNumber_2;
              _tmpNumber_2 = null;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAbbreviation;
              _tmpAbbreviation = null;
              final String _tmpLanguage_3;
              _tmpLanguage_3 = null;
              _tmpBook = new Book(_tmpId_4,_tmpTestament,_tmpNumber_2,_tmpName,_tmpAbbreviation,_tmpLanguage_3);
            }
            final ArrayList<CommentHighlightTag> _tmpTagsCollection = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            // Color and category are passed as null because this query loads neither. The tags
            // come from the map filled before the build.
            _tmpHighlightCommentRelation = new HighlightCommentRelation(_tmpCommentHighlight,null,null,_tmpCommentReference,_tmpVerse,_tmpChapter,_tmpBook,_tmpTagsCollection);
            _result = _tmpHighlightCommentRelation;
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

  /**
   * Counts highlights of one type whose comment has the given language, leaving out status 2. The
   * filter uses co.language from the joined comment, not comment_highlight's own lang.
   */
  @Override
  public Object selectCountByType(final int type, final String lang,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(ch.id) FROM comment_highlight ch JOIN comment co ON ch.comment_id = co.id WHERE ch.type = ? AND co.language = ? AND ch.status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The second placeholder takes the language. A null lang binds SQL NULL, and co.language =
    // NULL is never true, so the count is then 0.
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns one row even when no highlight matches, so this normally yields 0 rather
          // than null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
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

  /**
   * Runs a query supplied by the caller and maps each row into a full HighlightCommentRelation.
   * Nested objects are read from columns prefixed hc_ (color), cat_ (category), vc_ (comment), vs_
   * (verse), ch_ (chapter) and bk_ (book).
   */
  @Override
  public Object search(final SimpleSQLiteQuery query,
      final Continuation<? super List<HighlightCommentRelation>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightCommentRelation>>() {
      @Override
      @NonNull
      public List<HighlightCommentRelation> call() throws Exception {
        // No transaction and no pooled query. The SimpleSQLiteQuery belongs to the caller, which
        // is why the finally block below only closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, query, true, null);
        try {
          // getColumnIndex returns -1 for a missing column instead of throwing, because the caller
          // decides which columns exist. Every read below checks for -1 first.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndex(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndex(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndex(_cursor, "end_position");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndex(_cursor, "text_highlighted");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndex(_cursor, "color_id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndex(_cursor, "comment_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndex(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndex(_cursor, "lang");
          final int _cursorIndexOfCommentBook = CursorUtil.getColumnIndex(_cursor, "comment_book");
          final int _cursorIndexOfCommentBookAbbreviation = CursorUtil.getColumnIndex(_cursor, "comment_book_abbreviation");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "hc_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "hc_name");
          final int _cursorIndexOfHexadecimal = CursorUtil.getColumnIndex(_cursor, "hc_hexadecimal");
          final int _cursorIndexOfUsageAmount = CursorUtil.getColumnIndex(_cursor, "hc_usage_amount");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "hc_language");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_cursor, "cat_id");
          final int _cursorIndexOfApiId_1 = CursorUtil.getColumnIndex(_cursor, "cat_api_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "cat_name");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndex(_cursor, "cat_created_at");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndex(_cursor, "cat_status");
          final int _cursorIndexOfLang_1 = CursorUtil.getColumnIndex(_cursor, "cat_lang");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndex(_cursor, "vc_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "vc_text");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndex(_cursor, "vc_chapter_id");
          final int _cursorIndexOfStartVerse = CursorUtil.getColumnIndex(_cursor, "vc_start_verse_id");
          final int _cursorIndexOfEndVerse = CursorUtil.getColumnIndex(_cursor, "vc_end_verse_id");
          final int _cursorIndexOfLanguage_1 = CursorUtil.getColumnIndex(_cursor, "vc_language");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndex(_cursor, "vs_id");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndex(_cursor, "vs_text");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "vs_number");
          final int _cursorIndexOfChapterId_1 = CursorUtil.getColumnIndex(_cursor, "vs_chapter_id");
          final int _cursorIndexOfLanguage_2 = CursorUtil.getColumnIndex(_cursor, "vs_language");
          // In this mapping, ch_ means chapter columns. In the SQL of fetchByStatus and
          // fetchHighlightCommentById, the table alias ch stands for comment_highlight, so ch.*
          // and ch_ prefixes refer to different tables.
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndex(_cursor, "ch_id");
          final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndex(_cursor, "ch_number");
          final int _cursorIndexOfText_2 = CursorUtil.getColumnIndex(_cursor, "ch_text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(_cursor, "ch_book_id");
          final int _cursorIndexOfLanguage_3 = CursorUtil.getColumnIndex(_cursor, "ch_language");
          final int _cursorIndexOfId_6 = CursorUtil.getColumnIndex(_cursor, "bk_id");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndex(_cursor, "bk_testament");
          final int _cursorIndexOfNumber_2 = CursorUtil.getColumnIndex(_cursor, "bk_number");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndex(_cursor, "bk_name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndex(_cursor, "bk_abbreviation");
          final int _cursorIndexOfLanguage_4 = CursorUtil.getColumnIndex(_cursor, "bk_language");
          final LongSparseArray<ArrayList<CommentHighlightTag>> _collectionTags = new LongSparseArray<ArrayList<CommentHighlightTag>>();
          // The key pass reads id with getLong directly, without the -1 check used in the build
          // pass. A query passed here therefore needs to select the highlight's id column.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionTags.containsKey(_tmpKey)) {
              _collectionTags.put(_tmpKey, new ArrayList<CommentHighlightTag>());
            }
          }
          // Rewinds after the key pass so the build loop starts from the first row once the tags
          // have been fetched.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcommentHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(_collectionTags);
          final List<HighlightCommentRelation> _result = new ArrayList<HighlightCommentRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightCommentRelation _item;
            final CommentHighlight _tmpCommentHighlight;
            final long _tmpId;
            // A missing id column gives 0, not null, because CommentHighlight takes a primitive
            // id. Other absent columns give null.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpApiId;
            if (_cursorIndexOfApiId == -1 || _cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpStartPosition;
            if (_cursorIndexOfStartPosition == -1 || _cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursorIndexOfEndPosition == -1 || _cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpTextHighlighted;
            if (_cursorIndexOfTextHighlighted == -1 || _cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpTextHighlighted = null;
            } else {
              _tmpTextHighlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpType;
            if (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColorId;
            if (_cursorIndexOfColorId == -1 || _cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpCommentId;
            if (_cursorIndexOfCommentId == -1 || _cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            }
            final Long _tmpHighlightCategoryId;
            if (_cursorIndexOfHighlightCategoryId == -1 || _cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlightCategoryId = null;
            } else {
              _tmpHighlightCategoryId = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
            }
            final Integer _tmpStatus;
            if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpLang;
            if (_cursorIndexOfLang == -1 || _cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpCommentBook;
            if (_cursorIndexOfCommentBook == -1 || _cursor.isNull(_cursorIndexOfCommentBook)) {
              _tmpCommentBook = null;
            } else {
              _tmpCommentBook = _cursor.getString(_cursorIndexOfCommentBook);
            }
            final String _tmpCommentBookAbbreviation;
            if (_cursorIndexOfCommentBookAbbreviation == -1 || _cursor.isNull(_cursorIndexOfCommentBookAbbreviation)) {
              _tmpCommentBookAbbreviation = null;
            } else {
              _tmpCommentBookAbbreviation = _cursor.getString(_cursorIndexOfCommentBookAbbreviation);
            }
            _tmpCommentHighlight = new CommentHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpTextHighlighted,_tmpType,_tmpColorId,_tmpCommentId,_tmpHighlightCategoryId,_tmpStatus,_tmpLang,_tmpCommentBook,_tmpCommentBookAbbreviation);
            final HighlightColor _tmpColor;
            // The color is null only when every hc_ column is missing or NULL. If the query
            // returns only hc_name, a color is built with id 0 and every other field null.
            if ((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfHexadecimal == -1 || _cursor.isNull(_cursorIndexOfHexadecimal)) && (_cursorIndexOfUsageAmount == -1 || _cursor.isNull(_cursorIndexOfUsageAmount)) && (_cursorIndexOfLanguage == -1 || _cursor.isNull(_cursorIndexOfLanguage))) {
              _tmpColor = null;
            } else {
              final long _tmpId_1;
              if (_cursorIndexOfId_1 == -1) {
                _tmpId_1 = 0;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpHexadecimal;
              if (_cursorIndexOfHexadecimal == -1 || _cursor.isNull(_cursorIndexOfHexadecimal)) {
                _tmpHexadecimal = null;
              } else {
                _tmpHexadecimal = _cursor.getString(_cursorIndexOfHexadecimal);
              }
              final Integer _tmpUsageAmount;
              if (_cursorIndexOfUsageAmount == -1 || _cursor.isNull(_cursorIndexOfUsageAmount)) {
                _tmpUsageAmount = null;
              } else {
                _tmpUsageAmount = _cursor.getInt(_cursorIndexOfUsageAmount);
              }
              final String _tmpLanguage;
              if (_cursorIndexOfLanguage == -1 || _cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpColor = new HighlightColor(_tmpId_1,_tmpName,_tmpHexadecimal,_tmpUsageAmount,_tmpLanguage);
            }
            final HighlightCategory _tmpCategory;
            // Same rule for the category. Any single non-NULL cat_ column, for example cat_name
            // alone, produces a category, with id 0 if cat_id was not selected.
            if ((_cursorIndexOfId_2 == -1 || _cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfApiId_1 == -1 || _cursor.isNull(_cursorIndexOfApiId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfCreatedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCreatedAt_1)) && (_cursorIndexOfStatus_1 == -1 || _cursor.isNull(_cursorIndexOfStatus_1)) && (_cursorIndexOfLang_1 == -1 || _cursor.isNull(_cursorIndexOfLang_1))) {
              _tmpCategory = null;
            } else {
              final long _tmpId_2;
              if (_cursorIndexOfId_2 == -1) {
                _tmpId_2 = 0;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              }
              final Long _tmpApiId_1;
              if (_cursorIndexOfApiId_1 == -1 || _cursor.isNull(_cursorIndexOfApiId_1)) {
                _tmpApiId_1 = null;
              } else {
                _tmpApiId_1 = _cursor.getLong(_cursorIndexOfApiId_1);
              }
              final String _tmpName_1;
              if (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpCreatedAt_1;
              if (_cursorIndexOfCreatedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
              }
              final Integer _tmpStatus_1;
              if (_cursorIndexOfStatus_1 == -1 || _cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1);
              }
              final String _tmpLang_1;
              if (_cursorIndexOfLang_1 == -1 || _cursor.isNull(_cursorIndexOfLang_1)) {
                _tmpLang_1 = null;
              } else {
                _tmpLang_1 = _cursor.getString(_cursorIndexOfLang_1);
              }
              _tmpCategory = new HighlightCategory(_tmpId_2,_tmpApiId_1,_tmpName_1,_tmpCreatedAt_1,_tmpStatus_1,_tmpLang_1);
            }
            final Comment _tmpCommentReference;
            // The comment part is built from vc_ columns under the same rule. Unlike
            // fetchHighlightCommentById, its text, chapter id and language are filled when the
            // query selects them.
            if ((_cursorIndexOfId_3 == -1 || _cursor.isNull(_cursorIndexOfId_3)) && (_cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText)) && (_cursorIndexOfChapterId == -1 || _cursor.isNull(_cursorIndexOfChapterId)) && (_cursorIndexOfStartVerse == -1 || _cursor.isNull(_cursorIndexOfStartVerse)) && (_cursorIndexOfEndVerse == -1 || _cursor.isNull(_cursorIndexOfEndVerse)) && (_cursorIndexOfLanguage_1 == -1 || _cursor.isNull(_cursorIndexOfLanguage_1))) {
              _tmpCommentReference = null;
            } else {
              final long _tmpId_3;
              if (_cursorIndexOfId_3 == -1) {
                _tmpId_3 = 0;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              }
              final String _tmpText;
              if (_cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpChapterId;
              if (_cursorIndexOfChapterId == -1 || _cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapterId = null;
              } else {
                _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
              }
              final Long _tmpStartVerseId;
              if (_cursorIndexOfStartVerse == -1 || _cursor.isNull(_cursorIndexOfStartVerse)) {
                _tmpStartVerseId = null;
              } else {
                _tmpStartVerseId = _cursor.getLong(_cursorIndexOfStartVerse);
              }
              final Long _tmpEndVerseId;
              if (_cursorIndexOfEndVerse == -1 || _cursor.isNull(_cursorIndexOfEndVerse)) {
                _tmpEndVerseId = null;
              } else {
                _tmpEndVerseId = _cursor.getLong(_cursorIndexOfEndVerse);
              }
              final String _tmpLanguage_1;
              if (_cursorIndexOfLanguage_1 == -1 || _cursor.isNull(_cursorIndexOfLanguage_1)) {
                _tmpLanguage_1 = null;
              } else {
                _tmpLanguage_1 = _cursor.getString(_cursorIndexOfLanguage_1);
              }
              _tmpCommentReference = new Comment(_tmpId_3,_tmpText,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpLanguage_1);
            }
            final Verse _tmpVerse;
            // The verse is null only if all five vs_ columns are missing or NULL. Otherwise the
            // present ones are copied and the rest stay null.
            if ((_cursorIndexOfId_4 == -1 || _cursor.isNull(_cursorIndexOfId_4)) && (_cursorIndexOfText_1 == -1 || _cursor.isNull(_cursorIndexOfText_1)) && (_cursorIndexOfNumber == -1 || _cursor.isNull(_cursorIndexOfNumber)) && (_cursorIndexOfChapterId_1 == -1 || _cursor.isNull(_cursorIndexOfChapterId_1)) && (_cursorIndexOfLanguage_2 == -1 || _cursor.isNull(_cursorIndexOfLanguage_2))) {
              _tmpVerse = null;
            } else {
              final long _tmpId_4;
              if (_cursorIndexOfId_4 == -1) {
                _tmpId_4 = 0;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfId_4);
              }
              final String _tmpText_1;
              if (_cursorIndexOfText_1 == -1 || _cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final Integer _tmpNumber;
              if (_cursorIndexOfNumber == -1 || _cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final Long _tmpChapterId_1;
              if (_cursorIndexOfChapterId_1 == -1 || _cursor.isNull(_cursorIndexOfChapterId_1)) {
                _tmpChapterId_1 = null;
              } else {
                _tmpChapterId_1 = _cursor.getLong(_cursorIndexOfChapterId_1);
              }
              final String _tmpLanguage_2;
              if (_cursorIndexOfLanguage_2 == -1 || _cursor.isNull(_cursorIndexOfLanguage_2)) {
                _tmpLanguage_2 = null;
              } else {
                _tmpLanguage_2 = _cursor.getString(_cursorIndexOfLanguage_2);
              }
              _tmpVerse = new Verse(_tmpId_4,_tmpText_1,_tmpNumber,_tmpChapterId_1,_tmpLanguage_2);
            }
            final Chapter _tmpChapter;
            // The chapter is built from ch_ columns. It is null only when id, number, text, book
            // id and language are all missing or NULL.
            if ((_cursorIndexOfId_5 == -1 || _cursor.isNull(_cursorIndexOfId_5)) && (_cursorIndexOfNumber_1 == -1 || _cursor.isNull(_cursorIndexOfNumber_1)) && (_cursorIndexOfText_2 == -1 || _cursor.isNull(_cursorIndexOfText_2)) && (_cursorIndexOfBookId == -1 || _cursor.isNull(_cursorIndexOfBookId)) && (_cursorIndexOfLanguage_3 == -1 || _cursor.isNull(_cursorIndexOfLanguage_3))) {
              _tmpChapter = null;
            } else {
              final long _tmpId_5;
              if (_cursorIndexOfId_5 == -1) {
                _tmpId_5 = 0;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId_5);
              }
              final Integer _tmpNumber_1;
              if (_cursorIndexOfNumber_1 == -1 || _cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              final String _tmpText_2;
              if (_cursorIndexOfText_2 == -1 || _cursor.isNull(_cursorIndexOfText_2)) {
                _tmpText_2 = null;
              } else {
                _tmpText_2 = _cursor.getString(_cursorIndexOfText_2);
              }
              final Long _tmpBookId;
              if (_cursorIndexOfBookId == -1 || _cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage_3;
              if (_cursorIndexOfLanguage_3 == -1 || _cursor.isNull(_cursorIndexOfLanguage_3)) {
                _tmpLanguage_3 = null;
              } else {
                _tmpLanguage_3 = _cursor.getString(_cursorIndexOfLanguage_3);
              }
              _tmpChapter = new Chapter(_tmpId_5,_tmpNumber_1,_tmpText_2,_tmpBookId,_tmpLanguage_3);
            }
            final Book _tmpBook;
            // The book is built from bk_ columns under the same all-missing-or-NULL test. With id
            // absent and bk_name present, it gets id 0.
            if ((_cursorIndexOfId_6 == -1 || _cursor.isNull(_cursorIndexOfId_6)) && (_cursorIndexOfTestament == -1 || _cursor.isNull(_cursorIndexOfTestament)) && (_cursorIndexOfNumber_2 == -1 || _cursor.isNull(_cursorIndexOfNumber_2)) && (_cursorIndexOfName_2 == -1 || _cursor.isNull(_cursorIndexOfName_2)) && (_cursorIndexOfAbbreviation == -1 || _cursor.isNull(_cursorIndexOfAbbreviation)) && (_cursorIndexOfLanguage_4 == -1 || _cursor.isNull(_cursorIndexOfLanguage_4))) {
              _tmpBook = null;
            } else {
              final long _tmpId_6;
              if (_cursorIndexOfId_6 == -1) {
                _tmpId_6 = 0;
              } else {
                _tmpId_6 = _cursor.getLong(_cursorIndexOfId_6);
              }
              final Integer _tmpTestament;
              if (_cursorIndexOfTestament == -1 || _cursor.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
              }
              final Integer _tmpNumber_2;
              if (_cursorIndexOfNumber_2 == -1 || _cursor.isNull(_cursorIndexOfNumber_2)) {
                _tmpNumber_2 = null;
              } else {
                _tmpNumber_2 = _cursor.getInt(_cursorIndexOfNumber_2);
              }
              final String _tmpName_2;
              if (_cursorIndexOfName_2 == -1 || _cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpAbbreviation;
              if (_cursorIndexOfAbbreviation == -1 || _cursor.isNull(_cursorIndexOfAbbreviation)) {
                _tmpAbbreviation = null;
              } else {
                _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
              }
              final String _tmpLanguage_4;
              if (_cursorIndexOfLanguage_4 == -1 || _cursor.isNull(_cursorIndexOfLanguage_4)) {
                _tmpLanguage_4 = null;
              } else {
                _tmpLanguage_4 = _cursor.getString(_cursorIndexOfLanguage_4);
              }
              _tmpBook = new Book(_tmpId_6,_tmpTestament,_tmpNumber_2,_tmpName_2,_tmpAbbreviation,_tmpLanguage_4);
            }
            // Every highlight id got a list in the key pass, so this is an empty list for
            // highlights without tags.
            final ArrayList<CommentHighlightTag> _tmpTagsCollection = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            // The only read in this class that can fill all eight parts of
            // HighlightCommentRelation. Each part is null when its columns are absent.
            _item = new HighlightCommentRelation(_tmpCommentHighlight,_tmpColor,_tmpCategory,_tmpCommentReference,_tmpVerse,_tmpChapter,_tmpBook,_tmpTagsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query object came from the caller, not from Room's
          // pool, so there is nothing to release.
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: none of this DAO's queries depend on registered type converter classes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
