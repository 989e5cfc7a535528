/*
 * Room result type that pairs one embedded SyncNotification with all SyncResource rows whose
 * resource column equals that notification's resource value.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.notification

import androidx.room.Embedded
import androidx.room.Relation

data class SyncNotificationAndResources (
    @Embedded var syncNotification: SyncNotification,
    @Relation(
        entity = SyncResource::class,
        entityColumn = "resource",
        parentColumn = "resource",
    )
    var syncResources: List<SyncResource>
)
