package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reading appearance's theme, from the Bible toolbar's settings button */
@RunWith(RobolectricTestRunner::class)
class BibleNightModeTest : ReadingFixture() {

    /**
     * Reads night from the activity's own configuration, so it holds only once the theme is
     * applied to the activity.
     */
    private fun isNight() = app.activity!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * The night mode is process-wide: AppCompat recreates every activity it knows with it, and the activities of the
     * other tests of a JVM are never destroyed: surefire runs this class alone in its own JVM (pom, "night-mode").
     */
    @Test
    fun theDarkThemeIsAppliedKeptAndSent() {
        logIn()
        // The theme is picked as a signed-in user, so it is both kept and sent.
        app.click(R.id.cbBibleSetting).tap("Tema").tap("Escuro")
        assertTrue(app.until { isNight() })
        app.click(R.id.cbBibleSetting)
        // Closing the settings sends the theme; the check waits until the server holds it.
        assertTrue(app.until { ana.preferences?.get("theme")?.asString == "DARK" })

        // a new process starts with the device's mode: the splash applies the kept one
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // Waits up to 20 seconds for the Bible; the night check then waits again, since the kept
        // mode recreates the activity.
        app.start().until(20) { bibleShown() }
        assertTrue(app.until { isNight() })
    }
}
