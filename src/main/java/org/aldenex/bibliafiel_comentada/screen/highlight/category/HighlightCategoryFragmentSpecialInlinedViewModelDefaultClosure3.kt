/*
 * Finds the ViewModelStore lazily: each call asks ownerProducer for an owner and returns that
 * owner's viewModelStore.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HighlightCategoryFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
