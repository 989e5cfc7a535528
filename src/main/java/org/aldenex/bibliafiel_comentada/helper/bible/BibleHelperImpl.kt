/*
 * Builds reference strings and attaches them to verse or commentary text. Both text formatters
 * return an empty string up front when text or book name is null or empty or the chapter fails
 * isNullOrZero, then reuse formatBibleReference so the reference rules live in one place. The
 * optional Context only supplies the commentary template; without it a plain fallback order is
 * used.
 */
package org.aldenex.bibliafiel_comentada.helper.bible

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.extension.fromHtml
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.extension.withoutBalloonChars

class BibleHelperImpl(private val context: Context?) : BibleHelper {

    companion object {
        const val SEPARATOR_COLON = ":"
        const val SEPARATOR_DOT= "."
    }

    override fun formatBibleReference(
        bookName: String?,
        chapterNumber: Int?,
        startVerseNumber: Int?,
        endVerseNumber: Int?,
            chapterSeparator: String
    ): String {
        if (bookName.isNullOrEmpty() || chapterNumber.isNullOrZero()) {
            return ""
        }

        var bibleReference = "$bookName $chapterNumber"

        if (startVerseNumber != null && startVerseNumber > 0) {
            bibleReference += "${chapterSeparator}" + startVerseNumber
            // Example: book "John", chapter 3, start 16, end 18, separator ":" gives "John
            // 3:16-18"; an end that is null, not positive or equal to the start gives "John 3:16",
            // and no end is added without a positive start.
            if (endVerseNumber != null && endVerseNumber > 0 && (startVerseNumber != endVerseNumber))
                bibleReference += "-" + endVerseNumber
        }

        return bibleReference
    }

    override fun formatBibleTextWithReference(
        text: String?,
        bookName: String?,
        chapterNumber: Int?,
        startVerseNumber: Int?,
        endVerseNumber: Int?,
        chapterSeparator: String,
    ): String {
        if (text.isNullOrEmpty() || bookName.isNullOrEmpty() || chapterNumber.isNullOrZero()) {
            return ""
        }

        val bibleReference = formatBibleReference(bookName, chapterNumber, startVerseNumber, endVerseNumber, chapterSeparator)

        // Verse text has balloon characters removed before fromHtml and is followed by one space
        // and the reference; commentary text below skips the balloon removal.
        return text.withoutBalloonChars().fromHtml + " " + bibleReference
    }

    override fun formatCommentTextWithReference(
        text: String?,
        bookName: String?,
        chapterNumber: Int?,
        startVerseNumber: Int?,
        endVerseNumber: Int?,
        chapterSeparator: String,
    ): String {
        if (text.isNullOrEmpty() || bookName.isNullOrEmpty() || chapterNumber.isNullOrZero()) {
            return ""
        }

        val bibleReference = formatBibleReference(bookName, chapterNumber, startVerseNumber, endVerseNumber, chapterSeparator)

        val commentText = text.fromHtml

        // With a Context the template gets the reference as first argument and the commentary as
        // second; the fallback puts commentary first, then the reference.
        return context?.getString(R.string.comment_share_copy_format, bibleReference, commentText)
            ?: "$commentText $bibleReference"
    }
}
