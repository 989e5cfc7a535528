package org.aldenex.bibliafiel_comentada.screen.highlight.all

import android.view.View
import android.widget.TextView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.highlight.SyncedHighlightsFixture
import org.aldenex.bibliafiel_comentada.util.widget.HighlightView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The highlights' page Todos: a highlight's menu moves it to another category, the multi-selection deletes */
@RunWith(RobolectricTestRunner::class)
class AllHighlightTest : SyncedHighlightsFixture() {

    /** The row of the Todos page that shows the highlight [text] */
    private fun row(text: String): HighlightView {
        val found = ArrayList<View>().also { app.activity!!.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        return found.filter { (it as TextView).text.toString() == text && it.isShown }
            .map { generateSequence(it) { view -> view.parent as? View }.first { view -> view is HighlightView } as HighlightView }
            .first { it.id == R.id.highlightView }
    }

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
}
