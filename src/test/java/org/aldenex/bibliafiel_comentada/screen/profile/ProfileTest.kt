package org.aldenex.bibliafiel_comentada.screen.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteApi
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.support.requestlist.RequestListActivity

/**
 * The account's screens from the Bible toolbar's avatar: the profile with its options and sync button, log-out,
 * the security screen (change password, delete the account), the language, support and help
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = StubServer()
    private val ana = Account(server.newId(), "Ana Souza", "ana@example.com", "segredo1", "pt_BR")
    private lateinit var app: AppRun
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        app = AppRun(server)
        server.accounts += ana
        preferences.edit().putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun tab(): NavHostFragment {
        val main = (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        val home = main.childFragmentManager.primaryNavigationFragment!!
        return home.childFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    private fun at(destination: Int) = app.until { runCatching { tab().navController.currentDestination?.id }.getOrNull() == destination }

    /** Ana enters and taps her avatar on the Bible toolbar */
    private fun openProfile(beforeTheAvatar: () -> Unit = {}) {
        app.start().type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password).click(R.id.btnLogin)
        assertTrue(app.until(10) { app.destination() == R.id.homeFragment })
        assertTrue(at(R.id.bibleFragment))
        // Home's sync on entering is over
        app.until { app.activity!!.findViewById<View>(R.id.pbSync)?.isShown != true }
        beforeTheAvatar()
        app.click(R.id.imgProfile)
        assertTrue(at(R.id.profileFragment))
    }

    /** Ana's other device saves a note on the server */
    private fun noteFromAnotherDevice(text: String): Long = runBlocking {
        val api: ApiHelper = GlobalContext.get().get()
        val preferences: PreferencesHelper = GlobalContext.get().get()
        val ownLogIn = preferences.getAuthentication()
        preferences.saveAuthentication(api.doLogin(ana.email, ana.password, "pt_BR", mapOf("device_id" to "b")))
        val note = BibleNoteApi(
            id = null, text = text, localId = 1, verseId = 1, createdAt = null, verseIdEnd = 1, generalChapter = 1,
            icon = 1, htmlText = null, bookName = "Gênesis", bookAbbreviation = "Gn", testament = 0, chapterNumber = 1,
            lang = "pt_BR"
        )
        api.saveBibleNotes(listOf(note))!!.single().id!!.also {
            if (ownLogIn != null) preferences.saveAuthentication(ownLogIn) else preferences.clearAuthentication()
        }
    }

    private fun localNote(apiId: Long) = runBlocking { GlobalContext.get().get<DatabaseHelper>().fetchBibleNote(apiId)?.text }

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
        assertNull(localNote(note))
        (app.view<View>(R.id.imgSetting).parent as View).performClick()
        assertTrue(app.until(10) { localNote(note) == "Haja luz" })
    }

    @Test
    fun loggingOutEndsTheSessionOnTheDeviceAndClearsItsData() {
        val note = noteFromAnotherDevice("No princípio")
        openProfile()
        assertTrue(app.until { localNote(note) == "No princípio" })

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
        assertFalse(server.accounts.any { it.email == ana.email })
        assertNull(preferences.getString("authentication", null))

        app.type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password).click(R.id.btnLogin)
        assertTrue(app.until { app.message() == "E-mail ou senha inválidos." })
        assertEquals(R.id.loginFragment, app.destination())
    }

    @Test
    fun aCancelledDeletionKeepsTheAccount() {
        openProfile()
        app.tap("Segurança")
        assertTrue(at(R.id.securityFragment))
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
        assertTrue(app.until { ana.language == "en_US" })
        assertEquals("en_US", preferences.getString("selectedLanguage", null))
        // the screen shows its success, then the app starts again in that language
        assertTrue(app.until(10) { app.activity!!.resources.configuration.locales[0].language == "en" })
        app.activity!!.onBackPressed()
        app.idle()
        app.activity!!.onBackPressed()
        assertTrue(at(R.id.bibleFragment))
        assertTrue(app.until(10) { app.texts().any { it.contains("In the beginning God created the heaven and the earth.") } })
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
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RequestListActivity::class.java.name, opened.component?.className)
        assertTrue(app.until { !preferences.getBoolean("hasZendeskNotification", true) })
    }

    @Test
    fun helpShowsTheHelpText() {
        openProfile()
        app.tap("Ajuda")
        assertTrue(at(R.id.textFragment))
        assertTrue(app.until { text(R.id.txtText) == "Toque num versículo para destacá-lo, anotar, copiar ou compartilhar." })
    }
}
