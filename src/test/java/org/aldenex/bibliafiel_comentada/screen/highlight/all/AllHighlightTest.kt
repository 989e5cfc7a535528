package org.aldenex.bibliafiel_comentada.screen.highlight.all

import android.graphics.Rect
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
import org.robolectric.shadows.ShadowDialog

/** The highlights' page Todos: a highlight opens its chapter, its menu edits it and moves it to another category (a commentary's highlight too), the multi-selection deletes */
@RunWith(RobolectricTestRunner::class)
class AllHighlightTest : SyncedHighlightsFixture() {

    /** The row of the Todos page that shows the highlight [text] */
    private fun row(text: String): HighlightView {
        // `findViewsWithText` matches any view whose text contains the given text, ignoring case.
        // The filter therefore keeps only visible exact matches, climbs from each to its enclosing
        // HighlightView, and takes the one with the row id.
        val found = ArrayList<View>().also { app.activity!!.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        return found.filter { (it as TextView).text.toString() == text && it.isShown }
            .map { generateSequence(it) { view -> view.parent as? View }.first { view -> view is HighlightView } as HighlightView }
            .first { it.id == R.id.highlightView }
    }

    /** Long-presses the row [text] and picks [option] of the highlight's menu it opens */
    private fun pickFromMenu(text: String, option: String) {
        // The long press opens the highlight's menu; the test waits for the option to appear
        // before tapping it.
        row(text).performLongClick()
        app.idle()
        assertTrue(app.until { option in app.texts() })
        app.tap(option)
    }

    /** The view [id] of the page on screen */
    private fun shown(id: Int) = views(app.activity!!.window.decorView).first { it.id == id && it.isShown }

    /** Taps the tab or row [text] of the page inside the window (the other pages hold the same texts) */
    private fun tapInWindow(text: String) {
        // `getGlobalVisibleRect` is true only when part of the view lies inside the window, which
        // skips the copies on pages that are off screen. The tap then goes to the nearest
        // clickable ancestor, because the text itself may not be clickable.
        val view = views(app.activity!!.window.decorView)
            .first { (it as? TextView)?.text?.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        app.idle()
    }

    /** The Room category of the highlight [title] */
    private fun localCategory(title: String) = database().query(
        "SELECT c.name FROM bible_highlight h JOIN highlight_category c ON c.id = h.highlight_category_id WHERE h.title = ?",
        arrayOf(title)
    ).use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun aHighlightMovedThroughItsMenuReachesTheServerInItsNewCategory() {
        openPage("Todos", "No princípio")
        pickFromMenu("No princípio", "Mover de categoria")
        assertTrue(at(R.id.highlightMoveToFragment))
        assertTrue(app.until { "Promessas" in app.texts() })
        app.tap("Promessas")

        // Only the moved highlight changes in Room; "Haja luz" stays in Criação.
        assertTrue(app.until { localCategory("No princípio") == "Promessas" })
        assertEquals("Criação", localCategory("Haja luz"))
        assertTrue(app.until {
            // The server ids come from the fixture: 502 is Promessas and 501 is Criação. A JSON
            // null category is read as null, so a highlight that lost its category would break the
            // equality.
            synced("bible/highlight").associate { it["title"].asString to it["bible_category_id"]?.takeUnless { id -> id.isJsonNull }?.asLong } ==
                mapOf("No princípio" to 502L, "Haja luz" to 501L)
        })
    }

    @Test
    fun twoHighlightsSelectedTogetherAreDeletedLocallyAndOnTheServer() {
        openPage("Todos", "No princípio")
        // The page's "Selecionar" menu item switches the rows to multi-selection, where a tap
        // selects a row instead of opening it.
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
        // The rows may remain in Room, but each must carry status 2, the mark of a deleted
        // highlight.
        assertEquals(0, database().query("SELECT COUNT(*) FROM bible_highlight WHERE status <> 2", null).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun aHighlightTappedOnTheTodosPageOpensItsChapterInTheBible() {
        // While still in the Bible, the test moves to Gênesis 2 first, so the tap on the row has
        // to bring the reader back to Gênesis 1.
        openPage("Todos", "No princípio") {
            app.click(R.id.fabNext)
            assertTrue(app.until { reference() == "Gênesis 2" })
        }
        row("No princípio").performClick()
        // `runCatching` turns a throwing `reference()` into null while the Bible screen is still
        // being rebuilt.
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment && runCatching { reference() }.getOrNull() == "Gênesis 1" })
    }

    @Test
    fun aCommentaryHighlightIsSyncedAndMovedOnTheCommentsPage() {
        subscribeAna()
        openPage("Todos", "No princípio") {
            // Tapping verse 1's number opens its commentary, whose text starts with "Deus é o
            // Criador".
            tapVerseNumber(1)
            assertTrue(app.until { app.texts().any { it.startsWith("Deus é o Criador") } })
            app.select("Deus é o Criador")
            // the commentary's sheet holds the colours, the Bible's screen then the palette
            listOf(R.id.rvColor to 0, R.id.rvColorPalette to 1).forEach { (id, position) -> // Todas as cores, Verde
                fun list() = (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + app.activity!!.window.decorView)
                    .flatMap { views(it) }.firstOrNull { it.id == id && it.isShown } as RecyclerView?
                assertTrue(app.until { (list()?.adapter?.itemCount ?: 0) > position })
                list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                app.idle()
            }
            assertTrue(app.until { app.texts().containsAll(listOf("Criar destaque", "Criação")) })
            app.tap("Criação").tap("Salvar")
            // Exactly one commentary highlight must reach the server, in category 501, Criação.
            assertTrue(app.until { synced("bible/comment/highlight").singleOrNull()?.get("category_id")?.asLong == 501L })
            app.activity!!.onBackPressed()
            assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment })
        }
        app.tap("Comentários")
        assertTrue(app.until { runCatching { tapInWindow("Todos") }.isSuccess && "Deus é o Criador" in app.texts() })
        pickFromMenu("Deus é o Criador", "Mover de categoria")
        assertTrue(app.until { "Promessas" in app.texts() })
        app.tap("Promessas")
        // Moving the highlight to Promessas changes the same server item to 502, not a new one.
        assertTrue(app.until { synced("bible/comment/highlight").singleOrNull()?.get("category_id")?.asLong == 502L })
    }

    @Test
    fun aHighlightEditedThroughItsMenuReachesTheServerRenamed() {
        openPage("Todos", "No princípio")
        pickFromMenu("No princípio", "Editar")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.creatorHighlightFragment })
        // After the rename, the server holds the new title next to the untouched "Haja luz",
        // compared in sorted order.
        app.type(R.id.edtHighlightTitle, "O começo").tap("Salvar")

        assertTrue(app.until { synced("bible/highlight").map { it["title"].asString }.sorted() == listOf("Haja luz", "O começo") })
    }
}
