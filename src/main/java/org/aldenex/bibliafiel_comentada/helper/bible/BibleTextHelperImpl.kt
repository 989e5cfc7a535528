/*
 * Reads chapter text where each verse begins with its number and a space and verses are separated
 * by "\n\n". Both private locators clamp the selection to the last index and return the index just
 * after the preceding "\n\n", or 0 for the first verse. getVerseNumber parses the number there,
 * and the public pair methods reuse it.
 */
package org.aldenex.bibliafiel_comentada.helper.bible

class BibleTextHelperImpl : BibleTextHelper {

    companion object {
        const val DOUBLE_LINE_BREAK = "\n\n"
    }

    // Start index of the verse number of the verse containing the selection
    private fun getPositionVerseNumber(textChapter: String, selectionPosition: Int): Int {

        var startSelection = selectionPosition
        // A selection at or past the end is treated as the last character.
        if (startSelection > textChapter.lastIndex) {
            startSelection = textChapter.lastIndex
        }

        val firstPartVerseNumberText = textChapter.substring(startSelection)
        val secondPartVerseNumberText = firstPartVerseNumberText.indexOf(" \n\n")

        // Cut at the first " \n\n" at or after the selection, or keep the whole text; in "1 In the
        // beginning \n\n2 And the earth \n\n", selection 20 (second newline) resolves to verse 2
        // at index 21.
        val startPositionSelected =
            if (secondPartVerseNumberText < 0) textChapter.length else secondPartVerseNumberText + startSelection

        val subStringText = textChapter.substring(0, startPositionSelected)

        val positionVerseNumber = subStringText.lastIndexOf(DOUBLE_LINE_BREAK)

        return if (positionVerseNumber < 0) {
            0
        } else {
            positionVerseNumber + 2
        }
    }

    // Start index of the verse containing the selection
    private fun getVersePosition(textChapter: String, selectionPosition: Int): Int {

        var startSelection = selectionPosition
        if (startSelection > textChapter.lastIndex) {
            startSelection = textChapter.lastIndex
        }

        val subStringText = textChapter.substring(0, startSelection)

        // Only text before the selection is searched, with spaces at both ends stripped first.
        val subStringTextWithoutSpaces = subStringText.trim(' ')
        val positionVerseNumber = subStringTextWithoutSpaces.lastIndexOf(DOUBLE_LINE_BREAK)

        return if (positionVerseNumber < 0) {
            0
        } else {
            positionVerseNumber + 2
        }
    }

    override fun getStartAndEndVerseNumber(
        chapterText: String,
        startSelectionPosition: Int,
        endSelectionPosition: Int
    ): Pair<Int, Int> {

        val startVerseNumber = getVerseNumber(chapterText, startSelectionPosition)
        val endVerseNumber = getVerseNumber(chapterText, endSelectionPosition)

        return Pair(startVerseNumber, endVerseNumber)
    }

    override fun getVerseNumber(textChapter: String, selectionPosition: Int): Int {

        val startPositionVerseNumber = getPositionVerseNumber(textChapter, selectionPosition)

        val endPositionVerseNumber =
            textChapter.indexOf(" ", startPositionVerseNumber)

        val chapterNumberLocal =
            textChapter.substring(startPositionVerseNumber, endPositionVerseNumber)

        // The verse number must run from that start to the next space; other text there makes
        // toInt throw NumberFormatException.
        return chapterNumberLocal.trim().toInt()
    }

    override fun getVerseNumberAndVersePosition(
        textChapter: String,
        selectionPosition: Int
    ): Pair<Int, Int> {

        val startSelection = getVersePosition(textChapter, selectionPosition)

        val verseNumberText = getVerseNumber(textChapter, selectionPosition)

        val space = 1
        // Offset inside the verse body past the number and its space: selection 25, verse start
        // 21, verse 2 gives 25 - 21 - 2 = 2; selections on the number clamp to 0.
        var balloonPosition = (selectionPosition -
                startSelection -
                (verseNumberText.toString().length + space))
        if (balloonPosition < 0) {
            balloonPosition = 0
        }

        return Pair(verseNumberText, balloonPosition)
    }
}
