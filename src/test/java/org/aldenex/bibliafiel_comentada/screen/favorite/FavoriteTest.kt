package org.aldenex.bibliafiel_comentada.screen.favorite

import com.google.gson.JsonObject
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

    private fun favourites() = app.apply {
        bibleNav().navigate(R.id.favoriteFragment)
        idle()
    }

    @Test
    fun aFavouriteVerseIsSyncedListedAndOpensInTheBible() {
        logIn()
        app.select("E disse Deus: Haja luz; e houve luz.").tap("Favoritar").idle(2_000)
        assertEquals(3L, synced("bible/verse/favorite").single()["verse_id"].asLong)

        app.click(R.id.fabNext)
        assertEquals("Gênesis 2", reference())
        favourites()
        assertTrue(app.texts().contains("Gênesis 1:3"))
        app.tap("Gênesis 1:3").idle(2_000)
        assertEquals(R.id.bibleFragment, bibleNav().currentDestination?.id)
        assertEquals("Gênesis 1", reference())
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
        println("DBG " + kotlinx.coroutines.runBlocking { database().bibleFavoriteDao().fetchNotDeleted("pt_BR") } + " " + ana.sync.keys)
        favourites()
        println("DBG " + app.texts())
        assertTrue(app.texts().contains("Mateus 5"))

        app.click(R.id.ivOptionFavoriteBible)
        println("DBG1 " + app.texts())
        app.tap("Excluir")
        println("DBG2 " + app.texts())
        app.tap("Excluir").idle(2_000)
        println("DBG3 " + app.texts())
        assertFalse(app.texts().contains("Mateus 5"))
        assertTrue(app.texts().contains("Nenhuma marcação"))
        assertTrue(synced("bible/favorite").isEmpty())
    }
}
