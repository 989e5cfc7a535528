/*
 * Supplies ProductsHelper by building ProductsHelperImpl from the PreferencesHelper, ApiHelper and
 * DatabaseHelper resolved out of the Koin scope.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.product.ProductsHelper
import org.aldenex.bibliafiel_comentada.helper.product.ProductsHelperImpl

internal object AppModuleAppModuleClosure1x4 : (Scope, ParametersHolder) -> ProductsHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductsHelper {
        // Each scope.get throws if its type has no definition, so a missing DatabaseHelper,
        // ApiHelper or PreferencesHelper stops this construction; the ParametersHolder is ignored.
        return ProductsHelperImpl(
            preferencesHelper = scope.get<PreferencesHelper>(),
            apiHelper = scope.get<ApiHelper>(),
            databaseHelper = scope.get<DatabaseHelper>()
        )
    }
}
