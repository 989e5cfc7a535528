/*
 * Describes to Room's open helper the SQLite layout of the app's local store, and the hooks to run
 * at each stage of a database file's life. For a new file, createAllTables builds 33 entity tables
 * and stamps Room's identity row. When Room must start over, dropAllTables removes the same 33
 * tables and tells registered callbacks. Around migrations, onPreMigrate clears FTS sync triggers,
 * and onValidateSchema reads every table back and compares it with the layout spelled out here,
 * stopping at the first difference. onOpen hands the live connection to the owning database object
 * before any callback runs, so the create, drop and validate lists have to name the same tables
 * with the same columns.
 */
package org.aldenex.bibliafiel_comentada.data.local.database;

import static androidx.room.util.DBUtil.dropFtsSyncTriggers;
import static androidx.room.util.TableInfo.read;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room open-helper delegate bound to one AppDatabase_Impl instance. It supplies the DDL, the
 * teardown, the per-table schema check and the lifecycle forwarding that the open helper calls on
 * that instance's behalf.
 */
class AppDatabaseImplClosure extends Delegate {
    /**
     * Owning database object. Its callback lists are read on drop, create and open, and onOpen
     * writes the live connection into it. It is assigned once in the constructor and never
     * changes.
     */
    public final AppDatabase_Impl appDatabase;

    /**
     * Binds this delegate to the database it serves; nothing runs until Room's open helper calls
     * the methods below.
     */
    public AppDatabaseImplClosure(AppDatabase_Impl appDatabase) {
        // The value handed to Delegate is the schema version for this layout. Room's open helper
        // takes its version from the delegate, and compares it with the version stored in the file
        // to decide between creating, migrating or opening directly. A table change that keeps
        // this at 24 runs no migration on existing files.
        super(24);
        this.appDatabase = appDatabase;
    }

