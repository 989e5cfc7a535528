/*
 * Concrete Room database behind AppDatabase: builds the SQLite open helper, tells the invalidation
 * tracker which tables exist, empties every table on request and hands out DAO implementations.
 * Each DAO getter builds its implementation the first time it is called, under the database's own
 * lock, and caches it in a volatile field so later calls skip the lock. Every DAO is built with
 * this database object, so all of them share the one open helper and invalidation tracker set up
 * here. The table list in createInvalidationTracker and the DELETE statements in clearAllTables
 * name the same 33 tables in the same order.
 */
package org.aldenex.bibliafiel_comentada.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightCategoryDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightCategoryDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightColorDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightColorDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightTagDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightTagDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible.DownloadAudioChapterDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible.DownloadAudioChapterDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible.VerseFavoriteAudioChapterDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible.VerseFavoriteAudioChapterDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleDailyReadingDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleDailyReadingDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleFavoriteDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleFavoriteDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleHighlightDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleHighlightDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleHighlightTagDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleHighlightTagDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleNoteDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleNoteDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BookDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BookDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.ChapterDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.ChapterDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bread.BreadDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bread.BreadDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentHighlightDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentHighlightDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentHighlightTagDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentHighlightTagDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentNoteDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentNoteDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.historic.HistoricDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.historic.HistoricDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconBibleCrossRefDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconBibleCrossRefDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconCommentCrossRefDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconCommentCrossRefDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.PlanDailyReadingDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.PlanDailyReadingDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingPlanDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingPlanDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingPlanReminderDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingPlanReminderDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicPlanDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicPlanDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.product.ProductDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.product.ProductDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.search.SearchBibleDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.search.SearchBibleDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.search.SearchCommentDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.search.SearchCommentDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncNotificationDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncNotificationDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncResourceDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncResourceDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.verse.VerseDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.verse.VerseDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.verse.VerseFavoriteDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.verse.VerseFavoriteDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the book DAO; volatile so a thread that reads a non-null value also sees the object
  // fully built, which the unlocked first check in bookDao relies on. The other 34 fields below
  // play the same role for their getters.
  private volatile BookDao _bookDao;

  private volatile BreadDao _breadDao;

  private volatile BibleDao _bibleDao;

  private volatile TopicDao _topicDao;

  private volatile PlanDailyReadingDao _planDailyReadingDao;

  private volatile NoteIconDao _noteIconDao;

  private volatile ProductDao _productDao;

  private volatile SearchBibleDao _searchBibleDao;

  private volatile ChapterDao _chapterDao;

  private volatile VerseDao _verseDao;

  private volatile CommentDao _commentDao;

  private volatile ReadingDao _readingDao;

  private volatile HistoricDao _historicDao;

  private volatile BibleNoteDao _bibleNoteDao;

  private volatile CommentNoteDao _commentNoteDao;

  private volatile SyncNotificationDao _syncNotificationDao;

  private volatile HighlightColorDao _highlightColorDao;

  private volatile HighlightTagDao _highlightTagDao;

  private volatile HighlightCategoryDao _highlightCategoryDao;

  private volatile BibleHighlightTagDao _bibleHighlightTagDao;

  private volatile ReadingPlanDao _readingPlanDao;

  private volatile TopicPlanDao _topicPlanDao;

  private volatile BibleHighlightDao _bibleHighlightDao;

  private volatile SearchCommentDao _searchCommentDao;

  private volatile CommentHighlightDao _commentHighlightDao;

  private volatile CommentHighlightTagDao _commentHighlightTagDao;

  private volatile BibleFavoriteDao _bibleFavoriteDao;

  private volatile VerseFavoriteDao _verseFavoriteDao;

  private volatile BibleDailyReadingDao _bibleDailyReadingDao;

  private volatile ReadingPlanReminderDao _readingPlanReminderDao;

  private volatile NoteIconCommentCrossRefDao _noteIconCommentCrossRefDao;

  private volatile NoteIconBibleCrossRefDao _noteIconBibleCrossRefDao;

  private volatile DownloadAudioChapterDao _downloadAudioChapterDao;

  private volatile VerseFavoriteAudioChapterDao _verseFavoriteAudioChapterDao;

  private volatile SyncResourceDao _syncResourceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper becomes the SQLite open callback; it receives the builder configuration, the
    // AppDatabaseImplClosure delegate built on this database and two fixed schema identity strings
    // that it compares with the ones recorded in the database file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabaseImplClosure(this), "c607bac4602fed213f07836efb3eb3df", "691dd77654f18127102debe6fa1586bd");
    // Context and file name come from the builder configuration; in SupportSQLiteOpenHelper a null
    // name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete helper, so replacing the factory in
    // the builder changes the SQLite implementation without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Static access to the protected mCallbacks list of RoomDatabase, which holds the callbacks
  // added in the builder, for code in this package that has an AppDatabase_Impl; it hands out the
  // field itself, not a new list.
  static List<? extends Callback> getCallbacks(final AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  // Returns the very same mCallbacks reference as getCallbacks under another name.
  static List<? extends Callback> getCallbackList(final AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  // A third name for the same mCallbacks reference, so a change made to the list through any of
  // the three is seen through the others.
  static List<? extends Callback> getCallbackItems(final AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  // Stores the opened SupportSQLiteDatabase in the protected mDatabase field of RoomDatabase, the
  // handle the base class reads, for example when isOpen checks whether the database is open.
  static void setDatabase(final AppDatabase_Impl db, final SupportSQLiteDatabase database) {
    db.mDatabase = database;
  }

  @Override
  protected void internalInitInvalidationTracker(@NonNull final SupportSQLiteDatabase db) {
    // Adds nothing to the base behaviour: RoomDatabase hands the opened database to the tracker so
    // it starts watching the tables listed below.
    super.internalInitInvalidationTracker(db);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is tracked through another table; the initial capacity 0 matches
    // that.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty as well: there are no database views whose observers would need to hear about writes
    // to their underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table that observers and observable queries may watch; asking the tracker to observe a
    // name missing from this list throws.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book","bread","verse","topic","chapter","comment","reading","product","note_icon","historic","bible_note","topic_plan","product_type","reading_plan","comment_note","highlight_tag","sync_resource","verse_favorite","bible_favorite","bible_highlight","highlight_color","plan_daily_reading","comment_highlight","raw_notification","highlight_category","bible_highlight_tag","bible_daily_reading","comment_highlight_tag","reading_plan_reminder","note_icon_bible_cross_ref","note_icon_comment_cross_ref","download_audio_chapter","verse_favorite_audio_chapter");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // emptying 33 tables and vacuuming can take a long time.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; the statements below run on it directly rather than
    // through any DAO.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction wraps all the deletes: if any statement throws, endTransaction in the
      // finally block rolls back and no table is left half cleared.
      super.beginTransaction();
      // DELETE without a WHERE clause removes the rows but keeps the table and its schema, so the
      // DAOs keep working on empty tables afterwards.
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `bread`");
      _db.execSQL("DELETE FROM `verse`");
      _db.execSQL("DELETE FROM `topic`");
      _db.execSQL("DELETE FROM `chapter`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `reading`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `note_icon`");
      _db.execSQL("DELETE FROM `historic`");
      _db.execSQL("DELETE FROM `bible_note`");
      _db.execSQL("DELETE FROM `topic_plan`");
      // Cleared with the rest, although no getter in this class is named after product_type.
      _db.execSQL("DELETE FROM `product_type`");
      _db.execSQL("DELETE FROM `reading_plan`");
      _db.execSQL("DELETE FROM `comment_note`");
      _db.execSQL("DELETE FROM `highlight_tag`");
      _db.execSQL("DELETE FROM `sync_resource`");
      _db.execSQL("DELETE FROM `verse_favorite`");
      _db.execSQL("DELETE FROM `bible_favorite`");
      _db.execSQL("DELETE FROM `bible_highlight`");
      _db.execSQL("DELETE FROM `highlight_color`");
      _db.execSQL("DELETE FROM `plan_daily_reading`");
      _db.execSQL("DELETE FROM `comment_highlight`");
      _db.execSQL("DELETE FROM `raw_notification`");
      _db.execSQL("DELETE FROM `highlight_category`");
      _db.execSQL("DELETE FROM `bible_highlight_tag`");
      _db.execSQL("DELETE FROM `bible_daily_reading`");
      _db.execSQL("DELETE FROM `comment_highlight_tag`");
      _db.execSQL("DELETE FROM `reading_plan_reminder`");
      _db.execSQL("DELETE FROM `note_icon_bible_cross_ref`");
      _db.execSQL("DELETE FROM `note_icon_comment_cross_ref`");
      _db.execSQL("DELETE FROM `download_audio_chapter`");
      _db.execSQL("DELETE FROM `verse_favorite_audio_chapter`");
      // Marked successful only after all 33 deletes have run; without this call endTransaction
      // would roll every one of them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed: it commits when the transaction was marked successful
      // and otherwise rolls back, and the checkpoint and vacuum below follow in both cases.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main file; the returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, which is still the case when the caller began its
      // own transaction around this call, so the file is compacted only when no transaction
      // remains.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are released and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports it needs; Room
    // uses the map to check that every such converter was given to the builder and fails at
    // startup when one is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BreadDao.class, BreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleDao.class, BibleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDailyReadingDao.class, PlanDailyReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteIconDao.class, NoteIconDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchBibleDao.class, SearchBibleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerseDao.class, VerseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingDao.class, ReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoricDao.class, HistoricDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleNoteDao.class, BibleNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentNoteDao.class, CommentNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncNotificationDao.class, SyncNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightColorDao.class, HighlightColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightTagDao.class, HighlightTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightCategoryDao.class, HighlightCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleHighlightTagDao.class, BibleHighlightTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingPlanDao.class, ReadingPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicPlanDao.class, TopicPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleHighlightDao.class, BibleHighlightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchCommentDao.class, SearchCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentHighlightDao.class, CommentHighlightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentHighlightTagDao.class, CommentHighlightTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleFavoriteDao.class, BibleFavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerseFavoriteDao.class, VerseFavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleDailyReadingDao.class, BibleDailyReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingPlanReminderDao.class, ReadingPlanReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteIconCommentCrossRefDao.class, NoteIconCommentCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteIconBibleCrossRefDao.class, NoteIconBibleCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadAudioChapterDao.class, DownloadAudioChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerseFavoriteAudioChapterDao.class, VerseFavoriteAudioChapterDao_Impl.getRequiredConverters());
    // One entry per DAO field, 35 in all, so every getter in this class has its converter needs
    // declared.
    _typeConvertersMap.put(SyncResourceDao.class, SyncResourceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the database declares no auto-migration specs, so Room has no spec instances to
    // create for it.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are returned, so none run from this class when the schema version
    // changes.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookDao bookDao() {
    // Fast path: once the DAO exists, callers get it without taking the lock, and the volatile
    // read guarantees they see it fully built.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter here uses, so a
      // thread building one DAO briefly holds up first calls to the others.
      synchronized(this) {
        // Checked again under the lock because two threads may both have read null above; only the
        // first to enter builds the DAO and the second finds it set.
        if(_bookDao == null) {
          // The DAO is built with this database, through which it reaches the open helper and the
          // invalidation tracker.
          _bookDao = new BookDao_Impl(this);
        }
        // Returned while still holding the lock, so the value read is the one written by whichever
        // thread built it.
        return _bookDao;
      }
    }
  }

  @Override
  public BreadDao breadDao() {
    if (_breadDao != null) {
      return _breadDao;
    } else {
      synchronized(this) {
        // Nothing is built until this getter is first called, so a run that never touches bread
        // data never constructs BreadDao_Impl.
        if(_breadDao == null) {
          _breadDao = new BreadDao_Impl(this);
        }
        return _breadDao;
      }
    }
  }

  @Override
  public BibleDao bibleDao() {
    if (_bibleDao != null) {
      return _bibleDao;
    } else {
      synchronized(this) {
        // The cache lives in this instance, so a second AppDatabase_Impl object would build its
        // own separate BibleDao_Impl.
        if(_bibleDao == null) {
          _bibleDao = new BibleDao_Impl(this);
        }
        return _bibleDao;
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          // If the constructor throws, the field stays null and the next call tries to build the
          // DAO again.
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public PlanDailyReadingDao planDailyReadingDao() {
    if (_planDailyReadingDao != null) {
      return _planDailyReadingDao;
    } else {
      synchronized(this) {
        if(_planDailyReadingDao == null) {
          // The lock is held for the whole construction, so a slow constructor delays any other
          // thread waiting in any getter of this class.
          _planDailyReadingDao = new PlanDailyReadingDao_Impl(this);
        }
        return _planDailyReadingDao;
      }
    }
  }

  @Override
  public NoteIconDao noteIconDao() {
    if (_noteIconDao != null) {
      return _noteIconDao;
    } else {
      synchronized(this) {
        if(_noteIconDao == null) {
          _noteIconDao = new NoteIconDao_Impl(this);
        }
        return _noteIconDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public SearchBibleDao searchBibleDao() {
    if (_searchBibleDao != null) {
      return _searchBibleDao;
    } else {
      synchronized(this) {
        if(_searchBibleDao == null) {
          _searchBibleDao = new SearchBibleDao_Impl(this);
        }
        return _searchBibleDao;
      }
    }
  }

  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public VerseDao verseDao() {
    if (_verseDao != null) {
      return _verseDao;
    } else {
      synchronized(this) {
        if(_verseDao == null) {
          _verseDao = new VerseDao_Impl(this);
        }
        return _verseDao;
      }
    }
  }

  // Overrides the abstract accessor of AppDatabase, so callers get the DAO typed as the CommentDao
  // interface.
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public ReadingDao readingDao() {
    if (_readingDao != null) {
      return _readingDao;
    } else {
      synchronized(this) {
        if(_readingDao == null) {
          _readingDao = new ReadingDao_Impl(this);
        }
        return _readingDao;
      }
    }
  }

  @Override
  public HistoricDao historicDao() {
    if (_historicDao != null) {
      return _historicDao;
    } else {
      synchronized(this) {
        if(_historicDao == null) {
          _historicDao = new HistoricDao_Impl(this);
        }
        return _historicDao;
      }
    }
  }

  @Override
  public BibleNoteDao bibleNoteDao() {
    if (_bibleNoteDao != null) {
      return _bibleNoteDao;
    } else {
      synchronized(this) {
        if(_bibleNoteDao == null) {
          _bibleNoteDao = new BibleNoteDao_Impl(this);
        }
        return _bibleNoteDao;
      }
    }
  }

  @Override
  public CommentNoteDao commentNoteDao() {
    if (_commentNoteDao != null) {
      return _commentNoteDao;
    } else {
      synchronized(this) {
        if(_commentNoteDao == null) {
          _commentNoteDao = new CommentNoteDao_Impl(this);
        }
        return _commentNoteDao;
      }
    }
  }

  @Override
  public SyncNotificationDao syncNotificationDao() {
    if (_syncNotificationDao != null) {
      return _syncNotificationDao;
    } else {
      synchronized(this) {
        if(_syncNotificationDao == null) {
          _syncNotificationDao = new SyncNotificationDao_Impl(this);
        }
        return _syncNotificationDao;
      }
    }
  }

  @Override
  public HighlightColorDao highlightColorDao() {
    if (_highlightColorDao != null) {
      return _highlightColorDao;
    } else {
      synchronized(this) {
        if(_highlightColorDao == null) {
          _highlightColorDao = new HighlightColorDao_Impl(this);
        }
        return _highlightColorDao;
      }
    }
  }

  @Override
  public HighlightTagDao highlightTagDao() {
    if (_highlightTagDao != null) {
      return _highlightTagDao;
    } else {
      synchronized(this) {
        if(_highlightTagDao == null) {
          _highlightTagDao = new HighlightTagDao_Impl(this);
        }
        return _highlightTagDao;
      }
    }
  }

  @Override
  public HighlightCategoryDao highlightCategoryDao() {
    if (_highlightCategoryDao != null) {
      return _highlightCategoryDao;
    } else {
      synchronized(this) {
        if(_highlightCategoryDao == null) {
          _highlightCategoryDao = new HighlightCategoryDao_Impl(this);
        }
        return _highlightCategoryDao;
      }
    }
  }

  @Override
  public BibleHighlightTagDao bibleHighlightTagDao() {
    if (_bibleHighlightTagDao != null) {
      return _bibleHighlightTagDao;
    } else {
      synchronized(this) {
        if(_bibleHighlightTagDao == null) {
          _bibleHighlightTagDao = new BibleHighlightTagDao_Impl(this);
        }
        return _bibleHighlightTagDao;
      }
    }
  }

  @Override
  public ReadingPlanDao readingPlanDao() {
    if (_readingPlanDao != null) {
      return _readingPlanDao;
    } else {
      synchronized(this) {
        if(_readingPlanDao == null) {
          _readingPlanDao = new ReadingPlanDao_Impl(this);
        }
        return _readingPlanDao;
      }
    }
  }

  @Override
  public TopicPlanDao topicPlanDao() {
    if (_topicPlanDao != null) {
      return _topicPlanDao;
    } else {
      synchronized(this) {
        if(_topicPlanDao == null) {
          _topicPlanDao = new TopicPlanDao_Impl(this);
        }
        return _topicPlanDao;
      }
    }
  }

  @Override
  public BibleHighlightDao bibleHighlightDao() {
    if (_bibleHighlightDao != null) {
      return _bibleHighlightDao;
    } else {
      synchronized(this) {
        if(_bibleHighlightDao == null) {
          _bibleHighlightDao = new BibleHighlightDao_Impl(this);
        }
        return _bibleHighlightDao;
      }
    }
  }

  @Override
  public SearchCommentDao searchCommentDao() {
    if (_searchCommentDao != null) {
      return _searchCommentDao;
    } else {
      synchronized(this) {
        if(_searchCommentDao == null) {
          _searchCommentDao = new SearchCommentDao_Impl(this);
        }
        return _searchCommentDao;
      }
    }
  }

  @Override
  public CommentHighlightDao commentHighlightDao() {
    if (_commentHighlightDao != null) {
      return _commentHighlightDao;
    } else {
      synchronized(this) {
        if(_commentHighlightDao == null) {
          _commentHighlightDao = new CommentHighlightDao_Impl(this);
        }
        return _commentHighlightDao;
      }
    }
  }

  @Override
  public CommentHighlightTagDao commentHighlightTagDao() {
    if (_commentHighlightTagDao != null) {
      return _commentHighlightTagDao;
    } else {
      synchronized(this) {
        if(_commentHighlightTagDao == null) {
          _commentHighlightTagDao = new CommentHighlightTagDao_Impl(this);
        }
        return _commentHighlightTagDao;
      }
    }
  }

  @Override
  public BibleFavoriteDao bibleFavoriteDao() {
    if (_bibleFavoriteDao != null) {
      return _bibleFavoriteDao;
    } else {
      synchronized(this) {
        if(_bibleFavoriteDao == null) {
          _bibleFavoriteDao = new BibleFavoriteDao_Impl(this);
        }
        return _bibleFavoriteDao;
      }
    }
  }

  @Override
  public VerseFavoriteDao verseFavoriteDao() {
    if (_verseFavoriteDao != null) {
      return _verseFavoriteDao;
    } else {
      synchronized(this) {
        if(_verseFavoriteDao == null) {
          _verseFavoriteDao = new VerseFavoriteDao_Impl(this);
        }
        return _verseFavoriteDao;
      }
    }
  }

  @Override
  public BibleDailyReadingDao bibleDailyReadingDao() {
    if (_bibleDailyReadingDao != null) {
      return _bibleDailyReadingDao;
    } else {
      synchronized(this) {
        if(_bibleDailyReadingDao == null) {
          _bibleDailyReadingDao = new BibleDailyReadingDao_Impl(this);
        }
        return _bibleDailyReadingDao;
      }
    }
  }

  @Override
  public ReadingPlanReminderDao readingPlanReminderDao() {
    if (_readingPlanReminderDao != null) {
      return _readingPlanReminderDao;
    } else {
      synchronized(this) {
        if(_readingPlanReminderDao == null) {
          _readingPlanReminderDao = new ReadingPlanReminderDao_Impl(this);
        }
        return _readingPlanReminderDao;
      }
    }
  }

  @Override
  public NoteIconCommentCrossRefDao noteIconCommentCrossRefDao() {
    if (_noteIconCommentCrossRefDao != null) {
      return _noteIconCommentCrossRefDao;
    } else {
      synchronized(this) {
        if(_noteIconCommentCrossRefDao == null) {
          _noteIconCommentCrossRefDao = new NoteIconCommentCrossRefDao_Impl(this);
        }
        return _noteIconCommentCrossRefDao;
      }
    }
  }

  @Override
  public NoteIconBibleCrossRefDao noteIconBibleCrossRefDao() {
    if (_noteIconBibleCrossRefDao != null) {
      return _noteIconBibleCrossRefDao;
    } else {
      synchronized(this) {
        if(_noteIconBibleCrossRefDao == null) {
          _noteIconBibleCrossRefDao = new NoteIconBibleCrossRefDao_Impl(this);
        }
        return _noteIconBibleCrossRefDao;
      }
    }
  }

  @Override
  public DownloadAudioChapterDao downloadAudioChapterDao() {
    if (_downloadAudioChapterDao != null) {
      return _downloadAudioChapterDao;
    } else {
      synchronized(this) {
        if(_downloadAudioChapterDao == null) {
          _downloadAudioChapterDao = new DownloadAudioChapterDao_Impl(this);
        }
        return _downloadAudioChapterDao;
      }
    }
  }

  @Override
  public VerseFavoriteAudioChapterDao verseFavoriteAudioChapterDao() {
    if (_verseFavoriteAudioChapterDao != null) {
      return _verseFavoriteAudioChapterDao;
    } else {
      synchronized(this) {
        if(_verseFavoriteAudioChapterDao == null) {
          _verseFavoriteAudioChapterDao = new VerseFavoriteAudioChapterDao_Impl(this);
        }
        return _verseFavoriteAudioChapterDao;
      }
    }
  }

  // Last of the 35 getters; like every one above, its field is assigned once and never cleared, so
  // the DAO lives as long as this database object.
  @Override
  public SyncResourceDao syncResourceDao() {
    if (_syncResourceDao != null) {
      return _syncResourceDao;
    } else {
      synchronized(this) {
        if(_syncResourceDao == null) {
          _syncResourceDao = new SyncResourceDao_Impl(this);
        }
        return _syncResourceDao;
      }
    }
  }
}
