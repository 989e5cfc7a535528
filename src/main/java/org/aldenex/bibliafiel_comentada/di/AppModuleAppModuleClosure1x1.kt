/*
 * Builds the Api binding by resolving PreferencesHelper from the Koin scope and passing it to
 * Api.Factory.create; the ParametersHolder argument is ignored.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.api.Api

internal object AppModuleAppModuleClosure1x1 : (Scope, ParametersHolder) -> Api {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Api {
        return Api.Factory.create(
            scope.get<PreferencesHelper>()
        )
    }
}
