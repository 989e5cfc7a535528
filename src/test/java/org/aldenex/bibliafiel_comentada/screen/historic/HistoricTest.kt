/*
 * Tests the reading history opened from the Bible toolbar. `read` moves the reader to a passage
 * through the reference picker, and `passages` pulls the history's entries out of the screen's
 * texts. A guest's history is listed newest first, opens a passage, clears, and searches. For a
 * logged-in reader, clearing must also empty the history synced to the server.
 */
package org.aldenex.bibliafiel_comentada.screen.historic

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history of the passages read, from the Bible's toolbar */
@RunWith(RobolectricTestRunner::class)
class HistoricTest : ReadingFixture() {

    /**
     * Taps the book abbreviation, chapter and verse in the picker. It waits until the heading
     * shows the book and chapter, because the heading omits the verse.
     */
    private fun read(book: String, chapter: String, verse: String, reference: String) =
        app.click(R.id.btnReference).tap(book).tap(chapter).tap(verse).until { reference() == reference }

    /**
     * Keeps texts shaped like "Mateus 5:2", a name followed by chapter:verse, which leaves out the
     * verse texts shown under them.
     */
    private fun passages() = app.texts().filter { it.matches(Regex(".+ \\d+:\\d+")) }

    @Test
    fun passagesAreListedNewestFirstAndOneOpensInTheBible() {
        enterAsGuest()
        read("Êx", "1", "2", "Êxodo 1")
        read("Mt", "5", "2", "Mateus 5")
        app.click(R.id.imgHistory)
        // Mateus, read last, comes first, and each entry also shows its verse's text.
        assertEquals(listOf("Mateus 5:2", "Êxodo 1:2"), passages())
        assertTrue(app.texts().contains("Bem-aventurados os pobres de espírito, porque deles é o reino dos céus."))

        app.tap("Êxodo 1:2")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment && reference() == "Êxodo 1" })
    }

    @Test
    fun aSearchFindsNoneOfTheClearedPassages() {
        enterAsGuest()
        read("Mt", "5", "2", "Mateus 5")
        app.click(R.id.imgHistory).tap("Limpar histórico").tap("Excluir")
        assertTrue(app.until { app.texts().contains("Nenhuma leitura no histórico") })
        app.activity!!.onBackPressed()
        // After the clear, only the new reading of Êxodo is listed.
        read("Êx", "1", "2", "Êxodo 1")
        app.click(R.id.imgHistory)
        assertTrue(app.until { passages() == listOf("Êxodo 1:2") })

        // `onEditorAction` with IME_ACTION_SEARCH acts like pressing the keyboard's search key.
        app.type(R.id.edtSearch, "Mateus").view<EditText>(R.id.edtSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(app.until { app.texts().contains("Nenhuma leitura no histórico") })
        // Searching for "Mateus" finds nothing, so the cleared entry does not come back through
        // the search.
        assertEquals(emptyList<String>(), passages())
    }

    @Test
    fun anEmptyHistorySaysSo() {
        enterAsGuest()
        app.click(R.id.imgHistory)
        assertTrue(app.texts().contains("Nenhuma leitura no histórico"))
    }

    @Test
    fun clearingTheHistoryEmptiesItOnTheDeviceAndTheServer() {
        logIn()
        read("Mt", "5", "2", "Mateus 5")
        // Once logged in, a single reading reaches the server as one history item, and clearing
        // then removes it there.
        assertTrue(app.until { synced("history").size == 1 })
        app.click(R.id.imgHistory).tap("Limpar histórico").tap("Excluir")
        assertTrue(app.until { app.texts().contains("Nenhuma leitura no histórico") })
        assertTrue(app.until { synced("history").isEmpty() })
    }
}
