/*
 * Builds the PreferencesHelper binding from the Android Context that Koin holds, ignoring any
 * resolution parameters.
 */
package org.aldenex.bibliafiel_comentada.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelperImpl

internal object PreferencesHelperDefinition : (Scope, ParametersHolder) -> PreferencesHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesHelper {
        // A Context binding must be registered with Koin, or this get throws instead of returning
        // null.
        return PreferencesHelperImpl(scope.get<Context>())
    }
}
