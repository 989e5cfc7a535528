/*
 * Room entity for the highlight_tag table, one row per tag, and Parcelable so a row can be passed
 * between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.tag

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * With autoGenerate set, an id of 0 lets Room assign the key on insert. Every other column is
 * nullable.
 */
@Parcelize
@Entity(tableName = "highlight_tag")
data class HighlightTag(
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "api_id")
    var apiId: Long?,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "created_at")
    var createdAt: String?,
    @ColumnInfo(name = "status")
    var status: Int?,
    @ColumnInfo(name = "lang")
    var lang: String?
) : Parcelable
