/*
 * Builds the AudioBibleContract.Repository binding as an AudioBibleRepository that gets ApiHelper,
 * AppDatabase, PreferencesHelper and CrashlyticsHelper from the Koin scope.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleContract
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleRepository

/**
 * The declared result is the contract interface, so callers must ask for
 * AudioBibleContract.Repository, not AudioBibleRepository, when resolving it.
 */
internal object AppModuleAppModuleClosure1x16 : (Scope, ParametersHolder) -> AudioBibleContract.Repository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AudioBibleContract.Repository {
        // The arguments are named, so their order here does not matter; each get throws if its
        // type has no definition.
        return AudioBibleRepository(
            apiHelper = scope.get<ApiHelper>(),
            appDatabase = scope.get<AppDatabase>(),
            preferencesHelper = scope.get<PreferencesHelper>(),
            crashlyticsHelper = scope.get<CrashlyticsHelper>()
        )
    }
}
