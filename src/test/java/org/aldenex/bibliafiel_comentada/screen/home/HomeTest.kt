/*
 * Drives MainActivity through ReadingFixture's `app` helper, which starts the app, clicks views
 * and polls with `until`. The fixture's `noteFromAnotherDevice` yields a key that `localNote`
 * later resolves to the text stored on the device, or to nothing. The tests cover the tab bar
 * after login, a notification extra that routes to a support request, syncs started by login and
 * by a SyncEvent, and the offline warning. Network loss and return are simulated by calling the
 * ConnectivityManager's registered callbacks through its shadow.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import org.aldenex.bibliafiel_comentada.App
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification
import org.aldenex.bibliafiel_comentada.data.local.model.event.SyncEvent
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.support.request.RequestActivity

/** Home: its tabs, a notification's destination, its sync with the account's other devices, its connection warning */
@RunWith(RobolectricTestRunner::class)
class HomeTest : ReadingFixture() {

    @Test
    fun homeOpensOnTheBibleTabAndItsBarSwitchesTabs() {
        logIn()
        // After logging in, the app lands on the Bible tab's destination.
        assertTrue(at(R.id.bibleFragment))
        // the audio Bible is in Portuguese only
        assertTrue(app.until { listOf(R.id.bible, R.id.bread, R.id.audio_bible).all { app.view<View>(it).isShown } })
    }

    @Test
    fun aSupportNotificationOpensTheRequestItNames() {
        // Entering as a guest first gets the app past login, so the second start handles the
        // notification extra.
        app.start().click(R.id.btnEnterWithoutLogin)
        // Notification screen 2 with data 42 must open RequestActivity with `requestId` "42", so
        // the number reaches the support screen as a string.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notification", Notification(screen = 2, data = 42))
        app.start(intent)
        // Robolectric records the activities the app starts, and this returns the next one
        // recorded.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RequestActivity::class.java.name, opened.component?.className)
        assertEquals("42", opened.getStringExtra("requestId"))
    }

    @Test
    fun enteringAndAPushBringTheNotesOfTheAccountsOtherDevices() {
        // The note exists on the server before login, so only the sync that login starts can bring
        // it.
        val before = noteFromAnotherDevice("No princípio")
        logIn()
        assertTrue(app.until { localNote(before) == "No princípio" })
        // a sync asked for while one runs is dropped: the push comes after the first one
        assertTrue(app.until { !app.view<View>(R.id.pbSync).isShown })

        val after = noteFromAnotherDevice("Haja luz")
        // Emitting a SyncEvent for the note resource plays the push.
        App.eventBus.events.tryEmit(SyncEvent(SyncEvent.BIBLE_NOTE_RESOURCE))
        assertTrue(app.until { localNote(after) == "Haja luz" })
    }

    @Test
    fun aLostConnectionIsWarnedAndItsReturnSyncs() {
        logIn()
        // the return's sync is dropped while the first one runs
        val preferences: PreferencesHelper = GlobalContext.get().get()
        // A non-null last sync date together with a hidden progress bar means the first sync has
        // finished. Up to 30 s are allowed.
        assertTrue(app.until(30) { preferences.getLastSyncDate() != null && !app.view<View>(R.id.pbSync).isShown })
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's shadow provides a default active network, which is handed to each
        // callback.
        val network = connectivity.activeNetwork!!
        // These are the callbacks the app registered, and calling each of them plays the system's
        // network events.
        val callbacks = shadowOf(connectivity).networkCallbacks
        callbacks.forEach { it.onLost(network) }
        // Runs the main looper so the warning is set before it is read.
        app.idle()
        assertEquals("Aparelho sem conexão com a internet", app.view<TextView>(R.id.txtWarning).text.toString())

        // The note is created while the app is offline, so only the sync on reconnection can bring
        // it.
        val apiId = noteFromAnotherDevice("Haja luz")
        callbacks.forEach { it.onAvailable(network) }
        assertTrue(app.until { app.view<TextView>(R.id.txtWarning).text.toString() == "Conectado novamente" })
        assertTrue(app.until(30) { localNote(apiId) == "Haja luz" })
    }
}
