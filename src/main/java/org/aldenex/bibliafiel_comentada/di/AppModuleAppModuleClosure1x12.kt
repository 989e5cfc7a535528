/*
 * Supplies the CrashlyticsHelper binding as a CrashlyticsHelperImpl with no dependencies, so
 * neither the scope nor the ParametersHolder is read.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelperImpl

internal object AppModuleAppModuleClosure1x12 : (Scope, ParametersHolder) -> CrashlyticsHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CrashlyticsHelper {
        // Whether callers share this object depends on how the definition is registered.
        return CrashlyticsHelperImpl()
    }
}
