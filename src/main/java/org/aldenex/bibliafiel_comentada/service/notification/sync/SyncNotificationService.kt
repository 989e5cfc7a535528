/*
 * Bridges sync pushes to the app. onCreate loads syncNotificationModule and then observes the view
 * model's signal. Each start hands the parceled SyncNotification to sync(), and each signal is
 * emitted on the app event bus as a SyncEvent. onDestroy undoes both steps in reverse order.
 */
package org.aldenex.bibliafiel_comentada.service.notification.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Observer
import org.aldenex.bibliafiel_comentada.App
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification
import org.aldenex.bibliafiel_comentada.data.local.model.event.SyncEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/** Recebe os avisos de sincronização (push código 1): se o aviso pede, a Home sincroniza o seu recurso */
class SyncNotificationService : Service(), KoinComponent {

    companion object {
        const val SYNC_NOTIFICATION_ACTION = "SYNC_NOTIFICATION_ACTION"
        const val SYNC_NOTIFICATION_EXTRA_KEY =
            "org.aldenex.bibliafiel_comentada.service.syncnotification.SyncNotificationService.SYNC_NOTIFICATION_EXTRA_KEY"
    }

    /**
     * The injection is lazy and is first read in onCreate, after the module is loaded, which is
     * why loading comes first.
     */
    private val viewModel: SyncNotificationContract.ViewModel by inject()

    /**
     * tryEmit returns without waiting, and its result is ignored.
     */
    private val syncSignalObserver = Observer<String> { resource ->
        App.eventBus.events.tryEmit(SyncEvent(resource))
    }

    override fun onCreate() {
        super.onCreate()
        loadKoinModules(syncNotificationModule)
        // observeForever has no lifecycle, so the observer must be removed in onDestroy.
        viewModel.sendSyncSignal.observeForever(syncSignalObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == SYNC_NOTIFICATION_ACTION) {
            // Other actions, or a missing extra, do nothing.
            intent.getParcelableExtra<SyncNotification>(SYNC_NOTIFICATION_EXTRA_KEY)?.let { viewModel.sync(it) }
        }
        // The service is not restarted if the system kills it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        viewModel.sendSyncSignal.removeObserver(syncSignalObserver)
        // The observer is removed while the view model is still reachable, then the module is
        // unloaded.
        unloadKoinModules(syncNotificationModule)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
