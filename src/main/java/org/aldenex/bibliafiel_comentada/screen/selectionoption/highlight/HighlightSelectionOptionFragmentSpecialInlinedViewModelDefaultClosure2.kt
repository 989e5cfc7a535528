/*
 * Builds, on demand, a Koin ViewModelProvider.Factory for HighlightSelectionOptionViewModel. It
 * passes along the optional qualifier and parameter supplier, and resolves dependencies from the
 * given scope.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HighlightSelectionOptionFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: Function0<ViewModelStoreOwner>,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
    private val scope: Scope,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner function runs on every invoke, so the owner is looked up only when a factory
        // is requested.
        return getViewModelFactory(
            owner(),
            HighlightSelectionOptionViewModel::class,
            qualifier,
            parameters,
            scope = scope,
        )
    }
}
