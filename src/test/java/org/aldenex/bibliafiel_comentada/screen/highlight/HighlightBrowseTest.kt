package org.aldenex.bibliafiel_comentada.screen.highlight

import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The profile's highlights: the menu with the amounts, the Bible tab's pages by colour, category and tag */
@RunWith(RobolectricTestRunner::class)
class HighlightBrowseTest : SyncedHighlightsFixture() {

    @Test
    fun theProfileOpensTheHighlightsByCategory() {
        openHighlights()
        assertTrue(app.until { "Sublinhados" in app.texts() })
        app.click(R.id.cvHighlight)
        assertTrue(at(R.id.highlightFragment))
        // the page may open on another tab; Categorias is tapped while Criação is not listed, and
        // runCatching covers the tab not being on screen yet
        assertTrue(app.until { "Criação" in app.texts() || runCatching { app.tap("Categorias") }.isSuccess && "Criação" in app.texts() })
    }

    @Test
    fun theHighlightsOfTheSyncedCategoryAreTheAccounts() {
        openHighlights()
        // the categories are read from the DatabaseHelper that the app's Koin context holds, not
        // from the screen
        val categories = runBlocking { GlobalContext.get().get<DatabaseHelper>().selectAllHighlightCategoriesNotDeleted() }
        assertTrue(categories.map { it.name }.containsAll(listOf("Criação", "Promessas")))
    }

    @Test
    fun theMenuCountsEachSyncedHighlightOnce() {
        // entering asks for the sync twice in one frame (the log-in's navigation to Home, then its recreation)
        openHighlights()
        assertTrue(app.until { "2 destaques" in app.texts() })
        // two rows in Room: the second sync did not insert the same highlights again
        assertEquals(2L, database().query("SELECT COUNT(*) FROM bible_highlight", null).use { it.moveToFirst(); it.getLong(0) })
    }
}
