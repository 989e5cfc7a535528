/*
 * Function object that calls the given owner producer on every invocation and returns that owner's
 * ViewModelStore, so the owner is looked up only when needed.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SummaryFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
