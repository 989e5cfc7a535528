/*
 * Describes one row of the highlight_color table, made Parcelable through the Parcelize plugin.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Callers must supply the id because autoGenerate is false; only usageAmount is mutable, and
 * language defaults to pt_BR.
 */
@Entity(
    tableName = "highlight_color",
)
@Parcelize
data class HighlightColor(
    @PrimaryKey(autoGenerate = false) @ColumnInfo val id: Long,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "hexadecimal") val hexadecimal: String?,
    @ColumnInfo(name = "usage_amount") var usageAmount: Int?,
    @ColumnInfo(name = "language") val language: String? = "pt_BR"
): Parcelable
