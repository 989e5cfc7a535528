/*
 * Registers the name-registration view model with Koin, and the repository it needs bound to the
 * contract interface. The repository is built from the preference and API helpers.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

/**
 * Koin dependencies
 */
val nameRegisterModule = module {
    viewModel {
        NameRegisterViewModel(get<NameRegisterContract.Repository>())
    }

    // As a factory, each resolution creates a new repository instance.
    factory<NameRegisterContract.Repository> {
        NameRegisterRepository(
            get<PreferencesHelper>(),
            get<ApiHelper>()
        )
    }
}
