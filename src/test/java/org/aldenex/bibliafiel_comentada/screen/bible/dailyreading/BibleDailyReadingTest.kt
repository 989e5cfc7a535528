/*
 * Tests the daily reading list that the toolbar button opens for a guest. One test expects two
 * chapters for today and opens one of them in the Bible. The other first deletes today's rows from
 * the local bible_daily_reading table and expects the empty message instead.
 */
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

    /**
     * A reading is any shown text made of non-digits, one space, then digits; "Gênesis 1" matches,
     * but "Gênesis 1:3" does not, because matches() needs the whole string to fit.
     */
    private fun readings() = app.texts().filter { it.matches(Regex("\\D+ \\d+")) }

    @Test
    fun todaysChaptersAreListedAndOneOpensInTheBible() {
        enterAsGuest()
        app.click(R.id.imgDailyReading)
        // The list loads in the background, so the test waits until both entries appear.
        assertTrue(app.until { readings().size == 2 })
        val today = readings()

        app.tap(today[1])
        // The tap must land on bibleFragment with the reference set to exactly the tapped title.
        assertTrue(app.until { bibleNav().currentDestination?.id == R.id.bibleFragment && reference() == today[1] })
    }

    @Test
    fun aDayWithoutReadingsSaysSo() {
        enterAsGuest()
        // The date is formatted as yyyy-MM-dd to match the column, and the rows are deleted before
        // the list opens so the screen finds none.
        database().openHelper.writableDatabase.execSQL(
            "DELETE FROM bible_daily_reading WHERE date = ?", arrayOf(DateUtil.getCurrentDateTime("yyyy-MM-dd"))
        )
        app.click(R.id.imgDailyReading)
        assertTrue(app.until { app.texts().contains("Nenhuma leitura sugerida para hoje") })
        assertTrue(readings().isEmpty())
    }
}
