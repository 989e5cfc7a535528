/*
 * Declares the download screen's view model: a download trigger plus LiveData streams for integer
 * progress and completion.
 */
package org.aldenex.bibliafiel_comentada.screen.download

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract

interface DownloadContract {

    interface ViewModel : BaseContract.ViewModel {
        fun downloadBible()
        val downloadProgress: LiveData<Int>
        val downloadCompleted: LiveData<Unit>
    }
}
