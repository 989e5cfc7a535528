/*
 * Turns download callbacks into LiveData for the download screen. downloadBible hands the helper a
 * listener, and each callback posts loading state, a progress percentage, a completion signal or
 * an error message. loading and message are the values returned by BaseViewModel's loadingLiveData
 * and messageLiveData. Every update uses postValue, so callbacks may come from any thread.
 */
package org.aldenex.bibliafiel_comentada.screen.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.helper.download.DownloadBibleHelper
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper
import org.aldenex.bibliafiel_comentada.service.downloadbible.DownloadBibleService

class DownloadViewModel(
    private val downloadBibleHelper: DownloadBibleHelper,
) : BaseViewModel(), DownloadContract.ViewModel {

    private val mDownloadProgress = MutableLiveData<Int>()
    override val downloadProgress: LiveData<Int> = mDownloadProgress

    private val mDownloadCompleted = MutableLiveData<Unit>()
    override val downloadCompleted: LiveData<Unit> = mDownloadCompleted

    override val loading: LiveData<Boolean> = loadingLiveData()

    override val message: LiveData<Any> = messageLiveData()

    override fun downloadBible() {
        val listener = object : DownloadBibleService.DownloadListener {
            override fun onStart() {
                loadingLiveData().postValue(true)
            }

            // Pausing clears the loading flag but keeps the last progress value.
            override fun onPause() {
                loadingLiveData().postValue(false)
            }

            override fun onProgressUpdated(percent: Int) {
                // Only publish when the percentage actually changed
                if (mDownloadProgress.value != percent) {
                    // value only reflects posts already dispatched, so a percent still waiting to
                    // be dispatched can be posted a second time.
                    mDownloadProgress.postValue(percent)
                }
            }

            // filePath is ignored, and observers only learn that the download finished.
            override fun onComplete(filePath: String) {
                loadingLiveData().postValue(false)
                mDownloadCompleted.postValue(Unit)
            }

            override fun onError(exception: Throwable) {
                loadingLiveData().postValue(false)
                // ExceptionHelper turns the throwable into the message shown to the user.
                messageLiveData().postValue(ExceptionHelper.getMessage(exception))
            }

        }
        // Each call hands the helper a new listener, and the helper decides when its callbacks
        // fire.
        downloadBibleHelper.initDownload(listener)
    }
}
