/*
 * Declares what the selection-options screen needs from its view model and its repository. The
 * view model exposes the color options, the selected color and the saved favorite as LiveData,
 * together with actions for colors, favorites, copying and sharing. The repository supplies
 * suspend calls that return the most-used colors and save a favorite.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.color.ColorOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection

interface SelectionOptionContract : BaseContract {

    interface ViewModel : BaseContract.ViewModel {
        val colorOptions: LiveData<List<ColorOption>>
        val colorSelected: LiveData<Int>

        val verseFavoriteSaved: LiveData<Long>

        fun fetchMostUsedColors()
        fun createOrRemoveVerseFavorite(chapterId: Long?, bibleTextSelection: BibleTextSelection?)

        fun copyText(text: String?)
        fun shareText(textToShare: String?)

    }

    interface Repository : BaseContract.Repository {
        val authentication: Authentication?

        suspend fun fetchMostUsedColors(): List<HighlightColor>

        /**
         * Takes a non-null chapter id and verse number, so the nullable chapter and selection
         * given to the view model must be resolved before this is called.
         */
        suspend fun saveVerseFavoriteLocal(chapterId: Long, verseNumber: Int): Long?
    }
}
