/*
 * Downloads a Bible database with the system DownloadManager into the app's external downloads
 * folder, then moves it into the app's database path. onStartCommand gets the DownloadManager once
 * and calls startDownload. That call enqueues the request, stores its id in preferences, and posts
 * two loops on handlers: one polls progress for the listener, the other counts elapsed time and
 * removes the download when a limit is hit. An ACTION_DOWNLOAD_COMPLETE receiver calls
 * manageDownloadResult, which either moves the file on an IO coroutine or goes to onError, which
 * retries once before reporting the failure and stopping the service.
 */
package org.aldenex.bibliafiel_comentada.service.downloadbible

import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelperImpl
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.helper.notification.NotificationHelper
import org.aldenex.bibliafiel_comentada.util.Util

class DownloadBibleService : Service() {
    /**
     * Removes the previous database together with its -shm and -wal companion files, so no
     * leftover write-ahead log or shared-memory file from the old database sits next to the newly
     * moved one.
     */
    private fun deleteOldDatabaseFiles() {
        getDatabasePath("$FILENAME_BIBLE-shm")?.delete()
        getDatabasePath("$FILENAME_BIBLE-wal")?.delete()
        getDatabasePath("$FILENAME_BIBLE")?.delete()
    }

    /**
     * Computes an integer percentage as downloaded*100/total, so 2,500,000 of 10,000,000 bytes
     * gives 25. Returns 0 when there is no manager, no matching row, or a total of 0.
     */
    private fun getProgress(): Int {
        mDownloadManager?.run {
            val query: DownloadManager.Query = DownloadManager.Query().setFilterById(mIdDownloadManager ?: 0L)
            val cursor: Cursor? = this.query(query)

            cursor?.run {
                if (moveToFirst()) {
                    val bytesDownloaded = getLong(getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val bytesTotal = getLong(getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Closed here because the returns below skip the close after the block.
                    close()

                    if (bytesTotal == 0L) return 0

                    return ((bytesDownloaded * 100) / bytesTotal).toInt()
                }
            }

            cursor?.close()
        }

        return 0
    }

    private var mDownloadListener: DownloadListener? = null
    private var mDownloadManager: DownloadManager? = null
    private var mIdDownloadManager: Long? = null
    private var mPath: String = ""
    private var mPreferencesHelper: PreferencesHelper? = null
    /**
     * Both handlers bind to the looper of the thread that first uses them, which is the thread
     * running startDownload; `!!` throws if that thread has no looper.
     */
    private val mHandler: Handler by lazy { Handler(Looper.myLooper()!!) }
    private val mHandlerTimer: Handler by lazy { Handler(Looper.myLooper()!!) }
    /**
     * Starts at 1. onError retries only while it is 1, so a download is tried at most twice.
     */
    private var mDownloadAttempt: Int = 1
    /**
     * Elapsed milliseconds of the current attempt, advanced by mThreadTimer and reset by
     * startDownload.
     */
    private var mDownloadTime: Long = 0

    private val receiverComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            manageDownloadResult()
        }
    }

    /**
     * Never started as a thread; it is only posted as a Runnable, so run() executes on mHandler's
     * looper. It reschedules itself every PROGRESS_UPDATE_DELAY ms until progress reaches 100, and
     * calls onStart on every poll that still reads 0.
     */
    private val mThreadProgress: Thread = object : Thread() {
        override fun run() {
            val progress: Int = getProgress()

            if (progress == 0) {
                mDownloadListener?.onStart()
            }

            when {
                progress < 100 -> {
                    mDownloadListener?.onProgressUpdated(progress)
                    mHandler.postDelayed(this, PROGRESS_UPDATE_DELAY)
                }
            }
        }
    }

    /**
     * Ticks once per second by adding 1000 to mDownloadTime. When either time limit is exceeded it
     * removes the download and stops rescheduling itself.
     */
    private val mThreadTimer: Thread = object : Thread() {
        override fun run() {
            when {
                isTimeToFinishDownloadExceed() || isTimeToStartDownloadExceed() -> {
                    mIdDownloadManager?.run { mDownloadManager?.remove(this) }
                }

                else -> {
                    // Because the count grows from 0 in steps of exactly 1000, it reaches 30000
                    // after 30 ticks, which is what the equality test in
                    // isTimeToStartDownloadExceed relies on.
                    mDownloadTime += 1000
                    mHandlerTimer.postDelayed(this, 1000)
                }
            }
        }
    }

    private fun isTimeToFinishDownloadExceed(): Boolean {
        // Strictly greater, so this first becomes true at 301000 ms, one tick past the limit.
        return mDownloadTime > MAX_DOWNLOAD_TIME_TO_FINISH
    }

    private fun isTimeToStartDownloadExceed(): Boolean {
        // True only on the single tick where 30000 ms have elapsed and no bytes have been reported
        // yet.
        return mDownloadTime == MAX_DOWNLOAD_TIME_TO_START && getProgress() == 0
    }

