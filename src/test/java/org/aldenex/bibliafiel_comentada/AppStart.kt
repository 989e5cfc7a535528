package org.aldenex.bibliafiel_comentada

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.aldenex.bibliafiel_comentada.screen.CheckoutBrowser
import org.aldenex.bibliafiel_comentada.screen.DeviceKeyStore
import org.aldenex.bibliafiel_comentada.screen.main.MainActivity
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.aldenex.bibliafiel_comentada.stub.server.SyncItem
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Locale

/**
 * The app's start under Robolectric, its host: the stand-in server on loopback, the manifest's App,
 * then MainActivity, with the app's base URLs pointed at the server.
 * Follows the steps in the file named by -Dsteps (one a line: `tap id:NAME`, `tap text:TEXT`,
 * `type id:NAME TEXT`, `back`, `restart`, `wait MILLIS`, `screenshot FILE.png`, `select TEXT`, `touch TEXT`, `confirm EMAIL`,
 * `web [FIELD=VALUE ...]`:
 * the checkout page of the WebView on screen, or its form sent with those fields, see CheckoutBrowser) and prints the
 * screen's visible texts after each step; a tap on a disabled view does nothing, as on a device. With
 * -Daccount=EMAIL:PASSWORD, that account is first registered on the
 * server. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val server = StubServer()
    private var url = ""

    @Before
    fun setUp() {
        // Started first because its URL goes into the base-URL properties set below, before
        // MainActivity is built.
        url = server.start()
        // the host's part: the framework's MediaPlayer is Robolectric's, which plays any file it is given for 15 s
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(15_000, 0) }
        // the device's key store, which Robolectric lacks, and 8 GB free on its storage (Robolectric's has none)
        DeviceKeyStore.install()
        // registerStats counts blocks: 2,097,152 blocks of 4096 bytes is 8 GB, for total, free and
        // available alike.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_097_152, 2_097_152, 2_097_152)
        System.setProperty("bibliafiel.apiBaseUrl", url)
        System.setProperty("bibliafiel.ipBaseUrl", url + "ip")
        // the device's language, -Dlocale=pt-BR for example: the app's first start follows it
        System.getProperty("locale")?.takeIf { it.isNotEmpty() }?.let { tag ->
            Locale.setDefault(Locale.forLanguageTag(tag))
            // Resource qualifiers write the region with -r, so pt-BR becomes +pt-rBR.
            RuntimeEnvironment.setQualifiers("+" + tag.replace("-", "-r"))
        }
        System.setProperty("bibliafiel.paymentsBaseUrl", url)
        System.setProperty("bibliafiel.checkoutBaseUrl", url)
        // limit 2 keeps any colon inside the password. A value with no colon throws on
        // destructuring.
        System.getProperty("account")?.takeIf { it.isNotEmpty() }?.split(":", limit = 2)
            ?.let { (email, password) -> register(url, email, password) }
        // -Dsynced=FILE.json: what the account's other device had synced, {"tag": [...], "bible/category": [...],
        // "bible/highlight": [...]} in the form the app sends them; the app's sync on entering brings them in
        System.getProperty("synced")?.takeIf { it.isNotEmpty() }?.let { file ->
            val account = server.accounts.last()
            // Items go to the newest account on the server, which is the one -Daccount registered.
            // Each item is stamped with the current time.
            JsonParser.parseString(File(file).readText()).asJsonObject.entrySet().forEach { (name, items) ->
                account.sync.getOrPut(name) { mutableListOf() } +=
                    items.asJsonArray.map { SyncItem(it.asJsonObject, System.currentTimeMillis()) }
            }
        }
    }

    /** Registers an account on the stand-in server the way the app's register screens do */
    private fun register(url: String, email: String, password: String) {
        val http = OkHttpClient()
        fun call(path: String, body: Map<String, String>? = null): String {
            val request = Request.Builder().url(url + path)
            body?.let { request.post(RequestBody.create(MediaType.get("application/json"), Gson().toJson(it))) }
            // The response body is read whole. A response without one throws.
            return http.newCall(request.build()).execute().use { it.body()!!.string() }
        }
        // Pre-register mails a link. Opening the newest one from the outbox stands for the user
        // confirming, which the final register needs.
        call("api/pre-register", mapOf("name" to "Ana Souza", "email" to email))
        call(Gson().fromJson(call("stub/outbox/$email"), Array<String>::class.java).last().removePrefix(url))
        call("api/register", mapOf("name" to "Ana Souza", "email" to email, "password" to password,
            "password_confirmation" to password, "language" to "pt_BR"))
    }

    @After
    fun tearDown() {
        // Koin keeps a global context. Stopping it lets the next run's App start its own.
        stopKoin()
        server.stop()
    }

    /** The activity on screen: the app recreates MainActivity after a log-in */
    private var activity: Activity? = null

    @Test
    fun start() {
        // Tracks the resumed activity, since a log-in recreates MainActivity and restart builds
        // another.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(resumed: Activity) { activity = resumed }
            override fun onActivityCreated(created: Activity, state: Bundle?) = Unit
            override fun onActivityStarted(started: Activity) = Unit
            override fun onActivityPaused(paused: Activity) = Unit
            override fun onActivityStopped(stopped: Activity) = Unit
            override fun onActivitySaveInstanceState(saved: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(destroyed: Activity) = Unit
        })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val steps = System.getProperty("steps")?.takeIf { it.isNotEmpty() }?.let { File(it).readLines() }
            ?: emptyList()
        // Runs the work the launch posted before the first screen is printed.
        shadowOf(Looper.getMainLooper()).idle()
        println("== start")
        printScreen()
        var webPage: String? = null
        // Blank lines and lines starting with # are skipped.
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // Appending "" gives a step without an argument an empty one, so "back" splits into
            // ("back", "").
            val (command, argument) = (step.split(" ", limit = 2) + "").let { it[0] to it[1] }
            var note = ""
            // Read on every step, because the activity can change between steps.
            val root = activity().window.decorView
            when (command) {
                "tap" -> clickable(find(argument)).let { view -> if (view.isEnabled) view.performClick() else note = " (disabled)" }
                "type" -> argument.split(" ", limit = 2).let { (target, text) ->
                    (find(target) as EditText).setText(text)
                }
                "select" -> select(argument)
                "touch" -> touch(argument)
                // the list [argument] scrolled to its last row, as a finger would
                "scroll" -> (find(argument) as RecyclerView).let { list -> list.scrollToPosition(list.adapter!!.itemCount - 1) }
                "back" -> (activity() as MainActivity).onBackPressedDispatcher.onBackPressed()
                // an item of the pop-up menu on screen (it is drawn outside the activity's window)
                "menu" -> ShadowPopupMenu.getLatestPopupMenu().let { popup ->
                    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(
                        (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == argument })
                }
                "restart" -> Robolectric.buildActivity(MainActivity::class.java).setup()
                "wait" -> Unit
                "web" -> CheckoutBrowser(all(root).filterIsInstance<WebView>().first { it.isShown }).run {
                    val fields = argument.split(" ").filter { it.contains("=") }.associate { it.substringBefore("=") to it.substringAfter("=") }
                    webPage = if (fields.isEmpty()) page() else submit(fields)
                }
                // the user opens the link of the latest mail to that address (the e-mail confirmation)
                "confirm" -> URL(Gson().fromJson(URL(url + "stub/outbox/$argument").readText(), Array<String>::class.java).last()).readText()
                "screenshot" -> {
                    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(bitmap))
                    File(argument).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                else -> error("unknown step: $step")
            }
            // The looper clock advances 500 ms per step, or the wait's milliseconds. A wait with a
            // non-number argument throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (command == "wait") argument.toLong() else 500))
            // Runs the services this step started. The loop below repeats this for 20 × 50 ms = 1
            // s, or 320 × 50 ms = 16 s after confirm.
            runStartedServices()
            // the app's network and database work runs on real threads: give it real time to post its results
            // (after `confirm`, the 15 s of the confirm-e-mail screen's next look at the server)
            repeat(if (command == "confirm") 320 else 20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); runStartedServices() }
            println("== $step$note")
            // The web page prints once, after the step that fetched it.
            webPage?.let { println(it.prependIndent("  [web] ")) }
            webPage = null
            printScreen()
        }
    }

    private fun activity(): Activity = activity!!

    private val services = mutableMapOf<String, Service>()

    /** The host's part: the system creates each service the app starts (once) and hands it the intent */
    private fun runStartedServices() {
        while (true) {
            // Drains the queue of started services. An intent without a component is skipped.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return
            val name = intent.component?.className ?: continue
            // One instance per class name, created by its first intent and kept for later ones.
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create().get()
            }
            // startId here is the number of services created so far.
            service.onStartCommand(intent, 0, services.size)
        }
    }

    /** The dialogs and bottom sheets on screen, the one on top first */
    private fun dialogs(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct().reversed().map { it.window!!.decorView }

    private fun printScreen() {
        // a frame drawn, as the screen draws them: a pager's page turn ends only in its drawing
        activity().window.decorView.let { root -> root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) }
        visibleTexts(activity().window.decorView).forEach { println("  $it") }
        // dialogs() lists the top one first, so reversing prints them bottom up, as they stack on
        // screen.
        dialogs().reversed().forEach { dialog -> println("  [dialog]"); visibleTexts(dialog).forEach { println("    $it") } }
    }

    private fun find(target: String): View {
        // Targets are id:NAME or text:TEXT. Any kind other than id matches a view's text or
        // content description.
        val (kind, name) = target.split(":", limit = 2)
        // as a finger would, a view inside the window first (a pager's other pages hold the same texts)
        val views = (dialogs() + activity().window.decorView).flatMap { all(it) }.filter { it.isShown }
            .sortedByDescending { it.getGlobalVisibleRect(Rect()) }
        // Views whose id has a zero top byte are left out, since only ids with a package byte are
        // looked up as resources.
        return when (kind) {
            "id" -> views.firstOrNull { view ->
                view.id != View.NO_ID && view.id ushr 24 != 0 && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == name
            }
            else -> views.firstOrNull { (it as? TextView)?.text?.toString() == name || it.contentDescription == name }
        } ?: error("no visible view $target")
    }

    /** Selects [words] in the text on screen that shows them, as a long press and a drag would */
    private fun select(words: String) {
        val view = all(activity().window.decorView).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }
            .filterIsInstance<TextView>().firstOrNull { it.text.contains(words) } ?: error("no visible text $words")
        // Only the first occurrence is selected.
        val start = view.text.indexOf(words)
        Selection.setSelection(view.text as Spannable, start, start + words.length)
    }

    /** Touches the text on screen at the first letter of [words] (a verse's number opens its commentary) */
    private fun touch(words: String) {
        val view = all(activity().window.decorView).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }
            .filterIsInstance<TextView>().firstOrNull { it.text.contains(words) } ?: error("no visible text $words")
        val offset = view.text.indexOf(words)
        // One pixel inside the first letter, so the touch maps back to that letter's offset.
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset) + 1
        val y = view.totalPaddingTop + view.layout.getLineTop(view.layout.getLineForOffset(offset)) + 1f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // 50 ms between down and up stays under the long-press timeout, so BibleTextView takes it
        // as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A tap lands on the view or, as on a device, on the row around it that takes the click */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    /**
     * Depth first, with each parent listed before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** The texts of the views on screen (shown, and inside the window: not the pager's other pages) */
    private fun visibleTexts(root: View): List<String> = all(root).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.mapNotNull { view ->
        ((view as? TextView)?.text?.toString() ?: view.contentDescription?.toString())?.takeIf { it.isNotBlank() }
    }
}
