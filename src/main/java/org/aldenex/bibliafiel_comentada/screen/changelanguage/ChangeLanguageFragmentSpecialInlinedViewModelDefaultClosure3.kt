/*
 * A function object that calls the supplied owner producer on every invocation and returns that
 * owner's ViewModelStore.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChangeLanguageFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs on each call, so no store is cached here.
        return ownerProducer().viewModelStore
    }
}
