/*
 * Supplies MaxMindApiHelper as a MaxMindApiHelperImpl that wraps the MaxMindApi resolved from the
 * scope.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.remote.api.maxmind.MaxMindApi
import org.aldenex.bibliafiel_comentada.data.remote.api.maxmind.MaxMindApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.api.maxmind.MaxMindApiHelperImpl

internal object AppModuleAppModuleClosure1x20 : (Scope, ParametersHolder) -> MaxMindApiHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaxMindApiHelper {
        // That MaxMindApi comes from the AppModuleAppModuleClosure1x19 definition; the
        // ParametersHolder is not used.
        return MaxMindApiHelperImpl(
            maxMindApi = scope.get<MaxMindApi>()
        )
    }
}
