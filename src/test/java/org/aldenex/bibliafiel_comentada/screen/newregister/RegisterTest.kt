/*
 * Walks the register steps: name, e-mail, e-mail confirmation, password and welcome. The `waitFor`
 * helpers poll `app.until` and, if the wait fails, report the current destination's resource name.
 * `openConfirmationLink` waits for the StubServer's outbox to hold a mail for the address, then
 * opens its last link with a real HTTP GET, which confirms the address on the server. Tests cover
 * the whole path, the form's refusals, and a guest reaching registration from the Bible's
 * commentary dialog.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.screen.bible.BibleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The five register steps, from the log-in's link and from Home's "log in or register" sheet */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : ReadingFixture() {

    /** Lets the app run (in real time too: its network threads and the confirm-e-mail poll) until [done] */
    private fun waitFor(seconds: Int = 15, done: () -> Boolean) =
        assertTrue("still on ${app.activity?.resources?.getResourceEntryName(app.destination()!!)}", app.until(seconds, done))

    /**
     * A call with a single Int resolves to this overload, because the other one has no default for
     * `done`. A call with only a lambda resolves to the other one.
     */
    private fun waitFor(destination: Int, seconds: Int = 15) = waitFor(seconds) { app.destination() == destination }

    /** The user opens the confirmation link of the latest mail to [email] */
    private fun openConfirmationLink(email: String) {
        // `orEmpty` covers the moment before any mail has been sent to that address.
        waitFor { server.outbox[email].orEmpty().isNotEmpty() }
        // The body is discarded: only the request to the link matters.
        URL(server.outbox.getValue(email).last()).readText()
    }

    private fun enabled(id: Int) = app.view<View>(id).isEnabled

    /**
     * Null when the field shows no error.
     */
    private fun error(id: Int) = app.view<TextInputLayout>(id).error?.toString()

    private fun name(name: String, lastName: String) = app.type(R.id.edtNameRegister, name).type(R.id.edtLastNameRegister, lastName)

    /**
     * The confirmation defaults to the same value, so fields match unless a test passes a
     * different one.
     */
    private fun email(email: String, confirmation: String = email) =
        app.type(R.id.edtEmailRegister, email).type(R.id.edtConfirmEmailRegister, confirmation)

    private fun password(password: String, confirmation: String = password) =
        app.type(R.id.edtPasswordRegister, password).type(R.id.edtConfirmPasswordRegister, confirmation)

    @Test
    fun registersFromTheLogInWaitsForTheConfirmedEmailAndEntersHome() {
        app.start().click(R.id.tvRegisterLabel)
        assertEquals(R.id.registerFragment, app.destination())

        name("Bia", "Lima").click(R.id.btnContinue)
        waitFor(R.id.emailRegisterFragment)
        // The title greets the user by first name only.
        assertEquals("Ótimo, Bia!", app.view<TextView>(R.id.tvRegisterTitle).text.toString())

        email("bia@example.com").click(R.id.btnContinue)
        waitFor(R.id.confirmEmailFragment)
        assertEquals("bia@example.com", app.view<TextView>(R.id.tvRegisterEmail).text.toString())

        // the screen asks the server every 15 s until the link of the mail is opened
        app.idle(3_000)
        assertEquals(R.id.confirmEmailFragment, app.destination())
        openConfirmationLink("bia@example.com")
        // 25 s leaves room for the screen's 15 s poll to notice the confirmation.
        waitFor(R.id.passwordRegisterFragment, 25)

        password("segredo12").click(R.id.btnContinue)
        waitFor(R.id.welcomeRegisterFragment)
        // `single` also fails if the address ended up with two accounts.
        val account = server.accounts.single { it.email == "bia@example.com" }
        assertEquals("Bia Lima", account.name)
        val preferences: PreferencesHelper = GlobalContext.get().get()
        // `tokens` maps each issued token to its account, so the saved token belongs to the new
        // account.
        assertEquals(account, server.tokens[preferences.getAuthentication()?.token])
        // The saved pre-registration data is cleared once the account exists.
        assertNull(preferences.getPreRegister())

        app.click(R.id.btnWelcome)
        waitFor(R.id.homeFragment)
    }

    @Test
    fun shortNamesBadOrTakenEmailsAndUnmatchedPasswordsAreRefused() {
        app.start().click(R.id.tvRegisterLabel)
        name("Bi", "Lima")
        // A two-letter first name keeps Continue disabled, and the three-letter "Bia" lets it
        // through.
        assertFalse(enabled(R.id.btnContinue))
        name("Bia", "Lima").click(R.id.btnContinue)
        waitFor(R.id.emailRegisterFragment)

        email("bia@")
        assertEquals("E-mail inválido", error(R.id.tilEmailRegister))
        assertFalse(enabled(R.id.btnContinue))
        email("bia@example.com", "bia@example.org")
        assertEquals("Os e-mails não conferem", error(R.id.tilConfirmEmailRegister))
        assertFalse(enabled(R.id.btnContinue))

        // This address already belongs to the account the fixture set up, and the server's message
        // is shown while the screen stays on the e-mail step.
        email("ana@example.com").click(R.id.btnContinue)
        waitFor { app.view<View>(R.id.cvFeedbackSuccess).isShown }
        assertEquals("O email já está em uso.", app.view<TextView>(R.id.tvMessageSuccess).text.toString())
        assertEquals(R.id.emailRegisterFragment, app.destination())

        // confirmed before the next screen first asks, it goes straight on to the password
        email("bia@example.com").view<View>(R.id.btnContinue).performClick()
        // The link is opened straight after the click, so the address may be confirmed before the
        // confirmation screen first asks.
        openConfirmationLink("bia@example.com")
        waitFor(R.id.passwordRegisterFragment)
        password("segredo1", "segredo2")
        assertEquals("As senhas não conferem", error(R.id.tilConfirmPasswordRegister))
        assertFalse(enabled(R.id.btnContinue))
        // "curta" (5 characters) keeps Continue disabled, while "segredo12" was accepted in the
        // first test.
        password("curta")
        assertFalse(enabled(R.id.btnContinue))
        // No account was created, because the password step never completed.
        assertTrue(server.accounts.none { it.email == "bia@example.com" })
    }

    @Test
    fun aGuestAskingForAnAccountsFeatureIsOfferedToRegisterAndComesBackToHome() {
        app.start().click(R.id.btnEnterWithoutLogin)
        waitFor(R.id.homeFragment)
        val main = (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        // Walks the nested hosts: the main nav host, its primary fragment's child host, and then
        // the Bible tab's NavHostFragment.
        val tab = main.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as NavHostFragment
        // the balloon of a verse asks for the author's commentary, which needs an account
        (tab.childFragmentManager.primaryNavigationFragment as BibleFragment).viewModel.checkCanShowComment()
        app.idle()
        // The first dialog's `btnPurchase` leads to a second dialog, whose `btnRegister` opens
        // registration.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPurchase).performClick()
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRegister).performClick()
        waitFor(R.id.registerFragment)

        // Back from the first register step returns to Home.
        app.click(R.id.btnBack)
        waitFor(R.id.homeFragment)
    }
}
