/*
 * Gson request body that sends the ids of the highlights to delete under the "highlights" key.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment

import com.google.gson.annotations.SerializedName

data class DeleteCommentHighlightRequestBody(
    @SerializedName("highlights") val highlightIds: List<Long>
)
