/*
 * Checks the account screens end to end through ReadingFixture's app driver, its fake server and
 * the account ana. Most tests go through openProfile, which logs in, waits for the first sync to
 * end, runs an optional setup and only then taps the avatar. Because of that order, changes made
 * on the server in that setup reach the screen only if the profile asks the server itself. The
 * assertions read the nav destination, view texts, the default shared preferences and the server's
 * account list.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.support.requestlist.RequestListActivity

/**
 * The account's screens from the Bible toolbar's avatar: the profile with its options and sync button, log-out,
 * the security screen (change password, delete the account), the language, support and help
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : ReadingFixture() {
    /**
     * The getter builds the default preferences from the application each time it is read, so each
     * check sees what the app has written by then, such as "authentication" and
     * "selectedLanguage".
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Ana enters and taps her avatar on the Bible toolbar */
    private fun openProfile(beforeTheAvatar: () -> Unit = {}) {
        logIn()
        syncEnded()
        // This runs after the sync has ended but before the avatar is tapped, so the profile can
        // only show these values by requesting them from the server.
        beforeTheAvatar()
        app.click(R.id.imgProfile)
        assertTrue(at(R.id.profileFragment))
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    @Test
    fun theProfileShowsTheServersDetailsAndTheAccountsOptions() {
        // the name changed on another device, and the comments were bought: the profile asks the server
        openProfile {
            ana.name = "Ana Maria Souza"
            ana.paidModules["module_comment"] = true
        }
        assertTrue(app.until { text(R.id.txtNameProfile) == "Ana Maria Souza" })
        assertEquals("ana@example.com", text(R.id.txtEmailProfile))
        assertTrue(app.view<View>(R.id.cvInfoSubscription).isShown)
        // This text depends on "module_comment" being set as paid in the setup.
        assertEquals("Você tem acesso aos comentários por uma compra anterior.", text(R.id.tvInfoItens))
        val options = listOf(
            "Marcações", "Destaques", "Anotações", "Histórico", "Minha assinatura", "Mudar idioma",
            "Resgatar código de presente", "Cupom de desconto", "Segurança", "Fale conosco", "Ajuda", "Sair"
        )
        assertTrue(app.texts().containsAll(options))
    }

    @Test
    fun theSyncButtonBringsTheNotesOfTheOtherDevices() {
        openProfile()
        val note = noteFromAnotherDevice("Haja luz")
        // A null here shows that the note exists only on the server until the sync is run.
        assertNull(localNote(note))
        (app.view<View>(R.id.imgSetting).parent as View).performClick()
        assertTrue(app.until(10) { localNote(note) == "Haja luz" })
    }

    @Test
    fun loggingOutEndsTheSessionOnTheDeviceAndClearsItsData() {
        val note = noteFromAnotherDevice("No princípio")
        openProfile()
        assertTrue(app.until { localNote(note) == "No princípio" })

        // The first "Sair" is the profile's option and the second confirms it.
        app.tap("Sair").tap("Sair")
        assertTrue(app.until { app.destination() == R.id.loginFragment })
        assertNull(preferences.getString("authentication", null))
        assertNull(localNote(note))
    }

    @Test
    fun deletingTheAccountRemovesItAndALaterLogInIsRefused() {
        openProfile()
        app.tap("Segurança")
        assertTrue(at(R.id.securityFragment))
        app.tap("Excluir conta").tap("Excluir")
        assertTrue(app.until { app.destination() == R.id.loginFragment })
        // The account must be gone from the server itself, not only signed out on the device.
        assertFalse(server.accounts.any { it.email == ana.email })
        assertNull(preferences.getString("authentication", null))

        // Logging in again with the same credentials must now be refused by the server.
        app.type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password).click(R.id.btnLogin)
        assertTrue(app.until { app.message() == "E-mail ou senha inválidos." })
        assertEquals(R.id.loginFragment, app.destination())
    }

    @Test
    fun aCancelledDeletionKeepsTheAccount() {
        openProfile()
        app.tap("Segurança")
        assertTrue(at(R.id.securityFragment))
        // "Cancelar" must leave the user on the security screen with the server's account
        // untouched.
        app.tap("Excluir conta").tap("Cancelar")
        assertTrue(at(R.id.securityFragment))
        assertTrue(server.accounts.contains(ana))
    }

    @Test
    fun theSecurityScreenLeadsToChangePassword() {
        openProfile()
        app.tap("Segurança")
        assertTrue(at(R.id.securityFragment))
        app.tap("Alterar senha")
        assertTrue(at(R.id.changePasswordFragment))
    }

    @Test
    fun theChosenLanguageIsSavedSentAndTheBibleIsThenReadInIt() {
        openProfile()
        app.tap("Mudar idioma")
        assertTrue(at(R.id.changeLanguageFragment))
        assertTrue(app.view<android.widget.RadioButton>(R.id.rbPortuguese).isChecked)
        app.tap("English").click(R.id.btnSave)
        // The test waits for the server's account to take en_US before it checks the stored
        // preference.
        assertTrue(app.until { ana.language == "en_US" })
        assertEquals("en_US", preferences.getString("selectedLanguage", null))
        // the screen shows its success, then the app starts again in that language
        assertTrue(app.until(10) { app.activity!!.resources.configuration.locales[0].language == "en" })
        // Two back presses, with the looper idled between them, must bring the restarted app back
        // to the Bible.
        app.activity!!.onBackPressed()
        app.idle()
        app.activity!!.onBackPressed()
        assertTrue(at(R.id.bibleFragment))
        // English verse text proves that the chosen language reached the Bible reading, not just
        // the app's labels.
        assertTrue(app.until(10) { app.texts().any { it.contains("In the beginning God created the heaven and the earth.") } })
    }

    @Test
    fun aLanguageTheServerDidNotTakeIsNotShownAsSaved() {
        openProfile()
        app.tap("Mudar idioma")
        assertTrue(at(R.id.changeLanguageFragment))
        // With the fake server stopped, the save request fails.
        server.stop()
        app.tap("English").click(R.id.btnSave)
        app.idle(500)
        // The success card stays hidden and the preference keeps pt_BR, so nothing is shown or
        // stored as saved.
        assertEquals(View.GONE, app.view<View>(R.id.cvFeedbackSuccess).visibility)
        assertEquals("pt_BR", preferences.getString("selectedLanguage", null))
        // Ana can still leave the screen
        app.activity!!.onBackPressed()
        assertTrue(at(R.id.profileFragment))
    }

    @Test
    fun theBibleToolbarOpensTheLanguages() {
        openProfile()
        app.activity!!.onBackPressed()
        assertTrue(at(R.id.bibleFragment))
        app.click(R.id.imgTranslate)
        assertTrue(at(R.id.changeLanguageFragment))
    }

    @Test
    fun speakWithUsOpensTheSupportRequests() {
        preferences.edit().putBoolean("hasZendeskNotification", true).commit()
        openProfile()
        app.tap("Fale conosco")
        // Robolectric records the intent of the started activity instead of launching it, so the
        // check reads its component class.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RequestListActivity::class.java.name, opened.component?.className)
        assertTrue(app.until { !preferences.getBoolean("hasZendeskNotification", true) })
    }

    @Test
    fun helpShowsTheHelpText() {
        openProfile()
        app.tap("Ajuda")
        assertTrue(at(R.id.textFragment))
        // The help screen is a generic text fragment, and its txtText must show the help sentence.
        assertTrue(app.until { text(R.id.txtText) == "Toque num versículo para destacá-lo, anotar, copiar ou compartilhar." })
    }
}
