/*
 * Supplies ApiHelper as an ApiHelperImpl that wraps the Api from the scope.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.remote.api.Api
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelperImpl

internal object AppModuleAppModuleClosure1x3 : (Scope, ParametersHolder) -> ApiHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiHelper {
        // Resolving Api runs the AppModuleAppModuleClosure1x1 definition, which in turn needs
        // PreferencesHelper, so both must be defined.
        return ApiHelperImpl(
            api = scope.get<Api>()
        )
    }
}
