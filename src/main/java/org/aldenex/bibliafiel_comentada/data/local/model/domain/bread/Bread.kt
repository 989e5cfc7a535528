/*
 * Stores one bread item as a Room row that is also Parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bread

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * The caller assigns the non-null id, and every other column may be null. Unlike the other fields,
 * id is mutable.
 */
@Entity(tableName = "bread")
@Parcelize
data class Bread(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo
    var id: Long,

    @ColumnInfo(name = "day")
    val day: Int?,

    @ColumnInfo(name = "read")
    val read: Boolean?,

    @ColumnInfo(name = "title")
    val title: String?,

    @ColumnInfo(name = "cover")
    val cover: String?,

    @ColumnInfo(name = "message")
    val message: String?,

    @ColumnInfo(name = "thumbnail")
    val thumbnail: String?,

    @ColumnInfo(name = "lang")
    val lang: String?
): Parcelable
