package org.aldenex.bibliafiel_comentada.service.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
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
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import zendesk.support.request.RequestActivity

/** A push handed to the OneSignal extender: a sync notice makes Home sync (once), a support reply opens the request */
@RunWith(RobolectricTestRunner::class)
class NotificationExtenderServiceImplTest {
    private val server = StubServer()
    private lateinit var app: AppRun
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        app = AppRun(server)
        server.accounts += Account(server.newId(), "Ana Souza", "ana@example.com", "segredo1", "pt_BR")
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit().putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun logIn() = app.start().type(R.id.edtEmailLogin, "ana@example.com").type(R.id.edtPasswordLogin, "segredo1")
        .click(R.id.btnLogin).also {
            assertTrue(it.until { it.destination() == R.id.homeFragment })
            // the log-in's own sync is over
            assertTrue(it.until { !it.view<View>(R.id.pbSync).isShown })
        }

    /** Ana's other device saves a note on the server */
    private fun noteFromAnotherDevice(text: String): Long = runBlocking {
        val api: ApiHelper = GlobalContext.get().get()
        val preferences: PreferencesHelper = GlobalContext.get().get()
        val ownLogIn = preferences.getAuthentication()!!
        preferences.saveAuthentication(api.doLogin("ana@example.com", "segredo1", "pt_BR", mapOf("device_id" to "b")))
        val note = BibleNoteApi(
            id = null, text = text, localId = 1, verseId = 1, createdAt = null, verseIdEnd = 1, generalChapter = 1,
            icon = 1, htmlText = null, bookName = "Gênesis", bookAbbreviation = "Gn", testament = 0, chapterNumber = 1,
            lang = "pt_BR"
        )
        api.saveBibleNotes(listOf(note))!!.single().id!!.also { preferences.saveAuthentication(ownLogIn) }
    }

    private fun localNote(apiId: Long) = runBlocking { GlobalContext.get().get<DatabaseHelper>().fetchBibleNote(apiId)?.text }

    /** OneSignal hands the push, as the device received it, to the app's extender */
    private fun push(id: String, data: JSONObject, alert: String = "") {
        val payload = JSONObject().put("alert", alert).put("google.sent_time", System.currentTimeMillis())
            .put("custom", JSONObject().put("i", id).put("a", data))
        context.startService(
            Intent(context, NotificationExtenderServiceImpl::class.java).putExtra("json_payload", payload.toString())
        )
    }

    private fun syncNotice(vararg noteIds: Long) =
        JSONObject().put("code", 1).put("resource", "bible_note").put("resource_ids", JSONArray(noteIds.toList()))

    @Test
    fun aSyncPushBringsTheOtherDevicesNoteAndTheSamePushAgainIsDropped() {
        logIn()
        val first = noteFromAnotherDevice("No princípio")
        push("push-1", syncNotice(first))
        assertTrue(app.until { localNote(first) == "No princípio" })

        // OneSignal delivers the same push again: no sync, so a later note stays on the server
        val second = noteFromAnotherDevice("Haja luz")
        push("push-1", syncNotice(first))
        app.idle(5_000)
        assertNull(localNote(second))
    }

    @Test
    fun aSyncPushOfTheNotesThisDeviceSentDoesNotSync() {
        logIn()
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
        push("push-3", JSONObject().put("code", 2).put("ticket_id", 42))
        assertTrue(app.until { app.view<View>(R.id.txtProfileBadge).isShown })

        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(notifications).allNotifications.single()
        app.start(shadowOf(posted.contentIntent).savedIntent)
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(RequestActivity::class.java.name, opened.component?.className)
        assertEquals("42", opened.getStringExtra("requestId"))
    }
}
