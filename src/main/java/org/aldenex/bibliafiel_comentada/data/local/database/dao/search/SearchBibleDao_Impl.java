/*
 * Runs a raw SQL query supplied by the caller on a coroutine and turns each row into a
 * BibleSearch. fetchByQuery wraps the work in a Callable that CoroutinesRoom executes outside a
 * transaction, with a cancellation signal tied to the coroutine. The Callable walks the cursor and
 * hands each row to the private converter. The converter finds columns by name, so a query that
 * selects only some columns still maps, with the rest defaulted. The cursor is closed in a finally
 * block whether mapping succeeds or throws.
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

import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBibleDao_Impl implements SearchBibleDao {
  // Database every query runs against, set once by the constructor.
  private final RoomDatabase __db;

  public SearchBibleDao_Impl(@NonNull RoomDatabase db) {
    this.__db = db;
  }

  // Empty because every mapped column is read directly as an int or a String, so no type converter
  // is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object fetchByQuery(final SimpleSQLiteQuery query,
      final Continuation<? super List<BibleSearch>> $completion) {
    // Lets cancelling the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the Callable without wrapping it in a database transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BibleSearch>>() {
      @Override
      @NonNull
      public List<BibleSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list is sized to the row count up front; a query matching no rows yields an empty
          // list, never null.
          final List<BibleSearch> _result = new ArrayList<BibleSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BibleSearch _item;
            _item = __entityCursorConverter_orgUniversalBibliafielComentadaDataLocalModelDomainSearchBibleSearch(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here releases the cursor even when the converter throws partway through the
          // rows.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Reads the current cursor row only; the caller moves the cursor. Column indices are looked up
  // by name on each call, and CursorUtil returns -1 for a column the query did not select.
  private BibleSearch __entityCursorConverter_orgUniversalBibliafielComentadaDataLocalModelDomainSearchBibleSearch(
      @NonNull final Cursor cursor) {
    int _rowId = CursorUtil.getColumnIndex(cursor, "rowid");
    int _verseId = CursorUtil.getColumnIndex(cursor, "verse_id");
    int _verseText = CursorUtil.getColumnIndex(cursor, "verse_text");
    int _verseNumber = CursorUtil.getColumnIndex(cursor, "verse_number");
    int _chapterId = CursorUtil.getColumnIndex(cursor, "chapter_id");
    int _chapterNumber = CursorUtil.getColumnIndex(cursor, "chapter_number");
    int _bookId = CursorUtil.getColumnIndex(cursor, "book_id");
    int _bookName = CursorUtil.getColumnIndex(cursor, "book_name");
    int _language = CursorUtil.getColumnIndex(cursor, "language");
    final BibleSearch _result;
    final int _tmpRowId;
    // A missing rowid column maps to 0, so a query selecting only verse_text still yields an item
    // whose rowId is 0.
    _tmpRowId = _rowId == -1 ? 0 : cursor.getInt(_rowId);
    final String _tmpVerseId;
    // Each text column becomes null when the query did not select it or the stored value is SQL
    // NULL; otherwise it is read as a String.
    if (_verseId == -1 || cursor.isNull(_verseId)) {
      _tmpVerseId = null;
    } else {
      _tmpVerseId = cursor.getString(_verseId);
    }
    final String _tmpVerseText;
    if (_verseText == -1 || cursor.isNull(_verseText)) {
      _tmpVerseText = null;
    } else {
      _tmpVerseText = cursor.getString(_verseText);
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
    // Arguments follow the order of BibleSearch's constructor parameters, so a column added to the
    // class must be read above and inserted at the matching position.
    _result = new BibleSearch(_tmpRowId,_tmpVerseId,_tmpVerseText,_tmpVerseNumber,_tmpChapterId,_tmpChapterNumber,_tmpBookId,_tmpBookName,_tmpLanguage);
    return _result;
  }
}
