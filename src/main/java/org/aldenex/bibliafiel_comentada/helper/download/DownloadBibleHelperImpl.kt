/*
 * Starts the Bible download service and then binds to it, handing the listener to the service once
 * the connection arrives.
 */
package org.aldenex.bibliafiel_comentada.helper.download

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import org.aldenex.bibliafiel_comentada.service.downloadbible.DownloadBibleBinder
import org.aldenex.bibliafiel_comentada.service.downloadbible.DownloadBibleService

/** Inicia o serviço que baixa o banco da Bíblia e liga a ele quem acompanha o download */
class DownloadBibleHelperImpl(private val context: Context) : DownloadBibleHelper {

    override fun initDownload(downloadListener: DownloadBibleService.DownloadListener) {
        val intent = Intent(context, DownloadBibleService::class.java)
        // Starting the service before binding keeps it running after the binding ends, until it is
        // stopped.
        context.startService(intent)
        context.bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                (service as? DownloadBibleBinder)?.downloadBibleService?.setDownloadListener(downloadListener)
            }

            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }, Context.BIND_AUTO_CREATE)
    }
}
