/*
 * Returns the ViewModelStore of whatever the owner producer yields on each call; a value that is
 * not a ViewModelStoreOwner fails the cast.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MySubscriptionFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any?): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
