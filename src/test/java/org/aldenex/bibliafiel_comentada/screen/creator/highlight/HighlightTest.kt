/*
 * Tests creating a highlight from a selected verse. Entry 0 of the colour list opens the palette,
 * a palette entry opens the form, and a tag and a category are each created through a dialog
 * before saving. The save is checked three ways: the records synced to the server, the ids that
 * link the highlight to its tag and category, and a BackgroundColorSpan over the verse in the
 * chapter text. The second test checks that a blank tag name disables the dialog's save button and
 * that no tag reaches the local database.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Highlighting a passage of the Bible (colour, title, tag, category) and acting on a highlight in the text */
@RunWith(RobolectricTestRunner::class)
class HighlightTest : ReadingFixture() {
    /**
     * This string is used both to select the verse and to find the verse's range in the chapter's
     * Spanned text.
     */
    private val verse = "E disse Deus: Haja luz; e houve luz."

    /** Taps the colour at [position] of the colour list [listId] on screen */
    private fun tapColour(listId: Int, position: Int) {
        // The list fills in the background; once the adapter holds more than [position] items, the
        // holder can be looked up, although !! still throws if that row is not laid out.
        app.until { (app.view<RecyclerView>(listId).adapter?.itemCount ?: 0) > position }
        app.view<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
    }

    /** Types [text] into the open dialog's field [id] and taps its Salvar */
    private fun fillDialog(id: Int, text: String) {
        // The latest dialog is the one the previous tap opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(id).text = text
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        app.idle()
    }



    @Test
    fun aHighlightWithItsTagAndCategoryIsSavedDrawnAndSynced() {
        logIn()
        app.select(verse)
        tapColour(R.id.rvColor, 0) // Todas as cores
        tapColour(R.id.rvColorPalette, 1) // Verde
        // The form appears only after a palette colour is picked, with the selected verse and both
        // "new" buttons.
        assertTrue(app.until { app.texts().containsAll(listOf("Criar destaque", verse, "Nova tag", "Nova categoria")) })
        app.type(R.id.edtHighlightTitle, "A luz")
        app.tap("Nova tag")
        fillDialog(R.id.edtRegisterTag, "luz")
        assertTrue(app.until { app.texts().contains("luz") })
        app.tap("luz")
        app.tap("Nova categoria")
        fillDialog(R.id.edtRegisterCategory, "Criação")
        assertTrue(app.until { app.texts().contains("Criação") })
        app.tap("Salvar")

        assertTrue(app.until { bibleShown() && synced("bible/highlight").isNotEmpty() })
        val highlight = synced("bible/highlight").single()
        assertEquals("A luz", highlight["title"].asString)
        // Palette position 1 is expected to be saved as colour 2.
        assertEquals(2L, highlight["color"].asLong)
        // The highlight must refer to the ids the server holds for the category and tag created
        // above, not to local-only ids.
        assertEquals(synced("bible/category").single()["id"].asLong, highlight["bible_category_id"].asLong)
        assertEquals(listOf(synced("tag").single()["id"].asLong), highlight["tags"].asJsonArray.map { it.asLong })
        val text = chapterText().text as Spanned
        val start = text.indexOf(verse)
        // The span is searched over start to start + verse length, and the test polls because the
        // highlight is drawn after the save.
        assertTrue(app.until { (chapterText().text as Spanned).getSpans(start, start + verse.length, BackgroundColorSpan::class.java).isNotEmpty() })
    }

    @Test
    fun aTagWithoutANameIsNotSaved() {
        logIn()
        app.select(verse)
        tapColour(R.id.rvColor, 0)
        tapColour(R.id.rvColorPalette, 0)
        app.until { app.texts().contains("Nova tag") }
        app.tap("Nova tag")
        val dialog = ShadowDialog.getLatestDialog()
        // A name of spaces only must count as empty: the button is disabled before any tap can
        // save it.
        dialog.findViewById<TextView>(R.id.edtRegisterTag).text = "   "
        assertFalse(dialog.findViewById<View>(R.id.btnPositive).isEnabled)
        assertTrue(runBlocking { database().highlightTagDao().selectStatusNotOrderByName(2, "pt_BR") }.isEmpty())
    }
}
