/*
 * Pairs a BibleNote's embedded columns with the Verse whose id equals the note's start_verse_id,
 * so a Room query returns both together.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.bible

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

/**
 * The projection reads only id and number into verse, and Parcelable lets the pair pass through a
 * Bundle.
 */
@Parcelize
data class BibleNoteRelation(
    @Embedded
    var note : BibleNote,

    @Relation(
        entity = Verse::class,
        parentColumn = "start_verse_id",
        entityColumn = "id",
        projection = ["id","number"]
    )
    var verse : Verse

): Parcelable
