package org.aldenex.bibliafiel_comentada.screen.favorite

import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.aldenex.bibliafiel_comentada.stub.server.SyncItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourite verses and chapters: made from the selection, listed, opened in the Bible, removed, synced */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest : ReadingFixture() {

    /**
     * the favourites screen is reached by navigating the Bible's graph directly, not through a
     * menu
     */
    private fun favourites() = app.apply {
        bibleNav().navigate(R.id.favoriteFragment)
        idle()
    }

    @Test
    fun aFavouriteVerseIsSyncedListedAndOpensInTheBible() {
        logIn()
        app.select("E disse Deus: Haja luz; e houve luz.").tap("Favoritar")
        assertTrue(app.until { synced("bible/verse/favorite").isNotEmpty() })
        // the selected verse is Gênesis 1:3, sent as verse_id 3, and it is the only favourite
        assertEquals(setOf(3L), synced("bible/verse/favorite").map { it["verse_id"].asLong }.toSet())

        // reading moves to chapter 2 so that opening the favourite must navigate back to chapter 1
        app.click(R.id.fabNext)
        assertTrue(app.until { reference() == "Gênesis 2" })
        favourites()
        assertTrue(app.texts().contains("Gênesis 1:3"))
        app.tap("Gênesis 1:3")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment && reference() == "Gênesis 1" })
    }

    @Test
    fun aChapterFavouriteFromAnotherDeviceIsListedAndRemoved() {
        // Ana's other device marked Mateus 5, the chapter 5 of the asset
        ana.sync.getOrPut("bible/favorite") { mutableListOf() } += SyncItem(JsonObject().apply {
            addProperty("id", server.newId())
            addProperty("general_chapter", 5)
            addProperty("created_at", StubServer.now())
            addProperty("lang", "pt_BR")
        }, System.currentTimeMillis())
        logIn()
        favourites()
        // the log-in's sync brings it, and the list reloads when the sync ends
        assertTrue(app.until(20) { app.texts().contains("Mateus 5") })

        app.click(R.id.ivOptionFavoriteBible)
        // the first "Excluir" is the row menu's, the second the confirmation's
        app.tap("Excluir")
        app.tap("Excluir")
        assertTrue(app.until { app.texts().contains("Nenhuma marcação") })
        assertFalse(app.texts().contains("Mateus 5"))
        // the removal is kept on the device (marked deleted) for the next sync
        assertTrue(runBlocking { database().bibleFavoriteDao().fetchNotDeleted("pt_BR") }.isNullOrEmpty())
        // and the next start's sync removes it from the server
        app.start()
        assertTrue(app.until { synced("bible/favorite").isEmpty() })
    }
}
