/*
 * Checks the app's database, built by AppDatabase.Factory inside a plain Robolectric application.
 * Each test opens a new handle in open() and closes it in close(). Bible text is already there,
 * because the reads happen before anything is written. Each test reads Genesis 1 in pt_BR through
 * genesisOne, writes a highlight, note, history entry or favourite through its DAO, and then reads
 * it back through the chapter or list queries. The checks cover the joined book, verse and colour,
 * and filtering by status.
 */
package org.aldenex.bibliafiel_comentada.data.local.database

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

// The manifest's App is not part of the build yet: a plain Application hosts the database
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * Set by open() before every test and closed by close() after it, so no test reuses another's
     * handle.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // The application is the plain Application chosen in @Config, so the database needs
        // nothing from the app class.
        db = AppDatabase.Factory.create(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    /**
     * Tests call this again after writing, so each call reads the rows as they stand at that
     * moment.
     */
    private suspend fun genesisOne() =
        db.bibleDao().fetchByChapterNumberAndLanguage(1, 1, 1, "pt_BR")

    @Test
    fun opensTheAssetAndReadsAChapterWithItsBookVersesAndComment() = runBlocking {
        val bible = genesisOne()
        assertEquals("Gênesis", bible.book.name)
        // The verse query returns a nullable list; !! fails the test if it is null, and Genesis 1
        // here has exactly 3 verses.
        assertEquals(3, db.verseDao().fetchIdAndNumberByChapterId(bible.chapter.id)!!.size)
        assertNotNull(bible.comment)
        // The book list is filtered by language, so the count is the books stored for en_US.
        assertEquals(66, db.bookDao().fetchAll("en_US").size)
    }

    @Test
    fun anAudioChapterIsReadInTheDevicesLanguage() = runBlocking {
        // This query takes no language argument, so it follows the default Locale; the finally
        // block puts the device's locale back so later tests are unaffected.
        val device = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            assertEquals("en_US", db.bibleDao().fetchChapterFromAudioChapter(1, 1, 1).book.language)
        } finally {
            Locale.setDefault(device)
        }
    }

    @Test
    fun aSavedHighlightComesBackWithItsChapterAndColour() = runBlocking {
        // The highlight starts and ends on verse 1 of this chapter and uses the first pt_BR
        // colour; id 0L leaves the key to the insert.
        val bible = genesisOne()
        val verseId = db.verseDao().fetchVerseIdByChapterIdAndVerseNumber(bible.chapter.id, 1)
        val color = db.highlightColorDao().fetchAll("pt_BR").first()
        db.bibleHighlightDao().insertOrReplace(
            BibleHighlight(0L, null, "Gn 1:1", "2024-01-01 10:00:00", "No princípio", 0, 12, 0, 12,
                1, color.id, bible.chapter.id, verseId, verseId, null, 1, lang = "pt_BR")
        )
        // single() fails both when the highlight was not joined to the chapter and when more than
        // one came back.
        val highlight = genesisOne().highlights!!.single()
        assertEquals(color.hexadecimal, highlight.highlightColor.hexadecimal)
    }

    @Test
    fun aSoftDeletedNoteLeavesTheNoteList() = runBlocking {
        val bible = genesisOne()
        // The note is tied to verse 2 only, which the verse number read back from the list
        // confirms.
        val verseId = db.verseDao().fetchVerseIdByChapterIdAndVerseNumber(bible.chapter.id, 2)
        val dao = db.bibleNoteDao()
        val id = dao.insertOrReplace(
            BibleNote(0L, null, "Trevas antes da luz", "2024-01-01 10:00:00", bible.chapter.id,
                verseId, verseId, 1, lang = "pt_BR")
        )
        assertEquals(2, dao.fetchNotDeleted("pt_BR").single().verse.number)
        // The fetched note is changed in place to status 2 and written back; it then drops out of
        // fetchNotDeleted but is still found by fetchByStatus(2), so the row is kept.
        dao.update(dao.fetchById(id).note.apply { status = 2 })
        assertTrue(dao.fetchNotDeleted("pt_BR").isEmpty())
        assertEquals(1, dao.fetchByStatus(2).size)
    }

    @Test
    fun historyAndFavouritesListTheVerseWithItsReference() = runBlocking {
        val bible = genesisOne()
        val verseId = db.verseDao().fetchVerseIdByChapterIdAndVerseNumber(bible.chapter.id, 3)!!
        db.historicDao().insertOrReplace(Historic(0L, null, "2024-01-01 10:00:00", verseId, 1, "pt_BR"))
        db.verseFavoriteDao().insertOrReplace(
            VerseFavorite(0L, null, "2024-01-01 10:00:00", verseId, bible.chapter.id, 1, "pt_BR")
        )
        // This lists entries whose status is not 2, each joined to its book and verse.
        val historic = db.historicDao().fetchAllByStatusDiff(2, "pt_BR").single()
        assertEquals("Gênesis", historic.book.name)
        assertEquals(3, historic.verse.number)
        val favorite = db.verseFavoriteDao().fetchNotDeleted("pt_BR")!!.single()
        assertEquals(1, favorite.chapter.number)
        // Every history row gets status 2, so the same query then returns an empty list.
        db.historicDao().updateStatusAll(2)
        assertTrue(db.historicDao().fetchAllByStatusDiff(2, "pt_BR").isEmpty())
    }
}
