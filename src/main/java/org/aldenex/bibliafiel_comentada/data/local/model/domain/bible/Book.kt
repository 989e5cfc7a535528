/*
 * Defines the Room table "book", one row per book with testament, ordering number, name and
 * abbreviation.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

/**
 * Ids are not generated, so callers must supply unique ones; language defaults to "pt_BR" only
 * when the constructor omits it.
 */
@Parcelize
@Entity(tableName = "book")
data class Book(
    @ColumnInfo
    @PrimaryKey(autoGenerate = false)
    val id: Long,

    @ColumnInfo
    val testament: Int?,

    @ColumnInfo
    val number: Int?,

    @ColumnInfo
    val name: String?,

    @ColumnInfo
    val abbreviation: String?,

    @ColumnInfo(name = "language")
    val language: String? = "pt_BR"

):  AdapterItem(), Parcelable
