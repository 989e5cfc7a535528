/*
 * Tests the forgotten-password screen reached from the log-in, checking the stub server's outbox
 * to see which mails were sent. `open` starts the app and asserts that the screen was reached.
 * `messageOf` waits for any earlier message to clear, runs an action and returns the message it
 * brings, so two refusals in a row are not mistaken for each other. `send` fills the e-mail field
 * and its confirmation with the same address before tapping send.
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Esqueci minha senha", opened from the log-in */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : ReadingFixture() {

    /**
     * Starts the app on the log-in, taps "Esqueci minha senha" and asserts that the
     * forgotten-password screen is the current destination.
     */
    private fun open() = app.start().click(R.id.btnForgotPassword).also {
        assertEquals(R.id.forgotPasswordFragment, it.destination())
    }

    /** The message that [action] brings (once the one before has gone) */
    private fun messageOf(action: () -> Unit): String? {
        // The results of both waits are ignored. If no message appears, `message()` returns null
        // and the caller's assertion fails.
        app.until { app.message() == null }
        action()
        app.until { app.message() != null }
        return app.message()
    }

    private fun send(email: String) = messageOf {
        app.type(R.id.edtEmail, email).type(R.id.edtConfirmEmail, email).view<View>(R.id.btnSend).performClick()
    }

    @Test
    fun theServerMailsTheLinkAndTheLogInComesBack() {
        open()
        // the message goes with the screen that the code pops at once, so the test waits for the log-in instead
        app.type(R.id.edtEmail, "ana@example.com").type(R.id.edtConfirmEmail, "ana@example.com").click(R.id.btnSend)
        // After the request succeeds, the screen pops back to the log-in.
        app.until { app.destination() == R.id.loginFragment }
        assertEquals(R.id.loginFragment, app.destination())
        // The outbox holds exactly one mail for the address, and its text names the language
        // pt_BR.
        assertEquals(listOf("Password reset requested (pt_BR)."), server.outbox["ana@example.com"])
    }

    @Test
    fun anEmptyMalformedOrUnknownEmailIsRefused() {
        open()
        // Sending with both fields empty asks for an e-mail.
        assertEquals("Digite o seu e-mail", messageOf { app.view<View>(R.id.btnSend).performClick() })

        // A malformed address shows its error while it is typed and disables sending, with no
        // click needed.
        app.type(R.id.edtEmail, "ana@")
        assertEquals("E-mail inválido", app.view<TextInputLayout>(R.id.tilEmail).error)
        assertFalse(app.view<View>(R.id.btnSend).isEnabled)

        // A well-formed address with no account is refused with the server's message. The screen
        // stays open and nothing is mailed.
        assertEquals("Usuário não encontrado.", send("bia@example.com"))
        assertEquals(R.id.forgotPasswordFragment, app.destination())
        assertNull(server.outbox["bia@example.com"])
    }
}
