/*
 * Koin module that wires the settings and security screens to their dependencies. Both repository
 * contracts are bound to SettingRepository. Because they are factories, each resolution builds a
 * new repository instead of sharing one. The repository's five collaborators are resolved from the
 * graph at that moment, and the resource and OneSignal helpers are also factories.
 */
package org.aldenex.bibliafiel_comentada.screen.setting

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelperImpl
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelperImpl
import org.aldenex.bibliafiel_comentada.screen.security.SecurityContract
import org.aldenex.bibliafiel_comentada.screen.security.SecurityViewModel

val settingModule = module {

    viewModel { SettingViewModel(get()) }

    viewModel { SecurityViewModel(get()) }

    // Each positional get() infers its type from the matching SettingRepository constructor
    // parameter, so this gives the same wiring as the named form below.
    factory<SecurityContract.Repository> { SettingRepository(get(), get(), get(), get(), get()) }

    factory<SettingContract.Repository> {
        SettingRepository(apiHelper = get<ApiHelper>(), database = get<AppDatabase>(),
            resourceHelper = get<ResourceHelper>(), onesignalHelper = get<OneSignalHelper>(),
            preferencesHelper = get<PreferencesHelper>())
    }

    // Context is looked up in the Koin graph, so a Context definition must be registered when Koin
    // starts.
    factory<ResourceHelper> { ResourceHelperImpl(context = get<Context>()) }

    factory<OneSignalHelper> { OneSignalHelperImpl() }
}
