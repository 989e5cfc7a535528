/*
 * Defines the app's Room database and builds it from a prepackaged database file shipped as an
 * asset. Factory.create first compares a number kept in default SharedPreferences with a constant.
 * On a mismatch it deletes the on-device file and records the constant, so the builder copies a
 * fresh file from the asset. Room then upgrades any older schema through the migration chain up to
 * version 24, or drops and recreates tables when no path exists. The abstract class exposes
 * Room-generated DAO getters that all work on the single file named bible_v3.db.
 */
package org.aldenex.bibliafiel_comentada.data.local.database

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import java.io.File

import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_1_2
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_2_3
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_3_4
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_4_5
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_5_6
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_6_7
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_7_8
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_8_9
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_9_10
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_10_11
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_11_12
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_12_13
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_13_14
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_14_15
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_15_16
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_16_17
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_17_18
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_18_19
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_19_20
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_20_21
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_21_22
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_22_23
import org.aldenex.bibliafiel_comentada.data.local.database.DatabaseConstant.Companion.MIGRATION_23_24
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightCategoryDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightColorDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.HighlightTagDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible.DownloadAudioChapterDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible.VerseFavoriteAudioChapterDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleDailyReadingDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleFavoriteDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleHighlightDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleHighlightTagDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BibleNoteDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.BookDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bible.ChapterDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.bread.BreadDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentHighlightDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentHighlightTagDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentNoteDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.historic.HistoricDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconBibleCrossRefDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconCommentCrossRefDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.note.NoteIconDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.PlanDailyReadingDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingPlanDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingPlanReminderDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicPlanDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.product.ProductDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.search.SearchBibleDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.search.SearchCommentDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncNotificationDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncResourceDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.verse.VerseDao
import org.aldenex.bibliafiel_comentada.data.local.database.dao.verse.VerseFavoriteDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading.BibleDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconCommentCrossRef
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncResource
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.Product
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.ProductType
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite

/**
 * The entity list is the schema that Room checks and creates tables for. Version 24 must equal the
 * last step of the migration chain passed in create (MIGRATION_23_24). If an entity's columns
 * change and this number does not, Room rejects an existing file whose stored identity hash no
 * longer matches. If the number rises with no matching migration, existing files go through the
 * destructive fallback, which drops their tables.
 */
