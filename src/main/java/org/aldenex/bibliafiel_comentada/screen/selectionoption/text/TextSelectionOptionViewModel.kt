package org.aldenex.bibliafiel_comentada.screen.selectionoption.text

import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionViewModel

/*
 * This class is the view model used to copy and share the selected text.
 *
 * @param systemHelper Object that contains functions related to system.
 * @param bibleHelper Object that contains functions to format Bible text.
 * @param bibleTextHelper Object that contains functions to manipulate Bible text.
 * @param repository Component that interacts with the model layer to retrieve the data.
 */
class TextSelectionOptionViewModel(
    systemHelper: SystemHelper,
    private val bibleHelper: BibleHelper,
    private val bibleTextHelper: BibleTextHelper,
    repository: TextSelectionOptionContract.Repository
) : SelectionOptionViewModel(systemHelper, bibleTextHelper, repository),
    TextSelectionOptionContract.ViewModel {

    // Target 0 formats Bible text, any other target formats comment text
    private fun formatTextSelected(
        target: Int,
        bookName: String?,
        chapterNumber: Int?,
        verseNumber: Int?,
        bibleTextSelection: BibleTextSelection?
    ) = if (bookName != null && chapterNumber != null && bibleTextSelection != null) {
        if (target == 0) with(bibleTextSelection) {
            val (startVerseNumber, endVerseNumber) =
                bibleTextHelper.getStartAndEndVerseNumber(sourceText, startPosition, endPosition)

            bibleHelper.formatBibleTextWithReference(
                selectText, bookName, chapterNumber, startVerseNumber, endVerseNumber, ":"
            )
        } else bibleHelper.formatCommentTextWithReference(
            bibleTextSelection.selectText, bookName, chapterNumber, verseNumber ?: 0, 0, ":"
        )
    } else null

    override fun copyText(
        target: Int,
        bookName: String?,
        chapterNumber: Int?,
        verseNumber: Int?,
        bibleTextSelection: BibleTextSelection?
    ) {
        super.copyText(formatTextSelected(target, bookName, chapterNumber, verseNumber, bibleTextSelection))
    }

    override fun shareText(
        target: Int,
        bookName: String?,
        chapterNumber: Int?,
        verseNumber: Int?,
        bibleTextSelection: BibleTextSelection?
    ) {
        super.shareText(formatTextSelected(target, bookName, chapterNumber, verseNumber, bibleTextSelection))
    }

    // Set if it is necessary to enable the add/delete option
    override fun isAddDeleteOption(): Boolean = false
}
