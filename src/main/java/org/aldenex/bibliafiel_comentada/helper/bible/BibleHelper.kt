/*
 * Declares formatting of a book, chapter and verse range into a reference string, and of verse
 * text or commentary text joined with that reference; chapterSeparator goes between chapter and
 * verse.
 */
package org.aldenex.bibliafiel_comentada.helper.bible

interface BibleHelper {
    fun formatBibleReference(
        bookName: String?,
        chapterNumber: Int?,
        startVerseNumber: Int?,
        endVerseNumber: Int?,
        chapterSeparator: String,
    ): String

    fun formatBibleTextWithReference(
        text: String?,
        bookName: String?,
        chapterNumber: Int?,
        startVerseNumber: Int?,
        endVerseNumber: Int?,
        chapterSeparator: String,
    ):String

    fun formatCommentTextWithReference(
        text: String?,
        bookName: String?,
        chapterNumber: Int?,
        startVerseNumber: Int?,
        endVerseNumber: Int?,
        chapterSeparator: String,
    ):String
}