@Database(
    entities = [
        Book::class,
        Bread::class,
        Verse::class,
        Topic::class,
        Chapter::class,
        Comment::class,
        Reading::class,
        Product::class,
        NoteIcon::class,
        Historic::class,
        BibleNote::class,
        TopicPlan::class,
        ProductType::class,
        ReadingPlan::class,
        CommentNote::class,
        HighlightTag::class,
        SyncResource::class,
        VerseFavorite::class,
        BibleFavorite::class,
        BibleHighlight::class,
        HighlightColor::class,
        PlanDailyReading::class,
        CommentHighlight::class,
        SyncNotification::class,
        HighlightCategory::class,
        BibleHighlightTag::class,
        BibleDailyReading::class,
        CommentHighlightTag::class,
        ReadingPlanReminder::class,
        NoteIconBibleCrossRef::class,
        NoteIconCommentCrossRef::class,
        DownloadAudioChapter::class,
        VerseFavoriteAudioChapter::class
    ], version = 24
)
/**
 * Room generates the concrete subclass at compile time and implements every abstract DAO getter
 * below. Instances come from Factory.create, not from constructing this class.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Verifica se o banco ja esta instalado de fato
     * @param context
     * @return Boolean
     */
    fun doesDatabaseExist(context: Context): Boolean {
        // This name must stay identical to the one deleted, built and copied from assets in
        // Factory.create. getDatabasePath resolves it inside the app's private databases
        // directory, so this checks the same file Room opens.
        val dbFile: File = context.getDatabasePath("bible_v3.db")
        // Room opens the file on first database access, not at build(), and that is also when
        // createFromAsset copies it. So this can return false right after create returns, until
        // the first query runs. It also returns false between the version check deleting the file
        // and Room opening it again.
        return dbFile.exists()
    }

    // region DAOs
    abstract fun bookDao(): BookDao
    abstract fun breadDao(): BreadDao
    abstract fun bibleDao(): BibleDao
    abstract fun topicDao(): TopicDao
    abstract fun planDailyReadingDao(): PlanDailyReadingDao
    abstract fun noteIconDao(): NoteIconDao
    abstract fun productDao(): ProductDao
    abstract fun searchBibleDao(): SearchBibleDao
    abstract fun chapterDao(): ChapterDao
    abstract fun verseDao(): VerseDao
    abstract fun commentDao(): CommentDao
    abstract fun readingDao(): ReadingDao
    abstract fun historicDao(): HistoricDao
    abstract fun bibleNoteDao(): BibleNoteDao
    abstract fun commentNoteDao(): CommentNoteDao
    abstract fun syncNotificationDao(): SyncNotificationDao
    abstract fun highlightColorDao(): HighlightColorDao
    abstract fun highlightTagDao(): HighlightTagDao
    abstract fun highlightCategoryDao(): HighlightCategoryDao
    abstract fun bibleHighlightTagDao(): BibleHighlightTagDao
    abstract fun readingPlanDao(): ReadingPlanDao
    abstract fun topicPlanDao(): TopicPlanDao
    abstract fun bibleHighlightDao(): BibleHighlightDao
    abstract fun searchCommentDao(): SearchCommentDao
    abstract fun commentHighlightDao(): CommentHighlightDao
    abstract fun commentHighlightTagDao(): CommentHighlightTagDao
    abstract fun bibleFavoriteDao(): BibleFavoriteDao
    abstract fun verseFavoriteDao(): VerseFavoriteDao
    abstract fun bibleDailyReadingDao(): BibleDailyReadingDao
    abstract fun readingPlanReminderDao(): ReadingPlanReminderDao
    abstract fun noteIconCommentCrossRefDao(): NoteIconCommentCrossRefDao
    abstract fun noteIconBibleCrossRefDao(): NoteIconBibleCrossRefDao
    abstract fun downloadAudioChapterDao(): DownloadAudioChapterDao
    abstract fun verseFavoriteAudioChapterDao(): VerseFavoriteAudioChapterDao
    abstract fun syncResourceDao(): SyncResourceDao
    //endregion

    class Factory {
        /**
         * Holds the static setup steps, so they can be called without an instance. create runs the
         * version check before building, so any deleted file is gone before Room first opens the
         * database and copies the asset in its place. Each call builds a new AppDatabase, and
         * nothing here caches one, so repeated calls also repeat the version check.
         */
        companion object {

            /**
             * Pega a versao do asset sem n: Integer
             * @param context
             * @return Int
             */
            private fun getAssetVersion(context: Context): Int {
                // A missing key yields 134, which differs from the constant 155 in create. So on a
                // first install the check takes the delete branch: deleting a file that does not
                // exist changes nothing, and 155 is then stored. Example: stored 134 → delete and
                // store 155; next launch reads 155 → file kept.
                return PreferenceManager.getDefaultSharedPreferences(context)
                    .getInt("versionCodeDatabase", 134)
            }

            /**
             * Grava a versao atual do banco local
             * @param context
             * @param dbAssetVersion
             */
            private fun saveCurrentDatabaseVersion(context: Context, dbAssetVersion: Int) {
                // Writes under the same key that getAssetVersion reads, so the two keys must stay
                // identical. If they drifted apart, every create call would see a mismatch and
                // delete the database again.
                val sharedPreference: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context)
                val editor = sharedPreference.edit()
                editor.putInt("versionCodeDatabase", dbAssetVersion)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. A later getAssetVersion in the same process therefore already sees
                // the new number, even before the disk write finishes.
                editor.apply()
            }

            /**
             * Cria o banco de dados. E verifica se a versao do banco esta migrado de acordo com a versao
             * do Asset.
             * @param context
             * @return AppDatabase
             */
            fun create(context: Context): AppDatabase {

                // Verifica a versao do banco de dados, se estiver diferente, ele exclui o banco
                // quando roda no emulador ou celular, dai ele continua criando o banco normalmente
                155.also { dbAssetVersion ->
                    if (getAssetVersion(context) != dbAssetVersion) {
                        // Runs only when the stored number differs from 155. The save sits in
                        // also, so it happens whatever deleteDatabase returns, including false
                        // when no file existed. The builder below then finds no file and copies
                        // the asset bible_v3.db. Room migrates that copy from its stored schema
                        // version up to 24, or drops and recreates tables through
                        // fallbackToDestructiveMigration when no MIGRATION chain covers that
                        // version. Changing 155 is what forces each device to discard its current
                        // file, with every row in it, on the next create.
                        context.deleteDatabase("bible_v3.db")
                            .also { saveCurrentDatabaseVersion(context, dbAssetVersion) }
                    }
                }

                //@formatter:off
                return Room
                    .databaseBuilder(context, AppDatabase::class.java, "bible_v3.db")
                        .createFromAsset("bible_v3.db")
                        .addMigrations(
                            MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5,
                            MIGRATION_5_6,
                            MIGRATION_6_7,
                            MIGRATION_7_8,
                            MIGRATION_8_9,
                            MIGRATION_9_10,
                            MIGRATION_10_11,
                            MIGRATION_11_12,
                            MIGRATION_12_13,
                            MIGRATION_13_14,
                            MIGRATION_14_15,
                            MIGRATION_15_16,
                            MIGRATION_16_17,
                            MIGRATION_17_18,
                            MIGRATION_18_19,
                            MIGRATION_19_20,
                            MIGRATION_20_21,
                            MIGRATION_21_22,
                            MIGRATION_22_23,
                            MIGRATION_23_24
                        )
                    .fallbackToDestructiveMigration()
                    .build()
                //@formatter:on
            }
        }
    }
}
