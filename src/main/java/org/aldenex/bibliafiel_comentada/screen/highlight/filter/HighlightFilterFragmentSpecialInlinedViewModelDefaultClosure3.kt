/*
 * Resolves a ViewModelStore lazily by calling the owner producer and reading that owner's store.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HighlightFilterFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The cast throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
