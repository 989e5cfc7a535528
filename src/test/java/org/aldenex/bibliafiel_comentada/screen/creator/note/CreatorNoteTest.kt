package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A note written on the verses selected in the Bible, the verse's notes shown from its icon, and the note edited */
@RunWith(RobolectricTestRunner::class)
class CreatorNoteTest : ReadingFixture() {
    private val verse = "E disse Deus: Haja luz; e houve luz."

    private fun stored() = runBlocking { database().bibleNoteDao().fetchNotDeleted("pt_BR") }.map { it.bibleNote }

    private fun notes() = stored().map { it.text }

    private fun syncedNotes() = synced("bible/note").map { it.get("text").asString }

    /** Opens the note editor over the selected verse, as the selection's "Anotar" does */
    private fun openEditor() {
        app.select(verse).tap("Anotar")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.creatorNoteFragment })
    }

    /** Types [text] in the editor and saves it; the editor shows its success and goes back to the Bible */
    private fun save(text: String) {
        app.type(R.id.edtNote, text).tap("Salvar")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment })
    }

    /** Touches the note icon beside the chapter's text */
    private fun tapNoteIcon() {
        val icons = chapterText().rootView.let { root -> all(root).filterIsInstance<TextIconView>() }
        val icon = icons.first { view ->
            (TextIconView::class.java.getDeclaredField("mIcons").apply { isAccessible = true }.get(view) as List<*>).isNotEmpty()
        }
        val coordinates = (TextIconView::class.java.getDeclaredField("mIcons").apply { isAccessible = true }.get(icon) as List<*>)
            .first() as org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIconCoordinates
        val x = icon.paddingLeft + coordinates.x + 1
        val y = icon.paddingTop + coordinates.y + 1
        val time = SystemClock.uptimeMillis()
        icon.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        icon.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        app.idle()
    }

    /** Chooses the line spacing at [position] (small, medium, big) in the editor's spacing options */
    private fun chooseSpacing(position: Int) {
        app.click(R.id.ivLineSpacing)
        val options = app.view<RecyclerView>(R.id.rvFonts)
        // the box is laid out a line high here, with no room for its later options: give it some
        options.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2_000, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 320, 2_000)
        options.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
    }

    private fun spacings() = stored().map { it.lineSpacing }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aNoteWrittenOnAVerseIsKeptAndSynced() {
        logIn()
        openEditor()
        // the editor shows where the note goes: the verse, not a comment
        assertTrue(app.until { app.texts().contains("Gênesis 1:3") })
        save("A luz vem de Deus")
        assertEquals(listOf("A luz vem de Deus"), notes())
        assertTrue(app.until { syncedNotes() == listOf("A luz vem de Deus") })
    }

    @Test
    fun theChosenLineSpacingIsKeptWithTheNote() {
        logIn()
        openEditor()
        chooseSpacing(1)
        save("A luz vem de Deus")
        assertEquals(listOf(12), spacings())
    }

    @Test
    fun anEmptyNoteIsRefused() {
        enterAsGuest()
        openEditor()
        app.tap("Salvar")
        assertTrue(app.until { app.message() == "Digite a sua anotação" })
        assertEquals(R.id.creatorNoteFragment, bibleNav().currentDestination?.id)
        assertTrue(notes().isEmpty())
    }

    @Test
    fun theVersesNoteIsShownFromItsIconAndEdited() {
        logIn()
        openEditor()
        save("A luz vem de Deus")
        // edited as a synced note: the server has it and the device has stored the server's id for it
        assertTrue(app.until { syncedNotes() == listOf("A luz vem de Deus") && stored().all { it.apiId != null } })

        tapNoteIcon()
        // the viewer shows the verse's reference and the note, read back from its html
        assertTrue(app.until { app.texts().contains("Gênesis 1.3") && app.texts().any { it.trim() == "A luz vem de Deus" } })
        app.tap(app.texts().first { it.trim() == "A luz vem de Deus" })
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.creatorNoteFragment })
        assertTrue(app.texts().contains("Editar anotação"))

        chooseSpacing(2)
        save("A luz é boa")
        assertEquals(listOf("A luz é boa"), notes())
        assertEquals(listOf(20), spacings())
        assertTrue(app.until { syncedNotes() == listOf("A luz é boa") })
    }
}
