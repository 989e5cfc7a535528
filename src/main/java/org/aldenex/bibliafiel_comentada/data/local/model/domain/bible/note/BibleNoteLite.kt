/*
 * Pairs a note's local id with an apiId that may be null.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note

data class BibleNoteLite (
    val id: Long,
    val apiId: Long?
)
