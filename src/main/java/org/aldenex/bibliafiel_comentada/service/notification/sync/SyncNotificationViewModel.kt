/*
 * sync() asks the repository in a coroutine and, only when needsSync is true, posts the
 * notification's resource to sendSyncSignal, which SyncNotificationService relays.
 */
package org.aldenex.bibliafiel_comentada.service.notification.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification

/** Decide se um aviso de sincronização pede uma sincronização: então manda o sinal com o seu recurso */
class SyncNotificationViewModel(
    private val syncNotificationRepository: SyncNotificationContract.Repository
) : BaseViewModel(syncNotificationRepository), SyncNotificationContract.ViewModel {

    private val mSendSyncSignal = MutableLiveData<String>()
    override val sendSyncSignal: LiveData<String> get() = mSendSyncSignal

    override fun sync(notificationData: SyncNotification) {
        viewModelScope.launch {
            if (syncNotificationRepository.needsSync(notificationData)) {
                // postValue works from any thread. Values posted in quick succession, before the
                // main thread runs, can collapse into the last one.
                mSendSyncSignal.postValue(notificationData.resource)
            }
        }
    }
}
