/*
 * Wraps the history entries to upload under the JSON key "history".
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.historic

import com.google.gson.annotations.SerializedName

data class SaveHistoricRequestBody(
    @SerializedName("history")
    val historical: List<SaveHistoricRequestDetail>
)
