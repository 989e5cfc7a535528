/*
 * Robolectric tests of DatabaseHelperImpl wrapped around a database that is built fresh for each
 * test. They cover the word search over verses, which is filtered by language, and the favourite
 * save, which toggles. Both read the helper's results, and the favourite test also reads the DAO
 * directly.
 */
package org.aldenex.bibliafiel_comentada.data.local.database

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelperImpl
import org.aldenex.bibliafiel_comentada.extension.getRaw
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's App is not part of the build yet: a plain Application hosts the database
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseHelperTest {

    private lateinit var db: AppDatabase
    /**
     * Built over the same db in open(), so a test can check the helper's writes through db's own
     * DAOs.
     */
    private lateinit var helper: DatabaseHelperImpl

    @Before
    fun open() {
        db = AppDatabase.Factory.create(RuntimeEnvironment.getApplication())
        helper = DatabaseHelperImpl(db)
    }

    @After
    fun close() = db.close()

    @Test
    fun searchingTheBibleFindsVersesByAWordInTheChosenLanguageOnly() = runBlocking {
        // The search screens pass the typed word through getRaw(), as here
        val found = helper.searchBible("princípio".getRaw(), null, "pt_BR")
        // In pt_BR the word matches one verse of Gênesis and two of João, in this order.
        assertEquals(listOf("Gênesis", "João", "João"), found.map { it.bookName })
        assertEquals("No princípio criou Deus os céus e a terra.", found.first().verseText)
        // The same word finds nothing in en_US, while the English word finds Genesis, so results
        // depend on the language passed.
        assertTrue(helper.searchBible("princípio".getRaw(), null, "en_US").isEmpty())
        assertEquals("Genesis", helper.searchBible("beginning", null, "en_US").first().bookName)
    }

    @Test
    fun savingAFavouriteVerseAgainTakesItOutAndKeepsItMarkedDeleted() = runBlocking {
        val chapterId = helper.fetchChapterFromInfo("Gênesis", 1, "Gn", 1, "pt_BR")!!.id
        helper.saveVerseFavorite(chapterId, 3, "pt_BR")
        assertEquals(3, helper.fetchAllVerseFavorite("pt_BR")!!.single().verse.number)

        // Saving the same chapter and verse a second time removes the favourite instead of adding
        // a duplicate.
        helper.saveVerseFavorite(chapterId, 3, "pt_BR")
        assertTrue(helper.fetchAllVerseFavorite("pt_BR")!!.isEmpty())
        // The removed favourite remains as a row with status 2, and its chapterId is null.
        assertNull(db.verseFavoriteDao().fetchByStatus(2)!!.single().chapterId)
    }
}
