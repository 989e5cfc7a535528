/*
 * Tests the bread tab against the fake server's "breads" array and ana's purchases.
 * teachingOfTodayIn adds one teaching for the day-of-year it currently is in a given zone.
 * Changing the JVM's default zone then decides which of two teachings the app treats as today's,
 * and restoreZone puts the zone back after each test. Access comes either from
 * paidModules["module_bread"] or from a subscription listing languages, while the language is set
 * both on ana and in the app's default shared preferences. Every check waits with until, because
 * the tab loads in the background.
 */
package org.aldenex.bibliafiel_comentada.screen.bread

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone

/** The bread tab: the day's teaching for those who bought it, the offer for the others */
@RunWith(RobolectricTestRunner::class)
class BreadTest : ReadingFixture() {
    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreZone() {
        TimeZone.setDefault(deviceZone)
    }

    /** The server holds a teaching for the day of the year it is now in [zone] */
    private fun teachingOfTodayIn(zone: String, title: String, language: String = "pt_BR") {
        // Etc/GMT+12 is UTC−12 and Etc/GMT-14 is UTC+14, so at the same instant they are 26 hours
        // apart and always fall on different days. This keeps the two teachings' day values, and
        // their ids (500 + day), distinct.
        val day = Calendar.getInstance(TimeZone.getTimeZone(zone)).get(Calendar.DAY_OF_YEAR)
        server.content.getAsJsonArray("breads").add(JsonObject().apply {
            addProperty("id", 500 + day)
            addProperty("day", day)
            addProperty("read", false)
            addProperty("title", title)
            addProperty("message", "$title: a mensagem do dia.")
            addProperty("lang", language)
            addProperty("updated_at", "2024-01-01 00:00:00")
        })
    }

    /**
     * The language goes both to the server's user and to the app's selectedLanguage preference;
     * commit() writes it synchronously, before the app is started.
     */
    private fun inEnglish() {
        ana.language = "en_US"
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("selectedLanguage", "en_US").commit()
    }

    /** Home shows the Bible, and the Bible has scrolled to the last verse read (it does so a moment later) */
    private fun AppRun.settled() = apply { until(20) { bibleShown() }; idle(1_500) }

    private fun logInAndSettle() = logIn().settled()

    /**
     * This is null while the bread layout is not on screen, for example when the offer is shown
     * instead.
     */
    private fun title() = app.activity?.findViewById<TextView?>(R.id.txtTitleBread)?.text?.toString()

    /** The title the bread shows, once it shows [expected] or time is up */
    private fun titleOnceItIs(expected: String): String? {
        // The wait's result is ignored and the title is read again, so a failing assertEquals
        // reports the title that was actually shown.
        app.until(10) { title() == expected }
        return title()
    }

    private fun offered() = app.until { app.texts().contains("Recurso da assinatura") }

    @Test
    fun theBoughtBreadShowsTheTeachingOfTheDayTheDeviceIsOn() {
        ana.paidModules["module_bread"] = true
        teachingOfTodayIn("Etc/GMT+12", "Sal da terra")
        teachingOfTodayIn("Etc/GMT-14", "Luz do mundo")

        // With the device on UTC−12, the app must pick the teaching stored for that zone's day.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        logInAndSettle().click(R.id.bread)
        assertEquals("Sal da terra", titleOnceItIs("Sal da terra"))
        assertTrue(app.texts().contains("Sal da terra: a mensagem do dia."))

        // the next start is already on the next day where the device is now
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"))
        app.start().settled()
        app.click(R.id.bread)
        assertEquals("Luz do mundo", titleOnceItIs("Luz do mundo"))
    }

    @Test
    fun aDayWithoutTeachingSaysSo() {
        ana.paidModules["module_bread"] = true
        logInAndSettle().click(R.id.bread)
        assertTrue(app.until { app.texts().contains("Não há Pão para hoje") })
        // On a day with no teaching, the title view is present but hidden.
        assertFalse(app.view<TextView>(R.id.txtTitleBread).isShown)
    }

    @Test
    fun withoutTheBreadTheTabOffersTheSubscriptionAndStaysOnTheBible() {
        // A teaching does exist for today, so the offer can only come from the missing purchase,
        // not from missing content.
        teachingOfTodayIn("UTC", "Sal da terra", "pt_BR")
        logInAndSettle().click(R.id.bread)
        assertTrue(offered())
        assertFalse(app.texts().contains("Sal da terra"))
        // The tab selection stays on the Bible, so tapping bread did not switch tabs.
        assertTrue(app.view<View>(R.id.bible).isSelected)
        assertFalse(app.view<View>(R.id.bread).isSelected)
    }

    @Test
    fun theBreadModuleCountsInPortugueseOnly() {
        ana.paidModules["module_bread"] = true
        inEnglish()
        logInAndSettle().click(R.id.bread)
        assertTrue(offered())
        // The module is paid, but in English the test expects the offer and no bread layout at
        // all.
        assertEquals(null, title())
    }

    @Test
    fun aSubscriptionOpensTheBreadInTheLanguagesItCovers() {
        // The subscription is active and lists en_US among its languages, which is enough to open
        // an English teaching with no module purchase.
        ana.subscription = JsonObject().apply {
            addProperty("id", 7)
            addProperty("user_id", ana.id)
            addProperty("status", "active")
            add("languages", JsonArray().apply { add(JsonObject().apply { addProperty("id", 2); addProperty("acronym", "en_US") }) })
        }
        teachingOfTodayIn("UTC", "Salt of the earth", "en_US")
        inEnglish()
        logInAndSettle().click(R.id.bread)
        assertEquals("Salt of the earth", titleOnceItIs("Salt of the earth"))
    }

    @Test
    fun aGuestIsAskedToEnterFirst() {
        app.start().click(R.id.btnEnterWithoutLogin).settled()
        app.click(R.id.bread)
        assertTrue(offered())
        // The offer is a dialog; for a guest its purchase button leads to the screen that shows
        // "Entrar".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPurchase).performClick()
        assertTrue(app.until { app.texts().contains("Entrar") })
    }
}
