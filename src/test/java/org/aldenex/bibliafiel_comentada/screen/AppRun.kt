package org.aldenex.bibliafiel_comentada.screen

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.graphics.Rect
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.main.MainActivity
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The app started by its launcher activity against the stand-in server, as the tests of its screens drive it:
 * [activity] is the activity on screen (the app recreates MainActivity when the user enters).
 */
class AppRun(val server: StubServer) {
    var activity: Activity? = null
        private set
    private var resumed = false

    init {
        val url = server.start()
        // the host's part: the framework's MediaPlayer is Robolectric's, which plays any file it is given for 15 s
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(AUDIO_MILLIS, 0) }
        // and the device's key store, which Robolectric lacks
        DeviceKeyStore.install()
        // All the bases point at the one stub server, the ip one at its "ip" path; they are set
        // before any activity starts.
        System.setProperty("bibliafiel.apiBaseUrl", url)
        System.setProperty("bibliafiel.ipBaseUrl", url + "ip")
        System.setProperty("bibliafiel.paymentsBaseUrl", url)
        System.setProperty("bibliafiel.checkoutBaseUrl", url)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(resumed: Activity) { activity = resumed; this@AppRun.resumed = true }
            override fun onActivityCreated(created: Activity, state: Bundle?) = Unit
            override fun onActivityStarted(started: Activity) = Unit
            // Only a pause of the current activity clears [resumed]. An older activity pausing
            // after its replacement resumed leaves it set.
            override fun onActivityPaused(paused: Activity) { if (paused === activity) resumed = false }
            override fun onActivityStopped(stopped: Activity) = Unit
            override fun onActivitySaveInstanceState(saved: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(destroyed: Activity) = Unit
        })
    }

    /** Starts MainActivity (with [intent], as a notification opens it) and lets the splash go by */
    fun start(intent: Intent? = null): AppRun = apply {
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // 2.1 s of the main looper's clock, which is 42 idle steps.
        idle(2_100)
    }

    /** Lets the app's clock run, and its network and database threads post what they found */
    fun idle(millis: Long = 1_000) = repeat((millis / 50).toInt()) {
        // The real sleep gives the network and database threads time to post to the main looper.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        runStartedServices()
    }

    private val services = mutableMapOf<String, Service>()

    /** The host's part: the system creates each service the app starts (once) and hands it the intent */
    private fun runStartedServices() {
        while (true) {
            // nextStartedService takes the intent off the queue, so the loop ends once every
            // started service has been handed its intent.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return
            // An intent without a component is taken off the queue and dropped.
            val name = intent.component?.className ?: continue
            // One instance per class name: a second start reuses it without calling onCreate
            // again.
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create().get()
            }
            service.onStartCommand(intent, 0, services.size)
        }
    }

    /**
     * Lets the app run, in real time too, until [done] holds on a resumed activity (not one the app is recreating)
     * or [seconds] of real time have passed
     */
    fun until(seconds: Int = 15, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1_000
        // [resumed] is checked first, so [done] is not evaluated while the app is recreating its
        // activity. Each round lets 100 ms run.
        while (!(resumed && done()) && System.currentTimeMillis() < end) idle(100)
        // runCatching because the screen may have no activity to read when the wait gives up.
        return (resumed && done()).also { if (!it) System.err.println("until: gave up after $seconds s; on screen: ${runCatching { texts() }.getOrNull()}") }
    }

    fun destination(): Int? = activity!!.findNavController(R.id.navHostMain).currentDestination?.id

    fun <T : View> view(id: Int): T = activity!!.findViewById(id)

    fun click(id: Int) = apply {
        view<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) = apply { view<TextView>(id).text = text }

    /** The views of the dialogs and bottom sheets on screen, then those of the activity */
    private fun shown(): List<View> =
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + activity!!.window.decorView)
            .flatMap { all(it) }.filter { it.isShown }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** The texts on screen, dialogs first */
    fun texts(): List<String> = shown().mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the view on screen that shows [text] (or the list item or card that holds it, as a finger would) */
    fun tap(text: String) = apply {
        // The first match wins, and shown() lists dialogs first; with no match this throws
        // NoSuchElementException.
        val view = shown().first { (it as? TextView)?.text?.toString() == text }
        // as on a device, the tap lands on the row around the text when the text itself takes no click
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
        idle()
    }

    /** Selects [words] in the text on screen that shows them, as a long press and a drag would */
    fun select(words: String) = apply {
        // Only a text with part of it on screen is chosen, and only the first occurrence of
        // [words] is selected.
        val view = shown().filterIsInstance<TextView>().first { it.text.contains(words) && it.getGlobalVisibleRect(Rect()) }
        val start = view.text.indexOf(words)
        // The cast throws ClassCastException when the view's text is not a Spannable.
        Selection.setSelection(view.text as Spannable, start, start + words.length)
        idle()
    }

    /** The message the screen shows at the bottom, if any */
    fun message(): String? = activity!!.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    companion object {
        /** How long each audio file plays */
        const val AUDIO_MILLIS = 15_000
    }
}
