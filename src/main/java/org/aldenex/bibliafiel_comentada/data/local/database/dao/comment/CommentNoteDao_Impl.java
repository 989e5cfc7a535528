/*
 * Reads and writes comment_note rows and assembles them with related comments, verses, chapters,
 * books and note icons. Writes go through adapters built once in the constructor and are each
 * wrapped in a begin, mark-successful and end transaction; the two blocking methods refuse to run
 * inside a suspending transaction. Simple reads map the full 13-column note row by column name.
 * The list queries map a fixed 15-column join by position. The relation reads first collect the
 * keys from the rows, then fill a LongSparseArray with one batched IN query, and finally build the
 * results from that map while walking the cursor a second time.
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconWithCommentNotes;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentNoteDao_Impl implements CommentNoteDao {
  // Database shared by every adapter and query, and the source of the transaction calls that each
  // write method makes.
  private final RoomDatabase __db;

  // Adapter used only by the blocking varargs insert.
  private final EntityInsertionAdapter<CommentNote> __insertionAdapterOfCommentNote;

  // Adapter used only by the suspending single-entity insert.
  private final EntityInsertionAdapter<CommentNote> __insertionAdapterOfCommentNote_1;

  // Adapter shared by insertOrReplace, which returns a row id, and insertOrReplaceAll.
  private final EntityInsertionAdapter<CommentNote> __insertionAdapterOfCommentNote_2;

  // Adapter used by both delete overloads.
  private final EntityDeletionOrUpdateAdapter<CommentNote> __deletionAdapterOfCommentNote;

  // Adapter used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<CommentNote> __updateAdapterOfCommentNote;

  // Shared statement that deleteAll acquires and releases on each call, so its compiled SQL is
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and the delete-all statement once, against the given database. They are
  // kept for the life of this DAO.
  public CommentNoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentNote = new CommentNoteDaoImplClosure3(__db);
    this.__insertionAdapterOfCommentNote_1 = new CommentNoteDaoImplClosure2(__db);
    this.__insertionAdapterOfCommentNote_2 = new CommentNoteDaoImplClosure(__db);
    this.__deletionAdapterOfCommentNote = new CommentNoteDaoImplClosure4(__db);
    this.__updateAdapterOfCommentNote = new CommentNoteDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAll = new CommentNoteDaoImplClosure6(__db);
  }

  // Blocking insert of any number of notes in one transaction; an exception from any row rolls
  // back the whole batch. Room rejects the call when it is made inside a suspending transaction.
  @Override
  public void insert(final CommentNote... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentNote.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CommentNote obj, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transactional write; the begin/end pair
    // inside opens the transaction, and Unit is delivered through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentNote_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one note in its own transaction and returns the row id that insertAndReturnId reports.
  @Override
  public Object insertOrReplace(final CommentNote obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCommentNote_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All notes in the list are written in one transaction, so a failure on any item leaves none of
  // them stored.
  @Override
  public Object insertOrReplaceAll(final List<? extends CommentNote> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentNote_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the note matching the entity. No error is raised when no row matches.
  @Override
  public Object delete(final CommentNote obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCommentNote.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the delete for each list item inside one transaction. An empty list commits without
  // changing anything.
  @Override
  public Object delete(final List<? extends CommentNote> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCommentNote.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one note inside its own transaction.
  @Override
  public Object update(final CommentNote obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCommentNote.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list update. Every item is applied in one transaction, and the call must not come
  // from inside a suspending transaction.
  @Override
  public void update(final List<? extends CommentNote> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommentNote.handleMultiple(list);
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
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to its holder even if the delete or the commit throws.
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

  // Looks a note up by its api_id. Returns null when no row matches; when several rows share the
  // api_id, only the first row the cursor yields is returned.
  @Override
  public Object fetchByApiId(final long apiId,
      final Continuation<? super CommentNote> $completion) {
    final String _sql = "SELECT * FROM comment_note WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentNote>() {
      @Override
      @Nullable
      public CommentNote call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 13 columns are located by name, so a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
          final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final CommentNote _result;
          // Only the first row is mapped. Nullable columns go through isNull checks into boxed
          // values, while id, icon and line_spacing are read straight into primitives.
          if (_cursor.moveToFirst()) {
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
            // The arguments follow the constructor order: id, api id, text, created_at, start and
            // end position, comment id, status, icon, formatted text, alignment, line spacing and
            // language.
            _result = new CommentNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpCommentId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpLanguage);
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

  // Returns notes joined with their comment, verse, chapter and book for one comment language,
  // newest created_at first. Notes with status 2, NULL status, NULL text or empty text are
  // excluded.
  @Override
  public Object fetchAll(final String language,
      final Continuation<? super List<NoteCommentRelation>> $completion) {
    // The verse is LEFT JOINed, so a comment without a matching start verse still appears, with
    // vs_id and vs_number forced to 0. The chapter comes from vc.chapter_id, except when that is
    // 0: then it is the chapter_id of the comment's start verse. For example, chapter_id 0 with
    // start_verse_id 57 takes verse 57's chapter_id. A note whose chapter or book cannot be joined
    // is dropped.
    final String _sql = " SELECT cn.id, cn.created_at, cn.text, cn.icon, cn.text_formatted, cn.allignment, cn.line_spacing,       vc.id as vc_id, vc.text as vc_text,        IFNULL(v.id, 0) as vs_id, IFNULL(v.number, 0) as vs_number,        c.id as ch_id, c.number as ch_number,        b.id as bk_id, b.name as bk_name  FROM comment_note cn  JOIN comment vc ON vc.id = cn.comment_id  LEFT JOIN verse v ON v.id = vc.start_verse_id  JOIN chapter c ON c.id = CASE vc.chapter_id WHEN 0 THEN (SELECT chapter_id FROM verse WHERE verse.id = vc.start_verse_id) ELSE vc.chapter_id END  JOIN book b ON b.id = c.book_id  WHERE cn.status <> 2 AND vc.language = ?  AND cn.text IS NOT NULL AND cn.text <> ''  ORDER BY cn.created_at DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and vc.language = NULL is never true in SQL, so a null language
    // yields an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable is marked transactional and opens its own transaction, so the read runs inside
    // a transaction and is committed only after every row has been mapped.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NoteCommentRelation>>() {
      @Override
      @NonNull
      public List<NoteCommentRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indices are fixed positions in the SELECT list: 0–6 are note columns, 7–8 comment,
            // 9–10 verse, 11–12 chapter and 13–14 book. Reordering or adding columns in the SQL
            // requires shifting these numbers to match.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCreatedAt = 1;
            final int _cursorIndexOfText = 2;
            final int _cursorIndexOfIcon = 3;
            final int _cursorIndexOfHtmlText = 4;
            final int _cursorIndexOfAllignment = 5;
            final int _cursorIndexOfLineSpacing = 6;
            final int _cursorIndexOfId_1 = 7;
            final int _cursorIndexOfText_1 = 8;
            final int _cursorIndexOfId_2 = 9;
            final int _cursorIndexOfNumber = 10;
            final int _cursorIndexOfId_3 = 11;
            final int _cursorIndexOfNumber_1 = 12;
            final int _cursorIndexOfId_4 = 13;
            final int _cursorIndexOfName = 14;
            final List<NoteCommentRelation> _result = new ArrayList<NoteCommentRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteCommentRelation _item;
              final CommentNote _tmpCommentNote;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final long _tmpIcon;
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
              // The note is built from the selected columns only. Api id, positions, comment id,
              // status and language are passed as null, because the query does not select them.
              _tmpCommentNote = new CommentNote(_tmpId,null,_tmpText,_tmpCreatedAt,null,null,null,null,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,null);
              final Comment _tmpComment;
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              // The comment carries only its id and text; its chapter, verse and language fields
              // are null.
              _tmpComment = new Comment(_tmpId_1,_tmpText_1,null,null,null,null);
              final Verse _tmpVerse;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              // The verse holds only its id and number, and both are 0 when the LEFT JOIN found no
              // start verse.
              _tmpVerse = new Verse(_tmpId_2,null,_tmpNumber,null,null);
              final Chapter _tmpChapter;
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final Integer _tmpNumber_1;
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              // The chapter holds its id and number; its other fields are null.
              _tmpChapter = new Chapter(_tmpId_3,_tmpNumber_1,null,null,null);
              final Book _tmpBook;
              final long _tmpId_4;
              _tmpId_4 = _cursor.getLong(_cursorIndexOfId_4);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // The book holds its id and name; its other fields are null.
              _tmpBook = new Book(_tmpId_4,null,null,_tmpName,null,null);
              _item = new NoteCommentRelation(_tmpCommentNote,_tmpComment,_tmpVerse,_tmpChapter,_tmpBook);
              _result.add(_item);
            }
            // The transaction is marked successful only after the loop, so a mapping exception
            // ends it without a commit.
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

  // Same join, filters and ordering as fetchAll, with one extra condition: cn.icon must equal the
  // given icon.
  @Override
  public Object fetchByIconId(final int icon, final String language,
      final Continuation<? super List<NoteCommentRelation>> $completion) {
    final String _sql = " SELECT cn.id, cn.created_at, cn.text, cn.icon, cn.text_formatted, cn.allignment, cn.line_spacing,       vc.id as vc_id, vc.text as vc_text,        IFNULL(v.id, 0) as vs_id, IFNULL(v.number, 0) as vs_number,        c.id as ch_id, c.number as ch_number,        b.id as bk_id, b.name as bk_name  FROM comment_note cn  JOIN comment vc ON vc.id = cn.comment_id  LEFT JOIN verse v ON v.id = vc.start_verse_id  JOIN chapter c ON c.id = CASE vc.chapter_id WHEN 0 THEN (SELECT chapter_id FROM verse WHERE verse.id = vc.start_verse_id) ELSE vc.chapter_id END  JOIN book b ON b.id = c.book_id  WHERE cn.status <> 2 AND cn.icon = ?  AND vc.language = ?  AND cn.text IS NOT NULL AND cn.text <> ''  ORDER BY cn.created_at DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The icon is bound to the first placeholder and the language to the second, matching their
    // order in the WHERE clause. A null language again yields no rows.
    _statement.bindLong(_argIndex, icon);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NoteCommentRelation>>() {
      @Override
      @NonNull
      public List<NoteCommentRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCreatedAt = 1;
            final int _cursorIndexOfText = 2;
            final int _cursorIndexOfIcon = 3;
            final int _cursorIndexOfHtmlText = 4;
            final int _cursorIndexOfAllignment = 5;
            final int _cursorIndexOfLineSpacing = 6;
            final int _cursorIndexOfId_1 = 7;
            final int _cursorIndexOfText_1 = 8;
            final int _cursorIndexOfId_2 = 9;
            final int _cursorIndexOfNumber = 10;
            final int _cursorIndexOfId_3 = 11;
            final int _cursorIndexOfNumber_1 = 12;
            final int _cursorIndexOfId_4 = 13;
            final int _cursorIndexOfName = 14;
            final List<NoteCommentRelation> _result = new ArrayList<NoteCommentRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteCommentRelation _item;
              final CommentNote _tmpCommentNote;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final long _tmpIcon;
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
              // Built the same way as in fetchAll: only the selected columns are filled, and the
              // rest are null.
              _tmpCommentNote = new CommentNote(_tmpId,null,_tmpText,_tmpCreatedAt,null,null,null,null,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,null);
              final Comment _tmpComment;
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              _tmpComment = new Comment(_tmpId_1,_tmpText_1,null,null,null,null);
              final Verse _tmpVerse;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              _tmpVerse = new Verse(_tmpId_2,null,_tmpNumber,null,null);
              final Chapter _tmpChapter;
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final Integer _tmpNumber_1;
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              _tmpChapter = new Chapter(_tmpId_3,_tmpNumber_1,null,null,null);
              final Book _tmpBook;
              final long _tmpId_4;
              _tmpId_4 = _cursor.getLong(_cursorIndexOfId_4);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpBook = new Book(_tmpId_4,null,null,_tmpName,null,null);
              _item = new NoteCommentRelation(_tmpCommentNote,_tmpComment,_tmpVerse,_tmpChapter,_tmpBook);
              _result.add(_item);
            }
            // The commit comes after every row is mapped; an exception before this point ends the
            // transaction without a commit.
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

  // Reads one note by id together with its comment. The comment is fetched by a second, batched
  // query rather than by a join.
  @Override
  public Object fetchRelationById(final long commentNoteId,
      final Continuation<? super CommentNoteVerseCommentRelation> $completion) {
    final String _sql = "SELECT * FROM comment_note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentNoteId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentNoteVerseCommentRelation>() {
      @Override
      @NonNull
      public CommentNoteVerseCommentRelation call() throws Exception {
        // The cursor is walked twice: first to collect comment ids, then, after rewinding, to
        // build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
          final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // Keys are comment ids. Each value starts as null and is replaced by the loaded Comment
          // once the helper finds that id.
          final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCommentId);
            }
            if (_tmpKey != null) {
              // Rows with a NULL comment_id add no key, so no lookup is made for them.
              _collectionComment.put(_tmpKey, null);
            }
          }
          // Rewinds to before the first row so the second pass can start again with moveToFirst or
          // moveToNext.
          _cursor.moveToPosition(-1);
          // Fills _collectionComment in place with the comments whose ids were collected; an empty
          // map returns without querying.
          __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
          final CommentNoteVerseCommentRelation _result;
          // Maps only the first row and returns null when no note has the id.
          if (_cursor.moveToFirst()) {
            final CommentNote _tmpNote;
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
            _tmpNote = new CommentNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpCommentId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpLanguage);
            final Comment _tmpComment;
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommentId);
            }
            // The comment is null when comment_id is NULL, or when no comment row with that id
            // exists, because the map value then stays at its null placeholder.
            if (_tmpKey_1 != null) {
              _tmpComment = _collectionComment.get(_tmpKey_1);
            } else {
              _tmpComment = null;
            }
            _result = new CommentNoteVerseCommentRelation(_tmpNote,_tmpComment);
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

  // Returns every note for one comment id, each paired with that comment. Notes with status 2 are
  // excluded, and so are notes with NULL status, because NULL <> 2 is not true in SQL.
  @Override
  public Object fetchNotDeletedByCommentId(final long commentId,
      final Continuation<? super List<CommentNoteVerseCommentRelation>> $completion) {
    final String _sql = "SELECT * FROM comment_note  WHERE comment_id = ?  AND status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentNoteVerseCommentRelation>>() {
      @Override
      @NonNull
      public List<CommentNoteVerseCommentRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
          final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // All rows share the same comment_id, so this map holds at most one key and the helper
          // runs at most one lookup query.
          final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCommentId);
            }
            if (_tmpKey != null) {
              _collectionComment.put(_tmpKey, null);
            }
          }
          // Rewinds so the second loop visits every row from the start.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
          // When no note matches, the result is an empty list.
          final List<CommentNoteVerseCommentRelation> _result = new ArrayList<CommentNoteVerseCommentRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentNoteVerseCommentRelation _item;
            final CommentNote _tmpNote;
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
            _tmpNote = new CommentNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpCommentId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpLanguage);
            final Comment _tmpComment;
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommentId);
            }
            if (_tmpKey_1 != null) {
              _tmpComment = _collectionComment.get(_tmpKey_1);
            } else {
              _tmpComment = null;
            }
            // Each note is paired with the comment loaded for its comment_id, or with null if that
            // comment was not found.
            _item = new CommentNoteVerseCommentRelation(_tmpNote,_tmpComment);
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

  // Returns every note whose status equals the given value. Rows with NULL status never match, and
  // an empty list comes back when none match.
  @Override
  public Object fetchByStatus(final int status,
      final Continuation<? super List<CommentNote>> $completion) {
    final String _sql = "SELECT * FROM comment_note WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentNote>>() {
      @Override
      @NonNull
      public List<CommentNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
          final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // Each row is mapped into a full CommentNote, with all 13 columns filled.
          final List<CommentNote> _result = new ArrayList<CommentNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentNote _item;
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
            _item = new CommentNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpCommentId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpLanguage);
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

  // Loads every note_icon row, each with the list of notes linked to it through
  // note_icon_comment_cross_ref. The note lists are loaded by one batched query inside the same
  // transaction as the icon read.
  @Override
  public Object fetchIconWithCommentNotes(
      final Continuation<? super List<NoteIconWithCommentNotes>> $completion) {
    final String _sql = "SELECT * FROM note_icon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NoteIconWithCommentNotes>>() {
      @Override
      @NonNull
      public List<NoteIconWithCommentNotes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfNoteIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteIconId");
            final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_type");
            // Keys are noteIconId values and each value is the list of notes for that icon. The
            // map is shared with the helper, which appends the notes.
            final LongSparseArray<ArrayList<CommentNote>> _collectionBibleNote = new LongSparseArray<ArrayList<CommentNote>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfNoteIconId);
              // The list is created only once for each id, so duplicate icon ids share one list
              // instead of replacing it.
              if (!_collectionBibleNote.containsKey(_tmpKey)) {
                _collectionBibleNote.put(_tmpKey, new ArrayList<CommentNote>());
              }
            }
            // Rewinds so the second loop visits every icon row again.
            _cursor.moveToPosition(-1);
            // Appends the linked notes to each icon's list. An icon with no links keeps its empty
            // list, never null.
            __fetchRelationshipcommentNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentCommentNote(_collectionBibleNote);
            final List<NoteIconWithCommentNotes> _result = new ArrayList<NoteIconWithCommentNotes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteIconWithCommentNotes _item;
              final NoteIcon _tmpNoteIcon;
              final long _tmpNoteIconId;
              _tmpNoteIconId = _cursor.getLong(_cursorIndexOfNoteIconId);
              final int _tmpIconType;
              _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
              _tmpNoteIcon = new NoteIcon(_tmpNoteIconId,_tmpIconType);
              final ArrayList<CommentNote> _tmpBibleNoteCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfNoteIconId);
              // Takes the list filled by the helper for this icon id.
              _tmpBibleNoteCollection = _collectionBibleNote.get(_tmpKey_1);
              _item = new NoteIconWithCommentNotes(_tmpNoteIcon,_tmpBibleNoteCollection);
              _result.add(_item);
            }
            // The transaction is committed only after every icon has been paired with its list.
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

  // Deletes every note whose api_id is in the list. The SQL is built on each call with one
  // placeholder per element: [10, 20, 30] becomes IN (?,?,?), bound as 10, 20 and 30 in order.
  @Override
  public Object deleteByApiIds(final List<Long> apiIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM comment_note WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : apiIds) {
          // A null element is bound as NULL. NULL never equals any api_id in an IN test, so that
          // element removes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction covers only the execution; building and binding the statement happen
        // before it opens.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map, whose keys are comment ids, with the Comment rows that have those ids. Keys with
  // no matching comment keep their null value.
  private void __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(
      @NonNull final LongSparseArray<Comment> _map) {
    // An empty map returns at once, so no query with an empty IN list is run.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit, RelationUtil processes the map in smaller batches,
    // calling this method for each one so that no single query exceeds the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the six comment columns in a fixed order, which the positional indices below depend
    // on.
    _stringBuilder.append("SELECT `id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language` FROM `comment` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, and no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // Keys are bound in the map's order. The order does not matter, because results are matched
      // back by id.
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Locates the id column to use as the lookup key. If it is absent, the method returns
      // without filling the map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfChapterId = 2;
      final int _cursorIndexOfStartVerseId = 3;
      final int _cursorIndexOfEndVerseId = 4;
      final int _cursorIndexOfLanguage = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that were requested are stored, so the map gains no new keys.
        if (_map.containsKey(_tmpKey)) {
          final Comment _item_1;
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
          _item_1 = new Comment(_tmpId,_tmpText,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpLanguage);
          // Replaces the null placeholder for this id with the loaded comment.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map, whose keys are noteIconId values, with the notes linked to that icon
  // through the cross-reference table.
  private void __fetchRelationshipcommentNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentCommentNote(
      @NonNull final LongSparseArray<ArrayList<CommentNote>> _map) {
    // An empty map returns without running a query.
    if (_map.isEmpty()) {
      return;
    }
    // The true flag tells RelationUtil that the values are collections, so the notes found for
    // each batch are merged into the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipcommentNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentCommentNote(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the cross-reference table to comment_note and appends _junction.noteIconId as the last
    // column. That extra column lets each note row be assigned to its icon; notes are not filtered
    // by status here.
    _stringBuilder.append("SELECT `comment_note`.`id` AS `id`,`comment_note`.`api_id` AS `api_id`,`comment_note`.`text` AS `text`,`comment_note`.`created_at` AS `created_at`,`comment_note`.`start_position` AS `start_position`,`comment_note`.`end_position` AS `end_position`,`comment_note`.`comment_id` AS `comment_id`,`comment_note`.`status` AS `status`,`comment_note`.`icon` AS `icon`,`comment_note`.`text_formatted` AS `text_formatted`,`comment_note`.`allignment` AS `allignment`,`comment_note`.`line_spacing` AS `line_spacing`,`comment_note`.`lang` AS `lang`,_junction.`noteIconId` FROM `note_icon_comment_cross_ref` AS _junction INNER JOIN `comment_note` ON (_junction.`id` = `comment_note`.`id`) WHERE _junction.`noteIconId` IN (");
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
      // _junction.noteIconId;
      final int _itemKeyIndex = 13;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Columns 0–12 are the note columns in the SELECT order, and column 13 is the icon id used
      // as the key.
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list for this row's icon; rows whose icon was not requested are skipped.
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
          _item_1 = new CommentNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpStartPosition,_tmpEndPosition,_tmpCommentId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpLanguage);
          // A note linked to several icons produces one row per link, so a separate CommentNote
          // object is added to each of those icons' lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
