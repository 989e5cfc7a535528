/*
 * Maps character positions in a chapter's text to verse numbers, a verse range, or an offset
 * within a verse.
 */
package org.aldenex.bibliafiel_comentada.helper.bible

interface BibleTextHelper {
    fun getStartAndEndVerseNumber(chapterText: String, startSelectionPosition: Int, endSelectionPosition: Int): Pair<Int,Int>

    fun getVerseNumber(textChapter: String, selectionPosition: Int): Int

    fun getVerseNumberAndVersePosition(textChapter: String, selectionPosition: Int): Pair<Int,Int>
}
