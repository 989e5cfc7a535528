/*
 * Supplies AppDatabase by passing the scope's Context to AppDatabase.Factory.create.
 */
package org.aldenex.bibliafiel_comentada.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase

internal object AppModuleAppModuleClosure1x2 : (Scope, ParametersHolder) -> AppDatabase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppDatabase {
        // This uses scope.get<Context>(), so Context itself must be resolvable as a definition.
        return AppDatabase.Factory.create(
            scope.get<Context>()
        )
    }
}
