/*
 * Builds the DatabaseHelper binding by wrapping the AppDatabase taken from the resolving scope.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelperImpl

internal object DatabaseHelperDefinition : (Scope, ParametersHolder) -> DatabaseHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DatabaseHelper {
        // AppDatabase is registered as a single, so every DatabaseHelperImpl built here shares
        // that one database; resolution fails if no AppDatabase binding is loaded.
        return DatabaseHelperImpl(scope.get<AppDatabase>())
    }
}
