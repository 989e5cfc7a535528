/*
 * Koin module for the historic screen: the view model gets a repository, which is built on each
 * request from the database and preferences helpers.
 */
package org.aldenex.bibliafiel_comentada.screen.historic

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val historicModule = module(createdAtStart = false) {

    viewModel {
        HistoricViewModel(
            repository = get()
        )
    }

    factory<HistoricContract.Repository> {
        HistoricRepository(
            databaseHelper = get(),
            preferencesHelper = get()
        )
    }
}
