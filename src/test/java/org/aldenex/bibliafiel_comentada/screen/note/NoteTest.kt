package org.aldenex.bibliafiel_comentada.screen.note

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile's notes (Anotações): the Bible notes listed, filtered by icon and opened; a note's options copy, share and
 * delete it; the commentary tab asks for a subscription
 */
@RunWith(RobolectricTestRunner::class)
class NoteTest : ReadingFixture() {

    /** Writes [text] on the selected [verse] through the selection's "Anotar" (the editor's first icon) */
    private fun writeNote(verse: String, text: String) {
        // The verse is found by its text, then "Anotar" is tapped among the selection's options.
        app.select(verse).tap("Anotar")
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.creatorNoteFragment })
        app.type(R.id.edtNote, text).tap("Salvar")
        // Saving returns to the Bible, so the next note starts from there.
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
        // "2 anotações" is the count of both notes written above.
        assertTrue(app.until { app.texts().containsAll(listOf("A luz vem de Deus", "Deus criou tudo", "2 anotações")) })
    }

    /**
     * Null when the row is not laid out, so the !! fails at once instead of clicking nothing.
     */
    private fun icon(position: Int) = app.view<RecyclerView>(R.id.rvIcons).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theProfilesNotesAreListedFilteredAndOpenTheBible() {
        openNotes()
        // The references of the two verses noted, 1:1 and 1:3.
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

    /** Opens the options of the note that shows [text] and taps [option] among them */
    private fun noteOption(text: String, option: String) {
        // The row is matched by its text, as the test does not depend on the list's order.
        val row = app.view<RecyclerView>(R.id.rvNote).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.txtTextNote).text.toString() == text }
        }
        // the options icon opens the row's options, or closes them when they are open
        if (row.findViewById<SwipeLayout>(R.id.swipeLayout).openStatus == SwipeLayout.Status.Close) {
            // Only from Close: a click on an open row would close its options.
            row.findViewById<View>(R.id.ivOptionsNote).performClick()
            app.idle()
        }
        val options = row.findViewById<RecyclerView>(R.id.rvSwipeOptions)
        // Options out of view do not count, as a user could not tap them.
        val found = (0 until options.childCount).map { options.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvText).text.toString() == option && it.isShown }
        // When the option is missing, the message shows what the row does have.
        assertTrue("$option among ${options.childCount} options, shown ${options.isShown}, ${options.width}x${options.height}", found != null)
        found!!.performClick()
        app.idle()
    }

    @Test
    fun aNotesOptionsCopyShareAndDeleteIt() {
        openNotes()
        // Reference, verse text, a blank line, then "Anotação: " with the note. Copy and share
        // both give this.
        val expected = "Gênesis 1:3\nE disse Deus: Haja luz; e houve luz.\n\nAnotação: A luz vem de Deus"
        noteOption("A luz vem de Deus", "Copiar")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(app.until { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == expected })

        noteOption("A luz vem de Deus", "Compartilhar")
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The share goes through a chooser, and the send intent is its EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(expected, shared.getStringExtra(Intent.EXTRA_TEXT))

        noteOption("A luz vem de Deus", "Excluir")
        assertTrue(app.until { "A luz vem de Deus" !in app.texts() && "Deus criou tudo" in app.texts() })
        // The deletion reaches the server: only the other note stays synced.
        assertTrue(app.until { synced("bible/note").map { it["text"].asString } == listOf("Deus criou tudo") })
    }

    @Test
    fun theCommentaryNotesAskForASubscription() {
        openNotes()
        app.tap("Comentários")
        assertTrue(app.until { app.texts().contains("Recurso da assinatura") })
        // Without the subscription, the left tab stays selected.
        assertEquals(R.id.radLeft, app.view<android.widget.RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
    }
}
