/*
 * Gets a ViewModelStore by invoking ownerProducer and casting the result to ViewModelStoreOwner,
 * throwing ClassCastException when the produced object is not one.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CreatorHighlightFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer
            .invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
