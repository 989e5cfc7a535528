/*
 * Models one Bible highlight as exchanged with the remote API, with Gson mapping each property to
 * its JSON key through @SerializedName. Every field is nullable, so a key missing from the JSON
 * leaves that property null instead of requiring a value. The secondary constructor builds an
 * instance from only the fields the caller supplies and leaves the rest null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible

import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes from each annotation, not from the property name. Renaming a Kotlin property
 * keeps the wire format, but editing an annotation string changes it. Most keys are snake_case,
 * but bookNumber and generalChapter are sent in camelCase. The property verseIdStart is read from
 * and written to the key verse_id.
 */
data class BibleHighlightApi(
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

    @SerializedName("created_at") val createdAt: String?,

    @SerializedName("updated_at") val updatedAt: String?,

    @SerializedName("deleted_at") val deletedAt: String?,

    @SerializedName("bookNumber") val bookNumber: Int?,

    @SerializedName("verse_id") val verseIdStart: Long?,

    @SerializedName("verse_id_end") val verseIdEnd: Long?,

    @SerializedName("generalChapter") val generalChapter: Long?,

    @SerializedName("bible_category_id") val bibleCategoryId: Long?,

    @SerializedName("text_highlighted") val textHighlighted: String?,

    @SerializedName("book_name") val bookName: String?,

    @SerializedName("book_abbreviation") val bookAbbreviation: String?,

    @SerializedName("testament") val testament: Int?,

    @SerializedName("chapter_number") val chapterNumber: Int?,

    @SerializedName("lang") val lang: String?,
) {
    /**
     * Sets verse, chapter, bookNumber, generalChapter and the three timestamps to null, and passes
     * categoryId on as bibleCategoryId. Here posEnd comes before posIni, so a caller passing
     * arguments by position must give the end position first.
     */
    constructor(
        id: Long?,
        type: Int?,
        color: Long?,
        posEnd: Int?,
        posIni: Int?,
        title: String?,
        localId: Long?,
        verseIdStart: Long?,
        categoryId: Long?,
        verseIdEnd: Long?,
        tags: List<Long>?,
        textHighlighted: String?,
        bookName: String?,
        bookAbbreviation: String?,
        testament: Int?,
        chapterNumber: Int?,
        lang: String?,
    ) : this(
        id = id,
        localId = localId,
        type = type,
        tags = tags,
        title = title,
        verse = null,
        color = color,
        posIni = posIni,
        posEnd = posEnd,
        chapter = null,
        createdAt = null,
        updatedAt = null,
        deletedAt = null,
        bookNumber = null,
        verseIdStart = verseIdStart,
        verseIdEnd = verseIdEnd,
        generalChapter = null,
        bibleCategoryId = categoryId,
        textHighlighted = textHighlighted,
        bookName = bookName,
        bookAbbreviation = bookAbbreviation,
        testament = testament,
        chapterNumber = chapterNumber,
        lang = lang
    )
}
