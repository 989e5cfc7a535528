package org.aldenex.bibliafiel_comentada.screen.highlight.all

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.highlight.SyncedHighlightsFixture
import org.aldenex.bibliafiel_comentada.util.widget.HighlightView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The highlights' page Todos: a highlight opens its chapter, its menu moves it to another category, the multi-selection deletes */
@RunWith(RobolectricTestRunner::class)
class AllHighlightTest : SyncedHighlightsFixture() {

    /** The row of the Todos page that shows the highlight [text] */
    private fun row(text: String): HighlightView {
        val found = ArrayList<View>().also { app.activity!!.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        return found.filter { (it as TextView).text.toString() == text && it.isShown }
            .map { generateSequence(it) { view -> view.parent as? View }.first { view -> view is HighlightView } as HighlightView }
            .first { it.id == R.id.highlightView }
    }

    /** The view [id] of the page on screen */
    private fun shown(id: Int) = views(app.activity!!.window.decorView).first { it.id == id && it.isShown }

    /** The Room category of the highlight [title] */
    private fun localCategory(title: String) = database().query(
        "SELECT c.name FROM bible_highlight h JOIN highlight_category c ON c.id = h.highlight_category_id WHERE h.title = ?",
        arrayOf(title)
    ).use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun aHighlightMovedThroughItsMenuReachesTheServerInItsNewCategory() {
        openPage("Todos", "No princípio")
        row("No princípio").performLongClick()
        app.idle()
        assertTrue(app.until { "Mover de categoria" in app.texts() })
        app.tap("Mover de categoria")
        assertTrue(at(R.id.highlightMoveToFragment))
        assertTrue(app.until { "Promessas" in app.texts() })
        app.tap("Promessas")

        assertTrue(app.until { localCategory("No princípio") == "Promessas" })
        assertEquals("Criação", localCategory("Haja luz"))
        assertTrue(app.until {
            synced("bible/highlight").associate { it["title"].asString to it["bible_category_id"]?.takeUnless { id -> id.isJsonNull }?.asLong } ==
                mapOf("No princípio" to 502L, "Haja luz" to 501L)
        })
    }

    @Test
    fun twoHighlightsSelectedTogetherAreDeletedLocallyAndOnTheServer() {
        openPage("Todos", "No princípio")
        tapMenu("Selecionar")
        row("No princípio").performClick()
        // the list's second row lies below the small screen's fold: the user scrolls to it
        (shown(R.id.rvHighlight) as RecyclerView).scrollToPosition(1)
        app.idle()
        row("Haja luz").performClick()
        app.idle()
        assertTrue("2 selecionados" in app.texts())

        shown(R.id.ivDeleteSelected).performClick()
        app.idle()
        assertTrue(app.until { "Deseja mesmo excluir os 2 destaques selecionados?" in app.texts() })
        app.tap("Excluir")

        assertTrue(app.until { "Nenhum destaque encontrado" in app.texts() && synced("bible/highlight").isEmpty() })
        assertEquals(0, database().query("SELECT COUNT(*) FROM bible_highlight WHERE status <> 2", null).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun aHighlightTappedOnTheTodosPageOpensItsChapterInTheBible() {
        openPage("Todos", "No princípio") {
            app.click(R.id.fabNext)
            assertTrue(app.until { reference() == "Gênesis 2" })
        }
        row("No princípio").performClick()
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment && runCatching { reference() }.getOrNull() == "Gênesis 1" })
    }
}
