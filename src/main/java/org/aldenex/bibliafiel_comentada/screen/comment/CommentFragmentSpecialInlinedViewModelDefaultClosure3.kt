/*
 * Gives a ViewModelStore on demand by asking the given producer for its owner.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommentFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {

        // The owner is fetched again on every call and never cached.
        return ownerProducer().viewModelStore
    }
}
