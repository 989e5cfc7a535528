/*
 * Lazily builds a ViewModelProvider.Factory for AllHighlightCommentViewModel through Koin's
 * getViewModelFactory. It uses the owner producer, qualifier, optional parameters and scope
 * captured at construction.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AllHighlightCommentFragmentSpecialInlinedViewModelDefaultClosure2(
    private val `$ownerProducer`: Function0<Any>,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: Function0<ParametersHolder>?,
    private val `$scope`: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner producer runs on every invoke, and its result is cast to ViewModelStoreOwner,
        // so any other object throws ClassCastException.
        return getViewModelFactory(
            this.`$ownerProducer`.invoke() as ViewModelStoreOwner,
            AllHighlightCommentViewModel::class,
            this.`$qualifier`,
            this.`$parameters`,
            null,
            this.`$scope`
        )
    }
}
