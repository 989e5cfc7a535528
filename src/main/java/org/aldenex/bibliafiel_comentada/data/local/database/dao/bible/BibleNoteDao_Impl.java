/*
 * Stores, deletes and reads bible_note rows through Room, including bible_note rows joined to
 * verse, chapter, book and note_icon data. Writes go through adapter fields built in the
 * constructor, two shared statements, and an IN-list delete built per call. Reads map the 17
 * bible_note columns into BibleNote. Relation reads take two passes inside one transaction. First
 * they collect keys from the parent cursor into a LongSparseArray and batch-load the children
 * through the private __fetchRelationship helpers. Then they rewind the cursor and pair each
 * parent with its child. The fetchNotDeleted methods instead read aliased verse, chapter and book
 * columns from one joined query.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconWithBibleNotes;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleNoteDao_Impl implements BibleNoteDao {
  // The one database behind every adapter, shared statement and query. The relation helpers also
  // query through it while the caller's transaction is open.
  private final RoomDatabase __db;

  // Only the blocking varargs insert runs this adapter.
  private final EntityInsertionAdapter<BibleNote> __insertionAdapterOfBibleNote;

  // Only the suspend single-entity insert runs this adapter.
  private final EntityInsertionAdapter<BibleNote> __insertionAdapterOfBibleNote_1;

  // Runs behind insertOrReplace, which returns the written row's id, and behind
  // insertOrReplaceAll.
  private final EntityInsertionAdapter<BibleNote> __insertionAdapterOfBibleNote_2;

  // Runs behind both suspend delete overloads that take entities. It removes the row matching each
  // entity's key.
  private final EntityDeletionOrUpdateAdapter<BibleNote> __deletionAdapterOfBibleNote;

  // Both update overloads use this adapter: the suspend single-entity one and the blocking list
  // one.
  private final EntityDeletionOrUpdateAdapter<BibleNote> __updateAdapterOfBibleNote;

  // Holds the one-parameter statement run by delete(long). acquire returns the cached statement,
  // or a fresh one when the cached one is already in use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Holds the table-wide delete run by deleteAll. It is acquired and released on each call, like
  // the delete-by-id statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BibleNoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each helper object is built once, against the same database, here. The field that receives
    // it decides which public method runs it, so exchanging two of these assignments exchanges
    // behaviour between methods.
    this.__insertionAdapterOfBibleNote = new BibleNoteDaoImplClosure3(__db);
    this.__insertionAdapterOfBibleNote_1 = new BibleNoteDaoImplClosure2(__db);
    this.__insertionAdapterOfBibleNote_2 = new BibleNoteDaoImplClosure(__db);
    this.__deletionAdapterOfBibleNote = new BibleNoteDaoImplClosure4(__db);
    this.__updateAdapterOfBibleNote = new BibleNoteDaoImplClosure5(__db);
    this.__preparedStmtOfDelete = new BibleNoteDaoImplClosure6(__db);
    this.__preparedStmtOfDeleteAll = new BibleNoteDaoImplClosure7(__db);
  }

  @Override
  public void insert(final BibleNote... obj) {
    // Blocking variant: the assertion throws when called inside a suspending Room transaction,
    // instead of blocking that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs notes are inserted in one transaction. An exception skips
      // setTransactionSuccessful, so endTransaction discards every row from this call.
      __insertionAdapterOfBibleNote.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final BibleNote obj, final Continuation<? super Unit> $completion) {
    // Passing true sends the callable through Room's transaction dispatcher, because the body
    // begins and ends its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBibleNote_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplace(final BibleNote obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that the adapter reports for the written note. The caller gets it
          // after endTransaction has committed.
          final Long _result = __insertionAdapterOfBibleNote_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends BibleNote> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. An empty list commits nothing, and a
          // failing element rolls back the earlier ones.
          __insertionAdapterOfBibleNote_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BibleNote obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting a note that is not stored finishes
          // normally.
          __deletionAdapterOfBibleNote.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends BibleNote> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities are deleted one after another in a single transaction. An exception part way
          // rolls back the deletions already done in this call.
          __deletionAdapterOfBibleNote.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BibleNote obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of updated rows is not returned, so updating a note with no stored row is
          // silent.
          __updateAdapterOfBibleNote.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final List<? extends BibleNote> list) {
    // Blocking list update; the whole list commits as one unit or not at all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBibleNote.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final long bibleNoteId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is taken from its holder and bibleNoteId is bound to its only
        // placeholder before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bibleNoteId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows the statement removed, boxed as Integer. A
            // caller sees 0 when no row matched.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, so the statement goes back to its holder even when
          // the transaction body throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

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
            // The affected-row count is ignored here, unlike delete(long), which returns it.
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
  public Object fetchByApiId(final long apiId, final Continuation<? super BibleNote> $completion) {
    // Looks up a note by api_id and returns a single BibleNote, or null.
    final String _sql = "SELECT * FROM bible_note WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means this single read opens no transaction. The signal lets coroutine
    // cancellation abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BibleNote>() {
      @Override
      @NonNull
      public BibleNote call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 17 column indexes are resolved by name before any row is read. A renamed or
          // missing column throws here rather than shifting values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
          final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final BibleNote _result;
          // Only the first row is mapped. With no ORDER BY, SQLite decides which of several notes
          // sharing one api_id comes back. The result is null when no row matches.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApiId;
            // Nullable columns are read into boxed types behind an isNull check, so SQL NULL
            // becomes Java null instead of a default number.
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
            // icon and line_spacing are read as primitives with no isNull check, unlike the other
            // columns of the row.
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
            // Arguments follow BibleNote's constructor order. Swapping two same-typed columns, for
            // example text and created_at (both String), would compile and silently put values in
            // the wrong fields.
            _result = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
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

  @Override
  public Object fetchRelationById(final long bibleNoteId,
      final Continuation<? super BibleNoteVerseRelation> $completion) {
    // Loads one note by its local id, together with the full Verse its start_verse_id points to.
    final String _sql = "SELECT * FROM bible_note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleNoteId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true keeps the note read and the verse lookup in one transaction, so both see the
    // same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BibleNoteVerseRelation>() {
      @Override
      @NonNull
      public BibleNoteVerseRelation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
            final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
            final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
            final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            // The map collects verse ids as keys with null values. The helper later overwrites
            // each value with the loaded Verse.
            final LongSparseArray<Verse> _collectionVerse = new LongSparseArray<Verse>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              // A NULL start_verse_id adds no key, so that note later gets a null Verse without a
              // lookup.
              if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfStartVerseId);
              }
              if (_tmpKey != null) {
                _collectionVerse.put(_tmpKey, null);
              }
            }
            // The key pass consumed the cursor. Rewinding to position -1 lets moveToFirst read row
            // 0 again.
            _cursor.moveToPosition(-1);
            // Fills the map in place. For a note with start_verse_id 42, the map goes from {42:
            // null} to {42: Verse 42}. The map stays {42: null} if verse 42 does not exist.
            __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(_collectionVerse);
            final BibleNoteVerseRelation _result;
            // The id match yields at most one row. With no row the method returns null and skips
            // the mapping.
            if (_cursor.moveToFirst()) {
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
              _tmpNote = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
              final Verse _tmpVerse;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfStartVerseId);
              }
              if (_tmpKey_1 != null) {
                // The Verse is null either when start_verse_id was NULL or when no verse row had
                // that id, because then the placeholder null remains.
                _tmpVerse = _collectionVerse.get(_tmpKey_1);
              } else {
                _tmpVerse = null;
              }
              _result = new BibleNoteVerseRelation(_tmpNote,_tmpVerse);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after mapping finishes. An exception while
            // building objects ends it without success.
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

  @Override
  public Object fetchByStatus(final int status,
      final Continuation<? super List<BibleNote>> $completion) {
    // Returns every note with the given status, in no specified order. The list is empty, never
    // null, when none match.
    final String _sql = "SELECT * FROM bible_note WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int status is widened to long for binding.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BibleNote>>() {
      @Override
      @NonNull
      public List<BibleNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
          final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The list is presized from the cursor's row count to avoid growth while rows are added.
          final List<BibleNote> _result = new ArrayList<BibleNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BibleNote _item;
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
            _item = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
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
  public Object fetchNotDeleted(final String language,
      final Continuation<? super List<NoteBibleRelation>> $completion) {
    // Joins each note to its start verse, that verse's chapter, and the chapter's book. Inner
    // joins drop any note whose verse, chapter or book row is missing. Notes with status 2 or with
    // NULL or empty text are excluded. created_at sorts as stored, newest first.
    final String _sql = " SELECT bn.*,     v.id as vs_id, v.text as vs_text, v.number as vs_number,     c.id as ch_id, c.number as ch_number,     b.id as bk_id, b.name as bk_name  FROM bible_note bn  JOIN verse v ON bn.start_verse_id = v.id JOIN chapter c ON c.id = v.chapter_id  JOIN book b ON b.id = c.book_id  WHERE bn.status <> 2 AND bn.lang = ?  AND bn.text IS NOT NULL AND bn.text <> ''  ORDER BY bn.created_at DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds SQL NULL. lang = NULL is never true, so the result is then an empty
    // list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true runs the single joined query under a transaction on Room's transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NoteBibleRelation>>() {
      @Override
      @NonNull
      public List<NoteBibleRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
            final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
            final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
            final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            // The vs_, ch_ and bk_ aliases keep the joined ids, texts and numbers apart from the
            // note's own id and text columns. The _1/_2/_3 suffixes mirror them.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_id");
            final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_text");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_number");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
            final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_name");
            final List<NoteBibleRelation> _result = new ArrayList<NoteBibleRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteBibleRelation _item;
              final BibleNote _tmpBibleNote;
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
              _tmpBibleNote = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
              final Verse _tmpVerse;
              final long _tmpId_1;
              // vs_id is read without a null check. The join condition requires a verse id equal
              // to the note's start_verse_id, so it is present on every row.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              // The Verse carries only id, text and number. Its chapter id and language are passed
              // as null because the query does not select them.
              _tmpVerse = new Verse(_tmpId_1,_tmpText_1,_tmpNumber,null,null);
              final Chapter _tmpChapter;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Integer _tmpNumber_1;
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              // The Chapter gets only its id and number. Its other three constructor slots are
              // null.
              _tmpChapter = new Chapter(_tmpId_2,_tmpNumber_1,null,null,null);
              final Book _tmpBook;
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // The Book gets id and name, in the first and fourth constructor slots. The
              // remaining slots are null because only those two columns are joined in.
              _tmpBook = new Book(_tmpId_3,null,null,_tmpName,null,null);
              // Each row becomes one NoteBibleRelation, so the list keeps the created_at DESC
              // order of the query.
              _item = new NoteBibleRelation(_tmpBibleNote,_tmpVerse,_tmpChapter,_tmpBook);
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

  @Override
  public Object fetchNotDeletedByIcon(final int icon, final String language,
      final Continuation<? super List<NoteBibleRelation>> $completion) {
    // Same join and filters as fetchNotDeleted, with an extra icon match. Both methods return
    // notes in the same order.
    final String _sql = " SELECT bn.*,     v.id as vs_id, v.text as vs_text, v.number as vs_number,     c.id as ch_id, c.number as ch_number,     b.id as bk_id, b.name as bk_name  FROM bible_note bn  JOIN verse v ON bn.start_verse_id = v.id JOIN chapter c ON c.id = v.chapter_id  JOIN book b ON b.id = c.book_id  WHERE bn.status <> 2 AND bn.icon = ? AND bn.lang = ?  AND bn.text IS NOT NULL AND bn.text <> ''  ORDER BY bn.created_at DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The icon is bound to placeholder 1 and the language to placeholder 2, matching the order of
    // bn.icon and bn.lang in the WHERE clause.
    _statement.bindLong(_argIndex, icon);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NoteBibleRelation>>() {
      @Override
      @NonNull
      public List<NoteBibleRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
            final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
            final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
            final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_id");
            final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_text");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_number");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
            final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_name");
            final List<NoteBibleRelation> _result = new ArrayList<NoteBibleRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteBibleRelation _item;
              final BibleNote _tmpBibleNote;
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
              _tmpBibleNote = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
              final Verse _tmpVerse;
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              _tmpVerse = new Verse(_tmpId_1,_tmpText_1,_tmpNumber,null,null);
              final Chapter _tmpChapter;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Integer _tmpNumber_1;
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              _tmpChapter = new Chapter(_tmpId_2,_tmpNumber_1,null,null,null);
              final Book _tmpBook;
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpBook = new Book(_tmpId_3,null,null,_tmpName,null,null);
              _item = new NoteBibleRelation(_tmpBibleNote,_tmpVerse,_tmpChapter,_tmpBook);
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

  @Override
  public Object fetchById(final long bibleNoteId,
      final Continuation<? super BibleNoteRelation> $completion) {
    // Same single-row read as fetchRelationById, but it returns BibleNoteRelation and uses the
    // narrower verse loader.
    final String _sql = "SELECT * FROM bible_note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bibleNoteId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BibleNoteRelation>() {
      @Override
      @NonNull
      public BibleNoteRelation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
            final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
            final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
            final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final LongSparseArray<Verse> _collectionVerse = new LongSparseArray<Verse>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfStartVerseId);
              }
              if (_tmpKey != null) {
                _collectionVerse.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            // This loader selects only id and number. The attached Verse therefore has null text,
            // chapter id and language, unlike the one from fetchRelationById.
            __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse_1(_collectionVerse);
            final BibleNoteRelation _result;
            if (_cursor.moveToFirst()) {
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
              _tmpNote = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
              final Verse _tmpVerse;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfStartVerseId);
              }
              if (_tmpKey_1 != null) {
                _tmpVerse = _collectionVerse.get(_tmpKey_1);
              } else {
                _tmpVerse = null;
              }
              // The result is null when no note has this id. Otherwise the note is paired with its
              // verse, which may itself be null.
              _result = new BibleNoteRelation(_tmpNote,_tmpVerse);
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

  @Override
  public Object fetchIconWithBibleNotes(
      final Continuation<? super List<NoteIconWithBibleNotes>> $completion) {
    // Reads every note_icon row and attaches the bible notes linked to each icon through
    // note_icon_bible_cross_ref.
    final String _sql = "SELECT * FROM note_icon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NoteIconWithBibleNotes>>() {
      @Override
      @NonNull
      public List<NoteIconWithBibleNotes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // note_icon rows are read by the column names noteIconId and icon_type, and both are
            // read as primitives without null checks.
            final int _cursorIndexOfNoteIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteIconId");
            final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_type");
            final LongSparseArray<ArrayList<BibleNote>> _collectionBibleNote = new LongSparseArray<ArrayList<BibleNote>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfNoteIconId);
              // Each icon id starts with an empty list, so an icon with no linked notes gets an
              // empty list rather than null. containsKey stops a repeated id from replacing a list
              // already placed.
              if (!_collectionBibleNote.containsKey(_tmpKey)) {
                _collectionBibleNote.put(_tmpKey, new ArrayList<BibleNote>());
              }
            }
            _cursor.moveToPosition(-1);
            // The helper appends the linked notes into these lists in place, so no assignment is
            // needed afterwards.
            __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleNoteBibleNote(_collectionBibleNote);
            // Second pass: moveToPosition(-1) above put the cursor before the first row, so
            // moveToNext starts again at row 0.
            final List<NoteIconWithBibleNotes> _result = new ArrayList<NoteIconWithBibleNotes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NoteIconWithBibleNotes _item;
              final NoteIcon _tmpNoteIcon;
              final long _tmpNoteIconId;
              _tmpNoteIconId = _cursor.getLong(_cursorIndexOfNoteIconId);
              final int _tmpIconType;
              _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
              _tmpNoteIcon = new NoteIcon(_tmpNoteIconId,_tmpIconType);
              final ArrayList<BibleNote> _tmpBibleNoteCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfNoteIconId);
              // Rows with the same icon id receive the same list object from the map.
              _tmpBibleNoteCollection = _collectionBibleNote.get(_tmpKey_1);
              _item = new NoteIconWithBibleNotes(_tmpNoteIcon,_tmpBibleNoteCollection);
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

  @Override
  public Object fetchNotDeletedByVerseId(final long verseId,
      final Continuation<? super List<BibleNoteVerseRelation>> $completion) {
    // Matches notes by start_verse_id only, excluding status 2. A note whose range merely covers
    // the verse through end_verse_id is not returned.
    final String _sql = "SELECT * FROM bible_note  WHERE start_verse_id = ?  AND status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, verseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BibleNoteVerseRelation>>() {
      @Override
      @NonNull
      public List<BibleNoteVerseRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
            final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
            final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
            final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final LongSparseArray<Verse> _collectionVerse = new LongSparseArray<Verse>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfStartVerseId);
              }
              if (_tmpKey != null) {
                _collectionVerse.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            // Every row has start_verse_id equal to verseId, so the map holds at most one key. The
            // full-column verse loader then runs one lookup.
            __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(_collectionVerse);
            final List<BibleNoteVerseRelation> _result = new ArrayList<BibleNoteVerseRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BibleNoteVerseRelation _item;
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
              _tmpNote = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
              final Verse _tmpVerse;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfStartVerseId);
              }
              if (_tmpKey_1 != null) {
                _tmpVerse = _collectionVerse.get(_tmpKey_1);
              } else {
                _tmpVerse = null;
              }
              // All items carry the same Verse instance, taken from the one map entry.
              _item = new BibleNoteVerseRelation(_tmpNote,_tmpVerse);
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

  @Override
  public Object fetchNotNew(final String bookName, final String bookAbbrev, final int testament,
      final int chapterNumber, final String lang,
      final Continuation<? super List<BibleNote>> $completion) {
    // Exact match on book name, abbreviation, testament, chapter number and language. No status
    // filter is applied, unlike the fetchNotDeleted queries.
    final String _sql = "SELECT * FROM bible_note WHERE book_name = ? AND book_abbreviation = ? AND testament = ? AND chapter_number = ? AND lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null string argument binds SQL NULL. Its equality test never holds, so any null name,
    // abbreviation or language yields an empty list.
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    _argIndex = 2;
    if (bookAbbrev == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookAbbrev);
    }
    _argIndex = 3;
    // testament and chapterNumber are plain ints widened to long. They cannot be null here.
    _statement.bindLong(_argIndex, testament);
    _argIndex = 4;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 5;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read with no transaction, like fetchByStatus. The signal still allows cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BibleNote>>() {
      @Override
      @NonNull
      public List<BibleNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "text_formatted");
          final int _cursorIndexOfAllignment = CursorUtil.getColumnIndexOrThrow(_cursor, "allignment");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
          final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<BibleNote> _result = new ArrayList<BibleNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BibleNote _item;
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
            _item = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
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
  public Object deleteByApiIds(final List<Long> apiIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Builds one placeholder per id. Three ids produce DELETE FROM bible_note WHERE api_id IN
        // (?,?,?). An empty list produces IN () with no bindings.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bible_note WHERE api_id IN (");
        final int _inputSize = apiIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call because the placeholder count changes with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : apiIds) {
          // A null id binds SQL NULL. api_id IN (NULL) never matches, so that element deletes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          // Placeholders are numbered from 1 in list order, so the nth id fills the nth question
          // mark.
          _argIndex++;
        }
        // Only the execution is inside the transaction. Building, compiling and binding happen
        // first, outside it.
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
    // No type converters are needed because every mapped column is a plain number or string.
    return Collections.emptyList();
  }

  // Static bridge to the private full-column verse loader. It fills the given raw map in place and
  // always returns Unit.
  public static Unit runFetchVerseWithLanguage(final BibleNoteDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(map);
    return Unit.INSTANCE;
  }

  // Static bridge to the private loader that reads only verse id and number.
  public static Unit runFetchVerse(final BibleNoteDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse_1(map);
    return Unit.INSTANCE;
  }

  // Static bridge to the private loader that fills per-icon note lists from the cross-reference
  // table.
  public static Unit runFetchBibleNotes(final BibleNoteDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleNoteBibleNote(map);
    return Unit.INSTANCE;
  }

  // Fills a map of verse id to Verse with full verse rows: id, text, number, chapter_id and
  // language. Callers put every wanted key first with a null value.
  private void __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(
      @NonNull final LongSparseArray<Verse> _map) {
    // With no keys there is nothing to load, and returning early avoids running a query with an
    // empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit, RelationUtil splits the keys into chunks of at most that
    // size and calls this method for each chunk. The loaded values then reach the original map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five verse columns in a fixed order. The hard-coded indexes below depend on that
    // order.
    _stringBuilder.append("SELECT `id`,`text`,`number`,`chapter_id`,`language` FROM `verse` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order by keyAt. LongSparseArray keeps its keys sorted
    // ascending.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result had no id column there would be no way to match rows to keys. The map is
      // then left with its null placeholders.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0–4 follow the SELECT list: id, text, number, chapter_id, language.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfNumber = 2;
      final int _cursorIndexOfChapterId = 3;
      final int _cursorIndexOfLanguage = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys the caller asked for are filled. A verse row without a requested key is
        // skipped.
        if (_map.containsKey(_tmpKey)) {
          final Verse _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final Integer _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          }
          final Long _tmpChapterId;
          if (_cursor.isNull(_cursorIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _item_1 = new Verse(_tmpId,_tmpText,_tmpNumber,_tmpChapterId,_tmpLanguage);
          // Overwrites the caller's null placeholder with the loaded Verse. A requested id with no
          // verse row keeps null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same placeholder-filling lookup as the full verse loader, but it fetches only id and number.
  // It backs fetchById's BibleNoteRelation.
  private void __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse_1(
      @NonNull final LongSparseArray<Verse> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipverseAsorgAldenexBibliafielComentadaDataLocalModelDomainVerseVerse_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only two columns are selected, so the fixed indexes below are 0 for id and 1 for number.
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
          // Text, chapter id and language are passed as null because this query does not read
          // them.
          _item_1 = new Verse(_tmpId,null,_tmpNumber,null,null);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-icon note lists. Each requested icon id maps to an ArrayList that the caller
  // created, and the lists are appended to in place.
  private void __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleNoteBibleNote(
      @NonNull final LongSparseArray<ArrayList<BibleNote>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Passing true tells RelationUtil that the values are collections. Chunked calls then append
      // into the same list objects the caller holds.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipbibleNoteAsorgAldenexBibliafielComentadaDataLocalModelDomainBibleNoteBibleNote(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 17 bible_note columns followed by the junction's noteIconId. A note is linked
    // when the junction's id equals bible_note.id and the junction's noteIconId is one of the
    // requested icons.
    _stringBuilder.append("SELECT `bible_note`.`id` AS `id`,`bible_note`.`api_id` AS `api_id`,`bible_note`.`text` AS `text`,`bible_note`.`created_at` AS `created_at`,`bible_note`.`chapter_id` AS `chapter_id`,`bible_note`.`start_verse_id` AS `start_verse_id`,`bible_note`.`end_verse_id` AS `end_verse_id`,`bible_note`.`status` AS `status`,`bible_note`.`icon` AS `icon`,`bible_note`.`text_formatted` AS `text_formatted`,`bible_note`.`allignment` AS `allignment`,`bible_note`.`line_spacing` AS `line_spacing`,`bible_note`.`book_name` AS `book_name`,`bible_note`.`book_abbreviation` AS `book_abbreviation`,`bible_note`.`testament` AS `testament`,`bible_note`.`chapter_number` AS `chapter_number`,`bible_note`.`lang` AS `lang`,_junction.`noteIconId` FROM `note_icon_bible_cross_ref` AS _junction INNER JOIN `bible_note` ON (_junction.`id` = `bible_note`.`id`) WHERE _junction.`noteIconId` IN (");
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
      final int _itemKeyIndex = 17;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0–16 follow the aliased column order of the SELECT and match the BibleNote
      // constructor arguments below.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose icon id was not requested finds no list and is skipped.
        final ArrayList<BibleNote> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BibleNote _item_1;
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
          _item_1 = new BibleNote(_tmpId,_tmpApiId,_tmpText,_tmpCreatedAt,_tmpChapterId,_tmpStartVerseId,_tmpEndVerseId,_tmpStatus,_tmpIcon,_tmpHtmlText,_tmpAllignment,_tmpLineSpacing,_tmpBookName,_tmpBookAbbreviation,_tmpTestament,_tmpChapterNumber,_tmpLang);
          // Each joined row appends one note, so a note linked to two icons appears in both lists.
          // Within a list, notes follow SQLite's row order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