    /**
     * Builds the full schema in a file that has no entity tables yet. Room runs it for a new file
     * and again right after dropAllTables when it falls back to a destructive rebuild. Every
     * statement uses IF NOT EXISTS, so a table that is already present keeps whatever columns it
     * has; any such difference only surfaces later, in onValidateSchema. The last two statements
     * record the identity string that later opens compare against.
     */
    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Book rows. Only id is required; testament, number, name, abbreviation and language may
        // all be NULL. Because the key is a single INTEGER column, SQLite treats id as the table's
        // rowid alias, so lookups by id go straight to the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER NOT NULL, `testament` INTEGER, `number` INTEGER, `name` TEXT, `abbreviation` TEXT, `language` TEXT, PRIMARY KEY(`id`))");
        // Bread rows keyed by id. day and read are INTEGER and the other six columns are TEXT, all
        // nullable. The language column here is named lang, not language, and the validation map
        // for this table uses the same name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bread` (`id` INTEGER NOT NULL, `day` INTEGER, `read` INTEGER, `title` TEXT, `cover` TEXT, `message` TEXT, `thumbnail` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        // Verse rows point at their chapter through chapter_id, a plain nullable INTEGER. No
        // FOREIGN KEY clause is declared, so SQLite neither checks that the chapter exists nor
        // removes verses when a chapter row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER NOT NULL, `text` TEXT, `number` INTEGER, `chapter_id` INTEGER, `language` TEXT, PRIMARY KEY(`id`))");
        // Smallest entity table: a required id and an optional name. Topics connect to reading
        // plans only through the topic_plan join table further down.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Chapter rows refer to their book through book_id, again with no declared foreign key.
        // number, text and language are optional, so a chapter can be stored before its text is
        // known.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER NOT NULL, `number` INTEGER, `text` TEXT, `book_id` INTEGER, `language` TEXT, PRIMARY KEY(`id`))");
        // Comment rows cover a verse span inside one chapter through chapter_id, start_verse_id
        // and end_verse_id. None of the three is required, so a row may carry text with no
        // location at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` INTEGER NOT NULL, `text` TEXT, `chapter_id` INTEGER, `start_verse_id` INTEGER, `end_verse_id` INTEGER, `language` TEXT, PRIMARY KEY(`id`))");
        // Reading rows tie a chapter range, start_chapter_id to end_chapter_id, and a day to a
        // plan through reading_plan_id. Every column but id is nullable. The table lists
        // end_chapter_id before start_chapter_id; Room binds and reads columns by name, so that
        // order does not matter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading` (`id` INTEGER NOT NULL, `day` INTEGER, `is_finished` INTEGER, `end_chapter_id` INTEGER, `start_chapter_id` INTEGER, `reading_plan_id` INTEGER, PRIMARY KEY(`id`))");
        // Product is the only table where nearly every column is NOT NULL: only short_description
        // may be empty. An insert that leaves out any other column fails with a constraint error.
        // price is REAL, the only floating-point column in the schema, and product_type_id refers
        // to product_type by value only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `price` REAL NOT NULL, `image_resource_id` INTEGER NOT NULL, `product_type_id` INTEGER NOT NULL, `sku` TEXT NOT NULL, `owned` INTEGER NOT NULL, `product_available` INTEGER NOT NULL, `short_description` TEXT, PRIMARY KEY(`id`))");
        // Note icons are keyed by noteIconId instead of id, and both columns are required. The two
        // cross-reference tables near the end reuse the same noteIconId column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `note_icon` (`noteIconId` INTEGER NOT NULL, `icon_type` INTEGER NOT NULL, PRIMARY KEY(`noteIconId`))");
        // historic is the first table whose id is declared inline with AUTOINCREMENT. With it,
        // SQLite never reuses an id, even after the row holding the highest id is deleted, and
        // records the last value in sqlite_sequence. created_at and verse_id are required; api_id,
        // status and lang are not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `historic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `created_at` TEXT NOT NULL, `verse_id` INTEGER NOT NULL, `status` INTEGER, `lang` TEXT)");
        // Bible notes keep a local AUTOINCREMENT id plus a separate nullable api_id, so a note
        // exists locally before any api_id is known. Next to the chapter and verse span, the row
        // copies book_name, book_abbreviation, testament and chapter_number. Apart from id, only
        // icon, allignment and line_spacing are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `text` TEXT, `created_at` TEXT, `chapter_id` INTEGER, `start_verse_id` INTEGER, `end_verse_id` INTEGER, `status` INTEGER, `icon` INTEGER NOT NULL, `text_formatted` TEXT, `allignment` TEXT NOT NULL, `line_spacing` INTEGER NOT NULL, `book_name` TEXT, `book_abbreviation` TEXT, `testament` INTEGER, `chapter_number` INTEGER, `lang` TEXT)");
        // Join table between topics and reading plans. The composite key (topic_id,
        // reading_plan_id) allows many plans per topic and many topics per plan, but rejects the
        // same pair a second time. With a two-column key there is no rowid alias, so both values
        // must be supplied on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic_plan` (`topic_id` INTEGER NOT NULL, `reading_plan_id` INTEGER NOT NULL, PRIMARY KEY(`topic_id`, `reading_plan_id`))");
        // Lookup table for product types: a required id and a required type string, both checked
        // as NOT NULL during validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_type` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Reading plans. Every column except id is optional TEXT, including time and
        // subscribed_at. SQLite stores that text as given and applies no date or time check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_plan` (`id` INTEGER NOT NULL, `name` TEXT, `time` TEXT, `description` TEXT, `thumbnail` TEXT, `subscribed_at` TEXT, PRIMARY KEY(`id`))");
        // Notes on comments follow bible_note's column pattern. They locate their text with
        // start_position and end_position inside comment_id instead of by chapter and verse, and
        // carry no copied book fields. icon, allignment and line_spacing are required here too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `text` TEXT, `created_at` TEXT, `start_position` INTEGER, `end_position` INTEGER, `comment_id` INTEGER, `status` INTEGER, `icon` INTEGER NOT NULL, `text_formatted` TEXT, `allignment` TEXT NOT NULL, `line_spacing` INTEGER NOT NULL, `lang` TEXT)");
        // Highlight tags have an AUTOINCREMENT local id, an optional api_id, and nullable name,
        // created_at, status and lang. Tags attach to highlights only through bible_highlight_tag
        // and comment_highlight_tag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `highlight_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `name` TEXT, `created_at` TEXT, `status` INTEGER, `lang` TEXT)");
        // sync_resource holds one required resource string per id. id is a plain integer key
        // without AUTOINCREMENT, so an id freed by a delete can be handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_resource` (`id` INTEGER NOT NULL, `resource` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Verse favourites store verse_id and chapter_id side by side, both nullable and
        // unconstrained, next to api_id, created_at, status and lang, with an AUTOINCREMENT local
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verse_favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `created_at` TEXT, `verse_id` INTEGER, `chapter_id` INTEGER, `status` INTEGER, `lang` TEXT)");
        // Chapter-level favourites: five columns, with chapter_id as the only reference into Bible
        // content and id as the only required value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible_favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `created_at` TEXT, `chapter_id` INTEGER, `status` INTEGER)");
        // Widest table, with 21 columns. A highlight stores four position columns (start and end
        // verse position, start and end chapter position), the chapter and verse ids, and color_id
        // and highlight_category_id, which point into highlight_color and highlight_category by
        // value only. It also copies book and chapter details. Only id is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible_highlight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `title` TEXT, `created_at` TEXT, `text_highlighted` TEXT, `start_verse_position` INTEGER, `end_verse_position` INTEGER, `start_chapter_position` INTEGER, `end_chapter_position` INTEGER, `type` INTEGER, `color_id` INTEGER, `chapter_id` INTEGER, `start_verse_id` INTEGER, `end_verse_id` INTEGER, `highlight_category_id` INTEGER, `status` INTEGER, `book_name` TEXT, `book_abbreviation` TEXT, `testament` INTEGER, `chapter_number` INTEGER, `lang` TEXT)");
        // Highlight colours are keyed by a plain id with no AUTOINCREMENT. hexadecimal is TEXT,
        // and usage_amount is a nullable INTEGER that callers must treat as possibly missing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `highlight_color` (`id` INTEGER NOT NULL, `name` TEXT, `hexadecimal` TEXT, `usage_amount` INTEGER, `language` TEXT, PRIMARY KEY(`id`))");
        // One row per plan per day. The key is (reading_plan_id, day) in that order even though
        // day is declared first, so validation expects reading_plan_id at key position 1 and day
        // at position 2. Saving the same day of the same plan twice violates the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plan_daily_reading` (`day` INTEGER NOT NULL, `date` TEXT, `is_finished` INTEGER, `reading_plan_id` INTEGER NOT NULL, PRIMARY KEY(`reading_plan_id`, `day`))");
        // Highlights inside comments use start_position and end_position within comment_id, the
        // same color_id and highlight_category_id references as bible_highlight, and copies of
        // comment_book and comment_book_abbreviation. There are 15 columns, and only id is
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_highlight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `title` TEXT, `created_at` TEXT, `start_position` INTEGER, `end_position` INTEGER, `text_highlighted` TEXT, `type` INTEGER, `color_id` INTEGER, `comment_id` INTEGER, `highlight_category_id` INTEGER, `status` INTEGER, `lang` TEXT, `comment_book` TEXT, `comment_book_abbreviation` TEXT)");
        // The only table keyed by TEXT. id is a required string, not a rowid alias, so SQLite
        // never generates it and the caller must supply a unique value. sent_time is a required
        // INTEGER; code and resource may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `raw_notification` (`id` TEXT NOT NULL, `code` INTEGER, `resource` TEXT, `sent_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same column set as highlight_tag: an AUTOINCREMENT id, api_id, name, created_at, status
        // and lang. Only id is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `highlight_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `name` TEXT, `created_at` TEXT, `status` INTEGER, `lang` TEXT)");
        // Links tags to Bible highlights. The composite key lists highlight_tag_id first, so each
        // tag and highlight pair can appear only once, and both ids are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible_highlight_tag` (`highlight_tag_id` INTEGER NOT NULL, `bible_highlight_id` INTEGER NOT NULL, PRIMARY KEY(`highlight_tag_id`, `bible_highlight_id`))");
        // Daily Bible readings are keyed by a plain id. date and chapter_id are required, language
        // is optional, and date is free TEXT with no format enforced by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible_daily_reading` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // Counterpart of bible_highlight_tag for comment highlights, with the same key shape:
        // highlight_tag_id, then comment_highlight_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_highlight_tag` (`highlight_tag_id` INTEGER NOT NULL, `comment_highlight_id` INTEGER NOT NULL, PRIMARY KEY(`highlight_tag_id`, `comment_highlight_id`))");
        // Reminders are keyed by their own id, not by plan, so nothing in the schema limits a plan
        // to one reminder. time, is_daily and reading_plan_id are all required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_plan_reminder` (`id` INTEGER NOT NULL, `time` TEXT NOT NULL, `is_daily` INTEGER NOT NULL, `reading_plan_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Pairs a note icon with a row id through the key (noteIconId, id). Because the key spans
        // two columns, id here is an ordinary key column, not a rowid alias, and must be given on
        // insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `note_icon_bible_cross_ref` (`noteIconId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`noteIconId`, `id`))");
        // Same two-column layout as the Bible cross-reference table, kept in its own table so the
        // two sets of pairs never mix.
        db.execSQL("CREATE TABLE IF NOT EXISTS `note_icon_comment_cross_ref` (`noteIconId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`noteIconId`, `id`))");
        // Downloaded audio chapters are keyed by book_number, chapter_number and testament
        // together, with no surrogate id, so a chapter is addressed by its position. subtitle_str
        // and name_audio are required text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_audio_chapter` (`book_number` INTEGER NOT NULL, `chapter_number` INTEGER NOT NULL, `testament` INTEGER NOT NULL, `subtitle_str` TEXT NOT NULL, `name_audio` TEXT NOT NULL, PRIMARY KEY(`book_number`, `chapter_number`, `testament`))");
        // Four-column key (book_number, chapter_number, testament, verse_number), the longest key
        // in the schema. All seven columns are NOT NULL, including the copied name, abbreviation
        // and created_at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verse_favorite_audio_chapter` (`book_number` INTEGER NOT NULL, `chapter_number` INTEGER NOT NULL, `testament` INTEGER NOT NULL, `verse_number` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`book_number`, `chapter_number`, `testament`, `verse_number`))");
        // Room's own bookkeeping table. It is not among the tables dropped in dropAllTables or
        // checked in onValidateSchema, so it outlives a destructive rebuild.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key leaves exactly one identity row however often this
        // runs, including after a rebuild. On later opens, Room's open helper reads the string
        // back and compares it with the one it was constructed with, and refuses the file if they
        // differ. The string therefore has to change together with any table definition above.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c607bac4602fed213f07836efb3eb3df')");
    }

    /**
     * Removes every entity table that createAllTables makes, in the same order, then notifies
     * callbacks. Room calls it when it discards a file's contents instead of migrating, and
     * follows it with createAllTables, so both lists must name the same tables. IF EXISTS lets it
     * run on a file that lacks some of them.
     */
    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // No table in this schema declares a foreign key, so the drop order has no dependency to
        // respect, and any table can go first.
        db.execSQL("DROP TABLE IF EXISTS `book`");
        db.execSQL("DROP TABLE IF EXISTS `bread`");
        db.execSQL("DROP TABLE IF EXISTS `verse`");
        db.execSQL("DROP TABLE IF EXISTS `topic`");
        db.execSQL("DROP TABLE IF EXISTS `chapter`");
        db.execSQL("DROP TABLE IF EXISTS `comment`");
        db.execSQL("DROP TABLE IF EXISTS `reading`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `note_icon`");
        db.execSQL("DROP TABLE IF EXISTS `historic`");
        db.execSQL("DROP TABLE IF EXISTS `bible_note`");
        db.execSQL("DROP TABLE IF EXISTS `topic_plan`");
        db.execSQL("DROP TABLE IF EXISTS `product_type`");
        db.execSQL("DROP TABLE IF EXISTS `reading_plan`");
        db.execSQL("DROP TABLE IF EXISTS `comment_note`");
        db.execSQL("DROP TABLE IF EXISTS `highlight_tag`");
        db.execSQL("DROP TABLE IF EXISTS `sync_resource`");
        db.execSQL("DROP TABLE IF EXISTS `verse_favorite`");
        db.execSQL("DROP TABLE IF EXISTS `bible_favorite`");
        db.execSQL("DROP TABLE IF EXISTS `bible_highlight`");
        db.execSQL("DROP TABLE IF EXISTS `highlight_color`");
        db.execSQL("DROP TABLE IF EXISTS `plan_daily_reading`");
        db.execSQL("DROP TABLE IF EXISTS `comment_highlight`");
        db.execSQL("DROP TABLE IF EXISTS `raw_notification`");
        db.execSQL("DROP TABLE IF EXISTS `highlight_category`");
        db.execSQL("DROP TABLE IF EXISTS `bible_highlight_tag`");
        db.execSQL("DROP TABLE IF EXISTS `bible_daily_reading`");
        db.execSQL("DROP TABLE IF EXISTS `comment_highlight_tag`");
        db.execSQL("DROP TABLE IF EXISTS `reading_plan_reminder`");
        db.execSQL("DROP TABLE IF EXISTS `note_icon_bible_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `note_icon_comment_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `download_audio_chapter`");
        db.execSQL("DROP TABLE IF EXISTS `verse_favorite_audio_chapter`");
        // Callbacks are read only after all 33 drops have run, so onDestructiveMigration sees none
        // of the entity tables; room_master_table is still there.
        List callbacks = AppDatabase_Impl.getCallbacks(this.appDatabase);
        // A null list skips notification entirely instead of throwing, so a database built without
        // callbacks still drops cleanly.
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            // Each element is cast to RoomDatabase.Callback and notified in list order; an element
            // of any other type would throw ClassCastException here and stop the remaining
            // notifications.
            while(iterator.hasNext()) {
                ((Callback)iterator.next()).onDestructiveMigration(db);
            }
        }

    }

    /**
     * Runs on a brand-new file after createAllTables has built every table, and only forwards the
     * event. The tables already exist when each callback's onCreate is called, so a callback can
     * write rows into them.
     */
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // The create callbacks come from a static accessor of AppDatabase_Impl. The result may be
        // null, which the next check handles by running no callbacks.
        List callbacks = AppDatabase_Impl.getCallbackList(this.appDatabase);
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while(iterator.hasNext()) {
                ((Callback)iterator.next()).onCreate(db);
            }
        }

    }

    /**
     * Called each time a connection is opened, after any create or migration step. Order matters:
     * the database object receives the connection first, then its invalidation tracker is set up
     * on it, and only then do callbacks run. A callback that queries through the database
     * therefore finds both ready.
     */
    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Stores the opened connection into the owning database before anything else uses it; the
        // tracker setup and callbacks below depend on that.
        AppDatabase_Impl.setDatabase(this.appDatabase, db);
        // Prepares Room's invalidation tracker on this connection so later writes can be reported
        // to observers. Placed before the callback loop, it is in place before any callback can
        // write.
        this.appDatabase.internalInitInvalidationTracker(db);
        // Open callbacks come from a third static accessor of the same object; as with the other
        // two, a null result means no callback runs.
        List callbacks = AppDatabase_Impl.getCallbackItems(this.appDatabase);
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while(iterator.hasNext()) {
                ((Callback)iterator.next()).onOpen(db);
            }
        }

    }

    /**
     * Runs before Room applies any migration to an older file, on the same connection the
     * migrations will use.
     */
    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Drops the triggers that Room keeps for FTS content tables, so migrations can alter
        // tables without them firing. No table created in this class is a virtual FTS table.
        dropFtsSyncTriggers(db);
    }

    /**
     * Room calls this after migrations have run and the schema has passed onValidateSchema. For
     * this schema it performs no work.
     */
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    /**
     * Checks the file against the expected layout. Each of the 33 tables is checked in creation
     * order: the expected columns are built, the real table is read with TableInfo.read, and the
     * two are compared. The first difference returns an invalid result naming the table, its
     * entity class and both descriptions, and later tables are not examined. Only when every table
     * matches is a valid result returned; Room stops with an error otherwise.
     */
    @Override
    @NonNull
    public ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Each Column takes the name, declared type, not-null flag, and position in the primary
        // key: 0 when the column is not part of it, 1 upward in key order otherwise. It then takes
        // a default, which is null for every column here. A difference in any of these from the
        // file fails the table.
        HashMap<String, Column> bookColumns = new HashMap<>(6);
        // id is NOT NULL and the sole key column, hence true and position 1. The five nullable
        // columns below get false and 0.
        bookColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        bookColumns.put("testament", new Column("testament", "INTEGER", false, 0, null, 1));
        bookColumns.put("number", new Column("number", "INTEGER", false, 0, null, 1));
        bookColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
        bookColumns.put("abbreviation", new Column("abbreviation", "TEXT", false, 0, null, 1));
        bookColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
        // Empty foreign-key and index sets match the CREATE statement, which declares neither. A
        // foreign key or index that exists in the file but not here would fail the comparison.
        HashSet<ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("book", bookColumns, foreignKeys, indices);
        // Reads the table as it exists in the file. A missing table comes back with no columns, so
        // it never equals the expected description.
        TableInfo existing = read(db, "book");
        // TableInfo equality compares the table name and its columns, foreign keys and indices.
        // Columns are matched by name through the map, so the order of the put calls is
        // irrelevant.
        if (!expected.equals(existing)) {
            // The message joins both descriptions so the log shows which column or key differs.
            // The prefix names the table and the entity class it maps to.
            return new ValidationResult(false, "book(org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book).\n Expected:\n" + expected + "\n Found:\n" + existing);
        } else {
            // Same pattern for bread: eight columns, all nullable except the key. From here on,
            // each block reassigns the shared expected, existing and foreign-key variables instead
            // of declaring new ones.
            HashMap<String, Column> breadColumns = new HashMap<>(8);
            breadColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
            breadColumns.put("day", new Column("day", "INTEGER", false, 0, null, 1));
            breadColumns.put("read", new Column("read", "INTEGER", false, 0, null, 1));
            breadColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
            breadColumns.put("cover", new Column("cover", "TEXT", false, 0, null, 1));
            breadColumns.put("message", new Column("message", "TEXT", false, 0, null, 1));
            breadColumns.put("thumbnail", new Column("thumbnail", "TEXT", false, 0, null, 1));
            breadColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new TableInfo("bread", breadColumns, foreignKeys, indices);
            existing = read(db, "bread");
            if (!expected.equals(existing)) {
                return new ValidationResult(false, "bread(org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {

                // verse: five columns, only id required. chapter_id must stay a nullable INTEGER
                // with key position 0 to match its CREATE statement.
                HashMap<String, Column> verseColumns = new HashMap<>(5);
                verseColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                verseColumns.put("text", new Column("text", "TEXT", false, 0, null, 1));
                verseColumns.put("number", new Column("number", "INTEGER", false, 0, null, 1));
                verseColumns.put("chapter_id", new Column("chapter_id", "INTEGER", false, 0, null, 1));
                verseColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
                foreignKeys = new HashSet<>(0);
                indices = new HashSet<>(0);
                expected = new TableInfo("verse", verseColumns, foreignKeys, indices);
                existing = read(db, "verse");
                if (!expected.equals(existing)) {
                    return new ValidationResult(false, "verse(org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse).\n Expected:\n" + expected + "\n Found:\n" + existing);
                } else {

                    // topic: two columns. name is nullable, so it is flagged false with key
                    // position 0.
                    HashMap<String, Column> topicColumns = new HashMap<>(2);
                    topicColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                    topicColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
                    foreignKeys = new HashSet<>(0);
                    indices = new HashSet<>(0);
                    expected = new TableInfo("topic", topicColumns, foreignKeys, indices);
                    existing = read(db, "topic");
                    if (!expected.equals(existing)) {
                        return new ValidationResult(false, "topic(org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic).\n Expected:\n" + expected + "\n Found:\n" + existing);
                    } else {



                        // chapter: book_id is checked as a nullable INTEGER that is not part of
                        // the key, matching the plain reference column in the table.
                        HashMap<String, Column> chapterColumns = new HashMap<>(5);
                        chapterColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                        chapterColumns.put("number", new Column("number", "INTEGER", false, 0, null, 1));
                        chapterColumns.put("text", new Column("text", "TEXT", false, 0, null, 1));
                        chapterColumns.put("book_id", new Column("book_id", "INTEGER", false, 0, null, 1));
                        chapterColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(0);
                        expected = new TableInfo("chapter", chapterColumns, foreignKeys, indices);
                        existing = read(db, "chapter");
                        if (!expected.equals(existing)) {
                            return new ValidationResult(false, "chapter(org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter).\n Expected:\n" + expected + "\n Found:\n" + existing);
                        } else {
                            // comment: the three location columns, chapter_id, start_verse_id and
                            // end_verse_id, are all expected nullable, exactly as created.
                            HashMap<String, Column> commentColumns = new HashMap<>(6);
                            commentColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                            commentColumns.put("text", new Column("text", "TEXT", false, 0, null, 1));
                            commentColumns.put("chapter_id", new Column("chapter_id", "INTEGER", false, 0, null, 1));
                            commentColumns.put("start_verse_id", new Column("start_verse_id", "INTEGER", false, 0, null, 1));
                            commentColumns.put("end_verse_id", new Column("end_verse_id", "INTEGER", false, 0, null, 1));
                            commentColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
                            foreignKeys = new HashSet<>(0);
                            indices = new HashSet<>(0);
                            expected = new TableInfo("comment", commentColumns, foreignKeys, indices);
                            existing = read(db, "comment");
                            if (!expected.equals(existing)) {
                                return new ValidationResult(false, "comment(org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment).\n Expected:\n" + expected + "\n Found:\n" + existing);
                            } else {

                                // reading: end_chapter_id is put before start_chapter_id as in the
                                // table. Since matching is by name, listing them the other way
                                // would pass just the same.
                                HashMap<String, Column> readingColumns = new HashMap<>(6);
                                readingColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                readingColumns.put("day", new Column("day", "INTEGER", false, 0, null, 1));
                                readingColumns.put("is_finished", new Column("is_finished", "INTEGER", false, 0, null, 1));
                                readingColumns.put("end_chapter_id", new Column("end_chapter_id", "INTEGER", false, 0, null, 1));
                                readingColumns.put("start_chapter_id", new Column("start_chapter_id", "INTEGER", false, 0, null, 1));
                                readingColumns.put("reading_plan_id", new Column("reading_plan_id", "INTEGER", false, 0, null, 1));
                                foreignKeys = new HashSet<>(0);
                                indices = new HashSet<>(0);
                                expected = new TableInfo("reading", readingColumns, foreignKeys, indices);
                                existing = read(db, "reading");
                                if (!expected.equals(existing)) {
                                    return new ValidationResult(false, "reading(org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                } else {

                                    // product has the most not-null flags of any block: nine of
                                    // its ten columns are true, matching the NOT NULL clauses, and
                                    // short_description is the only false. price is the one column
                                    // checked against the REAL type.
                                    HashMap<String, Column> productColumns = new HashMap<>(10);
                                    productColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                    productColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
                                    productColumns.put("description", new Column("description", "TEXT", true, 0, null, 1));
                                    productColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
                                    productColumns.put("image_resource_id", new Column("image_resource_id", "INTEGER", true, 0, null, 1));
                                    productColumns.put("product_type_id", new Column("product_type_id", "INTEGER", true, 0, null, 1));
                                    productColumns.put("sku", new Column("sku", "TEXT", true, 0, null, 1));
                                    productColumns.put("owned", new Column("owned", "INTEGER", true, 0, null, 1));
                                    productColumns.put("product_available", new Column("product_available", "INTEGER", true, 0, null, 1));
                                    productColumns.put("short_description", new Column("short_description", "TEXT", false, 0, null, 1));
                                    foreignKeys = new HashSet<>(0);
                                    indices = new HashSet<>(0);
                                    expected = new TableInfo("product", productColumns, foreignKeys, indices);
                                    existing = read(db, "product");
                                    if (!expected.equals(existing)) {
                                        return new ValidationResult(false, "product(org.aldenex.bibliafiel_comentada.data.local.model.domain.product.Product).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                    } else {

                                        // note_icon: the key column is noteIconId, not id, at
                                        // position 1. From this block on, the empty index set is
                                        // held in tableIndices instead of indices, which does not
                                        // change the comparison.
                                        HashMap<String, Column> noteIconColumns = new HashMap<>(2);
                                        noteIconColumns.put("noteIconId", new Column("noteIconId", "INTEGER", true, 1, null, 1));
                                        noteIconColumns.put("icon_type", new Column("icon_type", "INTEGER", true, 0, null, 1));
                                        foreignKeys = new HashSet<>(0);
                                        HashSet<Index> tableIndices = new HashSet<>(0);
                                        expected = new TableInfo("note_icon", noteIconColumns, foreignKeys, tableIndices);
                                        existing = read(db, "note_icon");
                                        if (!expected.equals(existing)) {
                                            return new ValidationResult(false, "note_icon(org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                        } else {

                                            // An inline INTEGER PRIMARY KEY AUTOINCREMENT id reads
                                            // back like a table-level key: not null and key
                                            // position 1. created_at and verse_id are the only
                                            // other columns flagged true.
                                            HashMap<String, Column> historicColumns = new HashMap<>(6);
                                            historicColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                            historicColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                            historicColumns.put("created_at", new Column("created_at", "TEXT", true, 0, null, 1));
                                            historicColumns.put("verse_id", new Column("verse_id", "INTEGER", true, 0, null, 1));
                                            historicColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                            historicColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                            foreignKeys = new HashSet<>(0);
                                            tableIndices = new HashSet<>(0);
                                            expected = new TableInfo("historic", historicColumns, foreignKeys, tableIndices);
                                            existing = read(db, "historic");
                                            if (!expected.equals(existing)) {
                                                return new ValidationResult(false, "historic(org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                            } else {

                                                // bible_note: 17 columns. Besides id, only icon,
                                                // allignment and line_spacing carry true. The copied
                                                // book and chapter fields are all expected nullable.
                                                HashMap<String, Column> bibleNoteColumns = new HashMap<>(17);
                                                bibleNoteColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                bibleNoteColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                bibleNoteColumns.put("text", new Column("text", "TEXT", false, 0, null, 1));
                                                bibleNoteColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                bibleNoteColumns.put("chapter_id", new Column("chapter_id", "INTEGER", false, 0, null, 1));
                                                bibleNoteColumns.put("start_verse_id", new Column("start_verse_id", "INTEGER", false, 0, null, 1));
                                                bibleNoteColumns.put("end_verse_id", new Column("end_verse_id", "INTEGER", false, 0, null, 1));
                                                bibleNoteColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                bibleNoteColumns.put("icon", new Column("icon", "INTEGER", true, 0, null, 1));
                                                bibleNoteColumns.put("text_formatted", new Column("text_formatted", "TEXT", false, 0, null, 1));
                                                bibleNoteColumns.put("allignment", new Column("allignment", "TEXT", true, 0, null, 1));
                                                bibleNoteColumns.put("line_spacing", new Column("line_spacing", "INTEGER", true, 0, null, 1));
                                                bibleNoteColumns.put("book_name", new Column("book_name", "TEXT", false, 0, null, 1));
                                                bibleNoteColumns.put("book_abbreviation", new Column("book_abbreviation", "TEXT", false, 0, null, 1));
                                                bibleNoteColumns.put("testament", new Column("testament", "INTEGER", false, 0, null, 1));
                                                bibleNoteColumns.put("chapter_number", new Column("chapter_number", "INTEGER", false, 0, null, 1));
                                                bibleNoteColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                                foreignKeys = new HashSet<>(0);
                                                tableIndices = new HashSet<>(0);
                                                expected = new TableInfo("bible_note", bibleNoteColumns, foreignKeys, tableIndices);
                                                existing = read(db, "bible_note");
                                                if (!expected.equals(existing)) {
                                                    return new ValidationResult(false, "bible_note(org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                } else {

                                                    // Composite key: topic_id is position 1 and
                                                    // reading_plan_id is position 2, following PRIMARY
                                                    // KEY(topic_id, reading_plan_id). Swapping the
                                                    // numbers would fail against any file built by
                                                    // createAllTables.
                                                    HashMap<String, Column> topicPlanColumns = new HashMap<>(2);
                                                    topicPlanColumns.put("topic_id", new Column("topic_id", "INTEGER", true, 1, null, 1));
                                                    topicPlanColumns.put("reading_plan_id", new Column("reading_plan_id", "INTEGER", true, 2, null, 1));
                                                    foreignKeys = new HashSet<>(0);
                                                    tableIndices = new HashSet<>(0);
                                                    expected = new TableInfo("topic_plan", topicPlanColumns, foreignKeys, tableIndices);
                                                    existing = read(db, "topic_plan");
                                                    if (!expected.equals(existing)) {
                                                        return new ValidationResult(false, "topic_plan(org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                    } else {
                                                        // product_type: both columns are NOT NULL, and type
                                                        // is checked as TEXT.
                                                        HashMap<String, Column> productTypeColumns = new HashMap<>(2);
                                                        productTypeColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                        productTypeColumns.put("type", new Column("type", "TEXT", true, 0, null, 1));
                                                        foreignKeys = new HashSet<>(0);
                                                        tableIndices = new HashSet<>(0);
                                                        expected = new TableInfo("product_type", productTypeColumns, foreignKeys, tableIndices);
                                                        existing = read(db, "product_type");
                                                        if (!expected.equals(existing)) {
                                                            return new ValidationResult(false, "product_type(org.aldenex.bibliafiel_comentada.data.local.model.domain.product.ProductType).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                        } else {
                                                            // reading_plan: only id is required. time and
                                                            // subscribed_at are TEXT columns checked as
                                                            // nullable, like name, description and thumbnail.
                                                            HashMap<String, Column> readingPlanColumns = new HashMap<>(6);
                                                            readingPlanColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                            readingPlanColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
                                                            readingPlanColumns.put("time", new Column("time", "TEXT", false, 0, null, 1));
                                                            readingPlanColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
                                                            readingPlanColumns.put("thumbnail", new Column("thumbnail", "TEXT", false, 0, null, 1));
                                                            readingPlanColumns.put("subscribed_at", new Column("subscribed_at", "TEXT", false, 0, null, 1));
                                                            foreignKeys = new HashSet<>(0);
                                                            tableIndices = new HashSet<>(0);
                                                            expected = new TableInfo("reading_plan", readingPlanColumns, foreignKeys, tableIndices);
                                                            existing = read(db, "reading_plan");
                                                            if (!expected.equals(existing)) {
                                                                return new ValidationResult(false, "reading_plan(org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                            } else {
                                                                // comment_note: 13 columns. icon, allignment and
                                                                // line_spacing are required as in bible_note, and
                                                                // the position columns are nullable INTEGERs.
                                                                HashMap<String, Column> commentNoteColumns = new HashMap<>(13);
                                                                commentNoteColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                commentNoteColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                                commentNoteColumns.put("text", new Column("text", "TEXT", false, 0, null, 1));
                                                                commentNoteColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                                commentNoteColumns.put("start_position", new Column("start_position", "INTEGER", false, 0, null, 1));
                                                                commentNoteColumns.put("end_position", new Column("end_position", "INTEGER", false, 0, null, 1));
                                                                commentNoteColumns.put("comment_id", new Column("comment_id", "INTEGER", false, 0, null, 1));
                                                                commentNoteColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                                commentNoteColumns.put("icon", new Column("icon", "INTEGER", true, 0, null, 1));
                                                                commentNoteColumns.put("text_formatted", new Column("text_formatted", "TEXT", false, 0, null, 1));
                                                                commentNoteColumns.put("allignment", new Column("allignment", "TEXT", true, 0, null, 1));
                                                                commentNoteColumns.put("line_spacing", new Column("line_spacing", "INTEGER", true, 0, null, 1));
                                                                commentNoteColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                                                foreignKeys = new HashSet<>(0);
                                                                tableIndices = new HashSet<>(0);
                                                                expected = new TableInfo("comment_note", commentNoteColumns, foreignKeys, tableIndices);
                                                                existing = read(db, "comment_note");
                                                                if (!expected.equals(existing)) {
                                                                    return new ValidationResult(false, "comment_note(org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                } else {
                                                                    // highlight_tag: six columns with only the
                                                                    // AUTOINCREMENT id flagged not null. The same set is
                                                                    // checked again for highlight_category below.
                                                                    HashMap<String, Column> highlightTagColumns = new HashMap<>(6);
                                                                    highlightTagColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                    highlightTagColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                                    highlightTagColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
                                                                    highlightTagColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                                    highlightTagColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                                    highlightTagColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                                                    foreignKeys = new HashSet<>(0);
                                                                    tableIndices = new HashSet<>(0);
                                                                    expected = new TableInfo("highlight_tag", highlightTagColumns, foreignKeys, tableIndices);
                                                                    existing = read(db, "highlight_tag");
                                                                    if (!expected.equals(existing)) {
                                                                        return new ValidationResult(false, "highlight_tag(org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                    } else {
                                                                        // sync_resource: two required columns, with resource
                                                                        // checked as TEXT.
                                                                        HashMap<String, Column> syncResourceColumns = new HashMap<>(2);
                                                                        syncResourceColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                        syncResourceColumns.put("resource", new Column("resource", "TEXT", true, 0, null, 1));
                                                                        foreignKeys = new HashSet<>(0);
                                                                        tableIndices = new HashSet<>(0);
                                                                        expected = new TableInfo("sync_resource", syncResourceColumns, foreignKeys, tableIndices);
                                                                        existing = read(db, "sync_resource");
                                                                        if (!expected.equals(existing)) {
                                                                            return new ValidationResult(false, "sync_resource(org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncResource).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                        } else {
                                                                            // verse_favorite: seven columns, with verse_id and
                                                                            // chapter_id both expected as nullable INTEGERs
                                                                            // outside the key.
                                                                            HashMap<String, Column> verseFavoriteColumns = new HashMap<>(7);
                                                                            verseFavoriteColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                            verseFavoriteColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                                            verseFavoriteColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                                            verseFavoriteColumns.put("verse_id", new Column("verse_id", "INTEGER", false, 0, null, 1));
                                                                            verseFavoriteColumns.put("chapter_id", new Column("chapter_id", "INTEGER", false, 0, null, 1));
                                                                            verseFavoriteColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                                            verseFavoriteColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                                                            foreignKeys = new HashSet<>(0);
                                                                            tableIndices = new HashSet<>(0);
                                                                            expected = new TableInfo("verse_favorite", verseFavoriteColumns, foreignKeys, tableIndices);
                                                                            existing = read(db, "verse_favorite");
                                                                            if (!expected.equals(existing)) {
                                                                                return new ValidationResult(false, "verse_favorite(org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                            } else {
                                                                                // bible_favorite: five columns. A language column
                                                                                // added to the table but not to this map would fail
                                                                                // the check.
                                                                                HashMap<String, Column> bibleFavoriteColumns = new HashMap<>(5);
                                                                                bibleFavoriteColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                                bibleFavoriteColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                                                bibleFavoriteColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                                                bibleFavoriteColumns.put("chapter_id", new Column("chapter_id", "INTEGER", false, 0, null, 1));
                                                                                bibleFavoriteColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                                                foreignKeys = new HashSet<>(0);
                                                                                tableIndices = new HashSet<>(0);
                                                                                expected = new TableInfo("bible_favorite", bibleFavoriteColumns, foreignKeys, tableIndices);
                                                                                existing = read(db, "bible_favorite");
                                                                                if (!expected.equals(existing)) {
                                                                                    return new ValidationResult(false, "bible_favorite(org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                } else {
                                                                                    // bible_highlight: 21 columns, the largest map here,
                                                                                    // with only id flagged true. Every position and id
                                                                                    // column is a nullable INTEGER, and the copied book
                                                                                    // fields are nullable TEXT.
                                                                                    HashMap<String, Column> bibleHighlightColumns = new HashMap<>(21);
                                                                                    bibleHighlightColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                                    bibleHighlightColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("text_highlighted", new Column("text_highlighted", "TEXT", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("start_verse_position", new Column("start_verse_position", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("end_verse_position", new Column("end_verse_position", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("start_chapter_position", new Column("start_chapter_position", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("end_chapter_position", new Column("end_chapter_position", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("type", new Column("type", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("color_id", new Column("color_id", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("chapter_id", new Column("chapter_id", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("start_verse_id", new Column("start_verse_id", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("end_verse_id", new Column("end_verse_id", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("highlight_category_id", new Column("highlight_category_id", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("book_name", new Column("book_name", "TEXT", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("book_abbreviation", new Column("book_abbreviation", "TEXT", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("testament", new Column("testament", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("chapter_number", new Column("chapter_number", "INTEGER", false, 0, null, 1));
                                                                                    bibleHighlightColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                                                                    foreignKeys = new HashSet<>(0);
                                                                                    tableIndices = new HashSet<>(0);
                                                                                    expected = new TableInfo("bible_highlight", bibleHighlightColumns, foreignKeys, tableIndices);
                                                                                    existing = read(db, "bible_highlight");
                                                                                    if (!expected.equals(existing)) {
                                                                                        return new ValidationResult(false, "bible_highlight(org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                    } else {
                                                                                        // highlight_color: five columns. hexadecimal is
                                                                                        // expected as TEXT and usage_amount as a nullable
                                                                                        // INTEGER.
                                                                                        HashMap<String, Column> highlightColorColumns = new HashMap<>(5);
                                                                                        highlightColorColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                                        highlightColorColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
                                                                                        highlightColorColumns.put("hexadecimal", new Column("hexadecimal", "TEXT", false, 0, null, 1));
                                                                                        highlightColorColumns.put("usage_amount", new Column("usage_amount", "INTEGER", false, 0, null, 1));
                                                                                        highlightColorColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
                                                                                        foreignKeys = new HashSet<>(0);
                                                                                        tableIndices = new HashSet<>(0);
                                                                                        expected = new TableInfo("highlight_color", highlightColorColumns, foreignKeys, tableIndices);
                                                                                        existing = read(db, "highlight_color");
                                                                                        if (!expected.equals(existing)) {
                                                                                            return new ValidationResult(false, "highlight_color(org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                        } else {
                                                                                            // Worked example of key positions: the table is
                                                                                            // declared PRIMARY KEY(reading_plan_id, day), so
                                                                                            // reading_plan_id gets 1 and day gets 2. The order
                                                                                            // of the put calls plays no part.
                                                                                            HashMap<String, Column> planDailyReadingColumns = new HashMap<>(4);
                                                                                            // day is put first but is second in the key, which
                                                                                            // its position value of 2 records.
                                                                                            planDailyReadingColumns.put("day", new Column("day", "INTEGER", true, 2, null, 1));
                                                                                            planDailyReadingColumns.put("date", new Column("date", "TEXT", false, 0, null, 1));
                                                                                            planDailyReadingColumns.put("is_finished", new Column("is_finished", "INTEGER", false, 0, null, 1));
                                                                                            planDailyReadingColumns.put("reading_plan_id", new Column("reading_plan_id", "INTEGER", true, 1, null, 1));
                                                                                            foreignKeys = new HashSet<>(0);
                                                                                            tableIndices = new HashSet<>(0);
                                                                                            expected = new TableInfo("plan_daily_reading", planDailyReadingColumns, foreignKeys, tableIndices);
                                                                                            existing = read(db, "plan_daily_reading");
                                                                                            if (!expected.equals(existing)) {
                                                                                                return new ValidationResult(false, "plan_daily_reading(org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                            } else {
                                                                                                // comment_highlight: 15 columns, only id required.
                                                                                                // comment_book and comment_book_abbreviation close
                                                                                                // the list as nullable TEXT.
                                                                                                HashMap<String, Column> commentHighlightColumns = new HashMap<>(15);
                                                                                                commentHighlightColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                                                commentHighlightColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("start_position", new Column("start_position", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("end_position", new Column("end_position", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("text_highlighted", new Column("text_highlighted", "TEXT", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("type", new Column("type", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("color_id", new Column("color_id", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("comment_id", new Column("comment_id", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("highlight_category_id", new Column("highlight_category_id", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("comment_book", new Column("comment_book", "TEXT", false, 0, null, 1));
                                                                                                commentHighlightColumns.put("comment_book_abbreviation", new Column("comment_book_abbreviation", "TEXT", false, 0, null, 1));
                                                                                                foreignKeys = new HashSet<>(0);
                                                                                                tableIndices = new HashSet<>(0);
                                                                                                expected = new TableInfo("comment_highlight", commentHighlightColumns, foreignKeys, tableIndices);
                                                                                                existing = read(db, "comment_highlight");
                                                                                                if (!expected.equals(existing)) {
                                                                                                    return new ValidationResult(false, "comment_highlight(org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                } else {
                                                                                                    // raw_notification: the key column is TEXT, the only
                                                                                                    // non-integer key checked here. sent_time is the one
                                                                                                    // other required column.
                                                                                                    HashMap<String, Column> rawNotificationColumns = new HashMap<>(4);
                                                                                                    rawNotificationColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
                                                                                                    rawNotificationColumns.put("code", new Column("code", "INTEGER", false, 0, null, 1));
                                                                                                    rawNotificationColumns.put("resource", new Column("resource", "TEXT", false, 0, null, 1));
                                                                                                    rawNotificationColumns.put("sent_time", new Column("sent_time", "INTEGER", true, 0, null, 1));
                                                                                                    foreignKeys = new HashSet<>(0);
                                                                                                    tableIndices = new HashSet<>(0);
                                                                                                    expected = new TableInfo("raw_notification", rawNotificationColumns, foreignKeys, tableIndices);
                                                                                                    existing = read(db, "raw_notification");
                                                                                                    if (!expected.equals(existing)) {
                                                                                                        return new ValidationResult(false, "raw_notification(org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                    } else {
                                                                                                        // highlight_category: same six columns and flags as
                                                                                                        // highlight_tag, each checked against this table's
                                                                                                        // own definition.
                                                                                                        HashMap<String, Column> highlightCategoryColumns = new HashMap<>(6);
                                                                                                        highlightCategoryColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                                                        highlightCategoryColumns.put("api_id", new Column("api_id", "INTEGER", false, 0, null, 1));
                                                                                                        highlightCategoryColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
                                                                                                        highlightCategoryColumns.put("created_at", new Column("created_at", "TEXT", false, 0, null, 1));
                                                                                                        highlightCategoryColumns.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                                                                                                        highlightCategoryColumns.put("lang", new Column("lang", "TEXT", false, 0, null, 1));
                                                                                                        foreignKeys = new HashSet<>(0);
                                                                                                        tableIndices = new HashSet<>(0);
                                                                                                        expected = new TableInfo("highlight_category", highlightCategoryColumns, foreignKeys, tableIndices);
                                                                                                        existing = read(db, "highlight_category");
                                                                                                        if (!expected.equals(existing)) {
                                                                                                            return new ValidationResult(false, "highlight_category(org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                        } else {
                                                                                                            // bible_highlight_tag: highlight_tag_id is key
                                                                                                            // position 1 and bible_highlight_id is position 2,
                                                                                                            // both not null.
                                                                                                            HashMap<String, Column> bibleHighlightTagColumns = new HashMap<>(2);
                                                                                                            bibleHighlightTagColumns.put("highlight_tag_id", new Column("highlight_tag_id", "INTEGER", true, 1, null, 1));
                                                                                                            bibleHighlightTagColumns.put("bible_highlight_id", new Column("bible_highlight_id", "INTEGER", true, 2, null, 1));
                                                                                                            foreignKeys = new HashSet<>(0);
                                                                                                            tableIndices = new HashSet<>(0);
                                                                                                            expected = new TableInfo("bible_highlight_tag", bibleHighlightTagColumns, foreignKeys, tableIndices);
                                                                                                            existing = read(db, "bible_highlight_tag");
                                                                                                            if (!expected.equals(existing)) {
                                                                                                                return new ValidationResult(false, "bible_highlight_tag(org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                            } else {
                                                                                                                // bible_daily_reading: date and chapter_id are
                                                                                                                // flagged not null, and language is the only
                                                                                                                // nullable column.
                                                                                                                HashMap<String, Column> bibleDailyReadingColumns = new HashMap<>(4);
                                                                                                                bibleDailyReadingColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                                                                bibleDailyReadingColumns.put("date", new Column("date", "TEXT", true, 0, null, 1));
                                                                                                                bibleDailyReadingColumns.put("chapter_id", new Column("chapter_id", "INTEGER", true, 0, null, 1));
                                                                                                                bibleDailyReadingColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
                                                                                                                foreignKeys = new HashSet<>(0);
                                                                                                                tableIndices = new HashSet<>(0);
                                                                                                                expected = new TableInfo("bible_daily_reading", bibleDailyReadingColumns, foreignKeys, tableIndices);
                                                                                                                existing = read(db, "bible_daily_reading");
                                                                                                                if (!expected.equals(existing)) {
                                                                                                                    return new ValidationResult(false, "bible_daily_reading(org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading.BibleDailyReading).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                                } else {
                                                                                                                    // comment_highlight_tag: highlight_tag_id is
                                                                                                                    // position 1 and comment_highlight_id is position 2,
                                                                                                                    // mirroring the Bible tag table.
                                                                                                                    HashMap<String, Column> commentHighlightTagColumns = new HashMap<>(2);
                                                                                                                    commentHighlightTagColumns.put("highlight_tag_id", new Column("highlight_tag_id", "INTEGER", true, 1, null, 1));
                                                                                                                    commentHighlightTagColumns.put("comment_highlight_id", new Column("comment_highlight_id", "INTEGER", true, 2, null, 1));
                                                                                                                    foreignKeys = new HashSet<>(0);
                                                                                                                    tableIndices = new HashSet<>(0);
                                                                                                                    expected = new TableInfo("comment_highlight_tag", commentHighlightTagColumns, foreignKeys, tableIndices);
                                                                                                                    existing = read(db, "comment_highlight_tag");
                                                                                                                    if (!expected.equals(existing)) {
                                                                                                                        return new ValidationResult(false, "comment_highlight_tag(org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                                    } else {
                                                                                                                        // reading_plan_reminder: all four columns are
                                                                                                                        // required, and only id is part of the key, so
                                                                                                                        // reading_plan_id has position 0.
                                                                                                                        HashMap<String, Column> readingPlanReminderColumns = new HashMap<>(4);
                                                                                                                        readingPlanReminderColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                                                                                                                        readingPlanReminderColumns.put("time", new Column("time", "TEXT", true, 0, null, 1));
                                                                                                                        readingPlanReminderColumns.put("is_daily", new Column("is_daily", "INTEGER", true, 0, null, 1));
                                                                                                                        readingPlanReminderColumns.put("reading_plan_id", new Column("reading_plan_id", "INTEGER", true, 0, null, 1));
                                                                                                                        foreignKeys = new HashSet<>(0);
                                                                                                                        tableIndices = new HashSet<>(0);
                                                                                                                        expected = new TableInfo("reading_plan_reminder", readingPlanReminderColumns, foreignKeys, tableIndices);
                                                                                                                        existing = read(db, "reading_plan_reminder");
                                                                                                                        if (!expected.equals(existing)) {
                                                                                                                            return new ValidationResult(false, "reading_plan_reminder(org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                                        } else {
                                                                                                                            // note_icon_bible_cross_ref: noteIconId is position
                                                                                                                            // 1 and id is position 2, matching PRIMARY
                                                                                                                            // KEY(noteIconId, id).
                                                                                                                            HashMap<String, Column> noteIconBibleCrossRefColumns = new HashMap<>(2);
                                                                                                                            noteIconBibleCrossRefColumns.put("noteIconId", new Column("noteIconId", "INTEGER", true, 1, null, 1));
                                                                                                                            noteIconBibleCrossRefColumns.put("id", new Column("id", "INTEGER", true, 2, null, 1));
                                                                                                                            foreignKeys = new HashSet<>(0);
                                                                                                                            tableIndices = new HashSet<>(0);
                                                                                                                            expected = new TableInfo("note_icon_bible_cross_ref", noteIconBibleCrossRefColumns, foreignKeys, tableIndices);
                                                                                                                            existing = read(db, "note_icon_bible_cross_ref");
                                                                                                                            if (!expected.equals(existing)) {
                                                                                                                                return new ValidationResult(false, "note_icon_bible_cross_ref(org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                                            } else {
                                                                                                                                // note_icon_comment_cross_ref: same two-column key
                                                                                                                                // as the Bible cross-reference table, checked
                                                                                                                                // separately.
                                                                                                                                HashMap<String, Column> noteIconCommentCrossRefColumns = new HashMap<>(2);
                                                                                                                                noteIconCommentCrossRefColumns.put("noteIconId", new Column("noteIconId", "INTEGER", true, 1, null, 1));
                                                                                                                                noteIconCommentCrossRefColumns.put("id", new Column("id", "INTEGER", true, 2, null, 1));
                                                                                                                                foreignKeys = new HashSet<>(0);
                                                                                                                                tableIndices = new HashSet<>(0);
                                                                                                                                expected = new TableInfo("note_icon_comment_cross_ref", noteIconCommentCrossRefColumns, foreignKeys, tableIndices);
                                                                                                                                existing = read(db, "note_icon_comment_cross_ref");
                                                                                                                                if (!expected.equals(existing)) {
                                                                                                                                    return new ValidationResult(false, "note_icon_comment_cross_ref(org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconCommentCrossRef).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                                                } else {
                                                                                                                                    // download_audio_chapter: book_number,
                                                                                                                                    // chapter_number and testament take key positions 1,
                                                                                                                                    // 2 and 3. The two text columns are required but
                                                                                                                                    // outside the key.
                                                                                                                                    HashMap<String, Column> downloadAudioChapterColumns = new HashMap<>(5);
                                                                                                                                    downloadAudioChapterColumns.put("book_number", new Column("book_number", "INTEGER", true, 1, null, 1));
                                                                                                                                    downloadAudioChapterColumns.put("chapter_number", new Column("chapter_number", "INTEGER", true, 2, null, 1));
                                                                                                                                    downloadAudioChapterColumns.put("testament", new Column("testament", "INTEGER", true, 3, null, 1));
                                                                                                                                    downloadAudioChapterColumns.put("subtitle_str", new Column("subtitle_str", "TEXT", true, 0, null, 1));
                                                                                                                                    downloadAudioChapterColumns.put("name_audio", new Column("name_audio", "TEXT", true, 0, null, 1));
                                                                                                                                    foreignKeys = new HashSet<>(0);
                                                                                                                                    tableIndices = new HashSet<>(0);
                                                                                                                                    expected = new TableInfo("download_audio_chapter", downloadAudioChapterColumns, foreignKeys, tableIndices);
                                                                                                                                    existing = read(db, "download_audio_chapter");
                                                                                                                                    if (!expected.equals(existing)) {
                                                                                                                                        return new ValidationResult(false, "download_audio_chapter(org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                                                    } else {
                                                                                                                                        // verse_favorite_audio_chapter: key positions run 1
                                                                                                                                        // to 4 across book_number, chapter_number, testament
                                                                                                                                        // and verse_number, and all seven columns are
                                                                                                                                        // flagged not null.
                                                                                                                                        HashMap<String, Column> verseFavoriteAudioChapterColumns = new HashMap<>(7);
                                                                                                                                        verseFavoriteAudioChapterColumns.put("book_number", new Column("book_number", "INTEGER", true, 1, null, 1));
                                                                                                                                        verseFavoriteAudioChapterColumns.put("chapter_number", new Column("chapter_number", "INTEGER", true, 2, null, 1));
                                                                                                                                        verseFavoriteAudioChapterColumns.put("testament", new Column("testament", "INTEGER", true, 3, null, 1));
                                                                                                                                        verseFavoriteAudioChapterColumns.put("verse_number", new Column("verse_number", "INTEGER", true, 4, null, 1));
                                                                                                                                        verseFavoriteAudioChapterColumns.put("name", new Column("name", "TEXT", true, 0, null, 1));
                                                                                                                                        verseFavoriteAudioChapterColumns.put("abbreviation", new Column("abbreviation", "TEXT", true, 0, null, 1));
                                                                                                                                        verseFavoriteAudioChapterColumns.put("created_at", new Column("created_at", "TEXT", true, 0, null, 1));
                                                                                                                                        foreignKeys = new HashSet<>(0);
                                                                                                                                        tableIndices = new HashSet<>(0);
                                                                                                                                        expected = new TableInfo("verse_favorite_audio_chapter", verseFavoriteAudioChapterColumns, foreignKeys, tableIndices);
                                                                                                                                        existing = read(db, "verse_favorite_audio_chapter");
                                                                                                                                        if (!expected.equals(existing)) {
                                                                                                                                            return new ValidationResult(false, "verse_favorite_audio_chapter(org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                                                                                                        } else {
                                                                                                                                            // Reached only when all 33 tables matched; a valid
                                                                                                                                            // result carries no message.
                                                                                                                                            return new ValidationResult(true, null);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
