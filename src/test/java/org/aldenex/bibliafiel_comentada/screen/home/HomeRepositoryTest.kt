/*
 * Checks that HomeRepository's sync carries notes, highlights, categories and tags through a
 * StubServer and back, with the database, preferences and API client taken from Koin. setUp starts
 * the server, sets its base URL as a system property, registers an account on it, logs in through
 * ApiHelper and saves the returned authentication before building the repository. Each test writes
 * or edits local rows, runs `sync`, and plays a second device either by clearing the tables or by
 * putting an old row back. The assertions then read the DAOs and the server's stored records.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper
import org.aldenex.bibliafiel_comentada.helper.zendesk.ZendeskHelper
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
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

/**
 * The sync of HomeRepository against the stand-in server, with the app's database, preferences and API client.
 * Both "devices" share one database here: the second one starts from cleared tables.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {
    /**
     * JUnit creates a new instance of the class for each test method, so each test gets its own
     * server with its own accounts and records.
     */
    private val server = StubServer()
    /**
     * Built at the end of setUp, once the login's authentication is saved in the preferences it is
     * given.
     */
    private lateinit var repository: HomeRepository
    private lateinit var db: AppDatabase
    private lateinit var databaseHelper: DatabaseHelper

    // The Zendesk and OneSignal SDKs are not part of this path
    private val zendesk = object : ZendeskHelper {
        override suspend fun registerWithDeviceIdentifier(id: String) {}
        override suspend fun setIdentity(token: String) {}
    }
    private val oneSignal = object : OneSignalHelper {
        override fun login(externalId: String) {}
        override fun logout() {}
    }

    @Before
    fun setUp() = runBlocking {
        // `server.start()` yields the base URL, and it is put in `bibliafiel.apiBaseUrl` before
        // ApiHelper is fetched from Koin below.
        System.setProperty("bibliafiel.apiBaseUrl", server.start())
        val koin = GlobalContext.get()
        // The account exists on the server before any app call, and the login below must use the
        // same e-mail, password and language.
        server.accounts += Account(server.newId(), "Ana Souza", "ana@example.com", "segredo1", "pt_BR")
        val preferencesHelper: PreferencesHelper = koin.get()
        // The login is sent with a `device_id`, and its result is saved so that the repository's
        // later requests go out as this account.
        preferencesHelper.saveAuthentication(
            koin.get<ApiHelper>().doLogin("ana@example.com", "segredo1", "pt_BR", mapOf("device_id" to "device-a"))
        )
        // pt_BR matches the `lang` of the rows built below and the language the DAO queries filter
        // on.
        preferencesHelper.setSelectedLanguage("pt_BR")
        db = koin.get()
        databaseHelper = koin.get()
        // The unnamed `koin.get()` arguments are resolved by the constructor's parameter types.
        repository = HomeRepository(koin.get(), db, databaseHelper, preferencesHelper, koin.get(), koin.get(), zendesk, oneSignal)
    }

    @After
    fun tearDown() {
        // Stopping Koin here keeps the global context from one test out of the next, and the
        // server is shut down after it.
        stopKoin()
        server.stop()
    }

    /** The order of HomeViewModelSyncClosure for the resources under test: send what changed, then fetch */
    private suspend fun sync(lastSyncDate: String?) = with(repository) {
        // For each resource the local changes are sent before the fetch. The tests pass null for a
        // device that has nothing synced yet, and a `StubServer.now()` taken after an earlier sync
        // when only later changes should come back.
        sendBibleHighlightChanges()
        fetchBibleHighlights(lastSyncDate)
        sendHighlightCategoryChanges()
        fetchHighlightCategories(lastSyncDate)
        sendTagChanges()
        fetchTags(lastSyncDate)
        sendBibleNoteChanges()
        fetchBibleNotes(lastSyncDate)
    }

    /**
     * Builds a local pt_BR note on Gênesis chapter 1. Only the text differs between calls.
     */
    private fun note(text: String) = BibleNote(
        0L, null, text, "2024-05-01 10:00:00", 1L, 1L, 1L, 1,
        bookName = "Gênesis", bookAbbreviation = "Gn", testament = 1, chapterNumber = 1, lang = "pt_BR"
    )

    /**
     * Device A's rows are made without server ids and synced. `clearTables` then empties the local
     * data, and a full `sync(null)` must rebuild every row and every link between them from the
     * server alone.
     */
    @Test
    fun noteHighlightCategoryAndTagMadeOfflineComeBackOnAnotherDevice() = runBlocking {
        // Device A, offline: a tag, a category, a highlight of Genesis 1:1 with both, and a note
        val tagId = databaseHelper.insertOrReplaceTag(HighlightTag(0L, null, "Criação", null, 1, "pt_BR"))!!
        // The `!!` fails the test at once if the insert returns no id.
        val categoryId = databaseHelper.insertOrReplaceCategory(HighlightCategory(0L, null, "Estudo", null, 1, "pt_BR"))!!
        // The highlight points at the category's local id. The values asserted on device B come
        // from here: title "Gn 1:1", positions 0 to 12, colour 2 and chapter 1.
        val highlightId = db.bibleHighlightDao().insertOrReplace(
            BibleHighlight(
                0L, null, "Gn 1:1", "2024-05-01 10:00:00", "No princípio", 0, 12, 4, 16, 1, 2L, 1L, 1L, 1L,
                categoryId, 1, "Gênesis", "Gn", 1, 1, "pt_BR"
            )
        )
        // The join row links the tag's and the highlight's local ids. On device B the link has to
        // point at B's own tag row, as the last assertion checks.
        databaseHelper.insertOrReplaceBibleHighlightTags(listOf(BibleHighlightTag(tagId, highlightId)))
        databaseHelper.saveAllBibleNotes(listOf(note("Deus cria pela palavra")))
        sync(null)

        // Device B: nothing of the user yet
        repository.clearTables()
        sync(null)

        // `single()` also fails if the round trip produced a duplicate note.
        val note = db.bibleNoteDao().fetchNotDeleted("pt_BR").single()
        assertEquals("Deus cria pela palavra", note.bibleNote.text)
        assertEquals(1, note.verse.number)
        // Status 0 is the state the rows are in after a sync in these tests. Status 1 (edited) and
        // status 2 (deleted) are set by hand further down.
        val highlight = db.bibleHighlightDao().fetchByStatus(0).single()
        assertEquals(listOf("Gn 1:1", 0, 12, 2L, 1L), highlight.bibleHighlight.run {
            listOf(title, startVersePosition, endVersePosition, colorId, chapterId)
        })
        // The category is looked up by its apiId, so the highlight's category must have received a
        // server id during device A's sync.
        assertEquals("Estudo", databaseHelper.fetchHighlightCategory(highlight.highlightCategory!!.apiId!!)?.name)
        val tag = db.highlightTagDao().selectByStatus(0).single()
        assertEquals("Criação", tag.name)
        // The highlight's tag links must hold exactly the one local tag id on device B.
        assertEquals(listOf(tag.id), highlight.bibleHighlightTags?.map { it.highlightTagId })
    }

    /**
     * Both "devices" use the one database, so the deletion is made, synced, and then undone
     * locally to stand for device A's stale copy.
     */
    @Test
    fun noteDeletedOnOneDeviceLeavesTheOtherAndTheServer() = runBlocking {
        databaseHelper.saveAllBibleNotes(listOf(note("Haja luz")))
        sync(null)
        // A copy of the synced row, apiId included, is kept to put back later.
        val onDeviceA = db.bibleNoteDao().fetchByStatus(0).single()
        // Taken after the first sync, so later fetches ask only for changes made since then.
        val lastSyncDate = StubServer.now()

        // The other device deletes it (the app marks it status 2) and syncs
        db.bibleNoteDao().update(onDeviceA.copy(status = 2))
        sync(lastSyncDate)
        // After the deletion is sent, no row is left locally with status 2.
        assertTrue(db.bibleNoteDao().fetchByStatus(2).isEmpty())
        // The server keeps the note as a record with `deleted` set rather than dropping it, and
        // that record is what the other device fetches.
        assertTrue(server.accounts.single().sync.getValue("bible/note").single().deleted != null)

        // Device A still holds it: its next sync takes it out
        db.bibleNoteDao().insertOrReplace(onDeviceA)
        sync(lastSyncDate)
        // The fetch since `lastSyncDate` brings the deletion back, and the row with that apiId is
        // removed.
        assertNull(databaseHelper.fetchBibleNote(onDeviceA.apiId!!))
    }

    /**
     * The edit is marked with status 1. After it is synced, a full fetch on cleared tables must
     * return exactly one note, with the same apiId and the new text.
     */
    @Test
    fun noteEditedOfflineIsUpdatedOnTheServerNotDuplicated() = runBlocking {
        databaseHelper.saveAllBibleNotes(listOf(note("Haja luz")))
        sync(null)
        val synced = db.bibleNoteDao().fetchByStatus(0).single()

        db.bibleNoteDao().update(synced.copy(text = "E houve luz", status = 1))
        sync(StubServer.now())
        repository.clearTables()
        sync(null)

        // Comparing the whole list catches both a second note and a new apiId, which is what a
        // create would leave instead of an update.
        assertEquals(listOf(synced.apiId to "E houve luz"), db.bibleNoteDao().fetchByStatus(0).map { it.apiId to it.text })
    }
}
