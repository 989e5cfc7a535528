/*
 * Supplies the ManageSubscriptionHelper binding by building ManageSubscriptionHelperImpl from the
 * PreferencesHelper and ApiHelper found in the same Koin scope.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelperImpl

internal object AppModuleAppModuleClosure1x13 : (Scope, ParametersHolder) -> ManageSubscriptionHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ManageSubscriptionHelper {
        // Both dependencies must be defined in a loaded module, or scope.get throws a
        // no-definition error here; the ParametersHolder is not used.
        return ManageSubscriptionHelperImpl(
            preferencesHelper = scope.get<PreferencesHelper>(),
            apiHelper = scope.get<ApiHelper>()
        )
    }
}
