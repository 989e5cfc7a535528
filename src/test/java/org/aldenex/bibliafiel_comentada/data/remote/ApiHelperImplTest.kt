/*
 * Tests the ApiHelper that the app's Koin graph provides, against a StubServer started for each
 * test. Sign-up runs in order: pre-register, then open the confirmation link the server mailed,
 * then register. Log-in stores the result with PreferencesHelper, and later authenticated calls
 * depend on that. Refused calls must fail with a retrofit HttpException carrying the expected
 * status code. After each test the Koin graph and the server are stopped.
 */
package org.aldenex.bibliafiel_comentada.data.remote

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteApi
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** ApiHelperImpl as the app's Koin graph builds it, against the stand-in server */
@RunWith(RobolectricTestRunner::class)
class ApiHelperImplTest {
    /**
     * JUnit creates one instance per test, so each test gets its own server and outbox.
     */
    private val server = StubServer()
    private lateinit var apiHelper: ApiHelper
    // The app keeps the log-in in its preferences; RequestInterceptor reads the token from there
    private lateinit var preferencesHelper: PreferencesHelper

    @Before
    fun setUp() {
        // start() returns the server's base address, which is stored before ApiHelper and
        // PreferencesHelper are taken from the global Koin context.
        System.setProperty("bibliafiel.apiBaseUrl", server.start())
        apiHelper = GlobalContext.get().get()
        preferencesHelper = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Returns the result of register, which registerThenLogIn compares with the login's user.
     */
    private fun register(email: String, password: String) = runBlocking {
        val preRegister = apiHelper.preRegister(PreRegister("Ana", "Souza", email))
        // The address is not yet confirmed after the first step, and the server records a mail to
        // it in outbox.
        assertEquals(false, preRegister.data?.confirmation)
        // The person opens the link of the confirmation mail
        val link = server.outbox.getValue(email).last()
        // Only the request matters here; the body is not read and the response is closed.
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().close()
        assertEquals(true, apiHelper.preRegisterConfirmation(email).data?.confirmation)
        apiHelper.register(Register("Ana Souza", email, "", "", password, password, "pt_BR"))
    }

    private fun logIn(email: String, password: String) = runBlocking {
        // Returns the login result unchanged after saving it as the stored authentication.
        apiHelper.doLogin(email, password, "pt_BR", mapOf("device_id" to "device-1")).also { preferencesHelper.saveAuthentication(it) }
    }

    /**
     * A call that succeeds leaves error null, and a call that throws anything else fails the
     * check; either way the message names what actually came back.
     */
    private fun assertRefused(code: Int, block: suspend () -> Unit) {
        val error = runCatching { runBlocking { block() } }.exceptionOrNull()
        assertTrue("expected HTTP $code, got $error", error is HttpException && error.code() == code)
    }

    @Test
    fun registerThenLogIn() {
        val user = register("ana@example.com", "segredo1")
        assertEquals("ana@example.com", user.email)

        val login = logIn("ana@example.com", "segredo1")

        assertEquals(user.id, login.user?.id)
        // A newly registered account has paidBible false.
        assertFalse(login.paidBible!!)
        assertEquals("Ana Souza", runBlocking { apiHelper.fetchUserDetail() }.name)
    }

    @Test
    fun wrongPasswordIsRefused() {
        register("ana@example.com", "segredo1")

        assertRefused(401) { logIn("ana@example.com", "errada") }
    }

    @Test
    fun registeredEmailCannotPreRegisterAgain() {
        register("ana@example.com", "segredo1")

        // Pre-registering an address that already has an account is refused with 422.
        assertRefused(422) { apiHelper.preRegister(PreRegister("Outra", "Pessoa", "ana@example.com")) }
    }

    @Test
    fun noteSavedIsFetchedBackBySync() {
        register("ana@example.com", "segredo1")
        logIn("ana@example.com", "segredo1")
        // id is null because the server has not assigned one yet, and localId carries the app's
        // own id for the note.
        val note = BibleNoteApi(
            id = null, text = "Bem-aventurados", localId = 7, verseId = 100, createdAt = null, verseIdEnd = 100,
            generalChapter = 5, icon = 1, htmlText = null, bookName = "Mateus", bookAbbreviation = "Mt",
            testament = 1, chapterNumber = 5, lang = "pt_BR"
        )

        val saved = runBlocking { apiHelper.saveBibleNotes(listOf(note)) }!!.single()
        val fetched = runBlocking { apiHelper.fetchBibleNotes(null, "pt_BR") }!!

        // A sync with no since-date returns exactly the saved note, under the id the server gave
        // it.
        assertEquals(listOf(saved.id), fetched.insertList?.map { it.id })
        assertEquals("Bem-aventurados", fetched.insertList?.single()?.text)
        // A since-date after the note's creation gives an empty insertList.
        assertTrue(runBlocking { apiHelper.fetchBibleNotes("2999-01-01 00:00:00", "pt_BR") }!!.insertList!!.isEmpty())
    }

    @Test
    fun syncWithoutLogInIsRefused() {
        // No log-in happened in this test, so no authentication is stored and the sync is refused
        // with 401.
        assertRefused(401) { apiHelper.fetchBibleNotes(null, "pt_BR") }
    }
}
