/*
 * Narrows the shared selection-option contract to text selections: the repository adds nothing,
 * while the view model gains copy and share actions that take the same parameters.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.text

import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionContract

interface TextSelectionOptionContract : SelectionOptionContract {
    interface Repository : SelectionOptionContract.Repository
    interface ViewModel : SelectionOptionContract.ViewModel {
        /**
         * Every parameter except target is nullable, so implementations must cope with a missing
         * book, chapter, verse or selection.
         */
        fun copyText(
            target: Int,
            bookName: String?,
            chapterNumber: Int?,
            verseNumber: Int?,
            bibleTextSelection: BibleTextSelection?
        )

        fun shareText(
            target: Int,
            bookName: String?,
            chapterNumber: Int?,
            verseNumber: Int?,
            bibleTextSelection: BibleTextSelection?
        )
    }
}
