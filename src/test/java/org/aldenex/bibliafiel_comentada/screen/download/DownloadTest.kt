/*
 * Tests the legacy Bible download screen using Robolectric's shadow DownloadManager. startDownload
 * opens the screen by its id, builds DownloadBibleService outside the app, registers its binder so
 * binding reaches it, taps the button and hands the service its start intent. The tests then play
 * the download manager's part: they set the shadow request's sizes and status and broadcast
 * ACTION_DOWNLOAD_COMPLETE. request() finds the app's request through the download id stored in
 * PreferencesHelper. Success must copy the bytes into the app's databases and set bibleDownloaded;
 * a failure is retried once with a new request before the screen offers to try again.
 */
package org.aldenex.bibliafiel_comentada.screen.download

import android.Manifest
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import java.io.File
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.service.downloadbible.DownloadBibleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J58 (legacy): the Bible database downloaded by the DownloadManager into the app's databases */
@RunWith(RobolectricTestRunner::class)
class DownloadTest : ReadingFixture() {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use asks the current application for the service.
     */
    private val downloads get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Before
    fun grantStorage() {
        // The storage permissions are granted before the app starts, so the app finds them already
        // held.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** The download screen (no route leads to it) opened by its id, its button tapped; the host runs the service it starts and binds */
    private fun startDownload(): DownloadBibleService {
        app.start()
        app.activity!!.findNavController(R.id.navHostMain).navigate(R.id.downloadFragment)
        app.idle()
        // The service is created by hand, and the registered binder is what the app receives when
        // it binds.
        val service = Robolectric.buildService(DownloadBibleService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, DownloadBibleService::class.java), service.onBind(null)
        )
        app.view<TextView>(R.id.btnDownload).performClick()
        // the helper starts the service and binds to it (Robolectric lists the binding as a start too): one service runs
        val started = generateSequence { shadowOf(context).nextStartedService }.toList()
        // Only the first recorded start is delivered, with flags 0 and startId 1, so a single
        // service run handles the download.
        service.onStartCommand(started.first(), 0, 1)
        app.idle()
        return service
    }

    /** The request the app enqueued last (the id it keeps until the download ends) */
    private var lastRequest = 0L
    private fun request(): DownloadManager.Request {
        // The app clears its stored id once a download ends (null or 0), so the last id seen is
        // kept; this lets finish() and later assertions still reach that request.
        GlobalContext.get().get<PreferencesHelper>().getLastDownloadId()?.takeIf { it != 0L }?.let { lastRequest = it }
        return shadowOf(downloads).getRequest(lastRequest)
    }

    private fun finish(status: Int) {
        // The status is set on the shadow request, and the bare completion broadcast then makes
        // the app look the request up.
        shadowOf(request()).status = status
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        app.idle()
    }

    private fun progress() = app.view<TextView>(R.id.txtProgress).text.toString()

    @Test
    fun theBibleIsDownloadedWithItsProgressAndTheAppGoesHome() {
        startDownload()
        // 100 of 200 bytes must show as 50%.
        shadowOf(request()).apply { totalSize = 200; bytesSoFar = 100 }
        assertTrue(app.until { progress() == "Baixando a Bíblia: 50%" })
        assertEquals("Baixando…", app.view<TextView>(R.id.btnDownload).text.toString())

        val bible = context.assets.open("bible_v3.db").use { it.readBytes() }
        // The bundled database is written to the request's destination, standing in for the file
        // the download manager would leave there.
        File(shadowOf(request()).destination.path!!).writeBytes(bible)
        finish(DownloadManager.STATUS_SUCCESSFUL)
        assertTrue(app.until { progress() == "Download concluído" })
        // The file must arrive byte for byte at the app's database path under the same name.
        assertTrue(bible.contentEquals(context.getDatabasePath("bible_v3.db").readBytes()))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("bibleDownloaded", false))

        // Once the download is done, the same button leads home.
        app.click(R.id.btnDownload)
        assertTrue(app.until { app.destination() == R.id.homeFragment })
    }

    @Test
    fun aDownloadThatFailsIsTriedOnceMoreThenOffersToTryAgain() {
        startDownload()
        finish(DownloadManager.STATUS_FAILED)
        // the second try is a new request
        assertEquals(2, shadowOf(downloads).requestCount)
        finish(DownloadManager.STATUS_FAILED)
        // After the second failure there is no third try: the screen offers "Tentar novamente",
        // and the button goes back to "Baixar".
        assertTrue(app.until { progress() == "Tentar novamente" })
        assertEquals("Baixar", app.view<TextView>(R.id.btnDownload).text.toString())
    }
}
