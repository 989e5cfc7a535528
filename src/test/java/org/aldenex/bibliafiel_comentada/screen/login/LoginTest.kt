/*
 * Drives the log-in screen through `app`. The local `logIn` types the e-mail and password, taps
 * the button, and waits until either a message shows or the destination changes. Tests cover the
 * server's refusal text, refusals by the form before any session exists, saving the token and
 * opening Home, and a guest choice that a later start remembers.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The log-in screen as the app reaches it: splash, then log-in once the intro was seen */
@RunWith(RobolectricTestRunner::class)
class LoginTest : ReadingFixture() {

    /** Logs in; the message the screen shows, if it stays on the log-in */
    private fun logIn(email: String, password: String): String? {
        // `type` returns the helper, so calls chain.
        app.type(R.id.edtEmailLogin, email).type(R.id.edtPasswordLogin, password).click(R.id.btnLogin)
        // The result of `until` is ignored: on a timeout `message()` is still null and the
        // caller's assertion fails.
        app.until { app.message() != null || app.destination() != R.id.loginFragment }
        return app.message()
    }

    @Test
    fun wrongPasswordAndUnknownUserAreRefusedWithTheServersMessage() {
        app.start()
        // With the intro already seen, the start ends on the log-in screen.
        assertEquals(R.id.loginFragment, app.destination())
        assertEquals("E-mail ou senha inválidos.", logIn("ana@example.com", "errada"))
        assertEquals("E-mail ou senha inválidos.", logIn("bia@example.com", "segredo1"))
        assertEquals(R.id.loginFragment, app.destination())
    }

    @Test
    fun emptyOrMalformedFieldsAreRefusedBeforeAskingTheServer() {
        app.start()
        assertEquals("Preencha o e-mail corretamente", logIn("", "segredo1"))
        assertEquals("Preencha o e-mail corretamente", logIn("ana@", "segredo1"))
        assertEquals("Preencha a senha", logIn("ana@example.com", ""))
        // No session token was issued by the server for any of the three attempts.
        assertTrue(server.tokens.isEmpty())
    }

    @Test
    fun logInKeepsTheTokenAndOpensHome() {
        app.start()
        logIn("ana@example.com", "segredo1")
        val preferences: PreferencesHelper = GlobalContext.get().get()
        // Exactly one token was issued, and it is the one the app saved.
        assertEquals(server.tokens.keys.single(), preferences.getAuthentication()?.token)
        assertEquals(R.id.homeFragment, app.destination())
    }

    @Test
    fun guestEntersHomeAndTheNextStartGoesStraightThere() {
        app.start().click(R.id.btnEnterWithoutLogin)
        assertEquals(R.id.homeFragment, app.destination())
        // A new start after the guest entry goes straight to Home, skipping the log-in.
        assertEquals(R.id.homeFragment, app.start().destination())
    }
}
