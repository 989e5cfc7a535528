/*
 * Resolves a ViewModelStore on demand: each call runs the owner producer again and returns that
 * owner's current store.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionResultFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
