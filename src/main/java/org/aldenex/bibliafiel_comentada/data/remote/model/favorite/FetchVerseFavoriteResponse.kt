/*
 * Splits fetched verse favorites into insert, update and delete lists. Each list is nullable, so
 * callers must handle a missing key.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.favorite

import com.google.gson.annotations.SerializedName

data class FetchVerseFavoriteResponse(
    @SerializedName("insert_list")
    val insertList: List<VerseFavoriteApi>?,
    @SerializedName("update_list")
    val updateList: List<VerseFavoriteApi>?,
    @SerializedName("delete_list")
    val deleteList: List<VerseFavoriteApi>?
)
