/*
 * Declares the contract between a view model that receives a SyncNotification and publishes a
 * String signal, and a repository whose suspending check decides whether a sync is needed.
 */
package org.aldenex.bibliafiel_comentada.service.notification.sync

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification

interface SyncNotificationContract : BaseContract {

    interface ViewModel : BaseContract.ViewModel {

        val sendSyncSignal: LiveData<String>

        fun sync(notificationData: SyncNotification)
    }

    interface Repository : BaseContract.Repository {

        suspend fun needsSync(syncNotification: SyncNotification): Boolean
    }
}
