/*
 * Reads Bible chapters from the local Room database and returns each one wrapped with its book,
 * comment, notes, verse favorites, chapter favorite and highlights, plus one query that turns
 * chapter ids into audio request bodies. Each public method binds its arguments, then runs a
 * suspending callable inside a read transaction, so the chapter query and every relation query
 * read one consistent state. Loading takes two passes over one cursor: the first gathers keys into
 * LongSparseArray maps, the private fetchers fill those maps with one IN query per relation, and
 * after a rewind the second pass builds results from the maps. The highlight, note and
 * verse-favorite fetchers repeat that pattern one level down for colors, categories, tag links and
 * verses.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleHighlightRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleVerseFavoriteRelation;
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterBody;

/**
 * Implements BibleDao; the unchecked warning covers the raw LongSparseArray parameters of the
 * static helpers near the end, which are handed straight to typed private fetchers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleDao_Impl implements BibleDao {
  // Database handle used for every query, transaction and relation lookup in this class; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Only stores the database; no query runs here, so all database work waits until a method's
  // coroutine is executed.
  public BibleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every chapter row whose book_id equals bookId, with no language filter and no ORDER
  // BY, so row order is whatever SQLite yields; each row becomes a Bible carrying its six
  // relations, and an unknown bookId gives an empty list.
  @Override
  public Object fetchAllChapterFromBook(final int bookId,
      final Continuation<? super List<Bible>> $completion) {
    // SELECT * returns all chapter columns, so their positions are looked up by name below rather
    // than fixed as in the audio query.
    final String _sql = "SELECT * FROM chapter WHERE book_id = ?";
    // Acquires a pooled statement with one argument slot; it is released in the finally block
    // after the cursor closes and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Lets coroutine cancellation abort the running query; it is handed to CoroutinesRoom.execute,
    // while DBUtil.query below receives null.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag asks CoroutinesRoom to run the callable on the database's transaction
    // executor, suspending the caller until the list is returned.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Bible>>() {
      @Override
      @NonNull
      public List<Bible> call() throws Exception {
        // The explicit transaction spans the chapter query and all six relation queries, so a
        // chapter and its notes or highlights are read from the same state.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy the rows into memory when the result is large, which
          // matters because this cursor is walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails with an exception if the result lacks a column the
            // Chapter constructor needs, instead of returning -1 and reading a wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            // Six maps keyed by long id link the passes: keys are gathered from the rows, the
            // private fetchers replace the placeholder values, and the second pass reads them
            // back; Book is keyed by book_id, the other five by chapter id.
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            // First pass only collects keys; nothing is built yet because the related rows have
            // not been loaded.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              // A null book_id adds no key, so that chapter later gets a null Book and the book
              // query never binds a NULL.
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                // Duplicate book ids collapse into one key: three chapters of book 5 put key 5
                // three times, and the book query binds 5 only once.
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Each chapter id is seeded with a null comment; if no comment row matches, the null
              // stays and the Bible receives no comment.
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The containsKey guard keeps an existing list from being replaced, and seeding an
              // empty list means a chapter without notes gets an empty list rather than null.
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Same seeding for verse favorites: every chapter in the result ends up with a list,
              // possibly empty, which the fetcher appends to.
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // The chapter favorite is a single value, so a plain put of null suffices; a
              // repeated id simply writes the same null again.
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              // Highlights are seeded like notes, giving each chapter its own empty list before
              // the highlight fetcher appends to it.
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            // Rewinds to before the first row; after the first loop the cursor sits past the end,
            // so without this the second loop would build nothing and the list would be empty.
            _cursor.moveToPosition(-1);
            // Each fetcher runs one IN query, or several if its map exceeds the bind limit, and
            // fills its map in place; they must run after the key pass and before the build pass,
            // and since the maps are independent their order among themselves does not matter.
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            // getCount sizes the list up front; one Bible is added per row, so the list ends with
            // exactly as many items as the cursor has rows.
            final List<Bible> _result = new ArrayList<Bible>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Bible _item;
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              // Number is nullable in Chapter, so a NULL column is kept as null rather than read
              // as an int.
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              // Builds the chapter from the five columns in constructor order: id, number, text,
              // book_id, language.
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
              final Book _tmpBook;
              final Long _tmpKey_6;
              // book_id is read again for the lookup; a null id gives a null Book, and a non-null
              // id whose book row is absent still gives null because its placeholder was never
              // replaced.
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              // Comment filled in for this chapter id, or null when no comment row had this
              // chapter_id.
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              // The notes list here is the same list object seeded in the first pass and appended
              // to by the notes fetcher.
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              // Chapter favorite for this id, or the seeded null if none was found.
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              // Bible takes its parts in this order: chapter, book, comment, notes, verse
              // favorites, chapter favorite, highlights; the arguments must keep matching the
              // Bible constructor.
              _item = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built; if any earlier step throws,
            // endTransaction ends the transaction without this mark and the exception reaches the
            // caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor before releasing the statement back to the pool, whether building
            // succeeded or threw.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Runs on every path, so the transaction is always ended, even when the query or a
          // fetcher fails.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overload of the method above: it takes chapter ids and a language and returns, for each
  // matching chapter, its chapter number, book number and testament packed into an
  // AudioChapterBody, with no relations loaded.
  @Override
  public Object fetchAllChapterFromBook(final List<Long> nextAudio, final String language,
      final Continuation<? super List<AudioChapterBody>> $completion) {
    // The IN list length depends on nextAudio, so the SQL is assembled per call instead of being a
    // fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.number as chapterNumber, b.number as bookNumber, b.testament FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.id in (");
    final int _inputSize = nextAudio.size();
    // Writes one ? per id, comma separated: ids [3, 8, 11] give c.id in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND b.language = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus one for language: three ids give four arguments, with language bound at
    // index 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from index 1; a duplicate id still matches its chapter only
    // once, since IN tests membership.
    for (Long _item : nextAudio) {
      // A null id is bound as SQL NULL, which never equals any c.id, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Sets the index to the slot right after the ids, matching the final ? in the SQL.
    _argIndex = 1 + _inputSize;
    // A null language binds NULL, and since b.language = NULL is never true, the whole query then
    // returns no rows.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs in a transaction like the other methods, although only one query is made.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AudioChapterBody>>() {
      @Override
      @NonNull
      public List<AudioChapterBody> call() throws Exception {
        __db.beginTransaction();
        try {
          // false: the cursor is read in a single pass, so no in-memory copy is requested.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Positions follow the SELECT list (chapterNumber, bookNumber, testament); changing
            // that list means changing these three constants.
            final int _cursorIndexOfChapterNumber = 0;
            final int _cursorIndexOfBookNumber = 1;
            final int _cursorIndexOfTestament = 2;
            // The SQL has no ORDER BY, so the result need not follow the order of nextAudio.
            final List<AudioChapterBody> _result = new ArrayList<AudioChapterBody>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AudioChapterBody _item_1;
              final int _tmpChapterNumber;
              // All three values are read as primitive ints with no null check.
              _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
              final int _tmpBookNumber;
              _tmpBookNumber = _cursor.getInt(_cursorIndexOfBookNumber);
              final int _tmpTestament;
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
              // The constructor takes book number first and chapter number second, the reverse of
              // the column order: a row (2, 40, 1) becomes AudioChapterBody(40, 2, 1).
              _item_1 = new AudioChapterBody(_tmpBookNumber,_tmpChapterNumber,_tmpTestament);
              _result.add(_item_1);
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

  // Returns the chapter with this id together with its relations, but only when its book's
  // language equals the given language; otherwise null.
  @Override
  public Object fetchById(final long id, final String language,
      final Continuation<? super Bible> $completion) {
    // c.* limits the result to chapter columns; the join to book exists only to filter by
    // b.language.
    final String _sql = "SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = ? AND c.id = ?";
    // Two slots: language first, id second, matching the order of the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null language is bound as NULL, which makes the language test false, so the method yields
    // null.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Bible>() {
      @Override
      @NonNull
      public Bible call() throws Exception {
        __db.beginTransaction();
        try {
          // Copying is allowed here too because the cursor is still walked twice, once for keys
          // and once to build.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            // The key pass runs over all returned rows exactly as in the list methods, even though
            // only the first row becomes the result.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            _cursor.moveToPosition(-1);
            // Relations are loaded before the row is built, so the Bible receives complete lists.
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            final Bible _result;
            // Only the first row becomes the result; zero rows give null, and any further rows are
            // ignored even though their relations were loaded.
            if (_cursor.moveToFirst()) {
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
              final Book _tmpBook;
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              _result = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
            } else {
              // No chapter with this id and language: the callable returns null and the suspended
              // caller receives null.
              _result = null;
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

  // Takes only a language and returns the first chapter of that language under testament, book
  // number, chapter number ordering, with its relations but without its text; null when the
  // language has no chapters.
  @Override
  public Object fetchWithoutTextById(final String language,
      final Continuation<? super Bible> $completion) {
    // ORDER BY then LIMIT 1 picks the lowest testament, then the lowest book number, then the
    // lowest chapter number; for example, a chapter in testament 1, book 1, chapter 1 sorts before
    // every other.
    final String _sql = "SELECT c.id, c.number, c.book_id FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = ? order by b.testament, b.number, c.number LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Bible>() {
      @Override
      @NonNull
      public Bible call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Only three columns are selected, so their positions are fixed at 0, 1 and 2 instead
            // of looked up by name.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfNumber = 1;
            final int _cursorIndexOfBookId = 2;
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            // With LIMIT 1 the key pass sees at most one row, so each map holds at most one key.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            final Bible _result;
            // An empty cursor, meaning no chapter exists for this language, leads to the null
            // branch.
            if (_cursor.moveToFirst()) {
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              // Text and language were not selected, so the Chapter carries null for both.
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,null,_tmpBookId,null);
              final Book _tmpBook;
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              // Relations are still attached even though the chapter text is absent.
              _result = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
            } else {
              _result = null;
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

  // Finds a chapter by chapter number, book number and testament, testing language on the
  // chapter's own language column rather than the book's; returns the first matching row with
  // relations, or null.
  @Override
  public Object fetchByChapterNumberAndLanguage(final int chapterNumber, final int bookNumber,
      final int testament, final String language, final Continuation<? super Bible> $completion) {
    // The join supplies b.number and b.testament; the language test uses c.language, so a chapter
    // is matched by its own language value.
    final String _sql = "SELECT c.* FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.language = ? AND c.number = ? AND b.number = ? AND b.testament = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Language is bound first here, then chapter number, book number and testament at slots 2 to
    // 4, following the ? order in the SQL.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookNumber);
    _argIndex = 4;
    // The int arguments are bound with bindLong and compared by SQLite as integers against the
    // stored numbers.
    _statement.bindLong(_argIndex, testament);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Bible>() {
      @Override
      @NonNull
      public Bible call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            final Bible _result;
            // If several rows match, only the first returned row is used and the others are
            // ignored.
            if (_cursor.moveToFirst()) {
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
              final Book _tmpBook;
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              _result = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
            } else {
              // No match for these four values yields null.
              _result = null;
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

  // Loads one chapter by id with all its relations, without any language filter; null when nothing
  // matches.
  @Override
  public Object fetchByChapterId(final long id, final Continuation<? super Bible> $completion) {
    // The inner join adds no filter column but still drops a chapter whose book_id is null or
    // points to no book row, so such a chapter yields null here.
    final String _sql = "SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE c.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one slot, bound to the chapter id.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Bible>() {
      @Override
      @NonNull
      public Bible call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            final Bible _result;
            // moveToFirst returns false when no row passed both the id test and the join.
            if (_cursor.moveToFirst()) {
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
              final Book _tmpBook;
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              _result = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
            } else {
              _result = null;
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

  // Resolves the chapter named by chapter number, book number and testament, testing language on
  // the book rather than the chapter; returns the first match with relations, or null.
  @Override
  public Object fetchChapterFromAudioChapter(final int chapterNumber, final int bookNumber,
      final int testament, final String language, final Continuation<? super Bible> $completion) {
    // Same shape as fetchByChapterNumberAndLanguage except that the language test uses b.language
    // and comes last in the WHERE clause.
    final String _sql = "SELECT c.* FROM chapter c JOIN book b ON b.id = c.book_id WHERE c.number = ? AND b.number = ? AND b.testament = ? AND b.language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding follows the SQL order: chapter number at 1, book number at 2, testament at 3,
    // language at 4.
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, testament);
    _argIndex = 4;
    // A null language leaves b.language = NULL false, so no row matches and the result is null.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Bible>() {
      @Override
      @NonNull
      public Bible call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            final Bible _result;
            // The first matching row wins; an empty cursor yields null.
            if (_cursor.moveToFirst()) {
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
              final Book _tmpBook;
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              _result = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
            } else {
              _result = null;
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

  // Returns chapters whose ids lie in an inclusive range and whose book has the given language,
  // each with its relations.
  @Override
  public Object fetchByRange(final long startId, final long endId, final String language,
      final Continuation<? super List<Bible>> $completion) {
    // BETWEEN includes both ends: startId 10 and endId 12 select ids 10, 11 and 12 where they
    // exist; if startId exceeds endId no row matches and the list is empty.
    final String _sql = "SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = ? AND c.id BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Language takes slot 1, startId slot 2 and endId slot 3.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Bible>>() {
      @Override
      @NonNull
      public List<Bible> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            // Every chapter in the range adds one key to each chapter-keyed map, so a wide range
            // can exceed the bind limit, and the fetchers then split their queries.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            // No ORDER BY is given, so the list follows the order SQLite returns rather than a
            // declared id order.
            final List<Bible> _result = new ArrayList<Bible>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Bible _item;
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
              final Book _tmpBook;
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              _item = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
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

  // Returns every chapter whose book has the given language, in reading order, each with its book
  // and all relations.
  @Override
  public Object fetchAll(final String language,
      final Continuation<? super List<Bible>> $completion) {
    // Sorted by testament, then book number, then chapter number, so the list runs book by book
    // with chapters ascending.
    final String _sql = "SELECT c.* FROM chapter c JOIN book b ON c.book_id = b.id WHERE b.language = ? order by b.testament, b.number, c.number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Bible>>() {
      @Override
      @NonNull
      public List<Bible> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final LongSparseArray<Book> _collectionBook = new LongSparseArray<Book>();
            final LongSparseArray<Comment> _collectionComment = new LongSparseArray<Comment>();
            final LongSparseArray<ArrayList<BibleNoteRelation>> _collectionNotes = new LongSparseArray<ArrayList<BibleNoteRelation>>();
            final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _collectionVerseFavorites = new LongSparseArray<ArrayList<BibleVerseFavoriteRelation>>();
            final LongSparseArray<BibleFavorite> _collectionFavorite = new LongSparseArray<BibleFavorite>();
            final LongSparseArray<ArrayList<BibleHighlightRelation>> _collectionHighlights = new LongSparseArray<ArrayList<BibleHighlightRelation>>();
            // For a whole language this pass can gather many keys; when a map holds more than
            // RoomDatabase.MAX_BIND_PARAMETER_CNT keys, its fetcher splits the IN query into
            // chunks.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey != null) {
                _collectionBook.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionComment.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotes.containsKey(_tmpKey_2)) {
                _collectionNotes.put(_tmpKey_2, new ArrayList<BibleNoteRelation>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVerseFavorites.containsKey(_tmpKey_3)) {
                _collectionVerseFavorites.put(_tmpKey_3, new ArrayList<BibleVerseFavoriteRelation>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHighlights.containsKey(_tmpKey_5)) {
                _collectionHighlights.put(_tmpKey_5, new ArrayList<BibleHighlightRelation>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(_collectionBook);
            __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(_collectionComment);
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(_collectionNotes);
            __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(_collectionVerseFavorites);
            __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(_collectionFavorite);
            __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(_collectionHighlights);
            // The list keeps the ORDER BY sequence because items are appended in cursor order.
            final List<Bible> _result = new ArrayList<Bible>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Bible _item;
              final Chapter _tmpChapter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpChapter = new Chapter(_tmpId,_tmpNumber,_tmpText,_tmpBookId,_tmpLanguage);
              final Book _tmpBook;
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfBookId);
              }
              if (_tmpKey_6 != null) {
                _tmpBook = _collectionBook.get(_tmpKey_6);
              } else {
                _tmpBook = null;
              }
              final Comment _tmpComment;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpComment = _collectionComment.get(_tmpKey_7);
              final ArrayList<BibleNoteRelation> _tmpNotesCollection;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_8);
              final ArrayList<BibleVerseFavoriteRelation> _tmpVerseFavoritesCollection;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpVerseFavoritesCollection = _collectionVerseFavorites.get(_tmpKey_9);
              final BibleFavorite _tmpFavorite;
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpFavorite = _collectionFavorite.get(_tmpKey_10);
              final ArrayList<BibleHighlightRelation> _tmpHighlightsCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_11);
              _item = new Bible(_tmpChapter,_tmpBook,_tmpComment,_tmpNotesCollection,_tmpVerseFavoritesCollection,_tmpFavorite,_tmpHighlightsCollection);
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

  // Reports the type converter classes this DAO needs; the list is empty, so none are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each static helper forwards a raw LongSparseArray to one private fetcher and returns
  // Unit.INSTANCE, matching the shape of a Unit-returning Kotlin function; the raw type is
  // unchecked, so the map values must already be of the fetcher's type.
  public static Unit runVerseFavoriteFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(map);
    return Unit.INSTANCE;
  }

  // Forwards to the verse fetcher, which fills map values with Verse objects holding only id and
  // number.
  public static Unit runVerseFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(map);
    return Unit.INSTANCE;
  }

  // Forwards to the chapter-favorite fetcher; keys are chapter ids and matched values become
  // BibleFavorite.
  public static Unit runBibleFavoriteFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(map);
    return Unit.INSTANCE;
  }

  // Forwards to the highlight color fetcher, keyed by color id.
  public static Unit runHighlightColorFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshiphighlightColorAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(map);
    return Unit.INSTANCE;
  }

  // Forwards to the tag-link fetcher; values must be ArrayList instances it can append to, keyed
  // by highlight id.
  public static Unit runHighlightTagFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipbibleHighlightTagAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(map);
    return Unit.INSTANCE;
  }

  // Forwards to the book fetcher, keyed by book id.
  public static Unit runBookFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(map);
    return Unit.INSTANCE;
  }

  // Forwards to the highlight category fetcher, keyed by category id.
  public static Unit runHighlightCategoryFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshiphighlightCategoryAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(map);
    return Unit.INSTANCE;
  }

  // Forwards to the comment fetcher, keyed by chapter id.
  public static Unit runCommentFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(map);
    return Unit.INSTANCE;
  }

  // Forwards to the notes fetcher; each value must be a list, because rows are appended to it.
  public static Unit runBibleNoteFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(map);
    return Unit.INSTANCE;
  }

  // Forwards to the highlight fetcher, which also loads colors, categories and tag links for the
  // highlights it finds.
  public static Unit runBibleHighlightFetch(final BibleDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(map);
    return Unit.INSTANCE;
  }

  // Fills a map of book id to Book by querying the book table for all keys at once; keys with no
  // matching row keep their existing value, normally null.
  private void __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(
      @NonNull final LongSparseArray<Book> _map) {
    // An empty map means no row supplied a book_id, so the query is skipped and no IN list without
    // placeholders is built.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit the keys are split into chunks and this method runs once per
    // chunk; false tells RelationUtil the values are single entities, not lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipbookAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBook(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list order fixes the positions used below: id 0, testament 1, number 2, name 3,
    // abbreviation 4, language 5.
    _stringBuilder.append("SELECT `id`,`testament`,`number`,`name`,`abbreviation`,`language` FROM `book` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the keys, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for LongSparseArray is ascending: keys {5, 9}
    // give IN (?,?) with 5 at slot 1 and 9 at slot 2.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own and relies on the caller's; false skips the copy because
    // this cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent; in that case the method returns and
      // leaves every value as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTestament = 1;
      final int _cursorIndexOfNumber = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfAbbreviation = 4;
      final int _cursorIndexOfLanguage = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are filled, so each row is matched back to its key and any extra row
        // is ignored.
        if (_map.containsKey(_tmpKey)) {
          final Book _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpTestament;
          if (_cursor.isNull(_cursorIndexOfTestament)) {
            _tmpTestament = null;
          } else {
            _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
          }
          final Integer _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAbbreviation;
          if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
            _tmpAbbreviation = null;
          } else {
            _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _item_1 = new Book(_tmpId,_tmpTestament,_tmpNumber,_tmpName,_tmpAbbreviation,_tmpLanguage);
          // Replaces the placeholder for this book id; a later row with the same id would
          // overwrite an earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of chapter id to Comment using the comment table's chapter_id column.
  private void __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(
      @NonNull final LongSparseArray<Comment> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipcommentAsorgAldenexBibliafielComentadaDataLocalModelDomainCommentComment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matched on chapter_id, so the keys are chapter ids, not comment ids; columns sit at
    // positions 0 to 5 in the listed order.
    _stringBuilder.append("SELECT `id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language` FROM `comment` WHERE `chapter_id` IN (");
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
      // The key column is chapter_id, looked up by name; if it is missing the method returns early
      // with all comments left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chapter_id");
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
        final Long _tmpKey;
        // chapter_id is read as nullable here; a NULL cannot match a key, so that row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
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
            // One Comment per chapter slot: if two comments share a chapter_id, the later row in
            // the cursor overwrites the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of verse id to a Verse carrying only id and number, for use by the notes and
  // verse-favorite fetchers.
  private void __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(
      @NonNull final LongSparseArray<Verse> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunked above the bind limit like the other single-value fetchers, with false for non-list
    // values.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only id and number are selected, which keeps this lookup narrow.
    _stringBuilder.append("SELECT `id`,`number` FROM `verse` WHERE `id` IN (");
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfNumber = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Verse _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          }
          // The other three Verse fields are passed as null because they were not selected; code
          // reading a related verse can rely only on its id and number.
          _item_1 = new Verse(_tmpId,null,_tmpNumber,null,null);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends BibleNoteRelation items to per-chapter lists, each pairing a note with the verse named
  // by its start_verse_id, using the same two-pass key pattern as the public methods.
  private void __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(
      @NonNull final LongSparseArray<ArrayList<BibleNoteRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true marks the values as lists, which the chunked calls append to in place.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleNoteRelation(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen columns whose positions 0 to 16 fix the indices below; text_formatted at position
    // 9 is read into the note's HTML text argument.
    _stringBuilder.append("SELECT `id`,`api_id`,`text`,`created_at`,`chapter_id`,`start_verse_id`,`end_verse_id`,`status`,`icon`,`text_formatted`,`allignment`,`line_spacing`,`book_name`,`book_abbreviation`,`testament`,`chapter_number`,`lang` FROM `bible_note` WHERE `chapter_id` IN (");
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
    // true allows an in-memory copy because this cursor is walked twice, once for verse keys and
    // once to build notes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfChapterId = 4;
      final int _cursorIndexOfStartVerseId = 5;
      final int _cursorIndexOfEndVerseId = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfIcon = 8;
      final int _cursorIndexOfHtmlText = 9;
      final int _cursorIndexOfAllignment = 10;
      final int _cursorIndexOfLineSpacing = 11;
      final int _cursorIndexOfBookName = 12;
      final int _cursorIndexOfBookAbbreviation = 13;
      final int _cursorIndexOfTestament = 14;
      final int _cursorIndexOfChapterNumber = 15;
      final int _cursorIndexOfLang = 16;
      // Collects the start verse ids of all notes so their verses load in one query instead of one
      // per note.
      final LongSparseArray<Verse> _collectionVerse = new LongSparseArray<Verse>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A note without a start verse adds no key and later gets a null Verse.
        if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfStartVerseId);
        }
        if (_tmpKey != null) {
          _collectionVerse.put(_tmpKey, null);
        }
      }
      // Rewinds before the build pass; the key loop left the cursor past its last row.
      _cursor.moveToPosition(-1);
      // The verse query runs here, inside the notes fetch, so verses are ready before any
      // BibleNoteRelation is built.
      __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(_collectionVerse);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Only chapters present in the map have a list; a row for any other chapter finds null
          // and is dropped.
          final ArrayList<BibleNoteRelation> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final BibleNoteRelation _item_1;
            final BibleNote _tmpNote;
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final long _tmpIcon;
            // icon and line_spacing are read as primitives with no null check, unlike the nullable
            // columns around them.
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
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final String _tmpBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfBookAbbreviation)) {
              _tmpBookAbbreviation = null;
            } else {
              _tmpBookAbbreviation = _cursor.getString(_cursorIndexOfBookAbbreviation);
            }
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpChapterNumber;
            if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
              _tmpChapterNumber = null;
            } else {
              _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            // Constructor order follows the column list, so moving a column means updating both
            // the SELECT and this call.
            _tmpNote = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
            final Verse _tmpVerse;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            if (_tmpKey_2 != null) {
              // Verse for the start verse id, or null if that verse row was not found.
              _tmpVerse = _collectionVerse.get(_tmpKey_2);
            } else {
              _tmpVerse = null;
            }
            _item_1 = new BibleNoteRelation(_tmpNote,_tmpVerse);
            // Notes are appended in cursor order; two notes of chapter 7 both go into chapter 7's
            // list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends BibleVerseFavoriteRelation items to per-chapter lists, pairing each verse favorite
  // with the verse named by its verse_id.
  private void __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(
      @NonNull final LongSparseArray<ArrayList<BibleVerseFavoriteRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // List-valued, so when the key count is over the limit each chunk appends to the same lists.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipverseFavoriteAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleVerseFavoriteRelation(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Favorites are matched by chapter_id; their own ids are not keys here.
    _stringBuilder.append("SELECT `id`,`api_id`,`created_at`,`verse_id`,`chapter_id`,`status`,`lang` FROM `verse_favorite` WHERE `chapter_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfVerseId = 3;
      final int _cursorIndexOfChapterId = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfLang = 6;
      // Gathers verse_id values so the related verses load with a single verse query.
      final LongSparseArray<Verse> _collectionVerse = new LongSparseArray<Verse>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfVerseId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfVerseId);
        }
        if (_tmpKey != null) {
          _collectionVerse.put(_tmpKey, null);
        }
      }
      // Rewinds so the build pass starts again at the first favorite.
      _cursor.moveToPosition(-1);
      // Loads the verses before the second pass so each favorite can be paired as it is built.
      __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(_collectionVerse);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // A favorite whose chapter_id is null or was not requested is skipped.
          final ArrayList<BibleVerseFavoriteRelation> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final BibleVerseFavoriteRelation _item_1;
            final VerseFavorite _tmpVerseFavorite;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Long _tmpVerseId;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpVerseId = null;
            } else {
              _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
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
            // Built in column order: id, api_id, created_at, verse_id, chapter_id, status, lang.
            _tmpVerseFavorite = new VerseFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpVerseId,_tmpChapterId,_tmpStatus,_tmpLang);
            final Verse _tmpVerse;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfVerseId);
            }
            if (_tmpKey_2 != null) {
              // A missing verse row leaves null, so the relation can carry a favorite without its
              // verse.
              _tmpVerse = _collectionVerse.get(_tmpKey_2);
            } else {
              _tmpVerse = null;
            }
            _item_1 = new BibleVerseFavoriteRelation(_tmpVerseFavorite,_tmpVerse);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of chapter id to a single BibleFavorite read from bible_favorite by chapter_id.
  private void __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(
      @NonNull final LongSparseArray<BibleFavorite> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-valued, so false is passed to the chunking helper.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipbibleFavoriteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleBibleFavorite(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns at fixed positions 0 to 4 in the listed order.
    _stringBuilder.append("SELECT `id`,`api_id`,`created_at`,`chapter_id`,`status` FROM `bible_favorite` WHERE `chapter_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfChapterId = 3;
      final int _cursorIndexOfStatus = 4;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A NULL chapter_id cannot be a key, so that row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final BibleFavorite _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApiId = null;
            } else {
              _tmpApiId = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item_1 = new BibleFavorite(_tmpId,_tmpApiId,_tmpCreatedAt,_tmpChapterId,_tmpStatus);
            // If a chapter has more than one favorite row, each put overwrites the previous one
            // and the last row in the cursor is kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of color id to HighlightColor for the highlight fetcher.
  private void __fetchRelationshiphighlightColorAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(
      @NonNull final LongSparseArray<HighlightColor> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphighlightColorAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Looked up by the color's own id, matching the color_id keys gathered from highlights.
    _stringBuilder.append("SELECT `id`,`name`,`hexadecimal`,`usage_amount`,`language` FROM `highlight_color` WHERE `id` IN (");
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
      // If id is missing from the result, the colors stay null and highlights get no color.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHexadecimal = 2;
      final int _cursorIndexOfUsageAmount = 3;
      final int _cursorIndexOfLanguage = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Any row whose id was not requested is ignored.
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
          // Built in column order: id, name, hexadecimal, usage_amount, language.
          _item_1 = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,_tmpUsageAmount,_tmpLanguage);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of category id to HighlightCategory, keyed by the highlights'
  // highlight_category_id values.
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
    // Six columns at positions 0 to 5; the category's id is both the key and the first column.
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfLang = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Unrequested ids are skipped, and requested ids with no row keep null.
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
          // Built in column order: id, api_id, name, created_at, status, lang.
          _item_1 = new HighlightCategory(_tmpId,_tmpApiId,_tmpName,_tmpCreatedAt,_tmpStatus,_tmpLang);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends BibleHighlightTag link rows to per-highlight lists, keyed by bible_highlight_id.
  private void __fetchRelationshipbibleHighlightTagAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(
      @NonNull final LongSparseArray<ArrayList<BibleHighlightTag>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // List-valued, so true is passed when chunking.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipbibleHighlightTagAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the two link columns are read; no tag details are loaded here.
    _stringBuilder.append("SELECT `highlight_tag_id`,`bible_highlight_id` FROM `bible_highlight_tag` WHERE `bible_highlight_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bible_highlight_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHighlightTagId = 0;
      final int _cursorIndexOfBibleHighlightId = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // bible_highlight_id is read as a primitive long; the map lookup returns null for
        // unrequested ids, which are then skipped.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BibleHighlightTag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BibleHighlightTag _item_1;
          final long _tmpHighlightTagId;
          _tmpHighlightTagId = _cursor.getLong(_cursorIndexOfHighlightTagId);
          final long _tmpBibleHighlightId;
          _tmpBibleHighlightId = _cursor.getLong(_cursorIndexOfBibleHighlightId);
          _item_1 = new BibleHighlightTag(_tmpHighlightTagId,_tmpBibleHighlightId);
          // Each link row adds one tag: a highlight with three link rows gets a list of three.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends BibleHighlightRelation items to per-chapter lists; each pairs a highlight with its
  // color, category and tag links, loaded by three nested fetches.
  private void __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(
      @NonNull final LongSparseArray<ArrayList<BibleHighlightRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true: the values are lists appended to in place, also when chunked.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipbibleHighlightAsorgAldenexBibliafielComentadaDataLocalModelRelationBibleBibleHighlightRelation(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-one columns at positions 0 to 20; highlight_category_id at position 14 is read into
    // the local category id.
    _stringBuilder.append("SELECT `id`,`api_id`,`title`,`created_at`,`text_highlighted`,`start_verse_position`,`end_verse_position`,`start_chapter_position`,`end_chapter_position`,`type`,`color_id`,`chapter_id`,`start_verse_id`,`end_verse_id`,`highlight_category_id`,`status`,`book_name`,`book_abbreviation`,`testament`,`chapter_number`,`lang` FROM `bible_highlight` WHERE `chapter_id` IN (");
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
    // Copying is allowed because this cursor is read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApiId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfTextHighlighted = 4;
      final int _cursorIndexOfStartVersePosition = 5;
      final int _cursorIndexOfEndVersePosition = 6;
      final int _cursorIndexOfStartChapterPosition = 7;
      final int _cursorIndexOfEndChapterPosition = 8;
      final int _cursorIndexOfType = 9;
      final int _cursorIndexOfColorId = 10;
      final int _cursorIndexOfChapterId = 11;
      final int _cursorIndexOfStartVerseId = 12;
      final int _cursorIndexOfEndVerseId = 13;
      final int _cursorIndexOfLocalHighlightCategoryId = 14;
      final int _cursorIndexOfStatus = 15;
      final int _cursorIndexOfBookName = 16;
      final int _cursorIndexOfBookAbbreviation = 17;
      final int _cursorIndexOfTestament = 18;
      final int _cursorIndexOfChapterNumber = 19;
      final int _cursorIndexOfLang = 20;
      // Three maps: color id to color, category id to category, and highlight id to a seeded empty
      // list of tag links.
      final LongSparseArray<HighlightColor> _collectionHighlightColor = new LongSparseArray<HighlightColor>();
      final LongSparseArray<HighlightCategory> _collectionCategory = new LongSparseArray<HighlightCategory>();
      final LongSparseArray<ArrayList<BibleHighlightTag>> _collectionBibleHighlightTags = new LongSparseArray<ArrayList<BibleHighlightTag>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A null color_id adds no key, and that highlight later gets a null color.
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfColorId);
        }
        if (_tmpKey != null) {
          _collectionHighlightColor.put(_tmpKey, null);
        }
        final Long _tmpKey_1;
        // Same rule for the category: a NULL adds no key, so the relation carries no category.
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
        // Seeding an empty list per highlight id means every highlight receives a tag list, empty
        // when it has no links.
        if (!_collectionBibleHighlightTags.containsKey(_tmpKey_2)) {
          _collectionBibleHighlightTags.put(_tmpKey_2, new ArrayList<BibleHighlightTag>());
        }
      }
      // Rewinds so the build pass starts again at the first highlight row.
      _cursor.moveToPosition(-1);
      // The three nested fetches run before building, because each relation reads its part from
      // these maps.
      __fetchRelationshiphighlightColorAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(_collectionHighlightColor);
      __fetchRelationshiphighlightCategoryAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(_collectionCategory);
      __fetchRelationshipbibleHighlightTagAsorgAldenexBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(_collectionBibleHighlightTags);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_3;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_3 != null) {
          // Rows are grouped by chapter_id; a row for a chapter not in the map finds no list and
          // is dropped.
          final ArrayList<BibleHighlightRelation> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final BibleHighlightRelation _item_1;
            final BibleHighlight _tmpHighlight;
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
            final String _tmpTextHighlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpTextHighlighted = null;
            } else {
              _tmpTextHighlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpStartVersePosition;
            if (_cursor.isNull(_cursorIndexOfStartVersePosition)) {
              _tmpStartVersePosition = null;
            } else {
              _tmpStartVersePosition = _cursor.getInt(_cursorIndexOfStartVersePosition);
            }
            final Integer _tmpEndVersePosition;
            if (_cursor.isNull(_cursorIndexOfEndVersePosition)) {
              _tmpEndVersePosition = null;
            } else {
              _tmpEndVersePosition = _cursor.getInt(_cursorIndexOfEndVersePosition);
            }
            final Integer _tmpStartChapterPosition;
            if (_cursor.isNull(_cursorIndexOfStartChapterPosition)) {
              _tmpStartChapterPosition = null;
            } else {
              _tmpStartChapterPosition = _cursor.getInt(_cursorIndexOfStartChapterPosition);
            }
            final Integer _tmpEndChapterPosition;
            if (_cursor.isNull(_cursorIndexOfEndChapterPosition)) {
              _tmpEndChapterPosition = null;
            } else {
              _tmpEndChapterPosition = _cursor.getInt(_cursorIndexOfEndChapterPosition);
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
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final String _tmpBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfBookAbbreviation)) {
              _tmpBookAbbreviation = null;
            } else {
              _tmpBookAbbreviation = _cursor.getString(_cursorIndexOfBookAbbreviation);
            }
            final Integer _tmpTestament;
            if (_cursor.isNull(_cursorIndexOfTestament)) {
              _tmpTestament = null;
            } else {
              _tmpTestament = _cursor.getInt(_cursorIndexOfTestament);
            }
            final Integer _tmpChapterNumber;
            if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
              _tmpChapterNumber = null;
            } else {
              _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            // Constructor order follows the column list exactly, so the SELECT and this call must
            // change together.
            _tmpHighlight = new BibleHighlight(_tmpId,_tmpApiId,_tmpTitle,_tmpCreatedAt,_tmpTextHighlighted,_tmpStartVersePosition,_tmpEndVersePosition,_tmpStartChapterPosition,_tmpEndChapterPosition,_tmpType,_tmpColorId,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpLocalHighlightCategoryId,_tmpStatus,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
            final HighlightColor _tmpHighlightColor;
            final Long _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfColorId);
            }
            if (_tmpKey_4 != null) {
              // Color for this highlight, or null when color_id is NULL or the color row is
              // absent.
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
              // Category for this highlight, or null when its id is NULL or no category row was
              // found.
              _tmpCategory = _collectionCategory.get(_tmpKey_5);
            } else {
              _tmpCategory = null;
            }
            final ArrayList<BibleHighlightTag> _tmpBibleHighlightTagsCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            // The tag list seeded for this highlight id, now holding any link rows the tag fetcher
            // appended.
            _tmpBibleHighlightTagsCollection = _collectionBibleHighlightTags.get(_tmpKey_6);
            _item_1 = new BibleHighlightRelation(_tmpHighlight,_tmpHighlightColor,_tmpCategory,_tmpBibleHighlightTagsCollection);
            // Highlights are appended to their chapter's list in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
