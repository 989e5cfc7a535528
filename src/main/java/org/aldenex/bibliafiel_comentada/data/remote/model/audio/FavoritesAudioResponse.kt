/*
 * Reads a list of AudioFavorite items from the audiosFavorites JSON key and is Parcelable, so the
 * whole list can travel between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.audio

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoritesAudioResponse(
    @SerializedName("audiosFavorites")
    val audiosFavorites: List<AudioFavorite>
) : Parcelable
