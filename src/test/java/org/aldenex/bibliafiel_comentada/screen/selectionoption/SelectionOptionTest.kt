/*
 * Checks the options for a selected verse as a guest. Selecting Gênesis 1:3 shows the option
 * labels. Copiar puts the verse with its reference on the clipboard, Compartilhar starts a chooser
 * whose ACTION_SEND carries that same text, and Favoritar stores nothing for a guest.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The options over the verses selected in the Bible: copy, share, favourite */
@RunWith(RobolectricTestRunner::class)
class SelectionOptionTest : ReadingFixture() {
    /**
     * Gênesis 1:3 as the app shows it; app.select finds the verse by this exact text.
     */
    private val verse = "E disse Deus: Haja luz; e houve luz."

    @Test
    fun theSelectedVerseIsCopiedAndSharedWithItsReference() {
        enterAsGuest()
        app.select(verse)
        assertTrue(app.texts().containsAll(listOf("Copiar", "Compartilhar", "Favoritar", "Anotar")))

        app.tap("Copiar")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copied text is also the assertion's message, so a failure shows what was copied.
        assertTrue(copied, copied.contains(verse) && copied.contains("Gênesis 1:3"))

        app.tap("Compartilhar")
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text must equal the copied text.
        assertEquals(copied, shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aGuestsFavouriteIsNotKept() {
        enterAsGuest()
        app.select(verse).tap("Favoritar").idle()
        // Both null and an empty list from fetchNotDeleted for pt_BR mean that no favourite was
        // kept.
        assertTrue(runBlocking { database().verseFavoriteDao().fetchNotDeleted("pt_BR") }.isNullOrEmpty())
    }
}
