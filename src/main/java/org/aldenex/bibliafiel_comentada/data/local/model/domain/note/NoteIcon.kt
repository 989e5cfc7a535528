/*
 * Stores each note icon as a Room row in "note_icon" with an id and integer type, and is
 * Parcelable to pass between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.note

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "note_icon")
data class NoteIcon(
    @PrimaryKey var noteIconId: Long,
    @ColumnInfo(name = "icon_type") var iconType: Int): Parcelable {
    /**
     * Not stored by Room, written to parcels, or compared by equals, so it resets to false after
     * loading or unparcelling.
     */
    @Ignore var isSelected: Boolean = false
}
