package org.aldenex.bibliafiel_comentada.screen.changepassword

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The change-password screen, opened on the Bible tab by the security screen's action (the security screen and
 * the profile that leads to it are not in the build yet)
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val server = StubServer()
    private val ana = Account(server.newId(), "Ana Souza", "ana@example.com", "segredo1", "pt_BR")
    private lateinit var app: AppRun

    @Before
    fun setUp() {
        app = AppRun(server)
        server.accounts += ana
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun open() {
        app.start().type(R.id.edtEmailLogin, "ana@example.com").type(R.id.edtPasswordLogin, "segredo1")
            .click(R.id.btnLogin).until { app.destination() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, app.destination())
        val main = (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        val tab = main.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as NavHostFragment
        app.click(R.id.imgProfile).tap("Segurança").tap("Alterar senha")
        assertEquals(R.id.changePasswordFragment, tab.navController.currentDestination?.id)
    }

    /** Saves [password]: the message it brings (once the one before has gone), null when it was saved */
    private fun save(password: String, confirmation: String = password): String? {
        app.until { app.message() == null }
        app.type(R.id.edtNewPassword, password).type(R.id.edtConfirmNewPassword, confirmation)
            .view<View>(R.id.btnSaveNewPassword).performClick()
        app.until { app.message() != null || app.view<View>(R.id.cvFeedbackSuccess).isShown }
        return app.message()
    }

    @Test
    fun theNewPasswordIsSavedOnTheServer() {
        open()
        assertNull(save("novasenha1"))
        assertTrue(app.view<View>(R.id.cvFeedbackSuccess).isShown)
        assertEquals("Senha alterada", app.view<TextView>(R.id.tvMessageSuccess).text.toString())
        assertEquals("novasenha1", ana.password)
    }

    @Test
    fun anEmptyShortOrUnmatchedPasswordAndAnEndedSessionAreRefused() {
        open()
        assertEquals("Preencha a senha", save(""))
        assertEquals("A senha deve ter pelo menos 8 caracteres.", save("curta"))
        assertEquals("As senhas não conferem", save("novasenha1", "novasenha2"))

        // the session was ended elsewhere: the server no longer knows the token
        server.tokens.clear()
        assertEquals("Unauthenticated.", save("novasenha1"))
        assertEquals("segredo1", ana.password)
    }
}
