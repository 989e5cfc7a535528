package org.aldenex.bibliafiel_comentada.screen.changepassword

import android.view.View
import android.widget.TextView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The change-password screen, opened on the Bible tab by the security screen's action (the security screen and
 * the profile that leads to it are not in the build yet)
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest : ReadingFixture() {

    /**
     * Reaches the screen through the profile's security screen and checks the Bible tab's
     * destination.
     */
    private fun open() {
        logIn()
        app.click(R.id.imgProfile).tap("Segurança").tap("Alterar senha")
        assertEquals(R.id.changePasswordFragment, bibleNav().currentDestination?.id)
    }

    /** Saves [password]: the message it brings (once the one before has gone), null when it was saved */
    private fun save(password: String, confirmation: String = password): String? {
        // Waits for the previous message to clear, or the next save would read the old one.
        app.until { app.message() == null }
        app.type(R.id.edtNewPassword, password).type(R.id.edtConfirmNewPassword, confirmation)
            .view<View>(R.id.btnSaveNewPassword).performClick()
        // Either a message or the success card ends the wait.
        app.until { app.message() != null || app.view<View>(R.id.cvFeedbackSuccess).isShown }
        return app.message()
    }

    @Test
    fun theNewPasswordIsSavedOnTheServer() {
        open()
        assertNull(save("novasenha1"))
        assertTrue(app.view<View>(R.id.cvFeedbackSuccess).isShown)
        assertEquals("Senha alterada", app.view<TextView>(R.id.tvMessageSuccess).text.toString())
        // The password the server holds is the new one.
        assertEquals("novasenha1", ana.password)
    }

    @Test
    fun anEmptyShortOrUnmatchedPasswordAndAnEndedSessionAreRefused() {
        open()
        // Each refusal is checked in turn, from the empty field to the mismatched confirmation.
        assertEquals("Preencha a senha", save(""))
        assertEquals("A senha deve ter pelo menos 8 caracteres.", save("curta"))
        assertEquals("As senhas não conferem", save("novasenha1", "novasenha2"))

        // the session was ended elsewhere: the server no longer knows the token
        server.tokens.clear()
        // The server's refusal is shown as it arrives.
        assertEquals("Unauthenticated.", save("novasenha1"))
        // The server's password stays as it was.
        assertEquals("segredo1", ana.password)
    }
}
