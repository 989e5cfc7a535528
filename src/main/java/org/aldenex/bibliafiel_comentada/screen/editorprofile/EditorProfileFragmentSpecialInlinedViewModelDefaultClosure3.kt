/*
 * Finds a ViewModelStore lazily. On each call it asks the owner producer for an owner and returns
 * that owner's store.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditorProfileFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
