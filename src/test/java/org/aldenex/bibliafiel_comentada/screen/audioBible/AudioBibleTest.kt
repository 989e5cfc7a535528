/*
 * Drives the audio Bible end to end through AppRun against a StubServer. Before each test, setUp
 * clears AudioService's kept instance, adds the account to the server, and writes preferences that
 * skip onboarding and select pt_BR. The helpers log in, walk nested fragments to find the audio
 * tab's inner destination, and tap popup menu items and list rows. Tests then play chapters and
 * check subtitles, the speed and volume dialogs, favourites, the sleep timer, car mode and
 * downloads. Results are read from the player, the account as the server holds it, toasts and
 * files. tearDown stops the player and lets its position thread finish before Koin and the server
 * stop.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.app.NotificationManager
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import android.os.Environment
import android.net.ConnectivityManager
import android.content.Context
import android.media.AudioManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The audio Bible tab, as a listener reaches it from the app's start */
@RunWith(RobolectricTestRunner::class)
class AudioBibleTest {
    /**
     * One stub server per test; AppRun talks to it, and tests change its accounts and content
     * directly.
     */
    private val server = StubServer()
    private lateinit var app: AppRun
    /**
     * logIn types this account's email and password; tests read its subscription and
     * audioFavorites as the server sees them.
     */
    private val ana = Account(1_000, "Ana Souza", "ana@example.com", "segredo1", "pt_BR")

