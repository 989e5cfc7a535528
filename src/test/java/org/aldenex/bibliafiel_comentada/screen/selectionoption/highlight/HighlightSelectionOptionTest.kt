package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import android.os.SystemClock
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The options of a highlight touched in the Bible text: delete, previous/next between overlapping highlights */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a touch finds its letter only where text is measured as drawn
class HighlightSelectionOptionTest : ReadingFixture() {
    private val verse = "E disse Deus: Haja luz; e houve luz."

    /** Taps the colour at [position] of the colour list [listId] on screen */
    private fun tapColour(listId: Int, position: Int) {
        // Waits until the list has an item at position, since findViewHolderForAdapterPosition
        // returns null before then.
        app.until { (app.view<RecyclerView>(listId).adapter?.itemCount ?: 0) > position }
        app.view<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
    }

    /** Highlights [words] in green through the app: select, Todas as cores, Verde, Salvar; waits until [count] are synced */
    private fun highlight(words: String, count: Int) {
        app.select(words)
        tapColour(R.id.rvColor, 0) // Todas as cores
        tapColour(R.id.rvColorPalette, 1) // Verde
        assertTrue(app.until { app.texts().contains("Criar destaque") })
        app.tap("Salvar")
        // Waits for the Bible to show again and for the server to hold count highlights, so a
        // later call can count on the earlier sync.
        assertTrue(app.until { bibleShown() && synced("bible/highlight").size == count })
    }

    /** Touches the start of [words] in the chapter's text, as a finger would */
    private fun touch(words: String) {
        val text = chapterText()
        val offset = text.text.indexOf(words)
        // The padding turns layout coordinates into view coordinates; the extra pixel puts the
        // touch inside the letter at offset rather than on its boundary with the one before.
        val x = text.totalPaddingLeft + text.layout.getPrimaryHorizontal(offset) + 1
        val y = text.totalPaddingTop + text.layout.getLineTop(text.layout.getLineForOffset(offset)) + 1f
        val time = SystemClock.uptimeMillis()
        text.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Down and up at the same point 50 ms apart make a tap, not a drag.
        text.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        app.idle()
    }

    @Test
    fun aTouchedHighlightIsDeletedAndNoLongerDrawn() {
        logIn()
        highlight(verse, 1)
        touch("Haja luz")
        assertTrue(app.until { app.texts().containsAll(listOf("Gênesis 1.3", "Copiar", "Compartilhar")) })
        tapColour(R.id.rvColor, 0) // the bin
        assertTrue(app.until { app.texts().contains("Deseja mesmo excluir este destaque?") })
        app.tap("Excluir")

        // Rows with status 2 are not counted, as a deleted highlight may stay in the table with
        // that status.
        assertTrue(app.until { database().query("SELECT COUNT(*) FROM bible_highlight WHERE status != 2", null).use { it.moveToFirst(); it.getLong(0) } == 0L })
        // the server, which had it from the sync, deletes it too
        assertTrue(app.until { synced("bible/highlight").isEmpty() })
        val start = chapterText().text.indexOf(verse)
        // No background colour remains anywhere over the verse once it is redrawn.
        assertTrue(app.until { (chapterText().text as Spanned).getSpans(start, start + verse.length, BackgroundColorSpan::class.java).isEmpty() })
    }

    @Test
    fun aSyncedHighlightRecolouredKeepsTheServersId() {
        logIn()
        highlight(verse, 1)
        // Reads the first row, which is the only highlight in this test.
        fun row() = database().query("SELECT color_id, api_id FROM bible_highlight", null)
            .use { it.moveToFirst(); it.getLong(0) to it.getString(1) }
        val (green, apiId) = row()
        // The sync has given the row the server's id.
        assertTrue(apiId != null)
        touch("Haja luz")
        assertTrue(app.until { app.texts().contains("Gênesis 1.3") })
        tapColour(R.id.rvColor, 3) // a colour after the bin, the palette and green
        // the new colour is kept on the row that the sync gave the server's id, so no second highlight is sent
        assertTrue(app.until { row().first != green })
        assertEquals(apiId, row().second)
    }

    @Test
    fun overlappingHighlightsAreBrowsedWithTheArrows() {
        logIn()
        highlight(verse, 1)
        highlight("Haja luz", 2)
        touch("Haja luz")
        assertTrue(app.until { app.view<View>(R.id.ivArrowRight).isShown && app.view<View>(R.id.ivArrowRight).isEnabled })
        assertFalse(app.view<View>(R.id.ivArrowLeft).isEnabled)
        app.click(R.id.ivArrowRight)
        assertTrue(app.view<View>(R.id.ivArrowLeft).isEnabled)
        assertFalse(app.view<View>(R.id.ivArrowRight).isEnabled)
    }
}
