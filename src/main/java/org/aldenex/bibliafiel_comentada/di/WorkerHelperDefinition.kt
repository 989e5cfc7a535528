/*
 * Builds the WorkerHelper binding from the Android Context.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.helper.reminder.WorkerHelper
import org.aldenex.bibliafiel_comentada.helper.reminder.WorkerHelperImpl

internal object WorkerHelperDefinition : (Scope, ParametersHolder) -> WorkerHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorkerHelper {
        // androidContext() is Koin's lookup of the Context supplied at startup and throws if none
        // was given; unlike the other definitions, it uses this extension rather than
        // get<Context>().
        return WorkerHelperImpl(scope.androidContext())
    }
}
