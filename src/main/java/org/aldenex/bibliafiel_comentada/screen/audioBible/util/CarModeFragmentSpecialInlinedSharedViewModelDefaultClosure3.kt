/*
 * Each call runs ownerProducer and casts its result to ViewModelStoreOwner to return its
 * viewModelStore, throwing ClassCastException when the cast fails.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CarModeFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
