package org.aldenex.bibliafiel_comentada.screen.presentation

import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The legacy welcome screen (reached by id only, from the legacy settings' log-out): log-in, or in as a guest */
@RunWith(RobolectricTestRunner::class)
class PresentationTest {
    private val server = StubServer()
    private lateinit var app: AppRun

    @Before
    fun setUp() {
        app = AppRun(server)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theWelcomeLeadsToTheLogInAndInAsAGuestToHome() {
        app.start()
        app.activity!!.findNavController(R.id.navHostMain).navigate(R.id.presentationFragment)
        app.idle()
        app.click(R.id.btnStartSession)
        assertTrue(app.until { app.destination() == R.id.loginFragment })

        app.activity!!.onBackPressed()
        assertTrue(app.until { app.destination() == R.id.presentationFragment })
        app.click(R.id.btnEnterNoRegister)
        assertTrue(app.until { app.destination() == R.id.homeFragment })
    }
}
