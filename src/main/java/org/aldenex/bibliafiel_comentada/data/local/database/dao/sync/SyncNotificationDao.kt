/*
 * Room data access for stored sync notifications, adding a newest-record lookup and a full table
 * wipe to the operations inherited from BaseDao.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.sync

import androidx.room.Dao
import androidx.room.Query
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotification
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncNotificationAndResources

@Dao
interface SyncNotificationDao : BaseDao<SyncNotification> {

    /**
     * Sorting by sent_time descending and keeping one row yields the latest notification, or null
     * when the table is empty; rows with equal times come back in no fixed order.
     */
    @Query("SELECT * FROM raw_notification ORDER BY sent_time DESC LIMIT 1")
    suspend fun getLast(): SyncNotificationAndResources?

    @Query("DELETE FROM raw_notification")
    suspend fun deleteAll()
}
