/*
 * Supplies the AnalyticsHelper binding as an AnalyticsHelperImpl built on the Android context
 * registered with Koin; the ParametersHolder argument is ignored.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelperImpl

internal object AppModuleAppModuleClosure1x11 : (Scope, ParametersHolder) -> AnalyticsHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsHelper {
        // androidContext() throws if no Android context was set when Koin started, so this
        // definition fails at resolution time in that case.
        return AnalyticsHelperImpl(
            context = scope.androidContext()
        )
    }
}
