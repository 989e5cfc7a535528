/*
 * Koin module that the fragment returns through its module property. It builds the view model and
 * supplies the repository it depends on.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

val confirmEmailModule = module {
    viewModel { ConfirmEmailViewModel(get()) }
    // Because this is a factory, every request gets a new ConfirmEmailRepository built from the
    // injected preferences and API helpers.
    factory<ConfirmEmailContract.Repository> {
        ConfirmEmailRepository(
            get<PreferencesHelper>(),
            get<ApiHelper>()
        )
    }
}
