package org.aldenex.bibliafiel_comentada.screen.setting

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The legacy settings screen (reached by id only, in the Bible tab's graph): its options, and help opens the help text */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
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

    private fun tab(): NavHostFragment {
        val main = (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        val home = main.childFragmentManager.primaryNavigationFragment!!
        return home.childFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    private fun at(destination: Int) = app.until { runCatching { tab().navController.currentDestination?.id }.getOrNull() == destination }

    @Test
    fun theSettingsListTheAccountsOptionsAndHelpOpensTheHelpText() {
        app.start().type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password).click(R.id.btnLogin)
        assertTrue(app.until(10) { app.destination() == R.id.homeFragment })
        assertTrue(at(R.id.bibleFragment))
        app.until { app.activity!!.findViewById<View>(R.id.pbSync)?.isShown != true }

        tab().navController.navigate(R.id.settingFragment)
        // the rows the screen's height shows: the logged-in user's options, from the top
        val options = listOf("Editar perfil", "Alterar senha", "Pedidos", "Gerenciar assinatura", "Ajuda")
        assertTrue(app.until { app.texts().containsAll(options) })

        app.tap("Ajuda")
        assertTrue(at(R.id.textFragment))
        assertTrue(app.until { "Toque num versículo para destacá-lo, anotar, copiar ou compartilhar." in app.texts() })
    }
}
