/*
 * Gson response that splits comment highlights into insert, update and delete lists. Any of the
 * three lists is null when its key is absent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment

import com.google.gson.annotations.SerializedName

data class GetCommentHighlightResponse(
    @SerializedName("insert_list") val insertList: List<CommentHighlightApi>?,
    @SerializedName("update_list") val updateList: List<CommentHighlightApi>?,
    @SerializedName("delete_list") val deleteList: List<CommentHighlightApi>?
)
