/*
 * Room row of the "verse_favorite" table holding verse and chapter ids, status, language and
 * created_at text; Parcelable for passing between components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.verse

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * With autoGenerate, an id of 0 lets Room assign one on insert.
 */
@Parcelize @Entity("verse_favorite")
data class VerseFavorite(
	@PrimaryKey(autoGenerate = true) @ColumnInfo
	var id: Long,

	@ColumnInfo(name = "api_id")
	var apiId: Long?,

	@ColumnInfo(name = "created_at")
	var createdAt: String?,

	@ColumnInfo(name = "verse_id")
	var verseId: Long?,

	@ColumnInfo(name = "chapter_id")
	var chapterId: Long?,

	@ColumnInfo(name = "status")
	var status: Int?,

	@ColumnInfo(name = "lang")
	var lang: String?

): Parcelable
