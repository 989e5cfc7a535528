/*
 * Resolves a view model store on demand: each call asks the producer for an owner and returns that
 * owner's store.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
