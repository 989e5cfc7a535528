/*
 * Defines the contract for the highlight menu screen. The view model exposes highlight and
 * underline counts as LiveData, and the repository's suspend fetches supply each count.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract

interface HighlightMenuContract {
    interface ViewModel : BaseContract.ViewModel {
        val highlightAmount: LiveData<Int>
        val underlineAmount: LiveData<Int>

        /**
         * Intended to fill both LiveData values above.
         */
        fun fetchHighlightAndUnderLineAmount()
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchHighlightAmount(): Int
        suspend fun fetchUnderLineAmount(): Int
    }
}
