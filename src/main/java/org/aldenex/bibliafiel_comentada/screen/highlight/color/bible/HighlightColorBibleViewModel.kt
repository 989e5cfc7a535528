/*
 * Exposes two observable color lists for the Bible screen, one for highlight type 1 (spotlight)
 * and one for type 2 (underline), each loaded through the repository.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.bible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation

/**
 * Both properties are custom getters, so each access calls the repository again and returns a new
 * LiveData; observe the value from a single read.
 */
class HighlightColorBibleViewModel(
    private val repository: HighlightColorBibleContract.Repository
): BaseViewModel(repository), HighlightColorBibleContract.HighlightBibleViewModel {

    // highlight type 1: spotlight
    override val highlightColorsSpotlight: LiveData<List<HighlightColorRelation>> get() = repository.fetchAllHighlightColorsBible(1)

    // highlight type 2: underline
    override val highlightColorsUnderline: LiveData<List<HighlightColorRelation>> get() = repository.fetchAllHighlightColorsBible(2)

}
