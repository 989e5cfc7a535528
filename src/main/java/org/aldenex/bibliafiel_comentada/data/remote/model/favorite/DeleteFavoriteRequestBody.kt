/*
 * Request body that sends the favorite ids to delete under the JSON key favorites.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteRequestBody(
    @SerializedName("favorites")
    val favoriteIds: List<Long>
)
