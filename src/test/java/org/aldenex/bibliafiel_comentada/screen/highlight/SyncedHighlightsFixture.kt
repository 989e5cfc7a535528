package org.aldenex.bibliafiel_comentada.screen.highlight

import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import com.google.gson.JsonParser
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.stub.server.SyncItem
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The profile's highlights of an account whose other device synced two categories (Criação with both highlights,
 * Promessas with none), two tags (luz on both highlights, paz on none) and two highlights of Gênesis 1
 */
abstract class SyncedHighlightsFixture : ReadingFixture() {

    /**
     * runs before each test, so the server already holds these items when Ana logs in
     */
    @Before
    fun putSyncedHighlights() {
        fun item(name: String, json: String) {
            ana.sync.getOrPut(name) { mutableListOf() } += SyncItem(JsonParser.parseString(json).asJsonObject, System.currentTimeMillis())
        }
        // 501 and 502 are the server's category ids, 601 and 602 the tags'; the highlights point
        // to 501 and 601
        item("bible/category", """{"id": 501, "name": "Criação", "local_id": 1, "lang": "pt_BR"}""")
        item("bible/category", """{"id": 502, "name": "Promessas", "local_id": 2, "lang": "pt_BR"}""")
        item("tag", """{"id": 601, "name": "luz", "local_id": 1, "lang": "pt_BR"}""")
        item("tag", """{"id": 602, "name": "paz", "local_id": 2, "lang": "pt_BR"}""")
        // the highlights are verses 1 and 3 of Gênesis 1; the server id is 700 plus the verse, so
        // verse 3 gives 703, and local_id is the verse
        listOf(1 to "No princípio", 3 to "Haja luz").forEach { (verse, text) ->
            item("bible/highlight", """{"id": ${700 + verse}, "local_id": $verse, "type": 1, "tags": [601], "title": "$text",
                "verse": $verse, "color": 1, "pos_ini": 0, "pos_end": 8, "chapter": 1, "bookNumber": 1, "verse_id": $verse,
                "verse_id_end": $verse, "generalChapter": 1, "bible_category_id": 501, "text_highlighted": "$text",
                "book_name": "Gênesis", "book_abbreviation": "Gn", "testament": 0, "chapter_number": 1, "lang": "pt_BR",
                "created_at": "2026-12-01 10:00:00"}""")
        }
    }

    /** Logs in, lets the sync on entering bring the other device's items, reads on ([reading]), opens the profile's Destaques */
    protected fun openHighlights(reading: () -> Unit = {}) {
        logIn()
        syncEnded()
        reading()
        app.click(R.id.imgProfile)
        assertTrue(at(R.id.profileFragment))
        app.tap("Destaques")
        assertTrue(at(R.id.highlightMenuFragment))
    }

    /** Opens the highlights' page [tab] (Categorias, Tags) until it lists [name] */
    protected fun openPage(tab: String, name: String, reading: () -> Unit = {}) {
        openHighlights(reading)
        assertTrue(app.until { "Sublinhados" in app.texts() })
        app.click(R.id.cvHighlight)
        assertTrue(at(R.id.highlightFragment))
        assertTrue(app.until { name in app.texts() || runCatching { app.tap(tab) }.isSuccess && name in app.texts() })
    }

    /** Taps the options of the list row that shows [name] and returns the pop-up menu they open */
    protected fun options(name: String): PopupMenu {
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains [name], ignoring case, so the
        // next line keeps exact matches only
        val found = ArrayList<View>().also { app.activity!!.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }
        // isShown skips copies of the same text on pages that are not on screen
        val text = found.first { (it as TextView).text.toString() == name && it.isShown }
        // walks up the parents to the first one that holds the options button, the row
        val row = generateSequence(text) { it.parent as? View }.first { it.findViewById<View>(R.id.ivOptions) != null }
        row.findViewById<View>(R.id.ivOptions).performClick()
        app.idle()
        return ShadowPopupMenu.getLatestPopupMenu()
    }

    /** Types [text] into the field [id] of the dialog on screen */
    protected fun typeInDialog(id: Int, text: String) {
        // the text is set on the field of the first showing dialog that has it, without typing
        // keys
        ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<View>(id) != null }.findViewById<TextView>(id).text = text
        app.idle()
    }

    /** Picks [item] of the pop-up menu [popup] */
    protected fun pick(popup: PopupMenu, item: Int) {
        // the menu's listener is called directly with the item, as a tap on the shown menu would
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        app.idle()
    }
}
