/*
 * Resolves a ViewModelStore by calling the owner producer on each invocation and reading that
 * owner's store, so the owner is looked up only when the store is needed.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ManageDownloadFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore  = ownerProducer().viewModelStore
}
