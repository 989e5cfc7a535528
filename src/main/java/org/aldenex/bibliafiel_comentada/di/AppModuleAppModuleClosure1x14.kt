/*
 * Supplies the OrdersHelper binding by building OrdersHelperImpl from the PreferencesHelper and
 * ApiHelper resolved out of the Koin scope.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.orders.OrdersHelper
import org.aldenex.bibliafiel_comentada.helper.orders.OrdersHelperImpl

internal object AppModuleAppModuleClosure1x14 : (Scope, ParametersHolder) -> OrdersHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrdersHelper {
        // If either dependency has no definition in a loaded module, scope.get throws here and no
        // OrdersHelper is created.
        return OrdersHelperImpl(
            preferencesHelper = scope.get<PreferencesHelper>(),
            apiHelper = scope.get<ApiHelper>()
        )
    }
}
