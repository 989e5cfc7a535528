/*
 * Registers the sync-notification view model and repository with Koin, with the view model wired
 * to the repository through the interfaces in SyncNotificationContract.
 */
package org.aldenex.bibliafiel_comentada.service.notification.sync

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelper

val syncNotificationModule = module {

    // Each factory builds a new instance per injection; get() resolves each dependency from the
    // Koin graph, so each one must be declared in a loaded module.
    factory<SyncNotificationContract.ViewModel> {
        SyncNotificationViewModel(
            syncNotificationRepository = get()
        )
    }

    factory<SyncNotificationContract.Repository> {
        SyncNotificationRepository(
            preferencesHelper = get(),
            appDatabase = get(),
            analyticsHelper = get()
        )
    }
}
