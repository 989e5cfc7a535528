/*
 * Builds the SystemHelper binding around the Android Context held by the container.
 */
package org.aldenex.bibliafiel_comentada.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelperImpl

internal object SystemHelperDefinition : (Scope, ParametersHolder) -> SystemHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SystemHelper {
        // This is a plain get, so it needs a Context binding to exist when the single is first
        // requested.
        return SystemHelperImpl(scope.get<Context>())
    }
}
