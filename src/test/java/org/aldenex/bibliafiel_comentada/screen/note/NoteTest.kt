package org.aldenex.bibliafiel_comentada.screen.note

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's notes (Anotações): the Bible notes listed, filtered by icon and opened; the commentary tab asks for a subscription */
@RunWith(RobolectricTestRunner::class)
class NoteTest : ReadingFixture() {

    /** Writes [text] on the selected [verse] through the selection's "Anotar" (the editor's first icon) */
    private fun writeNote(verse: String, text: String) {
        app.select(verse).tap("Anotar")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.creatorNoteFragment })
        app.type(R.id.edtNote, text).tap("Salvar")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment })
    }

    /** Logs in, writes two notes and opens the profile's Anotações */
    private fun openNotes() {
        logIn()
        writeNote("E disse Deus: Haja luz", "A luz vem de Deus")
        writeNote("No princípio criou Deus", "Deus criou tudo")
        app.click(R.id.imgProfile)
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.profileFragment })
        app.tap("Anotações")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.noteFragment })
        assertTrue(app.until { app.texts().containsAll(listOf("A luz vem de Deus", "Deus criou tudo", "2 anotações")) })
    }

    private fun icon(position: Int) = app.view<RecyclerView>(R.id.rvIcons).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theProfilesNotesAreListedFilteredAndOpenTheBible() {
        openNotes()
        assertTrue(app.texts().containsAll(listOf("Gênesis 1:1", "Gênesis 1:3")))
        // both notes have the first icon: the second icon has none, "Ver todas" shows both again
        icon(1).performClick()
        assertTrue(app.until { "Nenhuma anotação encontrada" in app.texts() && "A luz vem de Deus" !in app.texts() })
        app.tap("Ver todas")
        assertTrue(app.until { app.texts().containsAll(listOf("A luz vem de Deus", "Deus criou tudo")) })
        // a note opens the Bible on its chapter
        app.tap("A luz vem de Deus")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment && bibleShown() })
        assertEquals("Gênesis 1", reference())
    }

    @Test
    fun theCommentaryNotesAskForASubscription() {
        openNotes()
        app.tap("Comentários")
        assertTrue(app.until { app.texts().contains("Recurso da assinatura") })
        assertEquals(R.id.radLeft, app.view<android.widget.RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
    }
}
