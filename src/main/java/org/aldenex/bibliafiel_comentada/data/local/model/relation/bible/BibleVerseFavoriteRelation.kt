/*
 * Pairs a VerseFavorite's embedded columns with the Verse whose id matches its verse_id, so a Room
 * query returns each favorite with its verse.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.bible

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite

/**
 * Only the verse's id and number columns are loaded, and Parcelable lets the pair pass through a
 * Bundle.
 */
@Parcelize
data class BibleVerseFavoriteRelation(
    @Embedded
    var verseFavorite: VerseFavorite,

    @Relation(
        entity = Verse::class,
        entityColumn = "id",
        parentColumn = "verse_id",
        projection = ["id", "number"]
    )
    var verse: Verse
) : Parcelable
