package org.aldenex.bibliafiel_comentada.screen.login

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.screen.main.MainActivity
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The log-in screen as the app reaches it: splash, then log-in once the intro was seen */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        val url = server.start()
        System.setProperty("bibliafiel.apiBaseUrl", url)
        System.setProperty("bibliafiel.ipBaseUrl", url + "ip")
        server.accounts += Account(server.newId(), "Ana Souza", "ana@example.com", "segredo1", "pt_BR")
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("onBoardingViewed", true).commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Lets the app's clock run, and its network and database threads post what they found */
    private fun idle(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(2_100) }

    private fun destination(activity: Activity) = activity.findNavController(R.id.navHostMain).currentDestination?.id

    private fun logIn(activity: Activity, email: String, password: String): String? {
        activity.findViewById<TextView>(R.id.edtEmailLogin).text = email
        activity.findViewById<TextView>(R.id.edtPasswordLogin).text = password
        activity.findViewById<TextView>(R.id.btnLogin).performClick()
        idle()
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    @Test
    fun wrongPasswordAndUnknownUserAreRefusedWithTheServersMessage() {
        val activity = start()
        assertEquals(R.id.loginFragment, destination(activity))
        assertEquals("E-mail ou senha inválidos.", logIn(activity, "ana@example.com", "errada"))
        assertEquals("E-mail ou senha inválidos.", logIn(activity, "bia@example.com", "segredo1"))
        assertEquals(R.id.loginFragment, destination(activity))
    }

    @Test
    fun emptyOrMalformedFieldsAreRefusedBeforeAskingTheServer() {
        val activity = start()
        assertEquals("Preencha o e-mail corretamente", logIn(activity, "", "segredo1"))
        assertEquals("Preencha o e-mail corretamente", logIn(activity, "ana@", "segredo1"))
        assertEquals("Preencha a senha", logIn(activity, "ana@example.com", ""))
        assertTrue(server.tokens.isEmpty())
    }

    @Test
    fun logInKeepsTheTokenAndOpensHome() {
        val activity = start()
        logIn(activity, "ana@example.com", "segredo1")
        val preferences: PreferencesHelper = GlobalContext.get().get()
        assertEquals(server.tokens.keys.single(), preferences.getAuthentication()?.token)
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun guestEntersHomeAndTheNextStartGoesStraightThere() {
        val activity = start()
        activity.findViewById<TextView>(R.id.btnEnterWithoutLogin).performClick()
        idle()
        assertEquals(R.id.homeFragment, destination(activity))
        assertEquals(R.id.homeFragment, destination(start()))
    }
}
