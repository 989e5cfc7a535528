/*
 * Executes a raw SQL query supplied by the caller on a coroutine and maps each row of the result
 * to a CommentSearch. fetchByQuery builds a Callable and passes it to CoroutinesRoom, which runs
 * it outside a transaction and links it to a cancellation signal. Inside, the cursor is walked row
 * by row and each row goes through the private converter. The converter locates columns by name
 * and defaults any that are absent, so the query decides which fields get filled. The cursor is
 * closed in a finally block on both success and failure.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.search;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchCommentDao_Impl implements SearchCommentDao {
  // Database against which every query runs, fixed at construction.
  private final RoomDatabase __db;

  public SearchCommentDao_Impl(@NonNull RoomDatabase db) {
    this.__db = db;
  }

  // Returns an empty list because all mapped values are plain ints or Strings and need no
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object fetchByQuery(final SimpleSQLiteQuery query,
      final Continuation<? super List<CommentSearch>> $completion) {
    // Ties the query to the coroutine so that cancelling the coroutine can stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the Callable is not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentSearch>>() {
      @Override
      @NonNull
      public List<CommentSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list capacity is the cursor's row count; with no matching rows the method returns
          // an empty list rather than null.
          final List<CommentSearch> _result = new ArrayList<CommentSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommentSearch _item;
            _item = __entityCursorConverter_orgUniversalBibliafielComentadaDataLocalModelDomainSearchCommentSearch(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block ensures the cursor is released even if building an item throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Converts only the row the cursor currently points at, without moving it. Each column index is
  // resolved by name on every call; an unselected column gives -1.
  private CommentSearch __entityCursorConverter_orgUniversalBibliafielComentadaDataLocalModelDomainSearchCommentSearch(
      @NonNull final Cursor cursor) {
    int _rowId = CursorUtil.getColumnIndex(cursor, "rowid");
    int _commentId = CursorUtil.getColumnIndex(cursor, "comment_id");
    int _commentText = CursorUtil.getColumnIndex(cursor, "comment_text");
    int _verseId = CursorUtil.getColumnIndex(cursor, "verse_id");
    int _verseNumber = CursorUtil.getColumnIndex(cursor, "verse_number");
    int _chapterId = CursorUtil.getColumnIndex(cursor, "chapter_id");
    int _chapterNumber = CursorUtil.getColumnIndex(cursor, "chapter_number");
    int _bookId = CursorUtil.getColumnIndex(cursor, "book_id");
    int _bookName = CursorUtil.getColumnIndex(cursor, "book_name");
    int _language = CursorUtil.getColumnIndex(cursor, "language");
    final CommentSearch _result;
    final int _tmpRowId;
    // If the query did not select rowid the value defaults to 0; for example, selecting only
    // comment_text produces items with rowId 0.
    _tmpRowId = _rowId == -1 ? 0 : cursor.getInt(_rowId);
    final String _tmpCommentId;
    // A text field is null when its column is absent or holds SQL NULL, and is otherwise read with
    // getString.
    if (_commentId == -1 || cursor.isNull(_commentId)) {
      _tmpCommentId = null;
    } else {
      _tmpCommentId = cursor.getString(_commentId);
    }
    final String _tmpCommentText;
    if (_commentText == -1 || cursor.isNull(_commentText)) {
      _tmpCommentText = null;
    } else {
      _tmpCommentText = cursor.getString(_commentText);
    }
    final String _tmpVerseId;
    if (_verseId == -1 || cursor.isNull(_verseId)) {
      _tmpVerseId = null;
    } else {
      _tmpVerseId = cursor.getString(_verseId);
    }
    final String _tmpVerseNumber;
    if (_verseNumber == -1 || cursor.isNull(_verseNumber)) {
      _tmpVerseNumber = null;
    } else {
      _tmpVerseNumber = cursor.getString(_verseNumber);
    }
    final String _tmpChapterId;
    if (_chapterId == -1 || cursor.isNull(_chapterId)) {
      _tmpChapterId = null;
    } else {
      _tmpChapterId = cursor.getString(_chapterId);
    }
    final String _tmpChapterNumber;
    if (_chapterNumber == -1 || cursor.isNull(_chapterNumber)) {
      _tmpChapterNumber = null;
    } else {
      _tmpChapterNumber = cursor.getString(_chapterNumber);
    }
    final String _tmpBookId;
    if (_bookId == -1 || cursor.isNull(_bookId)) {
      _tmpBookId = null;
    } else {
      _tmpBookId = cursor.getString(_bookId);
    }
    final String _tmpBookName;
    if (_bookName == -1 || cursor.isNull(_bookName)) {
      _tmpBookName = null;
    } else {
      _tmpBookName = cursor.getString(_bookName);
    }
    final String _tmpLanguage;
    if (_language == -1 || cursor.isNull(_language)) {
      _tmpLanguage = null;
    } else {
      _tmpLanguage = cursor.getString(_language);
    }
    // Values are passed in CommentSearch's constructor order, with the comment fields ahead of the
    // verse, chapter, book and language fields; reordering fields in the class means reordering
    // them here.
    _result = new CommentSearch(_tmpRowId,_tmpCommentId,_tmpCommentText,_tmpVerseId,_tmpVerseNumber,_tmpChapterId,_tmpChapterNumber,_tmpBookId,_tmpBookName,_tmpLanguage);
    return _result;
  }
}
