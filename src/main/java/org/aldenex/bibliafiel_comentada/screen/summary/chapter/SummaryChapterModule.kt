/*
 * Koin bindings for the chapter summary screen, where the view model receives a repository built
 * from preferences and the database.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.chapter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

val summaryChapterModule: Module = module(createdAtStart = false) {

    viewModel {
        SummaryChapterViewModel(get())
    }

    // A factory builds a new repository instance for each resolution rather than sharing one.
    factory<SummaryChapterContract.Repository> {
        SummaryChapterRepository(get<PreferencesHelper>(), get<AppDatabase>())
    }
}
