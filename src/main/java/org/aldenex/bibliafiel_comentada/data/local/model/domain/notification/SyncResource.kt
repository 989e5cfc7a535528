/*
 * Room entity for table sync_resource, keyed by id; its resource string joins it to sync
 * notifications.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sync_resource")
data class SyncResource (
    @PrimaryKey val id: Long,
    val resource: String
)
