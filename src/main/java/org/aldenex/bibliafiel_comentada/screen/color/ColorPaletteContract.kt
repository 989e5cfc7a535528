/*
 * Declares the color palette screen: a view model that publishes highlight colors after a fetch,
 * and a repository that returns them as a non-null list.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor

interface ColorPaletteContract {

    interface ViewModel : BaseContract.ViewModel {
        val highlightColors: LiveData<List<HighlightColor>>
        fun fetchHighlightColors()
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchColors(): List<HighlightColor>
    }
}
