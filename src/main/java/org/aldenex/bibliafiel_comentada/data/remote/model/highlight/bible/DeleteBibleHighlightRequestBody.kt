/*
 * Wraps the highlight ids to delete, which Gson writes under the highlights key.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible

import com.google.gson.annotations.SerializedName

data class DeleteBibleHighlightRequestBody(
    @SerializedName("highlights") val highlightIds: List<Long>,
)
