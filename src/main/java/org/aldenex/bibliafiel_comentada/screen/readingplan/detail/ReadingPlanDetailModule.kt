/*
 * Koin wiring for the reading-plan detail screen: the view model receives its repository from the
 * Koin graph, and that repository is built from PreferencesHelper, ApiHelper and AppDatabase
 * resolved the same way.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

val readingPlanDetailModule = module {
    viewModel {
        ReadingPlanDetailViewModel(
            repository = get<ReadingPlanDetailContract.Repository>()
        )
    }

    // Registered as a factory, so every resolution builds a fresh repository instead of sharing
    // one instance.
    factory<ReadingPlanDetailContract.Repository> {
        ReadingPlanDetailRepository(
            preferencesHelper = get<PreferencesHelper>(),
            apiHelper = get<ApiHelper>(),
            appDatabase = get<AppDatabase>(),
        )
    }
}
