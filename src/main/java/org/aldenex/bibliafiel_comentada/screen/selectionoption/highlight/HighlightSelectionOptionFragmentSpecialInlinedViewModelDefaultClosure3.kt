/*
 * Returns the ViewModelStore of whichever owner the wrapped function yields, fetching the owner
 * again on each call instead of caching it.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HighlightSelectionOptionFragmentSpecialInlinedViewModelDefaultClosure3(
    private val owner: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner().viewModelStore
    }
}
