/*
 * Defines the Room table "bible_favorite", whose rows each point at a chapter through chapterId,
 * and makes the rows Parcelable so they can be passed between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * With autoGenerate, inserting an id of 0 makes Room assign a new key.
 */
@Parcelize
@Entity(tableName = "bible_favorite")
data class BibleFavorite (
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Long,

    @ColumnInfo(name = "api_id")
    var apiId: Long?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "chapter_id")
    var chapterId: Long?,

    @ColumnInfo(name = "status")
    var status: Int?
): Parcelable
