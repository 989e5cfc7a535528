/*
 * Builds a ViewModelProvider.Factory for SearchFilterViewModel through Koin's getViewModelFactory.
 * It passes on the qualifier, parameter supplier and Koin scope it holds.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SearchFilterFragmentSpecialInlinedViewModelDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?, val scope: Scope) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced anew on each invoke, and null is passed in the argument after
        // parameters.
        return getViewModelFactory(ownerProducer.invoke(), SearchFilterViewModel::class, qualifier, parameters, null, scope)
    }
}
