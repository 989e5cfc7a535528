/*
 * Drives the Bible tab end to end on Robolectric. Each test starts the app through AppRun against
 * the StubServer, reads as a guest or logs in, and checks the chapter shown and the dialogs raised
 * by the account's alerts. Alerts and devices are put on the account before login. The assertions
 * then read back what the server stored: viewed flags, the device list and the location sent.
 * setUp registers the account and skips onboarding with Portuguese chosen, and tearDown stops Koin
 * and the server so the next test starts fresh.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.shadows.ShadowDialog
import androidx.preference.PreferenceManager
import com.google.gson.JsonObject
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.util.widget.NavigationView
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The Bible tab, as a reader reaches it from the app's start */
@RunWith(RobolectricTestRunner::class)
class BibleTest {
    private val server = StubServer()
    private lateinit var app: AppRun
    private val ana = Account(1_000, "Ana Souza", "ana@example.com", "segredo1", "pt_BR")

    @Before
    fun setUp() {
        app = AppRun(server)
        server.accounts += ana
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun reference() = app.view<TextView>(R.id.txtReferenceBible).text.toString()

    /** The reference the Bible shows, once it shows [expected] or time is up */
    private fun referenceOnceItIs(expected: String): String {
        // until's result is ignored, so the caller's assertEquals reports the reference actually
        // shown when the wait runs out.
        app.until { reference() == expected }
        return reference()
    }

    /**
     * Waits only for the home destination, not for the chapter's text.
     */
    private fun logIn() = app.start().type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password)
        .click(R.id.btnLogin).apply { until { destination() == R.id.homeFragment } }

    /**
     * Builds a new unviewed alert of the given type with its own server id; tests add it to the
     * account before login.
     */
    private fun alert(type: String) = JsonObject().apply {
        addProperty("id", server.newId())
        addProperty("type", type)
        addProperty("viewed", false)
    }

    @Test
    fun chapterIsReadInTheChosenLanguageAndTheButtonsTurnIt() {
        app.start().click(R.id.btnEnterWithoutLogin)
        assertEquals("Gênesis 1", referenceOnceItIs("Gênesis 1"))
        assertTrue(app.texts().any { it.contains("No princípio criou Deus os céus e a terra.") })

        app.click(R.id.fabNext)
        assertEquals("Gênesis 2", referenceOnceItIs("Gênesis 2"))
        // Next and then previous goes from 2 to 3 and back, so the reference settles on Gênesis 2
        // again.
        app.click(R.id.fabNext).click(R.id.fabPrevious)
        assertEquals("Gênesis 2", referenceOnceItIs("Gênesis 2"))

        // the last chapter read is where the next start opens
        app.start()
        assertEquals("Gênesis 2", referenceOnceItIs("Gênesis 2"))
    }

    @Test
    fun aReaderSendsTheLocationOfItsPublicIp() {
        logIn()
        // The server records the address it sees the request come from; with the test server on
        // the same host, that is the loopback address.
        assertTrue(app.until { ana.location == "127.0.0.1" })
    }

    @Test
    fun tooManyDevicesAreListedAndRemovingOneDisconnectsIt() {
        // Two other devices, with distinct ids and names, are put on the account before login.
        repeat(2) { index ->
            ana.devices += JsonObject().apply {
                addProperty("id", server.newId())
                addProperty("device_id", "other-$index")
                addProperty("device_name", "Tablet $index")
                addProperty("os_version", "Android 1$index")
                addProperty("last_accessed_at", "2026-12-0${index + 1}")
            }
        }
        ana.alerts += alert("choose_one_device_to_remove")
        logIn()
        assertTrue(app.until { app.texts().containsAll(listOf("Tablet 0", "Tablet 1")) })

        app.tap("Desconectar")
        // Desconectar removes the first listed device, after which the server's list is expected
        // to hold two entries and Tablet 0 is gone from the screen.
        assertTrue(app.until { ana.devices.size == 2 })
        assertFalse(app.texts().contains("Tablet 0"))
    }

    @Test
    fun anAppliedSubscriptionIsAnnouncedOnceAndMarkedViewed() {
        ana.alerts += alert("subscription_applied_to_user")
        logIn()
        assertTrue(app.until { app.texts().contains("Assinatura ativada!") })

        app.tap("OK")
        // Tapping OK is expected to mark the single alert viewed on the server.
        assertTrue(app.until { ana.alerts.single()["viewed"].asBoolean })
        // the next start shows no dialog of its own with it (those of the first activity are left aside)
        val before = ShadowDialog.getShownDialogs().toSet()
        app.start().until { app.destination() == R.id.homeFragment }
        app.idle(3_000)
        // Only dialogs opened since the snapshot and still showing are searched. Each dialog's
        // view tree is walked level by level until a level has no children.
        assertFalse(ShadowDialog.getShownDialogs().filter { it !in before && it.isShowing }.any { dialog ->
            generateSequence(listOf<View>(dialog.window!!.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.children ?: emptySequence() }.takeIf { it.isNotEmpty() } }
                .flatten().any { (it as? TextView)?.text?.toString() == "Assinatura ativada!" }
        })
    }

    @Test
    fun aFailedRenewalLeadsToThePaymentAndAnEndingSubscriptionIsAnnounced() {
        // the app shows the first alert not yet viewed, the next one at the next start
        ana.alerts += listOf(alert("subscription_renew_failed"), alert("subscription_ends_today"))
        logIn()
        assertTrue(app.until { app.texts().contains("Não foi possível renovar sua assinatura") })
        app.tap("Atualizar pagamento")
        assertTrue(app.until { app.activity!!.findViewById<View?>(R.id.web_view_change_billing)?.isShown == true })
        // Opening the payment screen is expected to mark the first alert viewed.
        assertTrue(app.until { ana.alerts.first()["viewed"].asBoolean })

        app.start().until { app.texts().contains("Sua assinatura termina hoje. Deseja renová-la agora?") }
        app.tap("Não")
        // Declining shows a follow-up message, and its renew button is expected to switch the
        // bottom navigation to the products tab.
        assertTrue(app.until { app.texts().contains("Tudo bem. Você pode renovar sua assinatura quando quiser em Minha assinatura.") })
        app.tap("Renovar assinatura")
        assertTrue(app.until { app.view<NavigationView>(R.id.navBottom).selectedItemId == R.id.products })
        assertTrue(app.until { ana.alerts.all { it["viewed"].asBoolean } })
    }

    @Test
    fun aSubscriptionEndingTomorrowLeadsToMySubscription() {
        // the test's own set-up: Ana's subscription, paid until tomorrow
        ana.subscription = JsonObject().apply {
            addProperty("id", server.newId())
            addProperty("user_id", ana.id)
            addProperty("status", "active")
            // 86_400_000 ms is one day, so ends_at is tomorrow's date in yyyy-MM-dd, and the
            // dialog is expected to count 1 day.
            addProperty("ends_at", StubServer.format(Date(System.currentTimeMillis() + 86_400_000L), "yyyy-MM-dd"))
        }
        ana.alerts += alert("subscription_ends_tomorrow")
        logIn()
        assertTrue(app.until { app.texts().contains("Sua assinatura termina em 1 dia. Deseja renová-la agora?") })
        app.tap("Sim")
        // "Sim" is expected to open My Subscription, detected by its scroll view existing in the
        // activity.
        assertTrue(app.until { app.activity!!.findViewById<View?>(R.id.svMySubscription) != null })
        assertTrue(app.until { ana.alerts.single()["viewed"].asBoolean })
    }
}
