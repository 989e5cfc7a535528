/*
 * Reads and writes `Comment` rows and assembles each comment with its highlights and notes from
 * related tables. The writes mirror one another: a chosen adapter is wrapped in a transaction that
 * is marked successful only when the adapter returns, either on the caller's thread or through
 * `CoroutinesRoom.execute`. The verse and chapter lookups run one query on `comment`, collect the
 * comment ids, then call two private fetchers that fill lists keyed by those ids. The highlight
 * fetcher repeats the same pattern one level down, gathering color ids, category ids and highlight
 * ids and filling them from their own tables before it builds each `CommentHighlightRelation`.
 * Every fetcher splits oversized key sets through `RelationUtil`, so no single `IN (...)` list
 * exceeds Room's bind-parameter limit.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl implements CommentDao {
  // Database on which every transaction and query below runs.
  private final RoomDatabase __db;

  // Used only by the blocking varargs `insert`.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // Used only by the suspend single `insert`.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment_1;

  // Shared by `insertOrReplace` and `insertOrReplaceAll`.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment_2;

  // Used by both `delete` overloads.
  private final EntityDeletionOrUpdateAdapter<Comment> __deletionAdapterOfComment;

  // Used by both `update` overloads.
  private final EntityDeletionOrUpdateAdapter<Comment> __updateAdapterOfComment;

  // Each adapter is built once here from its own closure class, and the DAO methods below only
  // call them; the SQL each one runs is defined in those classes.
  public CommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComment = new CommentDaoImplClosure3(__db);
    this.__insertionAdapterOfComment_1 = new CommentDaoImplClosure2(__db);
    this.__insertionAdapterOfComment_2 = new CommentDaoImplClosure(__db);
    this.__deletionAdapterOfComment = new CommentDaoImplClosure4(__db);
    this.__updateAdapterOfComment = new CommentDaoImplClosure5(__db);
  }

  @Override
  public void insert(final Comment... obj) {
    // Blocking call, so Room's assertion rejects it inside a suspending transaction; all arguments
    // are written in one transaction, and an exception leaves none of them stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Comment obj, final Continuation<? super Unit> $completion) {
    // Runs on Room's coroutine path with the transaction flag set; the explicit begin/end makes
    // the insert commit only if the adapter returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final Comment obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id reported by `insertAndReturnId` for the single comment written.
          final Long _result = __insertionAdapterOfComment_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends Comment> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element undoes the
          // earlier ones; an empty list writes nothing.
          __insertionAdapterOfComment_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Comment obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Hands the comment to the deletion adapter inside a transaction that commits only if
          // the adapter returns normally.
          __deletionAdapterOfComment.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends Comment> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions in the list share one transaction and commit together.
          __deletionAdapterOfComment.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Comment obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-row update on the coroutine path; the adapter defines which column identifies
          // the row.
          __updateAdapterOfComment.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends Comment> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking counterpart of the suspend `update`; every element shares one transaction.
      __updateAdapterOfComment.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object fetchByVerseId(final Long verseId,
      final Continuation<? super List<VerseCommentRelation>> $completion) {
    // A comment spans verses `start_verse_id`..`end_verse_id`, and an `end_verse_id` of 0 marks a
    // single-verse comment. For verse 7, a row 5–9 matches the range clause, a row 7–0 matches the
    // second clause, and a row 8–0 matches neither.
    final String _sql = "SELECT * FROM comment WHERE ((start_verse_id <= ? AND end_verse_id >= ?) OR (start_verse_id = ? AND end_verse_id = 0))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same id fills all three placeholders; a null id binds NULL into each, every comparison
    // is then unknown, and the result is an empty list.
    if (verseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, verseId);
    }
    _argIndex = 2;
    if (verseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, verseId);
    }
    _argIndex = 3;
    if (verseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, verseId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseCommentRelation>>() {
      @Override
      @NonNull
      public List<VerseCommentRelation> call() throws Exception {
        // The `true` flag lets Room copy the cursor into memory, which matters because this cursor
        // is walked twice below.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Both maps are keyed by comment id, and each value starts as an empty list that the
          // relation fetchers append to.
          final LongSparseArray<ArrayList<CommentHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<CommentHighlightRelation>>();
          final LongSparseArray<ArrayList<CommentNote>> _collectionNotes = new LongSparseArray<ArrayList<CommentNote>>();
          // The first pass only collects keys; a comment id seen twice keeps its first list, so
          // each comment gets exactly one highlight list and one note list.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionHighlights.containsKey(_tmpKey)) {
              _collectionHighlights.put(_tmpKey, new ArrayList<CommentHighlightRelation>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionNotes.containsKey(_tmpKey_1)) {
              _collectionNotes.put(_tmpKey_1, new ArrayList<CommentNote>());
            }
          }
          // Rewinds to before the first row so the second `moveToNext` loop starts again at row
          // one.
          _cursor.moveToPosition(-1);
          // Both child tables must be loaded before the second pass, because that pass reads each
          // comment's lists straight out of the maps.
          __fetchRelationshipcommentHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationCommentCommentHighlightRelation(_collectionHighlights);
          __fetchRelationshipcommentNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentCommentNote(_collectionNotes);
          // Sized to the row count, since the second pass adds exactly one relation per row.
          final List<VerseCommentRelation> _result = new ArrayList<VerseCommentRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseCommentRelation _item;
            final Comment _tmpComment;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStartVerseId;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStartVerseId = null;
            } else {
              _tmpStartVerseId = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEndVerseId;
            if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEndVerseId = null;
            } else {
              _tmpEndVerseId = _cursor.getLong(_cursorIndexOfEndVerseId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpComment = new Comment(_tmpId,_tmpText,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpLanguage);
            final ArrayList<CommentHighlightRelation> _tmpHighlightsCollection;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            // The first pass put a list for every id on this cursor, so this lookup finds one,
            // possibly empty when the comment has no highlights.
            _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_2);
            final ArrayList<CommentNote> _tmpNotesCollection;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            // Notes are attached the same way: an empty list when no `comment_note` row references
            // this comment.
            _tmpNotesCollection = _collectionNotes.get(_tmpKey_3);
            _item = new VerseCommentRelation(_tmpComment,_tmpHighlightsCollection,_tmpNotesCollection);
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

  @Override
  public Object fetchByChapterId(final Long chapterId,
      final Continuation<? super List<VerseCommentRelation>> $completion) {
    final String _sql = "SELECT * FROM comment WHERE chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chapterId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseCommentRelation>>() {
      @Override
      @NonNull
      public List<VerseCommentRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final LongSparseArray<ArrayList<CommentHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<CommentHighlightRelation>>();
          final LongSparseArray<ArrayList<CommentNote>> _collectionNotes = new LongSparseArray<ArrayList<CommentNote>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionHighlights.containsKey(_tmpKey)) {
              _collectionHighlights.put(_tmpKey, new ArrayList<CommentHighlightRelation>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionNotes.containsKey(_tmpKey_1)) {
              _collectionNotes.put(_tmpKey_1, new ArrayList<CommentNote>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcommentHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationCommentCommentHighlightRelation(_collectionHighlights);
          __fetchRelationshipcommentNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentCommentNote(_collectionNotes);
          final List<VerseCommentRelation> _result = new ArrayList<VerseCommentRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseCommentRelation _item;
            final Comment _tmpComment;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStartVerseId;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStartVerseId = null;
            } else {
              _tmpStartVerseId = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEndVerseId;
            if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEndVerseId = null;
            } else {
              _tmpEndVerseId = _cursor.getLong(_cursorIndexOfEndVerseId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpComment = new Comment(_tmpId,_tmpText,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpLanguage);
            final ArrayList<CommentHighlightRelation> _tmpHighlightsCollection;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_2);
            final ArrayList<CommentNote> _tmpNotesCollection;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpNotesCollection = _collectionNotes.get(_tmpKey_3);
            _item = new VerseCommentRelation(_tmpComment,_tmpHighlightsCollection,_tmpNotesCollection);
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

  @Override
  public Object fetchById(final long commentId, final Continuation<? super Comment> $completion) {
    // A single-row lookup by primary key with no related highlights or notes, so the cursor is
    // read once and needs no copy flag.
    final String _sql = "SELECT * FROM comment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Comment>() {
      @Override
      @NonNull
      public Comment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Comment _result;
          // Only the first row is mapped; an id with no row produces null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStartVerseId;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStartVerseId = null;
            } else {
              _tmpStartVerseId = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEndVerseId;
            if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEndVerseId = null;
            } else {
              _tmpEndVerseId = _cursor.getLong(_cursorIndexOfEndVerseId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new Comment(_tmpId,_tmpText,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpLanguage);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All `Comment` and relation columns here are longs, integers or strings, so the list of
    // required converter classes is empty.
    return Collections.emptyList();
  }

  // Fills a map from color id to `HighlightColor` whose values arrive as null placeholders; after
  // the call each key found in `highlight_color` holds its color, and missing ids stay null.
  private void __fetchRelationshiphighlightColorAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(
      @NonNull final LongSparseArray<HighlightColor> _map) {
    // No keys means there is nothing to query, and the method avoids building an empty `IN ()`
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // Room's bind limit is 999, so a larger map is split: `recursiveFetchLongSparseArray` calls
    // this method on chunks, for example 999 and then 501 keys out of 1500, and `false` tells it
    // the values are single objects to copy back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphighlightColorAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the column positions, which is why the indexes below can be
    // constants.
    _stringBuilder.append("SELECT `id`,`name`,`hexadecimal`,`usage_amount`,`language` FROM `highlight_color` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key; `appendPlaceholders` wrote the same number of `?` marks, for
    // example `?,?,?` for three keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own index order, from `keyAt(0)` upward, starting at placeholder
    // 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, the method returns and every value in the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above: id 0, name 1, hexadecimal 2, usage_amount 3,
      // language 4.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHexadecimal = 2;
      final int _cursorIndexOfUsageAmount = 3;
      final int _cursorIndexOfLanguage = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are kept only when their id was requested, so the map never gains keys.
        if (_map.containsKey(_tmpKey)) {
          final HighlightColor _item_1;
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
          _item_1 = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,_tmpUsageAmount,_tmpLanguage);
          // Overwrites the null placeholder put there by the caller.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same pattern as the color fetcher, for `highlight_category`: requested ids get their category
  // objects, and unknown ids stay null.
  private void __fetchRelationshiphighlightCategoryAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(
      @NonNull final LongSparseArray<HighlightCategory> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphighlightCategoryAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: id, api_id, name, created_at, status, lang.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfLang = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final HighlightCategory _item_1;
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
          _item_1 = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
          // Replaces the caller's null placeholder for this category id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends the tag rows of `comment_highlight_tag` to the list of the highlight each one
  // references; a highlight with no tags keeps its empty list.
  private void __fetchRelationshipcommentHighlightTagAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(
      @NonNull final LongSparseArray<ArrayList<CommentHighlightTag>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // `true` marks the map values as lists, so chunked calls append into the caller's own lists
      // and nothing needs copying back.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcommentHighlightTagAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by `comment_highlight_id`, the foreign key, not by the tag's own id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "comment_highlight_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHighlightTagId = 0;
      final int _cursorIndexOfCommentHighlightId = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row's highlight id was not requested, so the row is skipped.
        final ArrayList<CommentHighlightTag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CommentHighlightTag _item_1;
          final long _tmpHighlightTagId;
          _tmpHighlightTagId = _cursor.getLong(_cursorIndexOfHighlightTagId);
          final long _tmpCommentHighlightId;
          _tmpCommentHighlightId = _cursor.getLong(_cursorIndexOfCommentHighlightId);
          _item_1 = new CommentHighlightTag(_tmpHighlightTagId,_tmpCommentHighlightId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads every `comment_highlight` row for the requested comment ids and appends a
  // `CommentHighlightRelation` to that comment's list, each carrying its color, category and tag
  // list. It runs two passes over one cursor around three nested fetches.
  private void __fetchRelationshipcommentHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationCommentCommentHighlightRelation(
      @NonNull final LongSparseArray<ArrayList<CommentHighlightRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcommentHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationCommentCommentHighlightRelation(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fifteen columns are listed explicitly, and their order fixes the constant indexes 0 to
    // 14 used below.
    _stringBuilder.append("SELECT `id`,`api_id`,`title`,`created_at`,`start_position`,`end_position`,`text_highlighted`,`type`,`color_id`,`comment_id`,`highlight_category_id`,`status`,`lang`,`comment_book`,`comment_book_abbreviation` FROM `comment_highlight` WHERE `comment_id` IN (");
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
    // The copy flag is `true` here because this cursor is also walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Results are grouped by `comment_id`, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "comment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfStartPosition = 4;
      final int _cursorIndexOfEndPosition = 5;
      final int _cursorIndexOfTextHighlighted = 6;
      final int _cursorIndexOfType = 7;
      final int _cursorIndexOfColorId = 8;
      final int _cursorIndexOfCommentId = 9;
      final int _cursorIndexOfLocalHighlightCategoryId = 10;
      final int _cursorIndexOfStatus = 11;
      final int _cursorIndexOfLang = 12;
      final int _cursorIndexOfBook = 13;
      final int _cursorIndexOfAbbreviation = 14;
      // Keys for the three nested relations: color and category maps get null placeholders to be
      // filled, and the tag map gets one empty list per highlight id.
      final LongSparseArray<HighlightColor> _collectionHighlightColor = new LongSparseArray<HighlightColor>();
      final LongSparseArray<HighlightCategory> _collectionCategory = new LongSparseArray<HighlightCategory>();
      final LongSparseArray<ArrayList<CommentHighlightTag>> _collectionCommentHighlightTags = new LongSparseArray<ArrayList<CommentHighlightTag>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A highlight with no color id adds no key, and it later receives a null color.
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfColorId);
        }
        if (_tmpKey != null) {
          // Putting the same color id again just resets its null placeholder, so a color shared by
          // several highlights is queried once.
          _collectionHighlightColor.put(_tmpKey, null);
        }
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfLocalHighlightCategoryId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalHighlightCategoryId);
        }
        if (_tmpKey_1 != null) {
          _collectionCategory.put(_tmpKey_1, null);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Tags are keyed by the highlight's own `id`, not by its comment.
        if (!_collectionCommentHighlightTags.containsKey(_tmpKey_2)) {
          _collectionCommentHighlightTags.put(_tmpKey_2, new ArrayList<CommentHighlightTag>());
        }
      }
      // Rewinds so the building pass starts at the first highlight row again.
      _cursor.moveToPosition(-1);
      // The three nested fetches must finish before the second pass, because that pass only reads
      // the filled maps.
      __fetchRelationshiphighlightColorAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(_collectionHighlightColor);
      __fetchRelationshiphighlightCategoryAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(_collectionCategory);
      __fetchRelationshipcommentHighlightTagAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightCommentHighlightTag(_collectionCommentHighlightTags);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_3;
        // A row whose `comment_id` is NULL cannot be placed under any comment and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_3 != null) {
          // Always present for ids this method was called with, since the caller put a list for
          // each comment id.
          final ArrayList<CommentHighlightRelation> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final CommentHighlightRelation _item_1;
            final CommentHighlight _tmpHighlight;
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
            final Long _tmpLocalHighlightCategoryId;
            if (_cursor.isNull(_cursorIndexOfLocalHighlightCategoryId)) {
              _tmpLocalHighlightCategoryId = null;
            } else {
              _tmpLocalHighlightCategoryId = _cursor.getLong(_cursorIndexOfLocalHighlightCategoryId);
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
            final String _tmpBook;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmpBook = null;
            } else {
              _tmpBook = _cursor.getString(_cursorIndexOfBook);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            _tmpHighlight = new CommentHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpTextHighlighted,_tmpType,_tmpColorId,_tmpCommentId,_tmpLocalHighlightCategoryId,_tmpStatus,_tmpLang,_tmpBook,_tmpAbbreviation);
            final HighlightColor _tmpHighlightColor;
            final Long _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfColorId);
            }
            if (_tmpKey_4 != null) {
              // Null when the color id had no row in `highlight_color`, because the placeholder
              // was never replaced.
              _tmpHighlightColor = _collectionHighlightColor.get(_tmpKey_4);
            } else {
              _tmpHighlightColor = null;
            }
            final HighlightCategory _tmpCategory;
            final Long _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfLocalHighlightCategoryId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfLocalHighlightCategoryId);
            }
            if (_tmpKey_5 != null) {
              // Same rule for categories: a dangling category id yields a null category rather
              // than an error.
              _tmpCategory = _collectionCategory.get(_tmpKey_5);
            } else {
              _tmpCategory = null;
            }
            final ArrayList<CommentHighlightTag> _tmpCommentHighlightTagsCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            // Always found, because the first pass created a list for every highlight id on this
            // cursor.
            _tmpCommentHighlightTagsCollection = _collectionCommentHighlightTags.get(_tmpKey_6);
            _item_1 = new CommentHighlightRelation(_tmpHighlight,_tmpHighlightColor,_tmpCategory,_tmpCommentHighlightTagsCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each `comment_note` row to the list of the comment it references, using the same
  // chunking, binding and key-check pattern as the other fetchers; its cursor is walked once, so
  // no copy flag is set.
  private void __fetchRelationshipcommentNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentCommentNote(
      @NonNull final LongSparseArray<ArrayList<CommentNote>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcommentNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentCommentNote(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen explicit columns; their order fixes the constant indexes 0 to 12 below.
    _stringBuilder.append("SELECT `id`,`api_id`,`text`,`created_at`,`start_position`,`end_position`,`comment_id`,`status`,`icon`,`text_formatted`,`allignment`,`line_spacing`,`lang` FROM `comment_note` WHERE `comment_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If `comment_id` is missing from the result, no notes are attached and every comment keeps
      // an empty note list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "comment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfStartPosition = 4;
      final int _cursorIndexOfEndPosition = 5;
      final int _cursorIndexOfCommentId = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfIcon = 8;
      final int _cursorIndexOfHtmlText = 9;
      final int _cursorIndexOfAllignment = 10;
      final int _cursorIndexOfLineSpacing = 11;
      final int _cursorIndexOfLanguage = 12;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Notes referencing comments outside this request are skipped.
          final ArrayList<CommentNote> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CommentNote _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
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
            final Long _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final long _tmpIcon;
            // `icon` and `line_spacing` are primitives in `CommentNote`, so they are read directly
            // without the null branch the other columns use.
            _tmpIcon = _cursor.getLong(_cursorIndexOfIcon);
            final String _tmpHtmlText;
            if (_cursor.isNull(_cursorIndexOfHtmlText)) {
              _tmpHtmlText = null;
            } else {
              _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
            }
            final String _tmpAllignment;
            if (_cursor.isNull(_cursorIndexOfAllignment)) {
              _tmpAllignment = null;
            } else {
              _tmpAllignment = _cursor.getString(_cursorIndexOfAllignment);
            }
            final int _tmpLineSpacing;
            _tmpLineSpacing = _cursor.getInt(_cursorIndexOfLineSpacing);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // The note is appended to its comment's list, so notes appear in the order the cursor
            // returned them.
            _item_1 = new CommentNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpCommentId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpLanguage);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
