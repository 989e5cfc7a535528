package org.aldenex.bibliafiel_comentada.data.local.model.domain.notification

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A sync notification, stored in the `raw_notification` table.
 *
 * Fields left unset keep their invalid defaults (`INVALID_ID`, `INVALID_SENT_TIME` or `null`).
 */
@Entity(tableName = "raw_notification")
@Parcelize
data class SyncNotification (
    @PrimaryKey var id: String = INVALID_ID,
    var code: Int? = null,
    /**
     * The notification's resource, kept as a `String`.
     */
    var resource: String? = null,
    /**
     * Represents the time when the data was sent.
     */
    @ColumnInfo(name = "sent_time") var sentTime: Long = INVALID_SENT_TIME,
    /**
     * A list of resource IDs; read from JSON but not stored by Room.
     */
    @SerializedName("resource_ids") @Ignore var resourceIds: List<Long>? = null

): Parcelable {

    companion object {
        private const val INVALID_ID = "invalid"
        private const val INVALID_SENT_TIME = -1L
    }

}
