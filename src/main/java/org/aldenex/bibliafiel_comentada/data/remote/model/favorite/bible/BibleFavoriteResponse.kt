/*
 * Groups favorite verse records from a server reply into separate insert, update and delete lists.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so callers must handle a missing key as well as an empty list.
 */
data class BibleFavoriteResponse(
    @SerializedName("insert_list") val insertList: List<BibleFavoriteDetailResponse>?,
    @SerializedName("update_list") val updateList: List<BibleFavoriteDetailResponse>?,
    @SerializedName("delete_list") val deleteList: List<BibleFavoriteDetailResponse>?
)
