package org.aldenex.bibliafiel_comentada.screen.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Supplies the view model store of the owner used for the shared view model. */
class LoginFragmentSpecialInlinedSharedViewModelDefaultClosure3(
    val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val owner = ownerProducer()
    return owner.viewModelStore
  }
}
