/*
 * Supplies the ViewModelStore of the owner from ownerProducer, calling the producer again on each
 * invoke. It throws if the result is not a ViewModelStoreOwner.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AllHighlightBibleFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
