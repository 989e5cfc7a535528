/*
 * Room join table pairing note icon ids with comment note ids, each pair stored once.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.note

import androidx.room.Entity

@Entity(
    tableName = "note_icon_comment_cross_ref",
    primaryKeys = ["noteIconId", "id"]
)
data class NoteIconCommentCrossRef(
    val noteIconId: Long,
    var id: Long
)
