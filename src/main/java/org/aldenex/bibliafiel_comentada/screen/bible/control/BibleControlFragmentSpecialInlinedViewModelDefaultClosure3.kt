/*
 * Runs ownerProducer on each invocation and returns that owner's viewModelStore, so the owner is
 * resolved at call time rather than at construction.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BibleControlFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
