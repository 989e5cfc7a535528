/*
 * Decides whether an incoming sync notification needs a sync by comparing it with the one stored
 * previous notification and with the stored resource rows. The last notification is read before
 * the table is overwritten; otherwise each notification would match itself.
 */
package org.aldenex.bibliafiel_comentada.service.notification.sync

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncNotificationDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotificationAndResources
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelper

class SyncNotificationRepository(
    preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val analyticsHelper: AnalyticsHelper
) : BaseRepository(preferencesHelper), SyncNotificationContract.Repository {

    /**
     * Matches if the IDs are equal, or if the resources are equal and the stored resource IDs
     * equal the notification's. With no previous record, the resource branch is false because the
     * null receiver fails the ID comparison.
     */
    private fun areSameNotification(
        syncNotification: SyncNotification,
        lastSyncNotificationAndResources: SyncNotificationAndResources?
    ): Boolean {
        val current = syncNotification
        val previous = lastSyncNotificationAndResources?.syncNotification

        // Checks if is a repeated notification.
        val sameId = previous?.id == current.id

        // Checks if it has the same resource and the same resource IDs.
        val sameResource = previous?.resource == current.resource &&
                lastSyncNotificationAndResources.hasSameResourcesIds(syncNotification.resourceIds)

        val areSameNotification = sameId || sameResource

        return areSameNotification
    }

    /**
     * True only when the receiver is non-null, both lists are the same size, and every receiver
     * element occurs in the other list. Order and repeats are not checked: [1, 1, 2] matches [1,
     * 2, 2], two empty lists match, and null never matches.
     */
    private fun List<Long>?.areTheSame(secondList: List<Long>?): Boolean {
        val areTheSame = this?.all { secondList?.contains(it) == true } == true

        return this?.size == secondList?.size && areTheSame
    }

    private fun SyncNotificationAndResources?.hasSameResourcesIds(resourcesIds: List<Long>?): Boolean {
        val ids = this
            ?.syncResources
            ?.map { it.id }

        return ids.areTheSame(resourcesIds)
    }

    /**
     * Loads the stored resource rows for this resource and compares their IDs with resourceIds, so
     * a null resourceIds gives false.
     */
    private suspend fun SyncNotification.wasGeneratedByMe(): Boolean {
        val ids = appDatabase
            .syncResourceDao()
            .getByResource(resource)
            .map { it.id }

        return ids.areTheSame(resourceIds)
    }

    override suspend fun needsSync(syncNotification: SyncNotification): Boolean {
        // Log sync notification event
        analyticsHelper.logSyncNotificationEvent(syncNotification)

        val syncNotificationDao: SyncNotificationDao = appDatabase.syncNotificationDao()

        val lastSyncNotificationAndResources =
            syncNotificationDao.getLast()

        // Checks if it is the same notification as the last one.
        val areSameNotification = areSameNotification(
            syncNotification = syncNotification,
            lastSyncNotificationAndResources = lastSyncNotificationAndResources
        )

        // Checks if the stored resources for this resource match the notification's resource IDs.
        val wasGeneratedByMe = syncNotification.wasGeneratedByMe()

        // Saves last sync notification.
        syncNotificationDao.deleteAll() // Clears table
        syncNotificationDao.insert(syncNotification)

        // Saves last sync resources.
        if (!areSameNotification || !wasGeneratedByMe) {
            // Replaced unless both checks hold: a repeat of the last notification whose IDs differ
            // from the stored rows still rewrites them.
            appDatabase.syncResourceDao().addLastResources(
                resource = syncNotification.resource.orEmpty(),
                resourcesId = syncNotification.resourceIds.orEmpty()
            )
        }

        // For example, a new ID with IDs unlike the stored rows returns true, while a match on
        // either check returns false.
        return !(areSameNotification || wasGeneratedByMe)
    }
}
