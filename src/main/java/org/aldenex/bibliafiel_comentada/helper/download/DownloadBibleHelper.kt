package org.aldenex.bibliafiel_comentada.helper.download

import org.aldenex.bibliafiel_comentada.service.downloadbible.DownloadBibleService

// Class for downloading Bible data
interface DownloadBibleHelper {

    // Start downloading Bible data and set up a download listener
    fun initDownload(downloadListener: DownloadBibleService.DownloadListener)
}
