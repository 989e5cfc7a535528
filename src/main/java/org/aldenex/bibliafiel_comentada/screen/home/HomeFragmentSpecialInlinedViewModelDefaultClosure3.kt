/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields at call time, so the owner is
 * looked up only when the store is needed.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
