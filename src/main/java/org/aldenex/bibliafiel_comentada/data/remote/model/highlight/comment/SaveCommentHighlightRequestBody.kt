/*
 * Wraps a list of comment highlights under the JSON key "highlights" for Gson serialization.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment

import com.google.gson.annotations.SerializedName

data class SaveCommentHighlightRequestBody(

    @SerializedName("highlights")
    val highlights: List<CommentHighlightApi>,
)
