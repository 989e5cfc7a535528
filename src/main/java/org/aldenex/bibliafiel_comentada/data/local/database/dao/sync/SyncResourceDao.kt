/*
 * Keeps the ids from the last sync for each resource name and reads them back by name.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.sync

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.SyncResource

@Dao
interface SyncResourceDao : BaseDao<SyncResource> {

    @Transaction
    suspend fun addLastResources(resource: String, resourcesId: List<Long>) {
        delete(resource)
        insertOrReplaceAll(resourcesId.map { SyncResource(it, resource) })
    }

    @Query("DELETE FROM sync_resource WHERE resource = :resource")
    suspend fun delete(resource: String)

    @Query("SELECT * FROM sync_resource WHERE resource = :resource")
    suspend fun getByResource(resource: String?): List<SyncResource>
}
