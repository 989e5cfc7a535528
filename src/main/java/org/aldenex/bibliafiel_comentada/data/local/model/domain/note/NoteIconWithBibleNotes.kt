/*
 * Room result type that loads one note icon with every Bible note linked to it through the
 * cross-ref table.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.note

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote

data class NoteIconWithBibleNotes(
    @Embedded val noteIcon: NoteIcon,
    @Relation(
        parentColumn = "noteIconId",
        entityColumn = "id",
        associateBy = Junction(NoteIconBibleCrossRef::class)
    )
    val bibleNote: List<BibleNote>
)
