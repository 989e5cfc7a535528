/*
 * Holds the highlight colors for the palette screen. Loading starts at construction, runs through
 * the repository in viewModelScope, and publishes the list through LiveData that the screen
 * observes.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor

class ColorPaletteViewModel(
    private val repository: ColorPaletteContract.Repository
) : BaseViewModel(repository), ColorPaletteContract.ViewModel {

    private val mHighlightColors = MutableLiveData<List<HighlightColor>>()
    override val highlightColors: LiveData<List<HighlightColor>>
        get() = mHighlightColors

    init {
        fetchHighlightColors()
    }

    /**
     * Each call launches a new coroutine whose result replaces the posted list. The job is
     * cancelled when the ViewModel is cleared.
     */
    override fun fetchHighlightColors() {
        viewModelScope.launch {
            mHighlightColors.postValue(repository.fetchColors())
        }
    }

}
