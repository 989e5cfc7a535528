/*
 * Supplies a ViewModelProvider.Factory for LoginViewModel through Koin, passing the stored
 * qualifier, parameters and scope through unchanged.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Builds the Koin factory that creates the [LoginViewModel]. */
class LoginFragmentSpecialInlinedViewModelDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
    val scope: Scope,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The owner is produced on every call rather than captured at construction, so the producer
    // must be able to return a live owner at that moment.
    val owner = ownerProducer()
    return getViewModelFactory(owner, LoginViewModel::class, qualifier, parameters, null, scope)
  }
}
