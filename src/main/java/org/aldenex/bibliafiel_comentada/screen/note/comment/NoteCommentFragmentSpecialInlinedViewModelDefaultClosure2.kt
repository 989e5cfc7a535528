/*
 * Gives NoteCommentViewModel its ViewModelProvider.Factory through a no-argument function object,
 * which holds the owner producer, optional qualifier and parameters, and Koin scope until it is
 * invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Builds the Koin view model factory for NoteCommentViewModel. */
class NoteCommentFragmentSpecialInlinedViewModelDefaultClosure2(
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
  private val scope: Scope,
) : () -> ViewModelProvider.Factory {
  /**
   * Calls ownerProducer on every invocation, so the factory is built for whichever owner the
   * producer returns at that moment.
   */
  override operator fun invoke(): ViewModelProvider.Factory {
    return getViewModelFactory(ownerProducer(), NoteCommentViewModel::class, qualifier, parameters, null, scope)
  }
}
