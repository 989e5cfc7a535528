package org.aldenex.bibliafiel_comentada.screen.highlight

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.aldenex.bibliafiel_comentada.stub.server.SyncItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile's highlights: the menu with the amounts, the Bible tab's pages by colour, category and tag */
@RunWith(RobolectricTestRunner::class)
class HighlightBrowseTest {
    private val server = StubServer()
    private val ana = Account(server.newId(), "Ana Souza", "ana@example.com", "segredo1", "pt_BR")
    private lateinit var app: AppRun

    @Before
    fun setUp() {
        app = AppRun(server)
        server.accounts += ana
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
        // Ana's other device synced two categories, a tag and two highlights of Gênesis 1
        fun item(name: String, json: String) {
            ana.sync.getOrPut(name) { mutableListOf() } += SyncItem(JsonParser.parseString(json).asJsonObject, System.currentTimeMillis())
        }
        item("bible/category", """{"id": 501, "name": "Criação", "local_id": 1, "lang": "pt_BR"}""")
        item("bible/category", """{"id": 502, "name": "Promessas", "local_id": 2, "lang": "pt_BR"}""")
        item("tag", """{"id": 601, "name": "luz", "local_id": 1, "lang": "pt_BR"}""")
        listOf(1 to "No princípio", 3 to "Haja luz").forEach { (verse, text) ->
            item("bible/highlight", """{"id": ${700 + verse}, "local_id": $verse, "type": 1, "tags": [601], "title": "$text",
                "verse": $verse, "color": 1, "pos_ini": 0, "pos_end": 8, "chapter": 1, "bookNumber": 1, "verse_id": $verse,
                "verse_id_end": $verse, "generalChapter": 1, "bible_category_id": 501, "text_highlighted": "$text",
                "book_name": "Gênesis", "book_abbreviation": "Gn", "testament": 0, "chapter_number": 1, "lang": "pt_BR"}""")
        }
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

    private fun openHighlights() {
        app.start().type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password).click(R.id.btnLogin)
        assertTrue(app.until(10) { app.destination() == R.id.homeFragment })
        assertTrue(at(R.id.bibleFragment))
        app.until { app.activity!!.findViewById<View>(R.id.pbSync)?.isShown != true }
        app.click(R.id.imgProfile)
        assertTrue(at(R.id.profileFragment))
        app.tap("Destaques")
        assertTrue(at(R.id.highlightMenuFragment))
    }

    @Test
    fun theProfileOpensTheHighlightsByCategory() {
        openHighlights()
        assertTrue(app.until { "Sublinhados" in app.texts() })
        app.click(R.id.cvHighlight)
        assertTrue(at(R.id.highlightFragment))
        assertTrue(app.until { "Criação" in app.texts() || runCatching { app.tap("Categorias") }.isSuccess && "Criação" in app.texts() })
    }

    @Test
    fun theHighlightsOfTheSyncedCategoryAreTheAccounts() {
        openHighlights()
        val categories = runBlocking { GlobalContext.get().get<DatabaseHelper>().selectAllHighlightCategoriesNotDeleted() }
        assertTrue(categories.map { it.name }.containsAll(listOf("Criação", "Promessas")))
    }
}
