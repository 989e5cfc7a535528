/*
 * Gets the highlight count and the underline count from the repository inside one defaultLaunch
 * block. It exposes the two counts as LiveData for the menu screen to observe.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class HighlightMenuViewModel(
    private val repository: HighlightMenuContract.Repository
) : BaseViewModel(repository), HighlightMenuContract.ViewModel {

    override fun fetchHighlightAndUnderLineAmount() {
        defaultLaunch {
            // Both counts are fetched before either is published
            val highlight = repository.fetchHighlightAmount()
            // If either fetch throws, the posts below are never reached and neither value is
            // updated.
            val underline = repository.fetchUnderLineAmount()
            postValue(highlightAmount, highlight)
            postValue(underlineAmount, underline)
        }
    }

    /**
     * Created as MutableLiveData so that postValue can set it; it holds no value until the first
     * fetch completes.
     */
    override val highlightAmount: LiveData<Int> = MutableLiveData()
    
    override val underlineAmount: LiveData<Int> = MutableLiveData()
}
