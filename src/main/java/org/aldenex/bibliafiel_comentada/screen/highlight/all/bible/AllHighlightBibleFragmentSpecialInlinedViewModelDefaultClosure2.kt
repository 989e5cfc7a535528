/*
 * Builds the Koin view model factory for AllHighlightBibleViewModel when invoked. It asks
 * ownerProducer for the owner and casts it to ViewModelStoreOwner. It then passes the owner,
 * qualifier, parameters producer and scope to getViewModelFactory.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AllHighlightBibleFragmentSpecialInlinedViewModelDefaultClosure2(private val ownerProducer: () -> Any, private val qualifier : Qualifier?, private val parametersProducer : (() -> ParametersHolder)?, private val scope : Scope) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // No factory is cached, so each invoke calls ownerProducer again. The cast throws
        // ClassCastException if the producer returns anything that is not a ViewModelStoreOwner.
        return getViewModelFactory(
            ownerProducer() as ViewModelStoreOwner, AllHighlightBibleViewModel::class, qualifier, parametersProducer, null, scope
        )
    }
}
