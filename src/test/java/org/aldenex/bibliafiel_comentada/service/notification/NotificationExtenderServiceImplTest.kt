/*
 * Hands pushes to the app's NotificationExtenderServiceImpl the way OneSignal would, by starting
 * the service with a json_payload extra, then watches the effects. Sync notices (code 1) are
 * checked through notes written by another device: a sync pulls them into the local store, while a
 * repeated push id, or a push naming notes this device sent itself, must not sync. Support replies
 * (code 2) light the profile badge and post a notification whose intent opens the support request
 * for the ticket. Each test first waits for the login sync to end, so only the push can cause a
 * later sync.
 */
package org.aldenex.bibliafiel_comentada.service.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.support.request.RequestActivity

/** A push handed to the OneSignal extender: a sync notice makes Home sync (once), a support reply opens the request */
@RunWith(RobolectricTestRunner::class)
class NotificationExtenderServiceImplTest : ReadingFixture() {
    /**
     * The getter fetches the current application on each use.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** OneSignal hands the push, as the device received it, to the app's extender */
    private fun push(id: String, data: JSONObject, alert: String = "") {
        // The payload follows the device format the extender reads: the text in alert, the push id
        // in custom.i and the app data in custom.a.
        val payload = JSONObject().put("alert", alert).put("google.sent_time", System.currentTimeMillis())
            .put("custom", JSONObject().put("i", id).put("a", data))
        context.startService(
            Intent(context, NotificationExtenderServiceImpl::class.java).putExtra("json_payload", payload.toString())
        )
    }

    /**
     * Builds a sync notice for bible_note naming the given note ids.
     */
    private fun syncNotice(vararg noteIds: Long) =
        JSONObject().put("code", 1).put("resource", "bible_note").put("resource_ids", JSONArray(noteIds.toList()))

    @Test
    fun aSyncPushBringsTheOtherDevicesNoteAndTheSamePushAgainIsDropped() {
        logIn()
        assertTrue(syncEnded())
        val first = noteFromAnotherDevice("No princípio")
        push("push-1", syncNotice(first))
        assertTrue(app.until { localNote(first) == "No princípio" })

        // OneSignal delivers the same push again: no sync, so a later note stays on the server
        val second = noteFromAnotherDevice("Haja luz")
        // Same id "push-1" as before, so the extender drops this push and the second note must
        // stay off the device.
        push("push-1", syncNotice(first))
        // Idling for five seconds gives any sync time to run, so the null check that follows is
        // meaningful.
        app.idle(5_000)
        assertNull(localNote(second))
    }

    @Test
    fun aSyncPushOfTheNotesThisDeviceSentDoesNotSync() {
        logIn()
        assertTrue(syncEnded())
        val other = noteFromAnotherDevice("Haja luz")
        // the notes this device sent last are the ones the push names
        runBlocking { GlobalContext.get().get<DatabaseHelper>().saveSyncNotification("bible_note", listOf(7L, 8L)) }
        push("push-2", syncNotice(7L, 8L))
        app.idle(5_000)
        assertNull(localNote(other))
    }

    @Test
    fun aSupportPushMarksTheProfileAndItsNotificationOpensTheRequest() {
        logIn()
        assertTrue(syncEnded())
        // The ticket id arrives as the number 42.
        push("push-3", JSONObject().put("code", 2).put("ticket_id", 42))
        assertTrue(app.until { app.view<View>(R.id.txtProfileBadge).isShown })

        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also asserts that exactly one notification was posted.
        val posted = shadowOf(notifications).allNotifications.single()
        // Starting the app with the notification's saved intent acts as tapping the notification.
        app.start(shadowOf(posted.contentIntent).savedIntent)
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(RequestActivity::class.java.name, opened.component?.className)
        // The ticket id is passed on as the string "42" in the requestId extra.
        assertEquals("42", opened.getStringExtra("requestId"))
    }
}
