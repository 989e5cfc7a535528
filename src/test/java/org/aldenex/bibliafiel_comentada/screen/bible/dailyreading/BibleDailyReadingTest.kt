package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today's suggested chapters, from the Bible toolbar's daily reading button */
@RunWith(RobolectricTestRunner::class)
class BibleDailyReadingTest : ReadingFixture() {

    private fun readings() = app.texts().filter { it.matches(Regex("\\D+ \\d+")) }

    @Test
    fun todaysChaptersAreListedAndOneOpensInTheBible() {
        enterAsGuest()
        app.click(R.id.imgDailyReading)
        val today = readings()
        assertEquals(2, today.size)

        app.tap(today[1]).idle(2_000)
        assertEquals(R.id.bibleFragment, bibleNav().currentDestination?.id)
        assertEquals(today[1], reference())
    }

    @Test
    fun aDayWithoutReadingsSaysSo() {
        enterAsGuest()
        database().openHelper.writableDatabase.execSQL(
            "DELETE FROM bible_daily_reading WHERE date = ?", arrayOf(DateUtil.getCurrentDateTime("yyyy-MM-dd"))
        )
        app.click(R.id.imgDailyReading)
        assertTrue(readings().isEmpty())
        assertTrue(app.texts().contains("Nenhuma leitura sugerida para hoje"))
    }
}
