package org.aldenex.bibliafiel_comentada.screen

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteApi
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** The reading tools' tests: Ana reads in Portuguese, the app starts against the stand-in server */
abstract class ReadingFixture {
    protected val server = StubServer()
    protected lateinit var app: AppRun
    protected val ana = Account(1_000, "Ana Souza", "ana@example.com", "segredo1", "pt_BR")

    @Before
    fun setUp() {
        app = AppRun(server)
        server.accounts += ana
        // The flags are committed synchronously, before any start, so the app skips onboarding and
        // opens in Portuguese.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    @After
    fun tearDown() {
        // the night mode is kept in a static: the next test starts with the device's
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // Each test's app starts Koin again, which fails while the previous context is still up.
        stopKoin()
        server.stop()
    }

    /**
     * Home is reached only once the chapter's text is laid out, so tests that follow can read and
     * tap it.
     */
    protected fun logIn() = app.start().type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password)
        .click(R.id.btnLogin).apply { until(20) { bibleShown() } }

    /** Enters without an account and waits for the Bible's chapter */
    protected fun enterAsGuest() = app.start().click(R.id.btnEnterWithoutLogin).apply { until(20) { bibleShown() } }

    /** The Bible shows its chapter's text */
    protected fun bibleShown() = runCatching { chapterText().layout != null && reference().isNotEmpty() }.getOrDefault(false)

    protected fun reference() = app.view<TextView>(R.id.txtReferenceBible).text.toString()

    /** The Bible tab's navigation */
    protected fun bibleNav(): NavController {
        // Home sits in the main host; its primary child fragment holds the tab's NavHostFragment.
        // Each !! fails while Home is not on screen.
        val main = (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        val home = main.childFragmentManager.primaryNavigationFragment!!
        return (home.childFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }

    /** The main graph's navigation (the legacy screens that no route reaches are opened through it by their ids) */
    protected fun mainNav(): NavController = app.activity!!.findNavController(R.id.navHostMain)

    /** The open tab's navigation reaches [destination] */
    protected fun at(destination: Int) = app.until { runCatching { bibleNav().currentDestination?.id }.getOrNull() == destination }

    /** Home's sync on entering is over */
    protected fun syncEnded() = app.until { app.activity!!.findViewById<View>(R.id.pbSync)?.isShown != true }

    /** Ana's other device saves a note on the server */
    protected fun noteFromAnotherDevice(text: String): Long = runBlocking {
        val api: ApiHelper = GlobalContext.get().get()
        val preferences: PreferencesHelper = GlobalContext.get().get()
        // Ana's own login is kept so the app stays logged in as her once the other device is done.
        val ownLogIn = preferences.getAuthentication()
        // A second device id makes the server see the note as coming from another device.
        preferences.saveAuthentication(api.doLogin(ana.email, ana.password, "pt_BR", mapOf("device_id" to "b")))
        val note = BibleNoteApi(
            id = null, text = text, localId = 1, verseId = 1, createdAt = null, verseIdEnd = 1, generalChapter = 1,
            icon = 1, htmlText = null, bookName = "Gênesis", bookAbbreviation = "Gn", testament = 0, chapterNumber = 1,
            lang = "pt_BR"
        )
        // Exactly one note is sent, so single() is its saved copy, and its id is the server's. The
        // app's login is restored, or cleared if there was none.
        api.saveBibleNotes(listOf(note))!!.single().id!!.also {
            if (ownLogIn != null) preferences.saveAuthentication(ownLogIn) else preferences.clearAuthentication()
        }
    }

    /**
     * This is null when no local note carries that server id.
     */
    protected fun localNote(apiId: Long) = runBlocking { GlobalContext.get().get<DatabaseHelper>().fetchBibleNote(apiId)?.text }

    protected fun database(): AppDatabase = GlobalContext.get().get()

    /** The text of the chapter the Bible shows */
    protected fun chapterText(): BibleTextView {
        val pager = app.view<ViewPager2>(R.id.vpBible)
        // ViewPager2's only child is its inner RecyclerView; the shown page's holder sits at
        // currentItem. The !! fails before it is laid out.
        val chapter = (pager.getChildAt(0) as RecyclerView).findViewHolderForLayoutPosition(pager.currentItem)!!
        return chapter.itemView.findViewById(R.id.txtChapterText)
    }

    /** Taps the number of [verse] in the chapter's text (the verse's comment icon) */
    protected fun tapVerseNumber(verse: Int) {
        val text = chapterText()
        // Each verse after the first starts a line with its number. For "1 No princípio...\n2 E a
        // terra", indexOf("\n2") + 1 is the offset of the "2".
        val offset = if (verse == 1) 0 else text.text.indexOf("\n$verse") + 1
        val line = text.layout.getLineForOffset(offset)
        // Layout coordinates plus the total padding give view coordinates. The extra pixel keeps
        // the touch inside the number's glyph rather than on its edge.
        val x = text.totalPaddingLeft + text.layout.getPrimaryHorizontal(offset) + 1
        val y = text.totalPaddingTop + text.layout.getLineTop(line) + 1f
        val time = SystemClock.uptimeMillis()
        // Both events share one down time, and the up comes 50 ms later, well short of a long
        // press, so the text reads it as a tap.
        text.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        app.idle()
    }

    /**
     * This returns the view and every descendant, parents before their children.
     */
    protected fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Taps the toolbar's item shown as [label] (an icon's description, or its text) */
    protected fun tapMenu(label: String) {
        // Hidden views are skipped. first throws when no shown view matches.
        views(app.activity!!.window.decorView).first {
            it.isShown && (it.contentDescription?.toString() == label || (it as? TextView)?.text?.toString() == label)
        }.performClick()
        app.idle()
    }

    /** The test's own set-up: Ana subscribes to the Portuguese Bible (the commentary, the highlights' comments tab) */
    protected fun subscribeAna() {
        ana.subscription = JsonObject().apply {
            addProperty("id", server.newId())
            addProperty("user_id", ana.id)
            addProperty("status", "active")
            add("languages", JsonArray().apply { add(JsonObject().apply { addProperty("id", 1); addProperty("acronym", "pt_BR") }) })
        }
    }

    /** What the stand-in server keeps of Ana's [resource] (history, bible/verse/favorite, ...) */
    protected fun synced(resource: String) = ana.sync[resource].orEmpty().filter { it.deleted == null }.map { it.json }
}