    /**
     * Filters by this service's download id. If the cursor has no row, getInt throws and the catch
     * routes the failure to onError.
     */
    private fun manageDownloadResult() {
        try {
            val query: DownloadManager.Query = DownloadManager.Query()
            mIdDownloadManager?.run { query.setFilterById(this) }
            mDownloadManager?.run {
                query(query)?.run {
                    moveToFirst()
                    if (getInt(getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        // Both polling loops stop before the move so they cannot report progress
                        // or time out while the file is being moved.
                        mHandler.removeCallbacks(mThreadProgress)
                        mHandlerTimer.removeCallbacks(mThreadTimer)
                        moveDatabaseAndFinishProcess()
                    } else {
                        onError()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    private fun moveDatabaseAndFinishProcess() {
        // Runs the file work off the main thread. SupervisorJob keeps this launch independent of
        // any parent.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            try {
                /*1-Move database to the correct folder.
                * To do that need to delete the other 2 files related
                * to the old database previously downloaded*/
                val oldPath: String = mPath

                // The old database must be gone before the move so the new file takes its place at
                // the same path.
                deleteOldDatabaseFiles()

                val newPath: String = getDatabasePath("$FILENAME_BIBLE").absolutePath

                Util.moveFile(oldPath, newPath)
                /**
                 * 2- Deleted file in external path
                 */
                File(mPath).delete()
                //3- Saving the information so that the data is not lost
                mPreferencesHelper?.saveBibleDownloaded(true)
                // Cleared so that a later startDownload does not remove this finished download as
                // an incomplete one.
                mPreferencesHelper?.clearLastDownloadId()
                //4- Notify to UI listener
                mDownloadListener?.onComplete(mPath)
                //5_ Show notification
                showNotification(this@DownloadBibleService)
                //6- Stop service
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
                mDownloadListener?.onError(e)
                stopSelf()
            }
        }
    }

    /**
     * Stops both loops first, so mDownloadTime stays frozen at the value that triggered the
     * timeout when the message is chosen below.
     */
    private fun onError() {
        mHandler.removeCallbacks(mThreadProgress)
        mHandlerTimer.removeCallbacks(mThreadTimer)

        if (mDownloadAttempt > 1) {
            val message: Throwable = when {
                isTimeToFinishDownloadExceed() -> TimeoutException(getString(R.string.download_time_limit_exceed))
                isTimeToStartDownloadExceed() -> TimeoutException(getString(R.string.not_possible_start_download))
                else -> Throwable()
            }
            mDownloadListener?.onError(message)
            stopSelf()
        } else {
            // The retry goes through startDownload, which resets mDownloadTime to 0 and enqueues a
            // new request.
            mDownloadAttempt++
            startDownload()
        }
    }

    /**
     * Drops a download whose id an earlier run saved but never cleared. With START_STICKY a
     * restarted service otherwise leaves that download running next to the new one.
     */
    private fun removePreviousIncompleteDownloads() {
        val value: Long? = mPreferencesHelper?.getLastDownloadId()

        if (!isNullOrZero(value)) {
            mDownloadManager?.remove(value!!)
            mPreferencesHelper?.clearLastDownloadId()
        }
    }

    private fun showNotification(context: Context) {
        val msg: String = getString(R.string.bible_downloaded_with_success)
        NotificationHelper.createNotification(context, msg)
    }

    private fun startDownload() {
        try {
            removePreviousIncompleteDownloads()

            val path: String? = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path

            // The download goes to app-specific external storage first and is moved into the
            // database path only after success.
            mPath = "$path/$FILENAME_BIBLE"

            val file: File = File(mPath)
            val request: DownloadManager.Request =
                DownloadManager.Request(Uri.parse(URL_BIBLE)).apply {
                    setTitle(getString(R.string.app_name))
                    setDescription(getString(R.string.downloading_bible))
                    setDestinationUri(Uri.fromFile(file))
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                }

            // Reset before the timer is posted so a retry gets the full time limits again.
            mDownloadTime = 0
            mIdDownloadManager = mDownloadManager?.enqueue(request)

            // Persisted so a later run can remove this download if the service dies before it
            // completes.
            mIdDownloadManager?.run { mPreferencesHelper?.saveLastDownloadId(this) }

            mHandler.post(mThreadProgress)
            mHandlerTimer.post(mThreadTimer)
        } catch (e: Exception) {
            onError()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mPreferencesHelper = PreferencesHelperImpl(this)
        mDownloadManager?.run {
            mHandler.post(mThreadProgress)
            mHandlerTimer.post(mThreadTimer)
        }
        // Registered before onStartCommand enqueues anything, so the completion broadcast of this
        // service's download cannot arrive unheard.
        registerReceiver(receiverComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        unregisterReceiver(receiverComplete)
        mHandler.removeCallbacks(mThreadProgress)
        mHandlerTimer.removeCallbacks(mThreadTimer)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // mDownloadManager doubles as a started flag: only the first start command begins a
        // download, and later commands just return.
        if (mDownloadManager == null) {
            mDownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            startDownload()
        }
        return START_STICKY
    }

    /**
     * Until a bound client sets this, every listener callback is skipped by the safe calls.
     */
    fun setDownloadListener(downloadListener: DownloadListener) {
        mDownloadListener = downloadListener
    }

    override fun onBind(intent: Intent?): DownloadBibleBinder =
        DownloadBibleBinder(this)

    /**
     * Callbacks arrive from the looper thread for onStart and onProgressUpdated, and from the IO
     * coroutine for onComplete and for errors during the move.
     */
    interface DownloadListener {
        fun onStart()
        fun onComplete(filePath: String)
        fun onPause()
        fun onError(exception: Throwable)
        fun onProgressUpdated(percent: Int)
    }

    companion object {
        /**
         * Limits are in milliseconds and are compared against mDownloadTime.
         */
        const val MAX_DOWNLOAD_TIME_TO_FINISH: Long = 300000 //5 minutes
        const val MAX_DOWNLOAD_TIME_TO_START: Long = 30000 //30 seconds
        /**
         * Milliseconds between progress polls.
         */
        const val PROGRESS_UPDATE_DELAY: Long = 300
        const val FILENAME_BIBLE: String = "bible_v3.db"
        const val URL_BIBLE: String = "https://files.example/bible.v2.db"
    }
}
