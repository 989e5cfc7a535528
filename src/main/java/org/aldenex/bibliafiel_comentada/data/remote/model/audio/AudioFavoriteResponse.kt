/*
 * Holds the outcome of a favorite or unfavorite request as two nullable flags, each declared to
 * default to false.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

data class AudioFavoriteResponse(
    val favorite: Boolean? = false,
    val unfavorite: Boolean? = false
)
