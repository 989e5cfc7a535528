/*
 * Pairs a book number with a testament. Without @SerializedName, the keys stay in camelCase.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

data class AudioBookBody(
    val bookNumber: Int,
    val testament: Int
)
