/*
 * On each call, asks Koin's getViewModelFactory for a factory that builds HomeViewModel. It passes
 * through the qualifier, the optional parameters producer and the scope. The owner comes from
 * calling ownerProducer at that moment rather than when this object is built.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HomeFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
        ownerProducer(), HomeViewModel::class, qualifier, parameters, null, scope
    )
}
