/*
 * Returns the ViewModelStore of the owner from ownerProducer, calling the producer on every invoke
 * so the store is looked up only when needed.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchFilterFragmentSpecialInlinedViewModelDefaultClosure3(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
