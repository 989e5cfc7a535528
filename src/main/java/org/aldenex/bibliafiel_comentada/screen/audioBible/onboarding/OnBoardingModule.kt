/*
 * Declares the Koin bindings for the onboarding screen as factories, so each injection builds a
 * fresh view model and a fresh repository.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

val onBoardingModule = module {
    factory { OnBoardingViewModel(get<OnBoardingContract.Repository>()) }
    // Bound to the contract interface, so the get call on the view model line resolves to an
    // OnBoardingRepository.
    factory<OnBoardingContract.Repository> {
        OnBoardingRepository(
            get<ApiHelper>(),
            get<AppDatabase>(),
            get<PreferencesHelper>()
        )
    }
}
