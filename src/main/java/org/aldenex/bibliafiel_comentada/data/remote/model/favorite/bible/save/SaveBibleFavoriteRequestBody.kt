/*
 * Gson request body that sends a batch of favorite details together as the JSON array "favorites".
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.save

import com.google.gson.annotations.SerializedName

data class SaveBibleFavoriteRequestBody(
    @SerializedName("favorites")
    val favorites: List<SaveBibleFavoriteRequestDetail>
)
