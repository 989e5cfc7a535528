/*
 * Holds a topic row whose id is chosen by the caller and whose name may be null, and which is
 * Parcelable for passing between components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.plan

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "topic")
data class Topic(
    @PrimaryKey(autoGenerate = false) @ColumnInfo val id: Long,
    @ColumnInfo(name = "name") val name: String?
) : Parcelable
