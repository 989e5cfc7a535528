/*
 * Fetches a ViewModelStore lazily: each invoke calls ownerProducer, casts the result to
 * ViewModelStoreOwner and returns its store; a result that is not an owner throws
 * ClassCastException.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CreatorNoteFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
