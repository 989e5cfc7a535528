/*
 * Gson model of a comment highlight exchanged with the remote API, mapping each JSON key to a
 * Kotlin property through @SerializedName. Every property is nullable, so a key missing from the
 * JSON comes back as null rather than failing. The secondary constructor builds a highlight from
 * comment-side data. Its parameters come in a different order from the primary ones: categoryId
 * fills bibleCategoryId, and commentIdEnd comes before commentIdStart. Arguments passed by
 * position must follow that order.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment

import com.google.gson.annotations.SerializedName

/**
 * Property names do not always match their JSON keys. "verse_id" maps to verseIdStart,
 * "comment_book" to book, and "category_id" to bibleCategoryId. "bookNumber" is the only camelCase
 * key, so renaming it changes the wire format.
 */
data class CommentHighlightApi(
    @SerializedName("id") val id: Long?,
    @SerializedName("local_id") val localId: Long?,
    @SerializedName("type") val type: Int?,
    @SerializedName("tags") val tags: List<Long>?,
    @SerializedName("title") val title: String?,
    @SerializedName("verse") val verse: Int?,
    @SerializedName("color") val color: Long?,
    @SerializedName("pos_ini") val posIni: Int?,
    @SerializedName("pos_end") val posEnd: Int?,
    @SerializedName("chapter") val chapter: Int?,
    @SerializedName("verse_id") val verseIdStart: Long?,
    @SerializedName("bookNumber") val bookNumber: Int?,
    @SerializedName("verse_id_end") val verseIdEnd: Long?,
    @SerializedName("category_id") val bibleCategoryId: Long?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("comment_book") val book: String?,
    @SerializedName("comment_book_abbreviation") val abbreviation: String?,
    @SerializedName("text_highlighted") val textHighlighted: String?,
    @SerializedName("comment_id_start") val commentIdStart: Long?,
    @SerializedName("comment_id_end") val commentIdEnd: Long?,
    @SerializedName("lang") val lang: String?
) {
    // Verse, chapter, verse ids, book number and timestamps are left null
    constructor(
        id: Long?,
        type: Int?,
        color: Long?,
        title: String?,
        posIni: Int?,
        posEnd: Int?,
        localId: Long?,
        tags: List<Long>?,
        categoryId: Long?,
        commentIdEnd: Long?,
        commentIdStart: Long?,
        textHighlighted: String?,
        lang: String?,
        abbreviation: String?,
        book: String?
    ) : this(
        id, localId, type, tags, title, null, color, posIni, posEnd, null, null, null, null, categoryId, null,
        null, book, abbreviation, textHighlighted, commentIdStart, commentIdEnd, lang
    )
}
