/*
 * Tests the Bible's summary picker, which is reached from the reference button. goTo taps the
 * book, chapter and verse labels in turn, then waits until the Bible destination shows the
 * expected reference. Results are checked in the synced history, in the local historicDao, in
 * shared preferences and in Ana's server preferences, comparing a logged-in user with a guest.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

import androidx.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Going to a passage through the summary (book, chapter, verse), from the Bible's reference button */
@RunWith(RobolectricTestRunner::class)
class SummaryTest : ReadingFixture() {

    /** Picks the passage and waits for the Bible to show its chapter */
    private fun goTo(book: String, chapter: String, verse: String, reference: String) =
        app.click(R.id.btnReference).tap(book).tap(chapter).tap(verse)
            .until { bibleNav().currentDestination?.id == R.id.bibleFragment && reference() == reference }

    /**
     * Reads the saved layout choice, which is 0 when it was never saved.
     */
    private fun listType() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .getInt("summaryBookListType", 0)

    @Test
    fun theChosenVerseOpensInTheBibleAndIsSentToTheHistory() {
        logIn()
        assertTrue(goTo("Mt", "5", "2", "Mateus 5"))
        // Mateus 5:2 is the verse 11 of the asset
        assertTrue(app.until { synced("history").isNotEmpty() })
        // The same verse id reaches both the server's history and the local one.
        assertEquals(11L, synced("history").single()["verse_id"].asLong)
        assertEquals(11L, runBlocking { database().historicDao().fetchLast() }?.verseId)
    }

    @Test
    fun aGuestsPassageIsKeptOnTheDeviceOnly() {
        enterAsGuest()
        assertTrue(goTo("Êx", "1", "2", "Êxodo 1"))
        assertEquals(7L, runBlocking { database().historicDao().fetchLast() }?.verseId)
        // A guest's history is written locally only, so nothing is synced.
        assertTrue(synced("history").isEmpty())
    }

    @Test
    fun theBooksListOrGridIsKeptAndSentWithThePreferences() {
        logIn()
        app.click(R.id.btnReference)
        assertTrue(app.texts().contains("Ver em lista"))
        app.click(R.id.btnChangeListVisualization)
        assertTrue(app.until { app.texts().containsAll(listOf("Ver em colunas", "Gênesis", "Apocalipse")) })
        // The same choice is stored as 3 on the device and sent as 1 to the server, so the two
        // encodings differ.
        assertEquals(3, listType())
        assertTrue(app.until { ana.preferences?.get("layout_summary_book")?.asInt == 1 })

        // Restarting the app and opening the picker again shows that the list layout survived.
        app.start().until(20) { bibleShown() }
        app.click(R.id.btnReference)
        assertTrue(app.texts().contains("Ver em colunas"))
    }
}
