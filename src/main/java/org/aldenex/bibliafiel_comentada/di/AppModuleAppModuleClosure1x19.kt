/*
 * Supplies MaxMindApi by calling MaxMindApi.Factory.create with no arguments, so neither the scope
 * nor the ParametersHolder is read.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.remote.api.maxmind.MaxMindApi

internal object AppModuleAppModuleClosure1x19 : (Scope, ParametersHolder) -> MaxMindApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaxMindApi {
        return MaxMindApi.Factory.create()
    }
}
