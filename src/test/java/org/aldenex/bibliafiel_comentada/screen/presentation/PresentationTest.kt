/*
 * Navigates straight to the presentation screen by id after start, then checks both of its
 * buttons: `btnStartSession` leads to the log-in, from which back returns here, and
 * `btnEnterNoRegister` enters Home as a guest.
 */
package org.aldenex.bibliafiel_comentada.screen.presentation

import androidx.navigation.findNavController
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legacy welcome screen (reached by id only, from the legacy settings' log-out): log-in, or in as a guest */
@RunWith(RobolectricTestRunner::class)
class PresentationTest : ReadingFixture() {

    @Test
    fun theWelcomeLeadsToTheLogInAndInAsAGuestToHome() {
        app.start()
        // Navigation by id is the only way this screen is reached here.
        app.activity!!.findNavController(R.id.navHostMain).navigate(R.id.presentationFragment)
        app.idle()
        app.click(R.id.btnStartSession)
        assertTrue(app.until { app.destination() == R.id.loginFragment })

        // The system back pops the log-in and returns to the presentation screen.
        app.activity!!.onBackPressed()
        assertTrue(app.until { app.destination() == R.id.presentationFragment })
        app.click(R.id.btnEnterNoRegister)
        assertTrue(app.until { app.destination() == R.id.homeFragment })
    }
}
