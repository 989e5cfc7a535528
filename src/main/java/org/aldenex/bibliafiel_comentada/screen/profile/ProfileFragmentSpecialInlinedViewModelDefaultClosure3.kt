/*
 * Resolves a ViewModelStore on demand. Each call runs the owner producer again and returns that
 * owner's store.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
