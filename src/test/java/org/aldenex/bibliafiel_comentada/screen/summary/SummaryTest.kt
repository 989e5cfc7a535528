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

    private fun goTo(book: String, chapter: String, verse: String) =
        app.click(R.id.btnReference).tap(book).tap(chapter).tap(verse).apply { idle(2_000) }

    private fun listType() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .getInt("summaryBookListType", 0)

    @Test
    fun theChosenVerseOpensInTheBibleAndIsSentToTheHistory() {
        logIn()
        goTo("Mt", "5", "2")
        assertEquals("Mateus 5", reference())
        assertEquals(R.id.bibleFragment, bibleNav().currentDestination?.id)
        // Mateus 5:2 is the verse 11 of the asset
        assertEquals(11L, synced("history").single()["verse_id"].asLong)
        assertEquals(11L, runBlocking { database().historicDao().fetchLast() }?.verseId)
    }

    @Test
    fun aGuestsPassageIsKeptOnTheDeviceOnly() {
        enterAsGuest()
        goTo("Êx", "1", "2")
        assertEquals("Êxodo 1", reference())
        assertEquals(7L, runBlocking { database().historicDao().fetchLast() }?.verseId)
        assertTrue(synced("history").isEmpty())
    }

    @Test
    fun theBooksListOrGridIsKeptAndSentWithThePreferences() {
        logIn()
        app.click(R.id.btnReference)
        assertTrue(app.texts().contains("Ver em lista"))
        app.click(R.id.btnChangeListVisualization).idle(2_000)
        assertTrue(app.texts().containsAll(listOf("Ver em colunas", "Gênesis", "Apocalipse")))
        assertEquals(3, listType())
        assertEquals(1, ana.preferences!!["layout_summary_book"].asInt)

        app.start().idle(2_000)
        app.click(R.id.btnReference)
        assertTrue(app.texts().contains("Ver em colunas"))
    }
}