    /**
     * The AudioService reset goes through reflection on a field named instance, so renaming that
     * field breaks every test here.
     */
    @Before
    fun setUp() {
        // the player the app keeps for its whole run starts afresh with each test's app
        AudioService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The account is added after the app is built; that is early enough because nothing logs
        // in until a test calls logIn.
        app = AppRun(server)
        server.accounts += ana
        // commit() writes synchronously, so the onboarding flag and language are stored before
        // app.start() reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    /**
     * The sleep is just over one second, so the screen's thread takes its last step; the second
     * idle runs whatever that step posted. stopKoin lets the next test's app start Koin again.
     */
    @After
    fun tearDown() {
        // as the process's end would: the player stops, and the screen's once-a-second position thread with it
        AudioService.getInstance().audioPlayer.stop()
        app.idle()
        Thread.sleep(1_100)
        app.idle()
        stopKoin()
        server.stop()
    }

    /** Ana pays for the Bible in Portuguese */
    private fun subscribe(language: String = "pt_BR") {
        // The subscription is an active record with a single language acronym; passing another
        // language, as the test without a subscription does, leaves pt_BR unpaid.
        ana.subscription = JsonObject().apply {
            addProperty("id", server.newId())
            addProperty("user_id", ana.id)
            addProperty("status", "active")
            add("languages", JsonArray().apply { add(JsonObject().apply { addProperty("acronym", language) }) })
        }
    }

    /**
     * Login waits longer than the default for Home with its audio tab, then for the Bible tab to
     * show Gênesis 1, then idles before returning the same AppRun.
     */
    private fun logIn() = app.start().type(R.id.edtEmailLogin, ana.email).type(R.id.edtPasswordLogin, ana.password)
        .click(R.id.btnLogin).apply {
            assertTrue(until(15) { destination() == R.id.homeFragment && shown(R.id.audio_bible) })
            // the Bible tab shows its chapter before the listener leaves it
            assertTrue(until { activity?.findViewById<TextView>(R.id.txtReferenceBible)?.text?.toString() == "Gênesis 1" })
            idle(2_000)
        }

    /** The fragments on screen, those inside the Home's tabs too */
    private fun fragments(): List<Fragment> {
        // Depth first: each fragment comes before its children, so the NavHostFragments inside
        // Home's tabs are reached.
        fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }
        // The list is empty when there is no activity or it is not a FragmentActivity, so callers
        // polling with until just keep waiting.
        return (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments?.flatMap { all(it) } ?: emptyList()
    }

    /** The destination of the audio tab (the Home's inner navigation) */
    private fun tabDestination(): Int? = fragments().filterIsInstance<NavHostFragment>()
        .map { it.navController.graph.id to it.navController.currentDestination?.id }
        .firstOrNull { it.first == R.id.audio_bible }?.second

    /**
     * Only the resumed AudioBibleFragment is returned; null when none is resumed, which makes
     * activeLine null too.
     */
    private fun audioFragment(): AudioBibleFragment? = fragments().filterIsInstance<AudioBibleFragment>().firstOrNull { it.isResumed }

    private fun openAudioTab() = app.click(R.id.audio_bible)

    /**
     * Null while the activity or the reference button is missing.
     */
    private fun reference() = app.activity?.findViewById<TextView>(R.id.btnReference)?.text?.toString()

    /**
     * True only when the view exists and isShown, so a view that is present but hidden does not
     * count.
     */
    private fun shown(id: Int) = app.activity?.findViewById<android.view.View>(id)?.isShown == true

    /** The number of the subtitle line the player marks */
    private fun activeLine() = audioFragment()?.viewModel?.subtitleActive?.value?.number

    @Test
    fun aGuestListensToTheFreeChapterAndIsOfferedTheFinalPageAtItsEnd() {
        // A guest opening the audio tab sees the audio onboarding first; its continue button leads
        // to the free chapter, Gênesis 9.
        app.start().click(R.id.btnEnterWithoutLogin)
        openAudioTab()
        assertTrue(app.until { app.texts().any { it == app.activity!!.getString(R.string.audio_onboarding_continue) } })
        app.click(R.id.btnContinue)
        assertTrue(app.until { reference() == "Gênesis 9" })
        assertTrue(app.until { shown(R.id.iv_play_pause) })
        app.click(R.id.iv_play_pause)
        assertTrue(app.until { activeLine() == 1 })
        assertTrue(app.texts().any { it.contains("E abençoou Deus a Noé") })
        app.idle(6_000)
        assertTrue(app.until { activeLine() == 2 })
        // After the free chapter ends, the tab's inner navigation moves to
        // onBoardingFinalFragment.
        app.idle(10_000)
        assertTrue(app.until(10) { tabDestination() == R.id.onBoardingFinalFragment })
    }

    @Test
    fun aSubscriberPlaysAChapterWithItsSubtitlesAndTheNextOneFollows() {
        subscribe()
        logIn()
        openAudioTab()
        // With an active pt_BR subscription the tab opens straight on Gênesis 1 without the
        // onboarding step.
        assertTrue(app.until(10) { reference() == "Gênesis 1" })
        assertTrue(app.until { shown(R.id.iv_play_pause) })
        app.click(R.id.iv_play_pause)
        assertTrue(app.until { activeLine() == 1 })
        assertTrue(app.texts().any { it.contains("No princípio criou Deus os céus e a terra.") })
        app.idle(5_500)
        assertTrue(app.until { activeLine() == 2 })
        val manager = app.activity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The player posts its notification with id 13 once it is playing.
        assertTrue(app.until { shadowOf(manager).getNotification(13) != null })
        app.idle(10_000)
        // until returns a Boolean that let discards; it serves only as a wait, so a failure
        // reports the actual reference.
        assertEquals("Gênesis 2", app.until(10) { reference() == "Gênesis 2" }.let { reference() })
    }

    /** A subscriber on the audio tab, with the chapter ready to play */
    private fun subscriberOnTheAudioTab() {
        subscribe()
        logIn()
        openAudioTab()
        assertTrue(app.until(10) { reference() == "Gênesis 1" })
        assertTrue(app.until { shown(R.id.iv_play_pause) })
    }

    /** Chooses [title] in the options menu of the player */
    private fun menu(title: String) {
        // The popup is taken from the shadow and its listener called directly with the item whose
        // title matches; first throws if no title matches.
        app.click(R.id.iv_menu_options)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(
            (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title })
        app.idle()
    }

    @Test
    fun theSpeedAndTheVolumeDialogsSetThePlayer() {
        subscriberOnTheAudioTab()
        app.click(R.id.iv_play_pause)
        app.click(R.id.ll_speed)
        // Setting speed progress to 1 must give the player a speed of 1.5f.
        app.view<SeekBar>(R.id.sb_speed).progress = 1
        app.idle()
        assertTrue(app.until { AudioService.getInstance().audioPlayer.audioSpeed == 1.5f })

        app.click(R.id.cl_dialog_speed).click(R.id.ll_volume)
        val volume = app.view<SeekBar>(R.id.sb_volume)
        // Calling the listener with fromUser true stands for a drag by the user; progress 3 must
        // reach the music stream's volume as 3.
        shadowOf(volume).onSeekBarChangeListener.onProgressChanged(volume, 3, true)
        val audio = app.activity!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun aVerseHeardIsFavouritedListedAndRemoved() {
        subscriberOnTheAudioTab()
        app.click(R.id.iv_play_pause)
        assertTrue(app.until { activeLine() == 1 })
        // The favourite records the line being heard, so it is saved for verse 1.
        app.click(R.id.iv_favorite)
        assertTrue(app.until { ana.audioFavorites.size == 1 })
        assertEquals(1, ana.audioFavorites[0]["verse_number"].asInt)

        menu("Favoritos")
        assertTrue(app.until { app.texts().contains("Gênesis 1:1") })
        // The item's favourite button opens the choice whose "Excluir" removes the favourite from
        // the server.
        app.click(R.id.iv_favorite_item).tap("Excluir")
        assertTrue(app.until { ana.audioFavorites.isEmpty() })
    }

    @Test
    fun aListenerWithoutSubscriptionGetsTheFreeChapterAndNoPaidOption() {
        // The subscription is only for "en", while the app runs in pt_BR.
        subscribe(language = "en")
        logIn()
        openAudioTab()
        // a subscription of another language does not open the audio Bible
        assertTrue(app.until { shown(R.id.btnContinue) })
        app.click(R.id.btnContinue)
        assertTrue(app.until { reference() == "Gênesis 9" })
        assertTrue(app.until { shown(R.id.iv_favorite) })
        // For this listener the favourite button does nothing: two seconds later the server still
        // has no favourite.
        app.click(R.id.iv_favorite)
        app.idle(2_000)
        assertTrue(ana.audioFavorites.isEmpty())
    }

    @Test
    fun aBookAndChapterChosenInTheSummaryPlay() {
        subscriberOnTheAudioTab()
        app.click(R.id.btnReference)
        assertTrue(app.until { tabDestination() == R.id.summaryFragment && app.texts().contains("Êx") })
        // The summary is tapped as book, then chapter 1, then verse 2.
        app.tap("Êx").tap("1").tap("2")
        assertTrue(app.until(10) { tabDestination() == R.id.audioBibleFragment && reference() == "Êxodo 1" })
        // the chosen verse is where the player waits
        assertTrue(app.until { activeLine() == 2 && shown(R.id.iv_play_pause) })
        app.click(R.id.iv_play_pause)
        app.idle(2_000)
        assertTrue(app.texts().any { it.contains("E levantou-se um novo rei sobre o Egito") })
        // Playback starts from verse 2, so two seconds in, the player is at least 7000 ms into the
        // chapter.
        assertTrue(AudioService.getInstance().audioPlayer.mediaPlayer.currentPosition >= 7_000)
    }

    @Test
    fun theSleepTimerPausesThePlayerWhenItsTimeRunsOut() {
        subscriberOnTheAudioTab()
        app.click(R.id.iv_play_pause)
        assertTrue(app.until { activeLine() == 1 })
        menu("Temporizador")
        assertTrue(app.until { tabDestination() == R.id.timerFragment })
        app.tap("8 minutos")
        assertTrue(app.until { tabDestination() == R.id.audioBibleFragment && audioFragment()?.viewModel?.getTimerSelected()?.time == "8 minutos" })
        // The main looper is advanced through the timer's 8 minutes of virtual time, so the test
        // need not wait for the timer to fire.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(8))
        app.idle()
        assertEquals("O temporizador de 8 minutos terminou", ShadowToast.getTextOfLatestToast())
        // When the timer runs out, the player pauses and the chosen timer is cleared.
        assertTrue(!AudioService.getInstance().audioPlayer.mediaPlayer.isPlaying)
        assertEquals(null, audioFragment()?.viewModel?.getTimerSelected())
    }

    @Test
    fun inCarModeTheForwardButtonSkipsTenSecondsAndTheVerseHeardIsFavourited() {
        subscriberOnTheAudioTab()
        app.click(R.id.ll_car)
        assertTrue(app.until { tabDestination() == R.id.carModeFragment && app.texts().contains("Gênesis 1") })
        assertTrue(app.until { shown(R.id.iv_play_pause_car_mode) })
        app.click(R.id.iv_play_pause_car_mode)
        assertTrue(app.until { AudioService.getInstance().audioPlayer.mediaPlayer.isPlaying })
        // Forward jumps ten seconds; after 1.5 s more, the line heard is verse 3, and that verse
        // is what gets favourited.
        app.click(R.id.iv_next_car_mode)
        app.idle(1_500)
        app.click(R.id.iv_favorite_car_mode)
        assertTrue(app.until { ana.audioFavorites.size == 1 })
        assertEquals(3, ana.audioFavorites[0]["verse_number"].asInt)
        app.click(R.id.iv_close_car_mode)
        assertTrue(app.until { tabDestination() == R.id.audioBibleFragment })
    }

    /**
     * Flattens a view tree depth first, starting with the view itself.
     */
    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row that shows [text] in the list [listId] on screen */
    private fun tapIn(listId: Int, text: String) {
        // The first shown list among all fragments' views, so a copy of the list in a hidden
        // fragment is skipped.
        val list = fragments().mapNotNull { it.view?.findViewById<android.view.View>(listId) }.first { it.isShown }
        // The text must match exactly, so a row showing "2" is not confused with one showing "12";
        // the row's nearest clickable ancestor gets the click, or the TextView itself if none is
        // clickable.
        val view = all(list).first { (it as? TextView)?.text?.toString() == text }
        (generateSequence(view) { it.parent as? android.view.View }.firstOrNull { it.isClickable } ?: view).performClick()
        app.idle()
    }

    /** Taps the download button of the row of [book] */
    private fun tapDownload(book: String) {
        // Starting from the visible TextView with the book's name, the loop climbs parents until
        // one holds a download button; row!! fails when no ancestor has one.
        var row: android.view.View? = all(app.activity!!.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == book }
        while (row != null && row.findViewById<android.view.View>(R.id.iv_download_item) == null) row = row.parent as? android.view.View
        row!!.findViewById<android.view.View>(R.id.iv_download_item).performClick()
        app.idle()
    }

    /**
     * Sorted names of the files in the external "audios" folder; empty when that folder is
     * unavailable.
     */
    private fun downloaded() = RuntimeEnvironment.getApplication().getExternalFilesDir("audios")?.list()?.sorted() ?: emptyList()

    @Test
    fun withoutFreeSpaceNothingIsDownloaded() {
        // No storage stats are registered here, so the app finds too little free space and stops
        // before downloading.
        subscriberOnTheAudioTab()
        menu("Gerenciar downloads")
        assertTrue(app.until { app.texts().contains("Gênesis") })
        tapDownload("Gênesis")
        app.idle(2_000)
        assertEquals("Não há espaço suficiente no aparelho para o download.", ShadowToast.getTextOfLatestToast())
        assertTrue(downloaded().isEmpty())
    }

    @Test
    fun aBookThatFailsWhenAllAreDownloadedIsShownAndTheNextBooksStillDownload() {
        // Removing genesis-2.mp3 from the stub's files makes that chapter fail with a 404; the
        // later Êxodo-1 must still arrive.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_097_152, 2_097_152, 2_097_152)
        server.content.getAsJsonObject("files").remove("genesis-2.mp3")
        subscriberOnTheAudioTab()
        menu("Gerenciar downloads")
        assertTrue(app.until { app.texts().contains("Gênesis") })
        app.tap("Baixar todos")
        assertTrue(app.until { "Êxodo-1" in downloaded() })
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"))
    }

    @Test
    fun aBookIsDownloadedPlayedOfflineAndDeleted() {
        // the host's part: the device has 8 GB free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_097_152, 2_097_152, 2_097_152)
        subscriberOnTheAudioTab()
        menu("Gerenciar downloads")
        assertTrue(app.until { app.texts().contains("Gênesis") })
        tapDownload("Gênesis")
        // Files are named "<book>-<chapter>" without an extension; Gênesis has chapters 1, 2 and 9
        // on the stub.
        assertTrue(app.until { app.texts().contains("100 %") })
        assertEquals(listOf("Gênesis-1", "Gênesis-2", "Gênesis-9"), downloaded())
        val stored = File(RuntimeEnvironment.getApplication().getExternalFilesDir("audios"), "Gênesis-2")
        // The stored file lacks the "ID3" that the decrypted cache copy checked below begins with.
        assertTrue(!stored.readText().contains("ID3"))

        // back on the player, the listener picks Gênesis 2, the device loses its network and the chapter ends
        (app.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(app.until { tabDestination() == R.id.audioBibleFragment })
        app.click(R.id.btnReference)
        assertTrue(app.until { tabDestination() == R.id.summaryFragment && app.texts().contains("Gn") })
        app.tap("Gn")
        tapIn(R.id.rvSummaryChapter, "2")
        tapIn(R.id.rvSummaryVerse, "1")
        assertTrue(app.until(10) { reference() == "Gênesis 2" && shown(R.id.iv_play_pause) })
        val connectivity = app.activity!!.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told its network was lost, so the app treats the
        // device as offline.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        app.click(R.id.iv_play_pause)
        // The chapter plays to its end offline, after which the player offers only the downloaded
        // books.
        app.idle(16_000)
        assertTrue(app.until { app.texts().contains("Ouvir os livros baixados") })
        app.tap("Ouvir os livros baixados")
        assertTrue(app.until { tabDestination() == R.id.summaryFragment && app.texts().contains("Gn") })
        // only the downloaded book is offered
        assertTrue(!app.texts().contains("Êx"))
        app.tap("Gn")
        tapIn(R.id.rvSummaryChapter, "1")
        tapIn(R.id.rvSummaryVerse, "1")
        assertTrue(app.until(10) { reference() == "Gênesis 1" && shown(R.id.iv_play_pause) })
        // the stored file was decrypted for the player
        assertTrue(RuntimeEnvironment.getApplication().cacheDir.listFiles()!!
            .any { it.name.startsWith("Gênesis-1") && it.readText() == "ID3 Gênesis 1" })
        app.click(R.id.iv_play_pause)
        assertTrue(app.until { activeLine() == 1 })
        assertTrue(app.texts().any { it.contains("No princípio criou Deus os céus e a terra.") })

        menu("Gerenciar downloads")
        assertTrue(app.until { app.texts().contains("100 %") })
        // In edit mode, the row's download button deletes the book once "Sim" is confirmed,
        // leaving the audios folder empty.
        app.tap("Editar")
        tapDownload("Gênesis")
        app.tap("Sim")
        assertTrue(app.until { downloaded().isEmpty() })
        assertEquals("Download de Gênesis excluído", ShadowToast.getTextOfLatestToast())
    }
}
