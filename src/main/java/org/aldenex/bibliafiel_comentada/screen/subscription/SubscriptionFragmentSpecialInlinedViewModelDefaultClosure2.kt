/*
 * Supplies the Koin ViewModel factory for SubscriptionViewModel, passing the given qualifier,
 * parameters and scope straight to getViewModelFactory.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SubscriptionFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : Lambda<Factory>(0), () -> Factory {

    /**
     * ownerProducer runs again on every invoke, so the owner is resolved only when the factory is
     * requested, not when this object is built.
     */
    override operator fun invoke(): Factory =
        getViewModelFactory(
            ownerProducer(),
            SubscriptionViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
}
