/*
 * Lazily supplies a ViewModelStore: each invoke calls ownerProducer and returns that owner's
 * store.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NoteFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
