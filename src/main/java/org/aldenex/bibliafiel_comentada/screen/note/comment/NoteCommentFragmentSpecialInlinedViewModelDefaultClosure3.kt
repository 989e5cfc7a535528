/*
 * A function object that supplies a ViewModelStore, taken from the owner that the given producer
 * returns.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the view model store of the owner. */
class NoteCommentFragmentSpecialInlinedViewModelDefaultClosure3(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore {
    // The producer runs on each invoke, so the store comes from the owner current at call time,
    // not at construction.
    return ownerProducer().viewModelStore
  }
}
