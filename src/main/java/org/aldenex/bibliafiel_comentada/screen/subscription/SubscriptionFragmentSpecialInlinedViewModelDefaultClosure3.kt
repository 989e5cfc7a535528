/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling the producer on each
 * invoke so the store is read lazily.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SubscriptionFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
