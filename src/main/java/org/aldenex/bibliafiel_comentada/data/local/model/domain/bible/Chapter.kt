/*
 * Defines the Room table "chapter", holding each chapter's number and full text.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * bookId links to a Book id, but no foreign key is declared, so Room does not check it.
 */
@Parcelize
@Entity(tableName = "chapter")
data class Chapter(
    @ColumnInfo
    @PrimaryKey(autoGenerate = false)
    val id: Long,

    @ColumnInfo(name = "number")
    val number: Int?,

    @ColumnInfo(name = "text")
    val text: String?,

    @ColumnInfo(name = "book_id")
    val bookId: Long?,

    @ColumnInfo(name = "language")
    val language: String? = "pt_BR"

):Parcelable
