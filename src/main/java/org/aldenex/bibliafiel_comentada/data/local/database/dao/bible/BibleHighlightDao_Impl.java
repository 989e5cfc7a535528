/*
 * Implements the highlight data-access interface on Room. Writes go through entity adapters built
 * once in the constructor, and each runs inside its own database transaction. Reads bind their
 * arguments, walk a cursor and build BibleHighlight objects or relation objects that add colour,
 * category, chapter, verse, book or tag data. Suspending methods hand their work to
 * CoroutinesRoom.execute and return its Object result, while insert(varargs) and update(List)
 * block the calling thread. Relation reads pass over the cursor twice: the first pass collects
 * keys into LongSparseArray maps, the private fetch methods fill those maps with batched IN
 * queries, and the second pass attaches the loaded objects.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleHighlightRelation;
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation;

/**
 * The warnings are suppressed because the static callbacks at the end take a raw LongSparseArray
 * and pass it to methods that expect typed maps, which is an unchecked conversion.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleHighlightDao_Impl implements BibleHighlightDao {
  // This one database handle is shared by every method. Adapter writes, shared statements, ad hoc
  // queries and the explicit begin/end transaction calls all run against it, so each transaction
  // below covers only work done through this handle.
  private final RoomDatabase __db;

  // This adapter is used by insertOrReplace and insertOrReplaceAll. What happens on a key conflict
  // is set by the adapter object built in the constructor, not by the calling method, so the same
  // conflict handling applies to the single-row path and the list path.
  private final EntityInsertionAdapter<BibleHighlight> __insertionAdapterOfBibleHighlight;

  // This adapter is used only by the suspending insert(entity). It is a different adapter instance
  // from the other two, so its conflict handling can differ from theirs even though the entity
  // type is the same.
  private final EntityInsertionAdapter<BibleHighlight> __insertionAdapterOfBibleHighlight_1;

  // This adapter is used only by the blocking insert(varargs). Keeping it apart from the other
  // insertion adapters means changing which adapter the constructor wires here affects only that
  // one method.
  private final EntityInsertionAdapter<BibleHighlight> __insertionAdapterOfBibleHighlight_2;

  // The delete methods use this adapter through handle and handleMultiple. Both return an
  // affected-row count that this class ignores, so a delete that matches no row finishes without
  // any signal to the caller.
  private final EntityDeletionOrUpdateAdapter<BibleHighlight> __deletionAdapterOfBibleHighlight;

  // The update methods use this adapter. As with deletes, the count of updated rows is thrown
  // away, so updating an entity that is not stored ends quietly.
  private final EntityDeletionOrUpdateAdapter<BibleHighlight> __updateAdapterOfBibleHighlight;

  // This is a reusable precompiled statement. deleteAll acquires it and must release it in a
  // finally block so the next caller can get it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter and the shared statement is created once here and bound to the same database. All
  // later calls reuse these objects, so the per-call cost is only binding values and running the
  // statement.
  public BibleHighlightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleHighlight = new BibleHighlightDaoImplClosure(__db);
    this.__insertionAdapterOfBibleHighlight_1 = new BibleHighlightDaoImplClosure2(__db);
    this.__insertionAdapterOfBibleHighlight_2 = new BibleHighlightDaoImplClosure3(__db);
    this.__deletionAdapterOfBibleHighlight = new BibleHighlightDaoImplClosure4(__db);
    this.__updateAdapterOfBibleHighlight = new BibleHighlightDaoImplClosure5(__db);
    this.__preparedStmtOfDeleteAll = new BibleHighlightDaoImplClosure6(__db);
  }

  // This is a blocking batch insert: every element of the varargs array is written inside one
  // transaction. If one element fails, endTransaction runs without the success mark and the
  // earlier inserts from the same call are rolled back. An empty array commits an empty
  // transaction.
  @Override
  public void insert(final BibleHighlight... bibleHighlights) {
    // The call fails fast if a suspending transaction is already active on this database, because
    // a blocking write on the current thread does not belong inside that transaction. This check
    // must come before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBibleHighlight_2.insert(bibleHighlights);
      // The transaction commits only if this success mark is set before endTransaction. An
      // exception from the adapter skips the mark, so the finally block ends the transaction as a
      // rollback.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one highlight and produces its SQLite row id as a Long. As the Java form of a suspend
  // function it takes a Continuation and returns Object: either the result or the coroutine
  // library's suspension marker.
  @Override
  public Object insertOrReplace(final BibleHighlight entity,
      final Continuation<? super Long> p1) {
    // The true flag tells CoroutinesRoom to run the callable as transactional work, and the
    // explicit begin/end inside the callable still frames the write. The continuation p1 receives
    // the Long once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId reports the row id that SQLite assigned or used for this row. That
          // id is returned only after the success mark, so a failed insert throws instead of
          // returning a value.
          final Long _result = __insertionAdapterOfBibleHighlight.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes the whole list through the same adapter as insertOrReplace, but returns Unit instead of
  // ids. Because there is one transaction, a failure on any element undoes every row written
  // earlier in the call. An empty list leaves the table unchanged.
  @Override
  public Object insertOrReplaceAll(final List<? extends BibleHighlight> bibleHighlights,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBibleHighlight.insert(bibleHighlights);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // This suspending single-row insert uses a different adapter from insertOrReplace and returns no
  // row id. Callers that need the id must use insertOrReplace.
  @Override
  public Object insert(final BibleHighlight entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBibleHighlight_1.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Removes one highlight through the deletion adapter inside a transaction. The adapter's
  // affected-row count is dropped, so deleting a highlight that was never stored completes
  // normally.
  @Override
  public Object delete(final BibleHighlight entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBibleHighlight.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Removes all listed highlights in one transaction, so either every delete in the list takes
  // effect or, if one throws, none does.
  @Override
  public Object delete(final List<? extends BibleHighlight> bibleHighlights,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBibleHighlight.handleMultiple(bibleHighlights);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Updates one highlight in a transaction on the coroutine path. The blocking overload below does
  // the same for a list.
  @Override
  public Object update(final BibleHighlight entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBibleHighlight.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // This is the blocking list update. Like insert(varargs), it first checks that no suspending
  // transaction is active, then updates every element inside a single transaction.
  @Override
  public void update(final List<? extends BibleHighlight> bibleHighlight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBibleHighlight.handleMultiple(bibleHighlight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared delete statement from the constructor. Unlike deleteByApiIds, it reuses one
  // precompiled statement instead of building SQL on each call.
  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. Release therefore happens after endTransaction, whether the update commits or
        // throws.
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
          // Releasing hands the statement back for reuse. Without this, the next acquire could not
          // reuse the same compiled statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  // Deletes every row whose api_id is in the list. The SQL is built per call because the number of
  // placeholders equals the list size. For example, [10, null, 12] gives "IN (?,?,?)" with 10,
  // NULL and 12 bound at positions 1 to 3. In SQL a NULL in an IN list never matches, so only rows
  // with api_id 10 or 12 are removed.
  @Override
  public Object deleteByApiIds(final List<Long> apiIdList, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bible_highlight WHERE api_id IN (");
        final int _inputSize = apiIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on each call instead of a shared one, because the SQL text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind positions start at 1. _argIndex advances once per list element, so element i
        // is bound to position i + 1.
        int _argIndex = 1;
        for (Long _item : apiIdList) {
          // A null element is bound as SQL NULL rather than unboxed, which avoids a
          // NullPointerException from bindLong. That position then matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The values are bound before the transaction opens, so only the delete itself runs inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Loads one highlight by primary key together with its colour, its category and its list of
  // tags. The result is null when no row has that id.
  @Override
  public Object fetchById(final long id,
      final Continuation<? super BibleHighlightRelation> p1) {
    // The query and its argument are prepared on the caller's thread before execute is called. The
    // pooled RoomSQLiteQuery is released only in the callable's finally block, after the cursor
    // closes.
    final String _sql = "SELECT * FROM bible_highlight WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This signal is passed to CoroutinesRoom.execute, which can use it to abort the running query
    // if the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Here true runs the whole read inside a transaction. The main row and the three follow-up
    // relation queries then see the same database state, so no tag, colour or category can change
    // between them.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BibleHighlightRelation>() {
      @Override
      @NonNull
      public BibleHighlightRelation call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true lets the library copy the cursor into memory when needed. That copy lets
          // the cursor be rewound and read a second time after the first pass over it.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per call. If the table lacks any of
            // these columns the read throws at once, instead of returning a highlight with
            // silently missing fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
            final int _cursorIndexOfStartVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_position");
            final int _cursorIndexOfEndVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_position");
            final int _cursorIndexOfStartChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_chapter_position");
            final int _cursorIndexOfEndChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_chapter_position");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
            final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
            final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The display fields of BibleHighlight map to columns without a display prefix. For
            // example, _cursorIndexOfDisplayBookName reads "book_name", so a rename must change
            // the string here, not the variable name.
            final int _cursorIndexOfDisplayBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfDisplayBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
            final int _cursorIndexOfDisplayTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
            final int _cursorIndexOfDisplayChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            // Each map is keyed by the id to look up. Colour and category maps start with null
            // values that the fetch methods later replace. The tag map holds one empty list per
            // highlight id, which the tag fetch then fills.
            final LongSparseArray<HighlightColor> _collectionHighlightColor = new LongSparseArray<HighlightColor>();
            final LongSparseArray<HighlightCategory> _collectionHighlightCategory = new LongSparseArray<HighlightCategory>();
            final LongSparseArray<ArrayList<BibleHighlightTag>> _collectionHighlightTag = new LongSparseArray<ArrayList<BibleHighlightTag>>();
            // The first pass only collects keys and builds no objects, so each related table can
            // be queried once for all keys instead of once per row.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              // A highlight with no color_id adds no key, so no colour lookup is made for it. It
              // later gets a null colour.
              if (_cursor.isNull(_cursorIndexOfColorId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfColorId);
              }
              if (_tmpKey != null) {
                _collectionHighlightColor.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
              }
              if (_tmpKey_1 != null) {
                _collectionHighlightCategory.put(_tmpKey_1, null);
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The containsKey check keeps an existing list if the same highlight id were to
              // appear twice, so tags collected for it are not replaced by a new empty list.
              if (!_collectionHighlightTag.containsKey(_tmpKey_2)) {
                _collectionHighlightTag.put(_tmpKey_2, new ArrayList<BibleHighlightTag>());
              }
            }
            // This rewinds to before the first row. Both the later moveToFirst and any moveToNext
            // loop then start from the top after the first pass left the cursor at the end.
            _cursor.moveToPosition(-1);
            // The three lookups must run after the first pass has filled the key maps and before
            // the second pass reads values from them. Each lookup replaces placeholders or appends
            // to lists inside the same map objects.
            __fetchRelationshiphighlightColorAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(_collectionHighlightColor);
            __fetchRelationshiphighlightCategoryAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(_collectionHighlightCategory);
            __fetchRelationshipbibleHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(_collectionHighlightTag);
            final BibleHighlightRelation _result;
            // Only the first row is turned into a result. A missing id leaves the cursor empty, so
            // the method returns null rather than throwing.
            if (_cursor.moveToFirst()) {
              final HighlightColor _tmpHighlightColor;
              final Long _tmpColor_id;
              if (_cursor.isNull(_cursorIndexOfColorId)) {
                _tmpColor_id = null;
              } else {
                _tmpColor_id = _cursor.getLong(_cursorIndexOfColorId);
              }
              // The colour comes from the map filled above. If color_id is set but no
              // highlight_color row has that id, the placeholder stays null and the relation gets
              // a null colour.
              if (_tmpColor_id != null) {
                _tmpHighlightColor = _collectionHighlightColor.get(_tmpColor_id);
              } else {
                _tmpHighlightColor = null;
              }
              final HighlightCategory _tmpHighlightCategory;
              final Long _tmpHighlight_category_id;
              if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
                _tmpHighlight_category_id = null;
              } else {
                _tmpHighlight_category_id = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
              }
              if (_tmpHighlight_category_id != null) {
                // The category is resolved the same way as the colour. A dangling
                // highlight_category_id therefore also gives a null category instead of an error.
                _tmpHighlightCategory = _collectionHighlightCategory.get(_tmpHighlight_category_id);
              } else {
                _tmpHighlightCategory = null;
              }
              final ArrayList<BibleHighlightTag> _tmpTagListCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // This lookup cannot return null for a row that was read in the first pass, because
              // every id was given a list there. A highlight without tags gets an empty list.
              _tmpTagListCollection = _collectionHighlightTag.get(_tmpKey_3);
              final BibleHighlight _tmpHighlight;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpApi_id;
              if (_cursor.isNull(_cursorIndexOfApiId)) {
                _tmpApi_id = null;
              } else {
                _tmpApi_id = _cursor.getLong(_cursorIndexOfApiId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCreated_at;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpText_highlighted;
              if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
                _tmpText_highlighted = null;
              } else {
                _tmpText_highlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
              }
              final Integer _tmpStart_verse_position;
              if (_cursor.isNull(_cursorIndexOfStartVersePosition)) {
                _tmpStart_verse_position = null;
              } else {
                _tmpStart_verse_position = _cursor.getInt(_cursorIndexOfStartVersePosition);
              }
              final Integer _tmpEnd_verse_position;
              if (_cursor.isNull(_cursorIndexOfEndVersePosition)) {
                _tmpEnd_verse_position = null;
              } else {
                _tmpEnd_verse_position = _cursor.getInt(_cursorIndexOfEndVersePosition);
              }
              final Integer _tmpStart_chapter_position;
              if (_cursor.isNull(_cursorIndexOfStartChapterPosition)) {
                _tmpStart_chapter_position = null;
              } else {
                _tmpStart_chapter_position = _cursor.getInt(_cursorIndexOfStartChapterPosition);
              }
              final Integer _tmpEnd_chapter_position;
              if (_cursor.isNull(_cursorIndexOfEndChapterPosition)) {
                _tmpEnd_chapter_position = null;
              } else {
                _tmpEnd_chapter_position = _cursor.getInt(_cursorIndexOfEndChapterPosition);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              // color_id is read a second time for the BibleHighlight itself. The value read above
              // was only used as a map key, and the entity needs its own copy of the field.
              final Long _tmpColor_id_1;
              if (_cursor.isNull(_cursorIndexOfColorId)) {
                _tmpColor_id_1 = null;
              } else {
                _tmpColor_id_1 = _cursor.getLong(_cursorIndexOfColorId);
              }
              final Long _tmpChapter_id;
              if (_cursor.isNull(_cursorIndexOfChapterId)) {
                _tmpChapter_id = null;
              } else {
                _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
              }
              final Long _tmpStart_verse_id;
              if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
                _tmpStart_verse_id = null;
              } else {
                _tmpStart_verse_id = _cursor.getLong(_cursorIndexOfStartVerseId);
              }
              final Long _tmpEnd_verse_id;
              if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
                _tmpEnd_verse_id = null;
              } else {
                _tmpEnd_verse_id = _cursor.getLong(_cursorIndexOfEndVerseId);
              }
              final Long _tmpHighlight_category_id_1;
              if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
                _tmpHighlight_category_id_1 = null;
              } else {
                _tmpHighlight_category_id_1 = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
              }
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final String _tmpDisplayBookName;
              if (_cursor.isNull(_cursorIndexOfDisplayBookName)) {
                _tmpDisplayBookName = null;
              } else {
                _tmpDisplayBookName = _cursor.getString(_cursorIndexOfDisplayBookName);
              }
              final String _tmpDisplayBookAbbreviation;
              if (_cursor.isNull(_cursorIndexOfDisplayBookAbbreviation)) {
                _tmpDisplayBookAbbreviation = null;
              } else {
                _tmpDisplayBookAbbreviation = _cursor.getString(_cursorIndexOfDisplayBookAbbreviation);
              }
              final Integer _tmpDisplayTestament;
              if (_cursor.isNull(_cursorIndexOfDisplayTestament)) {
                _tmpDisplayTestament = null;
              } else {
                _tmpDisplayTestament = _cursor.getInt(_cursorIndexOfDisplayTestament);
              }
              final Integer _tmpDisplayChapterNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayChapterNumber)) {
                _tmpDisplayChapterNumber = null;
              } else {
                _tmpDisplayChapterNumber = _cursor.getInt(_cursorIndexOfDisplayChapterNumber);
              }
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
              // The BibleHighlight constructor is positional. Values must be passed in this exact
              // order: id, api_id, title, created_at, text, the four position fields, type,
              // color_id, chapter_id, the two verse ids, highlight_category_id, status, then the
              // five display fields.
              _tmpHighlight = new BibleHighlight(_tmpId,_tmpApi_id,_tmpTitle,_tmpCreated_at,_tmpText_highlighted,_tmpStart_verse_position,_tmpEnd_verse_position,_tmpStart_chapter_position,_tmpEnd_chapter_position,_tmpType,_tmpColor_id_1,_tmpChapter_id,_tmpStart_verse_id,_tmpEnd_verse_id,_tmpHighlight_category_id_1,_tmpStatus,_tmpDisplayBookName,_tmpDisplayBookAbbreviation,_tmpDisplayTestament,_tmpDisplayChapterNumber,_tmpLang);
              _result = new BibleHighlightRelation(_tmpHighlight, _tmpHighlightColor, _tmpHighlightCategory, _tmpTagListCollection);
            } else {
              _result = null;
            }
            // The transaction is marked successful even though this is a read, so endTransaction
            // closes it normally. The return inside try still runs the finally blocks: the cursor
            // closes, then the statement is released, then the transaction ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor before releasing the statement matters, because the cursor is
            // still reading results of the pooled query object.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Loads one highlight by id with the chapter, verse and book it starts in, plus its tags. It
  // returns null when the id is missing or when the inner joins drop the row.
  @Override
  public Object fetchHighlightBibleRelationById(final long id,
      final Continuation<? super HighlightBibleRelation> p1) {
    // The joins run from the highlight's start_verse_id to verse, to chapter, to book. Because
    // they are inner joins, a highlight whose start verse, chapter or book row is missing yields
    // no row, and the method returns null. The vs_, ch_ and bk_ aliases keep those ids apart from
    // the highlight's own id column.
    final String _sql = "SELECT bh.*,     v.id as vs_id, v.number as vs_number,     c.id as ch_id, c.number as ch_number, c.text as ch_text,     b.id as bk_id, b.name as bk_name  FROM bible_highlight bh JOIN verse v ON bh.start_verse_id = v.id  JOIN chapter c ON v.chapter_id = c.id  JOIN book b ON c.book_id = b.id  WHERE bh.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Here false runs the read outside a transaction. The tag query therefore runs separately from
    // the main query, unlike fetchById.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HighlightBibleRelation>() {
      @Override
      @NonNull
      public HighlightBibleRelation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfStartVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_position");
          final int _cursorIndexOfEndVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_position");
          final int _cursorIndexOfStartChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_chapter_position");
          final int _cursorIndexOfEndChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_chapter_position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDisplayBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfDisplayBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
          final int _cursorIndexOfDisplayTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfDisplayChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The aliased joined columns are located by their alias names. Renaming an alias in the
          // SQL without renaming it here makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vs_number");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_id");
          final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_text");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_name");
          // Only tags are loaded through a separate query. Colour and category are not loaded at
          // all and are passed as null when the result is built.
          final LongSparseArray<ArrayList<BibleHighlightTag>> _collectionHighlightTag = new LongSparseArray<ArrayList<BibleHighlightTag>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionHighlightTag.containsKey(_tmpKey)) {
              _collectionHighlightTag.put(_tmpKey, new ArrayList<BibleHighlightTag>());
            }
          }
          // The cursor is rewound after the key pass so moveToFirst reads the same row again to
          // build the result.
          _cursor.moveToPosition(-1);
          __fetchRelationshipbibleHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(_collectionHighlightTag);
          final HighlightBibleRelation _result;
          if (_cursor.moveToFirst()) {
            final ArrayList<BibleHighlightTag> _tmpTagListCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpTagListCollection = _collectionHighlightTag.get(_tmpKey_1);
            final BibleHighlight _tmpHighlight;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApi_id;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApi_id = null;
            } else {
              _tmpApi_id = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpText_highlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpText_highlighted = null;
            } else {
              _tmpText_highlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpStart_verse_position;
            if (_cursor.isNull(_cursorIndexOfStartVersePosition)) {
              _tmpStart_verse_position = null;
            } else {
              _tmpStart_verse_position = _cursor.getInt(_cursorIndexOfStartVersePosition);
            }
            final Integer _tmpEnd_verse_position;
            if (_cursor.isNull(_cursorIndexOfEndVersePosition)) {
              _tmpEnd_verse_position = null;
            } else {
              _tmpEnd_verse_position = _cursor.getInt(_cursorIndexOfEndVersePosition);
            }
            final Integer _tmpStart_chapter_position;
            if (_cursor.isNull(_cursorIndexOfStartChapterPosition)) {
              _tmpStart_chapter_position = null;
            } else {
              _tmpStart_chapter_position = _cursor.getInt(_cursorIndexOfStartChapterPosition);
            }
            final Integer _tmpEnd_chapter_position;
            if (_cursor.isNull(_cursorIndexOfEndChapterPosition)) {
              _tmpEnd_chapter_position = null;
            } else {
              _tmpEnd_chapter_position = _cursor.getInt(_cursorIndexOfEndChapterPosition);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColor_id;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColor_id = null;
            } else {
              _tmpColor_id = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpChapter_id;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStart_verse_id;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStart_verse_id = null;
            } else {
              _tmpStart_verse_id = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEnd_verse_id;
            if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEnd_verse_id = null;
            } else {
              _tmpEnd_verse_id = _cursor.getLong(_cursorIndexOfEndVerseId);
            }
            final Long _tmpHighlight_category_id;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlight_category_id = null;
            } else {
              _tmpHighlight_category_id = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpDisplayBookName;
            if (_cursor.isNull(_cursorIndexOfDisplayBookName)) {
              _tmpDisplayBookName = null;
            } else {
              _tmpDisplayBookName = _cursor.getString(_cursorIndexOfDisplayBookName);
            }
            final String _tmpDisplayBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfDisplayBookAbbreviation)) {
              _tmpDisplayBookAbbreviation = null;
            } else {
              _tmpDisplayBookAbbreviation = _cursor.getString(_cursorIndexOfDisplayBookAbbreviation);
            }
            final Integer _tmpDisplayTestament;
            if (_cursor.isNull(_cursorIndexOfDisplayTestament)) {
              _tmpDisplayTestament = null;
            } else {
              _tmpDisplayTestament = _cursor.getInt(_cursorIndexOfDisplayTestament);
            }
            final Integer _tmpDisplayChapterNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayChapterNumber)) {
              _tmpDisplayChapterNumber = null;
            } else {
              _tmpDisplayChapterNumber = _cursor.getInt(_cursorIndexOfDisplayChapterNumber);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _tmpHighlight = new BibleHighlight(_tmpId,_tmpApi_id,_tmpTitle,_tmpCreated_at,_tmpText_highlighted,_tmpStart_verse_position,_tmpEnd_verse_position,_tmpStart_chapter_position,_tmpEnd_chapter_position,_tmpType,_tmpColor_id,_tmpChapter_id,_tmpStart_verse_id,_tmpEnd_verse_id,_tmpHighlight_category_id,_tmpStatus,_tmpDisplayBookName,_tmpDisplayBookAbbreviation,_tmpDisplayTestament,_tmpDisplayChapterNumber,_tmpLang);
            final Verse _tmpVerse;
            // A Verse is built unless both of its columns are NULL. It carries only its id and
            // number; text, chapter id and language stay null.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNumber))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              // The Verse constructor order is id, text, number, chapter id, language. Only the
              // first and third arguments come from the query.
              _tmpVerse = new Verse(_tmpId_1,null,_tmpNumber,null,null);
            } else {
              _tmpVerse = null;
            }
            final Chapter _tmpChapter;
            // A Chapter is built unless all three chapter columns are NULL. Its book id and
            // language are left null, because the query selects only id, number and text.
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNumber_1) && _cursor.isNull(_cursorIndexOfText))) {
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Integer _tmpNumber_1;
              if (_cursor.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _cursor.getInt(_cursorIndexOfNumber_1);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              _tmpChapter = new Chapter(_tmpId_2,_tmpNumber_1,_tmpText,null,null);
            } else {
              _tmpChapter = null;
            }
            final Book _tmpBook;
            // A Book is built from id and name only. Testament, number, abbreviation and language
            // are passed as null, so callers should not rely on those fields from this method.
            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpBook = new Book(_tmpId_3,null,null,_tmpName,null,null);
            } else {
              _tmpBook = null;
            }
            // The relation's constructor order is highlight, colour, category, chapter, verse,
            // book, tags. This method fills every slot except colour and category.
            _result = new HighlightBibleRelation(_tmpHighlight, null, null, _tmpChapter, _tmpVerse, _tmpBook, _tmpTagListCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Lists every highlight with the given status. Each comes with a partly filled category and its
  // tags, and always a null colour, chapter, verse and book.
  @Override
  public Object fetchByStatus(final int status,
      final Continuation<? super List<HighlightBibleRelation>> p1) {
    // The LEFT JOIN keeps highlights without a category, and their cat_ columns come back NULL. In
    // SQLite "==" is the same equality test as "=".
    final String _sql = "SELECT bh.*,  cat.id as cat_id, cat.api_id as cat_api_id, cat.status as cat_status  FROM bible_highlight bh  LEFT JOIN highlight_category cat ON bh.highlight_category_id == cat.id  WHERE bh.status = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read runs without a transaction. Tags are then loaded by a second query after the main
    // cursor has been read once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightBibleRelation>>() {
      @Override
      @Nullable
      public List<HighlightBibleRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfStartVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_position");
          final int _cursorIndexOfEndVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_position");
          final int _cursorIndexOfStartChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_chapter_position");
          final int _cursorIndexOfEndChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_chapter_position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDisplayBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfDisplayBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
          final int _cursorIndexOfDisplayTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfDisplayChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The cat_ aliases carry the three category columns the query selects. A category's
          // name, creation date and language are not selected.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
          final int _cursorIndexOfApiId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_api_id");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_status");
          final LongSparseArray<ArrayList<BibleHighlightTag>> _collectionHighlightTag = new LongSparseArray<ArrayList<BibleHighlightTag>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionHighlightTag.containsKey(_tmpKey)) {
              _collectionHighlightTag.put(_tmpKey, new ArrayList<BibleHighlightTag>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipbibleHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(_collectionHighlightTag);
          // getCount gives the row total up front, so the list needs no resizing. When nothing
          // matches, the method returns an empty list, not null.
          final List<HighlightBibleRelation> _result = new ArrayList<HighlightBibleRelation>(_cursor.getCount());
          // The second pass builds one relation per row in cursor order. No ORDER BY is given, so
          // that order is whatever SQLite returns.
          while (_cursor.moveToNext()) {
            final HighlightBibleRelation _item;
            final ArrayList<BibleHighlightTag> _tmpTagListCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpTagListCollection = _collectionHighlightTag.get(_tmpKey_1);
            final BibleHighlight _tmpHighlight;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApi_id;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApi_id = null;
            } else {
              _tmpApi_id = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpText_highlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpText_highlighted = null;
            } else {
              _tmpText_highlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpStart_verse_position;
            if (_cursor.isNull(_cursorIndexOfStartVersePosition)) {
              _tmpStart_verse_position = null;
            } else {
              _tmpStart_verse_position = _cursor.getInt(_cursorIndexOfStartVersePosition);
            }
            final Integer _tmpEnd_verse_position;
            if (_cursor.isNull(_cursorIndexOfEndVersePosition)) {
              _tmpEnd_verse_position = null;
            } else {
              _tmpEnd_verse_position = _cursor.getInt(_cursorIndexOfEndVersePosition);
            }
            final Integer _tmpStart_chapter_position;
            if (_cursor.isNull(_cursorIndexOfStartChapterPosition)) {
              _tmpStart_chapter_position = null;
            } else {
              _tmpStart_chapter_position = _cursor.getInt(_cursorIndexOfStartChapterPosition);
            }
            final Integer _tmpEnd_chapter_position;
            if (_cursor.isNull(_cursorIndexOfEndChapterPosition)) {
              _tmpEnd_chapter_position = null;
            } else {
              _tmpEnd_chapter_position = _cursor.getInt(_cursorIndexOfEndChapterPosition);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColor_id;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColor_id = null;
            } else {
              _tmpColor_id = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpChapter_id;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStart_verse_id;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStart_verse_id = null;
            } else {
              _tmpStart_verse_id = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEnd_verse_id;
            if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEnd_verse_id = null;
            } else {
              _tmpEnd_verse_id = _cursor.getLong(_cursorIndexOfEndVerseId);
            }
            final Long _tmpHighlight_category_id;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlight_category_id = null;
            } else {
              _tmpHighlight_category_id = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpDisplayBookName;
            if (_cursor.isNull(_cursorIndexOfDisplayBookName)) {
              _tmpDisplayBookName = null;
            } else {
              _tmpDisplayBookName = _cursor.getString(_cursorIndexOfDisplayBookName);
            }
            final String _tmpDisplayBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfDisplayBookAbbreviation)) {
              _tmpDisplayBookAbbreviation = null;
            } else {
              _tmpDisplayBookAbbreviation = _cursor.getString(_cursorIndexOfDisplayBookAbbreviation);
            }
            final Integer _tmpDisplayTestament;
            if (_cursor.isNull(_cursorIndexOfDisplayTestament)) {
              _tmpDisplayTestament = null;
            } else {
              _tmpDisplayTestament = _cursor.getInt(_cursorIndexOfDisplayTestament);
            }
            final Integer _tmpDisplayChapterNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayChapterNumber)) {
              _tmpDisplayChapterNumber = null;
            } else {
              _tmpDisplayChapterNumber = _cursor.getInt(_cursorIndexOfDisplayChapterNumber);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _tmpHighlight = new BibleHighlight(_tmpId,_tmpApi_id,_tmpTitle,_tmpCreated_at,_tmpText_highlighted,_tmpStart_verse_position,_tmpEnd_verse_position,_tmpStart_chapter_position,_tmpEnd_chapter_position,_tmpType,_tmpColor_id,_tmpChapter_id,_tmpStart_verse_id,_tmpEnd_verse_id,_tmpHighlight_category_id,_tmpStatus,_tmpDisplayBookName,_tmpDisplayBookAbbreviation,_tmpDisplayTestament,_tmpDisplayChapterNumber,_tmpLang);
            final HighlightCategory _tmpHighlightCategory;
            // A category is built when at least one of cat_id, cat_api_id or cat_status is
            // non-NULL. A highlight without a category (all three NULL from the LEFT JOIN) gets
            // null. A category with only an id still produces an object.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfApiId_1) && _cursor.isNull(_cursorIndexOfStatus_1))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final Long _tmpApi_id_1;
              if (_cursor.isNull(_cursorIndexOfApiId_1)) {
                _tmpApi_id_1 = null;
              } else {
                _tmpApi_id_1 = _cursor.getLong(_cursorIndexOfApiId_1);
              }
              final Integer _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1);
              }
              // The HighlightCategory constructor order is id, api_id, name, created_at, status,
              // lang. Name, created_at and lang are passed as null because the query does not
              // select them.
              _tmpHighlightCategory = new HighlightCategory(_tmpId_1,_tmpApi_id_1,null,null,_tmpStatus_1,null);
            } else {
              _tmpHighlightCategory = null;
            }
            // Only the category and the tag list are filled besides the highlight. Colour,
            // chapter, verse and book are passed as null.
            _item = new HighlightBibleRelation(_tmpHighlight, null, _tmpHighlightCategory, null, null, null, _tmpTagListCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Lists the plain highlights in one category, leaving out rows whose status is 2. No relations
  // are loaded, so the cursor is read only once.
  @Override
  public Object fetchBibleHighlightByCategoryId(final long categoryId,
      final Continuation<? super List<BibleHighlight>> p1) {
    final String _sql = "SELECT * FROM bible_highlight  WHERE highlight_category_id = ? AND status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BibleHighlight>>() {
      @Override
      @Nullable
      public List<BibleHighlight> call() throws Exception {
        // Passing false for the copy flag is enough here, because a single forward pass over the
        // cursor never rewinds it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfStartVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_position");
          final int _cursorIndexOfEndVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_position");
          final int _cursorIndexOfStartChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_chapter_position");
          final int _cursorIndexOfEndChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_chapter_position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDisplayBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfDisplayBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
          final int _cursorIndexOfDisplayTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfDisplayChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The list is sized from the row count. A category with no matching rows gives an empty
          // list.
          final List<BibleHighlight> _result = new ArrayList<BibleHighlight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BibleHighlight _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApi_id;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApi_id = null;
            } else {
              _tmpApi_id = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpText_highlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpText_highlighted = null;
            } else {
              _tmpText_highlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpStart_verse_position;
            if (_cursor.isNull(_cursorIndexOfStartVersePosition)) {
              _tmpStart_verse_position = null;
            } else {
              _tmpStart_verse_position = _cursor.getInt(_cursorIndexOfStartVersePosition);
            }
            final Integer _tmpEnd_verse_position;
            if (_cursor.isNull(_cursorIndexOfEndVersePosition)) {
              _tmpEnd_verse_position = null;
            } else {
              _tmpEnd_verse_position = _cursor.getInt(_cursorIndexOfEndVersePosition);
            }
            final Integer _tmpStart_chapter_position;
            if (_cursor.isNull(_cursorIndexOfStartChapterPosition)) {
              _tmpStart_chapter_position = null;
            } else {
              _tmpStart_chapter_position = _cursor.getInt(_cursorIndexOfStartChapterPosition);
            }
            final Integer _tmpEnd_chapter_position;
            if (_cursor.isNull(_cursorIndexOfEndChapterPosition)) {
              _tmpEnd_chapter_position = null;
            } else {
              _tmpEnd_chapter_position = _cursor.getInt(_cursorIndexOfEndChapterPosition);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColor_id;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColor_id = null;
            } else {
              _tmpColor_id = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpChapter_id;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStart_verse_id;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStart_verse_id = null;
            } else {
              _tmpStart_verse_id = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEnd_verse_id;
            if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEnd_verse_id = null;
            } else {
              _tmpEnd_verse_id = _cursor.getLong(_cursorIndexOfEndVerseId);
            }
            final Long _tmpHighlight_category_id;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlight_category_id = null;
            } else {
              _tmpHighlight_category_id = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpDisplayBookName;
            if (_cursor.isNull(_cursorIndexOfDisplayBookName)) {
              _tmpDisplayBookName = null;
            } else {
              _tmpDisplayBookName = _cursor.getString(_cursorIndexOfDisplayBookName);
            }
            final String _tmpDisplayBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfDisplayBookAbbreviation)) {
              _tmpDisplayBookAbbreviation = null;
            } else {
              _tmpDisplayBookAbbreviation = _cursor.getString(_cursorIndexOfDisplayBookAbbreviation);
            }
            final Integer _tmpDisplayTestament;
            if (_cursor.isNull(_cursorIndexOfDisplayTestament)) {
              _tmpDisplayTestament = null;
            } else {
              _tmpDisplayTestament = _cursor.getInt(_cursorIndexOfDisplayTestament);
            }
            final Integer _tmpDisplayChapterNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayChapterNumber)) {
              _tmpDisplayChapterNumber = null;
            } else {
              _tmpDisplayChapterNumber = _cursor.getInt(_cursorIndexOfDisplayChapterNumber);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            // The same positional constructor as in the relation reads, with the values taken in
            // the same column order.
            _item = new BibleHighlight(_tmpId,_tmpApi_id,_tmpTitle,_tmpCreated_at,_tmpText_highlighted,_tmpStart_verse_position,_tmpEnd_verse_position,_tmpStart_chapter_position,_tmpEnd_chapter_position,_tmpType,_tmpColor_id,_tmpChapter_id,_tmpStart_verse_id,_tmpEnd_verse_id,_tmpHighlight_category_id,_tmpStatus,_tmpDisplayBookName,_tmpDisplayBookAbbreviation,_tmpDisplayTestament,_tmpDisplayChapterNumber,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Looks up one highlight by api_id. If several rows share that api_id, only the first row the
  // cursor returns is used. If none do, the result is null.
  @Override
  public Object fetchByApiId(final long apiId, final Continuation<? super BibleHighlight> p1) {
    final String _sql = "SELECT * FROM bible_highlight WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BibleHighlight>() {
      @Override
      @Nullable
      public BibleHighlight call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "text_highlighted");
          final int _cursorIndexOfStartVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_position");
          final int _cursorIndexOfEndVersePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_position");
          final int _cursorIndexOfStartChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_chapter_position");
          final int _cursorIndexOfEndChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_chapter_position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_verse_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDisplayBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfDisplayBookAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "book_abbreviation");
          final int _cursorIndexOfDisplayTestament = CursorUtil.getColumnIndexOrThrow(_cursor, "testament");
          final int _cursorIndexOfDisplayChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final BibleHighlight _result;
          // moveToFirst returns false on an empty cursor. That is the only path that yields a null
          // result.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpApi_id;
            if (_cursor.isNull(_cursorIndexOfApiId)) {
              _tmpApi_id = null;
            } else {
              _tmpApi_id = _cursor.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpText_highlighted;
            if (_cursor.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpText_highlighted = null;
            } else {
              _tmpText_highlighted = _cursor.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpStart_verse_position;
            if (_cursor.isNull(_cursorIndexOfStartVersePosition)) {
              _tmpStart_verse_position = null;
            } else {
              _tmpStart_verse_position = _cursor.getInt(_cursorIndexOfStartVersePosition);
            }
            final Integer _tmpEnd_verse_position;
            if (_cursor.isNull(_cursorIndexOfEndVersePosition)) {
              _tmpEnd_verse_position = null;
            } else {
              _tmpEnd_verse_position = _cursor.getInt(_cursorIndexOfEndVersePosition);
            }
            final Integer _tmpStart_chapter_position;
            if (_cursor.isNull(_cursorIndexOfStartChapterPosition)) {
              _tmpStart_chapter_position = null;
            } else {
              _tmpStart_chapter_position = _cursor.getInt(_cursorIndexOfStartChapterPosition);
            }
            final Integer _tmpEnd_chapter_position;
            if (_cursor.isNull(_cursorIndexOfEndChapterPosition)) {
              _tmpEnd_chapter_position = null;
            } else {
              _tmpEnd_chapter_position = _cursor.getInt(_cursorIndexOfEndChapterPosition);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpColor_id;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColor_id = null;
            } else {
              _tmpColor_id = _cursor.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpChapter_id;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStart_verse_id;
            if (_cursor.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStart_verse_id = null;
            } else {
              _tmpStart_verse_id = _cursor.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEnd_verse_id;
            if (_cursor.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEnd_verse_id = null;
            } else {
              _tmpEnd_verse_id = _cursor.getLong(_cursorIndexOfEndVerseId);
            }
            final Long _tmpHighlight_category_id;
            if (_cursor.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlight_category_id = null;
            } else {
              _tmpHighlight_category_id = _cursor.getLong(_cursorIndexOfHighlightCategoryId);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpDisplayBookName;
            if (_cursor.isNull(_cursorIndexOfDisplayBookName)) {
              _tmpDisplayBookName = null;
            } else {
              _tmpDisplayBookName = _cursor.getString(_cursorIndexOfDisplayBookName);
            }
            final String _tmpDisplayBookAbbreviation;
            if (_cursor.isNull(_cursorIndexOfDisplayBookAbbreviation)) {
              _tmpDisplayBookAbbreviation = null;
            } else {
              _tmpDisplayBookAbbreviation = _cursor.getString(_cursorIndexOfDisplayBookAbbreviation);
            }
            final Integer _tmpDisplayTestament;
            if (_cursor.isNull(_cursorIndexOfDisplayTestament)) {
              _tmpDisplayTestament = null;
            } else {
              _tmpDisplayTestament = _cursor.getInt(_cursorIndexOfDisplayTestament);
            }
            final Integer _tmpDisplayChapterNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayChapterNumber)) {
              _tmpDisplayChapterNumber = null;
            } else {
              _tmpDisplayChapterNumber = _cursor.getInt(_cursorIndexOfDisplayChapterNumber);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new BibleHighlight(_tmpId,_tmpApi_id,_tmpTitle,_tmpCreated_at,_tmpText_highlighted,_tmpStart_verse_position,_tmpEnd_verse_position,_tmpStart_chapter_position,_tmpEnd_chapter_position,_tmpType,_tmpColor_id,_tmpChapter_id,_tmpStart_verse_id,_tmpEnd_verse_id,_tmpHighlight_category_id,_tmpStatus,_tmpDisplayBookName,_tmpDisplayBookAbbreviation,_tmpDisplayTestament,_tmpDisplayChapterNumber,_tmpLang);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Counts the highlights in a category whose status is not 2. It uses the same filter as
  // fetchBibleHighlightByCategoryId, so the count equals the size of that list for the same
  // category.
  @Override
  public Object fetchCountByCategoryId(final long categoryId,
      final Continuation<? super Long> p1) {
    final String _sql = "SELECT COUNT(id) FROM bible_highlight  WHERE highlight_category_id = ? AND status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The single aggregate value is in column 0, since the query selects only COUNT(id). It
          // is read as a Long.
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
    }, p1);
  }

  // Counts highlights of one type whose colour row has the given language, leaving out status 2.
  // The join on highlight_color means a highlight with no matching colour row is never counted.
  @Override
  public Object selectCountByType(final int type, final String language,
      final Continuation<? super Integer> p2) {
    final String _sql = "SELECT COUNT(b.id) FROM bible_highlight b JOIN highlight_color h ON h.id = b.color_id  WHERE h.language = ? AND b.type = ? AND b.status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The language is bound first because its placeholder comes first in the WHERE clause. For
    // example, type 1 with language "pt" binds "pt" at 1 and 1 at 2. A null language binds NULL,
    // and "h.language = NULL" matches nothing, so the count is 0.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Position 2 is the b.type placeholder. Swapping the two bind positions would compare the
    // language against the type column.
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
    }, p2);
  }

  // Runs a query written by the caller and maps each row to a HighlightBibleRelation. Columns are
  // matched by name, so the caller's SQL decides which parts of each relation are filled.
  @Override
  public Object search(final SimpleSQLiteQuery simpleSQLiteQuery,
      final Continuation<? super List<HighlightBibleRelation>> p1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HighlightBibleRelation>>() {
      @NonNull
      @Override
      public List<HighlightBibleRelation> call() throws Exception {
        // The cursor here is named _result, and the list built later is _resultList. The query
        // object belongs to the caller, so only the cursor is closed at the end.
        final Cursor _result = DBUtil.query(__db, simpleSQLiteQuery, true, null);
        try {
          // getColumnIndex returns -1 for a missing column instead of throwing. Every read below
          // checks for -1 first, so the caller's query may leave out any column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_result, "id");
          final int _cursorIndexOfApiId = CursorUtil.getColumnIndex(_result, "api_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_result, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_result, "created_at");
          final int _cursorIndexOfTextHighlighted = CursorUtil.getColumnIndex(_result, "text_highlighted");
          final int _cursorIndexOfStartVersePosition = CursorUtil.getColumnIndex(_result, "start_verse_position");
          final int _cursorIndexOfEndVersePosition = CursorUtil.getColumnIndex(_result, "end_verse_position");
          final int _cursorIndexOfStartChapterPosition = CursorUtil.getColumnIndex(_result, "start_chapter_position");
          final int _cursorIndexOfEndChapterPosition = CursorUtil.getColumnIndex(_result, "end_chapter_position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_result, "type");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndex(_result, "color_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndex(_result, "chapter_id");
          final int _cursorIndexOfStartVerseId = CursorUtil.getColumnIndex(_result, "start_verse_id");
          final int _cursorIndexOfEndVerseId = CursorUtil.getColumnIndex(_result, "end_verse_id");
          final int _cursorIndexOfHighlightCategoryId = CursorUtil.getColumnIndex(_result, "highlight_category_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_result, "status");
          final int _cursorIndexOfDisplayBookName = CursorUtil.getColumnIndex(_result, "book_name");
          final int _cursorIndexOfDisplayBookAbbreviation = CursorUtil.getColumnIndex(_result, "book_abbreviation");
          final int _cursorIndexOfDisplayTestament = CursorUtil.getColumnIndex(_result, "testament");
          final int _cursorIndexOfDisplayChapterNumber = CursorUtil.getColumnIndex(_result, "chapter_number");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndex(_result, "lang");
          // Joined tables are recognised only through prefixed aliases: hc_ for colour, cat_ for
          // category, ch_ for chapter, vs_ for verse and bk_ for book. A caller's query must alias
          // its columns with exactly these names to get the nested objects filled.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_result, "hc_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_result, "hc_name");
          final int _cursorIndexOfHexadecimal = CursorUtil.getColumnIndex(_result, "hc_hexadecimal");
          final int _cursorIndexOfUsageAmount = CursorUtil.getColumnIndex(_result, "hc_usage_amount");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_result, "hc_language");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_result, "cat_id");
          final int _cursorIndexOfApiId_1 = CursorUtil.getColumnIndex(_result, "cat_api_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_result, "cat_name");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndex(_result, "cat_created_at");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndex(_result, "cat_status");
          final int _cursorIndexOfLang_1 = CursorUtil.getColumnIndex(_result, "cat_lang");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndex(_result, "ch_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_result, "ch_number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_result, "ch_text");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(_result, "ch_book_id");
          final int _cursorIndexOfLanguage_1 = CursorUtil.getColumnIndex(_result, "ch_language");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndex(_result, "vs_id");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndex(_result, "vs_text");
          final int _cursorIndexOfNumber_1 = CursorUtil.getColumnIndex(_result, "vs_number");
          final int _cursorIndexOfChapterId_1 = CursorUtil.getColumnIndex(_result, "vs_chapter_id");
          final int _cursorIndexOfLanguage_2 = CursorUtil.getColumnIndex(_result, "vs_language");
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndex(_result, "bk_id");
          final int _cursorIndexOfTestament_1 = CursorUtil.getColumnIndex(_result, "bk_testament");
          final int _cursorIndexOfNumber_2 = CursorUtil.getColumnIndex(_result, "bk_number");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndex(_result, "bk_name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndex(_result, "bk_abbreviation");
          final int _cursorIndexOfLanguage_3 = CursorUtil.getColumnIndex(_result, "bk_language");
          // Tags are still gathered by highlight id in a first pass. They are then loaded with one
          // batched query before any relation is built.
          final LongSparseArray<ArrayList<BibleHighlightTag>> _collectionHighlightTag = new LongSparseArray<ArrayList<BibleHighlightTag>>();
          while (_result.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _result.getLong(_cursorIndexOfId);
            if (!_collectionHighlightTag.containsKey(_tmpKey)) {
              _collectionHighlightTag.put(_tmpKey, new ArrayList<BibleHighlightTag>());
            }
          }
          _result.moveToPosition(-1);
          __fetchRelationshipbibleHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(_collectionHighlightTag);
          final List<HighlightBibleRelation> _resultList = new ArrayList<HighlightBibleRelation>(_result.getCount());
          while (_result.moveToNext()) {
            final HighlightBibleRelation _item;
            final ArrayList<BibleHighlightTag> _tmpTagListCollection;
            final BibleHighlight _tmpHighlight;
            final long _tmpId;
            // When the query has no id column, the highlight id falls back to 0. Optional columns
            // that are missing fall back to null.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _result.getLong(_cursorIndexOfId);
            }
            final Long _tmpApi_id;
            if (_cursorIndexOfApiId == -1 || _result.isNull(_cursorIndexOfApiId)) {
              _tmpApi_id = null;
            } else {
              _tmpApi_id = _result.getLong(_cursorIndexOfApiId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1 || _result.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _result.getString(_cursorIndexOfTitle);
            }
            final String _tmpCreated_at;
            if (_cursorIndexOfCreatedAt == -1 || _result.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _result.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpText_highlighted;
            if (_cursorIndexOfTextHighlighted == -1 || _result.isNull(_cursorIndexOfTextHighlighted)) {
              _tmpText_highlighted = null;
            } else {
              _tmpText_highlighted = _result.getString(_cursorIndexOfTextHighlighted);
            }
            final Integer _tmpStart_verse_position;
            if (_cursorIndexOfStartVersePosition == -1 || _result.isNull(_cursorIndexOfStartVersePosition)) {
              _tmpStart_verse_position = null;
            } else {
              _tmpStart_verse_position = _result.getInt(_cursorIndexOfStartVersePosition);
            }
            final Integer _tmpEnd_verse_position;
            if (_cursorIndexOfEndVersePosition == -1 || _result.isNull(_cursorIndexOfEndVersePosition)) {
              _tmpEnd_verse_position = null;
            } else {
              _tmpEnd_verse_position = _result.getInt(_cursorIndexOfEndVersePosition);
            }
            final Integer _tmpStart_chapter_position;
            if (_cursorIndexOfStartChapterPosition == -1 || _result.isNull(_cursorIndexOfStartChapterPosition)) {
              _tmpStart_chapter_position = null;
            } else {
              _tmpStart_chapter_position = _result.getInt(_cursorIndexOfStartChapterPosition);
            }
            final Integer _tmpEnd_chapter_position;
            if (_cursorIndexOfEndChapterPosition == -1 || _result.isNull(_cursorIndexOfEndChapterPosition)) {
              _tmpEnd_chapter_position = null;
            } else {
              _tmpEnd_chapter_position = _result.getInt(_cursorIndexOfEndChapterPosition);
            }
            final Integer _tmpType;
            if (_cursorIndexOfType == -1 || _result.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _result.getInt(_cursorIndexOfType);
            }
            final Long _tmpColor_id;
            if (_cursorIndexOfColorId == -1 || _result.isNull(_cursorIndexOfColorId)) {
              _tmpColor_id = null;
            } else {
              _tmpColor_id = _result.getLong(_cursorIndexOfColorId);
            }
            final Long _tmpChapter_id;
            if (_cursorIndexOfChapterId == -1 || _result.isNull(_cursorIndexOfChapterId)) {
              _tmpChapter_id = null;
            } else {
              _tmpChapter_id = _result.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpStart_verse_id;
            if (_cursorIndexOfStartVerseId == -1 || _result.isNull(_cursorIndexOfStartVerseId)) {
              _tmpStart_verse_id = null;
            } else {
              _tmpStart_verse_id = _result.getLong(_cursorIndexOfStartVerseId);
            }
            final Long _tmpEnd_verse_id;
            if (_cursorIndexOfEndVerseId == -1 || _result.isNull(_cursorIndexOfEndVerseId)) {
              _tmpEnd_verse_id = null;
            } else {
              _tmpEnd_verse_id = _result.getLong(_cursorIndexOfEndVerseId);
            }
            final Long _tmpHighlight_category_id;
            if (_cursorIndexOfHighlightCategoryId == -1 || _result.isNull(_cursorIndexOfHighlightCategoryId)) {
              _tmpHighlight_category_id = null;
            } else {
              _tmpHighlight_category_id = _result.getLong(_cursorIndexOfHighlightCategoryId);
            }
            final Integer _tmpStatus;
            if (_cursorIndexOfStatus == -1 || _result.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _result.getInt(_cursorIndexOfStatus);
            }
            final String _tmpDisplayBookName;
            if (_cursorIndexOfDisplayBookName == -1 || _result.isNull(_cursorIndexOfDisplayBookName)) {
              _tmpDisplayBookName = null;
            } else {
              _tmpDisplayBookName = _result.getString(_cursorIndexOfDisplayBookName);
            }
            final String _tmpDisplayBookAbbreviation;
            if (_cursorIndexOfDisplayBookAbbreviation == -1 || _result.isNull(_cursorIndexOfDisplayBookAbbreviation)) {
              _tmpDisplayBookAbbreviation = null;
            } else {
              _tmpDisplayBookAbbreviation = _result.getString(_cursorIndexOfDisplayBookAbbreviation);
            }
            final Integer _tmpDisplayTestament;
            if (_cursorIndexOfDisplayTestament == -1 || _result.isNull(_cursorIndexOfDisplayTestament)) {
              _tmpDisplayTestament = null;
            } else {
              _tmpDisplayTestament = _result.getInt(_cursorIndexOfDisplayTestament);
            }
            final Integer _tmpDisplayChapterNumber;
            if (_cursorIndexOfDisplayChapterNumber == -1 || _result.isNull(_cursorIndexOfDisplayChapterNumber)) {
              _tmpDisplayChapterNumber = null;
            } else {
              _tmpDisplayChapterNumber = _result.getInt(_cursorIndexOfDisplayChapterNumber);
            }
            final String _tmpLang;
            if (_cursorIndexOfLang == -1 || _result.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _result.getString(_cursorIndexOfLang);
            }
            _tmpHighlight = new BibleHighlight(_tmpId,_tmpApi_id,_tmpTitle,_tmpCreated_at,_tmpText_highlighted,_tmpStart_verse_position,_tmpEnd_verse_position,_tmpStart_chapter_position,_tmpEnd_chapter_position,_tmpType,_tmpColor_id,_tmpChapter_id,_tmpStart_verse_id,_tmpEnd_verse_id,_tmpHighlight_category_id,_tmpStatus,_tmpDisplayBookName,_tmpDisplayBookAbbreviation,_tmpDisplayTestament,_tmpDisplayChapterNumber,_tmpLang);
            final HighlightColor _tmpColor;
            // A colour object is made when at least one of its five columns is present and
            // non-NULL. For example, a row with only hc_name set still gives a HighlightColor
            // whose id is the value of hc_id, or 0 when hc_id is absent.
            if (!((_cursorIndexOfId_1 == -1 || _result.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName == -1 || _result.isNull(_cursorIndexOfName)) && (_cursorIndexOfHexadecimal == -1 || _result.isNull(_cursorIndexOfHexadecimal)) && (_cursorIndexOfUsageAmount == -1 || _result.isNull(_cursorIndexOfUsageAmount)) && (_cursorIndexOfLanguage == -1 || _result.isNull(_cursorIndexOfLanguage)))) {
              final long _tmpId_1;
              // The colour id is a primitive long, so a missing hc_id becomes 0 and not null.
              if (_cursorIndexOfId_1 == -1) {
                _tmpId_1 = 0;
              } else {
                _tmpId_1 = _result.getLong(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1 || _result.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _result.getString(_cursorIndexOfName);
              }
              final String _tmpHexadecimal;
              if (_cursorIndexOfHexadecimal == -1 || _result.isNull(_cursorIndexOfHexadecimal)) {
                _tmpHexadecimal = null;
              } else {
                _tmpHexadecimal = _result.getString(_cursorIndexOfHexadecimal);
              }
              final Integer _tmpUsage_amount;
              if (_cursorIndexOfUsageAmount == -1 || _result.isNull(_cursorIndexOfUsageAmount)) {
                _tmpUsage_amount = null;
              } else {
                _tmpUsage_amount = _result.getInt(_cursorIndexOfUsageAmount);
              }
              final String _tmpLanguage;
              if (_cursorIndexOfLanguage == -1 || _result.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _result.getString(_cursorIndexOfLanguage);
              }
              _tmpColor = new HighlightColor(_tmpId_1,_tmpName,_tmpHexadecimal,_tmpUsage_amount,_tmpLanguage);
            } else {
              _tmpColor = null;
            }
            final HighlightCategory _tmpHighlightCategory;
            // The category gets the same all-absent-or-NULL test as the colour, over its six cat_
            // columns. Unlike fetchByStatus, every category field is filled here when the caller
            // selects it.
            if (!((_cursorIndexOfId_2 == -1 || _result.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfApiId_1 == -1 || _result.isNull(_cursorIndexOfApiId_1)) && (_cursorIndexOfName_1 == -1 || _result.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfCreatedAt_1 == -1 || _result.isNull(_cursorIndexOfCreatedAt_1)) && (_cursorIndexOfStatus_1 == -1 || _result.isNull(_cursorIndexOfStatus_1)) && (_cursorIndexOfLang_1 == -1 || _result.isNull(_cursorIndexOfLang_1)))) {
              final long _tmpId_2;
              if (_cursorIndexOfId_2 == -1) {
                _tmpId_2 = 0;
              } else {
                _tmpId_2 = _result.getLong(_cursorIndexOfId_2);
              }
              final Long _tmpApi_id_1;
              if (_cursorIndexOfApiId_1 == -1 || _result.isNull(_cursorIndexOfApiId_1)) {
                _tmpApi_id_1 = null;
              } else {
                _tmpApi_id_1 = _result.getLong(_cursorIndexOfApiId_1);
              }
              final String _tmpName_1;
              if (_cursorIndexOfName_1 == -1 || _result.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _result.getString(_cursorIndexOfName_1);
              }
              final String _tmpCreated_at_1;
              if (_cursorIndexOfCreatedAt_1 == -1 || _result.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreated_at_1 = null;
              } else {
                _tmpCreated_at_1 = _result.getString(_cursorIndexOfCreatedAt_1);
              }
              final Integer _tmpStatus_1;
              if (_cursorIndexOfStatus_1 == -1 || _result.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _result.getInt(_cursorIndexOfStatus_1);
              }
              final String _tmpLang_1;
              if (_cursorIndexOfLang_1 == -1 || _result.isNull(_cursorIndexOfLang_1)) {
                _tmpLang_1 = null;
              } else {
                _tmpLang_1 = _result.getString(_cursorIndexOfLang_1);
              }
              _tmpHighlightCategory = new HighlightCategory(_tmpId_2,_tmpApi_id_1,_tmpName_1,_tmpCreated_at_1,_tmpStatus_1,_tmpLang_1);
            } else {
              _tmpHighlightCategory = null;
            }
            final Chapter _tmpChapter;
            // A chapter is built unless all five ch_ columns are absent or NULL. Its book id and
            // language also come from the caller's columns here.
            if (!((_cursorIndexOfId_3 == -1 || _result.isNull(_cursorIndexOfId_3)) && (_cursorIndexOfNumber == -1 || _result.isNull(_cursorIndexOfNumber)) && (_cursorIndexOfText == -1 || _result.isNull(_cursorIndexOfText)) && (_cursorIndexOfBookId == -1 || _result.isNull(_cursorIndexOfBookId)) && (_cursorIndexOfLanguage_1 == -1 || _result.isNull(_cursorIndexOfLanguage_1)))) {
              final long _tmpId_3;
              if (_cursorIndexOfId_3 == -1) {
                _tmpId_3 = 0;
              } else {
                _tmpId_3 = _result.getLong(_cursorIndexOfId_3);
              }
              final Integer _tmpNumber;
              if (_cursorIndexOfNumber == -1 || _result.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _result.getInt(_cursorIndexOfNumber);
              }
              final String _tmpText;
              if (_cursorIndexOfText == -1 || _result.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _result.getString(_cursorIndexOfText);
              }
              final Long _tmpBook_id;
              if (_cursorIndexOfBookId == -1 || _result.isNull(_cursorIndexOfBookId)) {
                _tmpBook_id = null;
              } else {
                _tmpBook_id = _result.getLong(_cursorIndexOfBookId);
              }
              final String _tmpLanguage_1;
              if (_cursorIndexOfLanguage_1 == -1 || _result.isNull(_cursorIndexOfLanguage_1)) {
                _tmpLanguage_1 = null;
              } else {
                _tmpLanguage_1 = _result.getString(_cursorIndexOfLanguage_1);
              }
              _tmpChapter = new Chapter(_tmpId_3,_tmpNumber,_tmpText,_tmpBook_id,_tmpLanguage_1);
            } else {
              _tmpChapter = null;
            }
            final Verse _tmpVerse;
            // Verse columns are tested in the order the constructor takes them: id, text, number,
            // chapter id, language. A missing vs_id becomes 0.
            if (!((_cursorIndexOfId_4 == -1 || _result.isNull(_cursorIndexOfId_4)) && (_cursorIndexOfText_1 == -1 || _result.isNull(_cursorIndexOfText_1)) && (_cursorIndexOfNumber_1 == -1 || _result.isNull(_cursorIndexOfNumber_1)) && (_cursorIndexOfChapterId_1 == -1 || _result.isNull(_cursorIndexOfChapterId_1)) && (_cursorIndexOfLanguage_2 == -1 || _result.isNull(_cursorIndexOfLanguage_2)))) {
              final long _tmpId_4;
              if (_cursorIndexOfId_4 == -1) {
                _tmpId_4 = 0;
              } else {
                _tmpId_4 = _result.getLong(_cursorIndexOfId_4);
              }
              final String _tmpText_1;
              if (_cursorIndexOfText_1 == -1 || _result.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _result.getString(_cursorIndexOfText_1);
              }
              final Integer _tmpNumber_1;
              if (_cursorIndexOfNumber_1 == -1 || _result.isNull(_cursorIndexOfNumber_1)) {
                _tmpNumber_1 = null;
              } else {
                _tmpNumber_1 = _result.getInt(_cursorIndexOfNumber_1);
              }
              final Long _tmpChapter_id_1;
              if (_cursorIndexOfChapterId_1 == -1 || _result.isNull(_cursorIndexOfChapterId_1)) {
                _tmpChapter_id_1 = null;
              } else {
                _tmpChapter_id_1 = _result.getLong(_cursorIndexOfChapterId_1);
              }
              final String _tmpLanguage_2;
              if (_cursorIndexOfLanguage_2 == -1 || _result.isNull(_cursorIndexOfLanguage_2)) {
                _tmpLanguage_2 = null;
              } else {
                _tmpLanguage_2 = _result.getString(_cursorIndexOfLanguage_2);
              }
              _tmpVerse = new Verse(_tmpId_4,_tmpText_1,_tmpNumber_1,_tmpChapter_id_1,_tmpLanguage_2);
            } else {
              _tmpVerse = null;
            }
            final Book _tmpBook_1;
            // The book is filled with all six fields when the caller selects them. Book columns
            // use the bk_ prefix so they do not clash with the highlight's own testament column.
            if (!((_cursorIndexOfId_5 == -1 || _result.isNull(_cursorIndexOfId_5)) && (_cursorIndexOfTestament_1 == -1 || _result.isNull(_cursorIndexOfTestament_1)) && (_cursorIndexOfNumber_2 == -1 || _result.isNull(_cursorIndexOfNumber_2)) && (_cursorIndexOfName_2 == -1 || _result.isNull(_cursorIndexOfName_2)) && (_cursorIndexOfAbbreviation == -1 || _result.isNull(_cursorIndexOfAbbreviation)) && (_cursorIndexOfLanguage_3 == -1 || _result.isNull(_cursorIndexOfLanguage_3)))) {
              final long _tmpId_5;
              if (_cursorIndexOfId_5 == -1) {
                _tmpId_5 = 0;
              } else {
                _tmpId_5 = _result.getLong(_cursorIndexOfId_5);
              }
              final Integer _tmpTestament;
              if (_cursorIndexOfTestament_1 == -1 || _result.isNull(_cursorIndexOfTestament_1)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = _result.getInt(_cursorIndexOfTestament_1);
              }
              final Integer _tmpNumber_2;
              if (_cursorIndexOfNumber_2 == -1 || _result.isNull(_cursorIndexOfNumber_2)) {
                _tmpNumber_2 = null;
              } else {
                _tmpNumber_2 = _result.getInt(_cursorIndexOfNumber_2);
              }
              final String _tmpName_2;
              if (_cursorIndexOfName_2 == -1 || _result.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _result.getString(_cursorIndexOfName_2);
              }
              final String _tmpAbbreviation;
              if (_cursorIndexOfAbbreviation == -1 || _result.isNull(_cursorIndexOfAbbreviation)) {
                _tmpAbbreviation = null;
              } else {
                _tmpAbbreviation = _result.getString(_cursorIndexOfAbbreviation);
              }
              final String _tmpLanguage_3;
              if (_cursorIndexOfLanguage_3 == -1 || _result.isNull(_cursorIndexOfLanguage_3)) {
                _tmpLanguage_3 = null;
              } else {
                _tmpLanguage_3 = _result.getString(_cursorIndexOfLanguage_3);
              }
              _tmpBook_1 = new Book(_tmpId_5,_tmpTestament,_tmpNumber_2,_tmpName_2,_tmpAbbreviation,_tmpLanguage_3);
            } else {
              _tmpBook_1 = null;
            }
            // The tag list is found by reading the id column again. Every id read in the first
            // pass already has a list, so a highlight without tags gets an empty list.
            _tmpTagListCollection = _collectionHighlightTag.get(_result.getLong(_cursorIndexOfId));
            _item = new HighlightBibleRelation(_tmpHighlight, _tmpColor, _tmpHighlightCategory, _tmpChapter, _tmpVerse, _tmpBook_1, _tmpTagListCollection);
            _resultList.add(_item);
          }
          return _resultList;
        } finally {
          _result.close();
        }
      }
    }, p1);
  }

  // Fills each highlight id's list in the map with its rows from bible_highlight_tag. The lists
  // are mutated in place, so the callers' map references see the tags afterwards.
  private void __fetchRelationshipbibleHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(
      @NonNull final LongSparseArray<ArrayList<BibleHighlightTag>> _map) {
    // With no keys there is nothing to bind. Returning here avoids building a query with an empty
    // IN list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind. Larger maps are split by the
    // library into chunks no bigger than RoomDatabase.MAX_BIND_PARAMETER_CNT (999), and this
    // method runs again for each chunk. For example, 1,500 keys become queries of 999 and 501. The
    // true flag marks the values as lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipbibleHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the two key columns are selected, in a fixed order. That order is why the indices below
    // can be hard-coded as 0 and 1.
    _stringBuilder.append("SELECT `highlight_tag_id`,`bible_highlight_id` FROM `bible_highlight_tag` WHERE `bible_highlight_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. The 0 + form shows there are no other parameters before the IN
    // list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The keys are bound in the map's own key order. The order does not matter for IN, but each
    // key must fill exactly one placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No cursor copy is requested because this cursor is read once, forward.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name as a guard. If it is absent, the method returns and
      // leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bible_highlight_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHighlightTagId = 0;
      final int _cursorIndexOfBibleHighlightId = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A tag row is attached only when its highlight id is a key in the map. Rows for any other
        // id are skipped.
        final ArrayList<BibleHighlightTag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BibleHighlightTag _item_1;
          final long _tmpHighlightTagId;
          _tmpHighlightTagId = _cursor.getLong(_cursorIndexOfHighlightTagId);
          final long _tmpBibleHighlightId;
          _tmpBibleHighlightId = _cursor.getLong(_cursorIndexOfBibleHighlightId);
          _item_1 = new BibleHighlightTag(_tmpHighlightTagId,_tmpBibleHighlightId);
          // Tags are appended in cursor order. Two rows with the same ids would add two equal
          // entries to the list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder in the map with the HighlightCategory whose id matches the key.
  // A key with no category row keeps its null value.
  private void __fetchRelationshiphighlightCategoryAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(
      @NonNull final LongSparseArray<HighlightCategory> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The false flag marks single-object values. For maps above the parameter limit, the library
      // copies the results of each chunk back into the original map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphighlightCategoryAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The six columns are selected in the HighlightCategory constructor's order, which is why the
    // indices 0 to 5 below are fixed.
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
      // The id column is both the join key and index 0. If it cannot be found, nothing is filled
      // and every placeholder stays null.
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The containsKey check limits updates to requested ids. Since the query filters on the
        // same ids, the check only matters if the result had extra rows.
        if (_map.containsKey(_tmpKey)) {
          final HighlightCategory _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpApi_id;
          if (_cursor.isNull(_cursorIndexOfApiId)) {
            _tmpApi_id = null;
          } else {
            _tmpApi_id = _cursor.getLong(_cursorIndexOfApiId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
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
          _item_1 = new HighlightCategory(_tmpId,_tmpApi_id,_tmpName,_tmpCreated_at,_tmpStatus,_tmpLang);
          // put overwrites the null placeholder left by the first pass. That is how the colour and
          // category maps are returned to the caller without any return value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder with the highlight_color row of the same id. It uses the same
  // chunking and placeholder rules as the category fetch.
  private void __fetchRelationshiphighlightColorAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(
      @NonNull final LongSparseArray<HighlightColor> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphighlightColorAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The five columns match the HighlightColor constructor order: id, name, hexadecimal,
    // usage_amount, language.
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids already in the map are filled. A colour key that has no row in highlight_color
        // stays null, and fetchById then passes that null into the relation.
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
          final Integer _tmpUsage_amount;
          if (_cursor.isNull(_cursorIndexOfUsageAmount)) {
            _tmpUsage_amount = null;
          } else {
            _tmpUsage_amount = _cursor.getInt(_cursorIndexOfUsageAmount);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _item_1 = new HighlightColor(_tmpId,_tmpName,_tmpHexadecimal,_tmpUsage_amount,_tmpLanguage);
          // The built colour replaces the placeholder under the same key. Reading _map.get(id)
          // afterwards returns this object.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports that this class needs no type converters. Every column is read with plain cursor
  // getters for long, int and String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // This static entry point runs the category fetch for a given DAO instance and returns Unit. The
  // raw map it accepts is passed straight to the typed private method.
  public static Unit fetchCategoryRelationCallback(final BibleHighlightDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshiphighlightCategoryAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightCategory(map);
    return Unit.INSTANCE;
  }

  // Runs the colour fetch for the given DAO on the given map, filling its placeholders in place,
  // and returns Unit.
  public static Unit fetchColorRelationCallback(final BibleHighlightDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshiphighlightColorAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightHighlightColor(map);
    return Unit.INSTANCE;
  }

  // Runs the tag fetch for the given DAO on the given map. The lists already in the map are filled
  // in place, and Unit is returned.
  public static Unit fetchTagRelationCallback(final BibleHighlightDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipbibleHighlightTagAsorgUniversalBibliafielComentadaDataLocalModelDomainHighlightBibleHighlightTag(map);
    return Unit.INSTANCE;
  }
}
