/*
 * Room row of the "verse" table, Parcelable for passing between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.verse

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Callers must supply a unique id since none is generated; language defaults to "pt_BR".
 */
@Parcelize @Entity("verse")
data class Verse(

	@PrimaryKey(autoGenerate = false) @ColumnInfo
	val id: Long,

	@ColumnInfo(name = "text")
	val text: String?,

	@ColumnInfo(name = "number")
	val number: Int?,

	@ColumnInfo(name = "chapter_id")
	val chapterId: Long?,

	@ColumnInfo(name = "language")
	val language: String? = "pt_BR"
): Parcelable
