/*
 * Builds a view model factory for AudioBibleViewModel through Koin's getViewModelFactory, passing
 * the owner, qualifier, parameters and scope given at construction. The owner producer is called
 * anew on every invoke, so the owner is resolved when the factory is requested, not when this
 * object is created.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AudioBibleFragmentSpecialInlinedSharedViewModelDefaultClosure2(
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
  private val scope: Scope
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return getViewModelFactory(
      ownerProducer(),
      AudioBibleViewModel::class,
      qualifier,
      parameters,
      null,
      scope
    )
  }
}
