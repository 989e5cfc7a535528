/*
 * Returns the view model store of the owner that ownerProducer gives, calling the producer again
 * on each invoke rather than keeping the store.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AudioBibleFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
