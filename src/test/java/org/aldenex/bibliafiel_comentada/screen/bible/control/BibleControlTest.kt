package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.graphics.Color
import androidx.appcompat.app.AppCompatDelegate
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
    private fun isBold() = chapterText().run { typeface.isBold || paint.isFakeBoldText }

    private fun isItalic() = chapterText().run { typeface.isItalic || paint.textSkewX != 0f }

    private fun firstTextColour() = app.apply {
        view<RecyclerView>(R.id.rvTextColor).getChildAt(0).performClick()
        idle()
    }

    @Test
    fun aChangeRedrawsTheChapterIsKeptAndSentWithThePreferences() {
        logIn()
        println("DBG7 " + app.texts())
        app.click(R.id.cbBibleSetting).tap("Fonte").tap("Formato").tap("Negrito")
        println("DBG8 " + app.texts())
        assertTrue(isBold())
        app.tap("Cores")
        firstTextColour()
        assertEquals(Color.BLACK, chapterText().currentTextColor)

        app.click(R.id.cbBibleSetting).idle(2_000)
        assertEquals("BOLD", ana.preferences!!["style"].asString)
        assertEquals("#000000", ana.preferences!!["font_color"].asString)

        app.start().idle(2_000)
        assertTrue(isBold())
        assertEquals(Color.BLACK, chapterText().currentTextColor)
    }

    @Test
    fun theDarkThemeIsAppliedKeptAndSent() {
        logIn()
        app.click(R.id.cbBibleSetting).tap("Tema").tap("Escuro").idle(2_000)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("DARK", ana.preferences!!["theme"].asString)
    }

    @Test
    fun aGuestsSettingStaysOnTheDevice() {
        enterAsGuest()
        app.click(R.id.cbBibleSetting).tap("Fonte").tap("Formato").tap("Itálico")
        println("DBG5 " + chapterText().typeface?.style + " " + chapterText().paint.textSkewX + " " + androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).getString("textSetting", null))
        app.click(R.id.cbBibleSetting).idle(2_000)
        println("DBG6 " + chapterText().typeface?.style + " " + chapterText().paint.textSkewX)
        assertTrue(isItalic())
        assertNull(ana.preferences)
    }
}
