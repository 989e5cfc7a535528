/*
 * Robolectric tests that drive the Bible toolbar's settings panel through ReadingFixture, then
 * check the chapter's TextView and the preferences held by the fake server. A logged-in run turns
 * on bold and picks a text colour, closes the panel, waits for the preferences to reach the
 * server, and restarts the app to check that both changes were kept. A guest run checks that the
 * setting is applied on screen while the server receives nothing. Every helper calls chapterText()
 * afresh, so it reads the view as it is after a redraw.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.graphics.Color
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reading appearance, from the Bible toolbar's settings button */
@RunWith(RobolectricTestRunner::class)
class BibleControlTest : ReadingFixture() {

    /** The chapter is drawn bold (by its typeface, or by the paint where the typeface has no bold) */
    private fun isBold() = chapterText().run { typeface.style and Typeface.BOLD != 0 || paint.isFakeBoldText }

    /**
     * Italic counts when the typeface style has it or when the paint is skewed, which is how the
     * paint fakes italic where the typeface has none.
     */
    private fun isItalic() = chapterText().run { typeface.style and Typeface.ITALIC != 0 || paint.textSkewX != 0f }

    /**
     * apply returns app, so the caller can keep chaining; idle lets the redraw caused by the click
     * finish before anything is read.
     */
    private fun firstTextColour() = app.apply {
        // The test expects black after this, so the first swatch of the text-colour list is black.
        view<RecyclerView>(R.id.rvTextColor).getChildAt(0).performClick()
        idle()
    }

    @Test
    fun aChangeRedrawsTheChapterIsKeptAndSentWithThePreferences() {
        logIn()
        // Each tap opens the next level of the panel by its visible label.
        app.click(R.id.cbBibleSetting).tap("Fonte").tap("Formato").tap("Negrito")
        assertTrue(isBold())
        app.tap("Cores")
        firstTextColour()
        assertEquals(Color.BLACK, chapterText().currentTextColor)

        // A second click on the same button closes the panel, and the server is polled only after
        // this.
        app.click(R.id.cbBibleSetting)
        // The colour reaches the server as a hex string, where "#000000" is Color.BLACK, and until
        // keeps polling because the upload happens in the background.
        assertTrue(app.until { ana.preferences?.get("font_color")?.asString == "#000000" })
        assertEquals("BOLD", ana.preferences!!["style"].asString)

        // start() launches the app again, and until gets a larger wait (20) so the Bible can show.
        app.start().until(20) { bibleShown() }
        assertTrue(isBold())
        assertEquals(Color.BLACK, chapterText().currentTextColor)
    }

    @Test
    fun aGuestsSettingStaysOnTheDevice() {
        enterAsGuest()
        app.click(R.id.cbBibleSetting).tap("Fonte").tap("Formato").tap("Itálico")
        app.click(R.id.cbBibleSetting)
        assertTrue(app.until { isItalic() })
        // A guest's change reaches the fake server under no user, so ana's preferences stay null.
        assertNull(ana.preferences)
    }
}
