/*
 * Supplies HomeSharedViewModel by calling its no-argument constructor; neither the scope nor the
 * ParametersHolder is read.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.screen.home.HomeSharedViewModel

internal object AppModuleAppModuleClosure1x15 : (Scope, ParametersHolder) -> HomeSharedViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeSharedViewModel {
        return HomeSharedViewModel()
    }
}
