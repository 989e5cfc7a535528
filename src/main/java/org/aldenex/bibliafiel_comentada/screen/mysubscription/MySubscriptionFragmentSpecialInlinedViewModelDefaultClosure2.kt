/*
 * Builds a Koin view model factory for MySubscriptionViewModel. Each invocation asks the owner
 * producer for the current owner. It then passes that owner to getViewModelFactory along with the
 * qualifier, the optional parameters producer and the scope.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MySubscriptionFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProducer: () -> Any?,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?,
    private val scope: Scope
): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The produced owner must implement ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        return getViewModelFactory(
            ownerProducer() as ViewModelStoreOwner,
            MySubscriptionViewModel::class,
            qualifier,
            parametersProducer,
            null,
            scope
        )
    }
}
