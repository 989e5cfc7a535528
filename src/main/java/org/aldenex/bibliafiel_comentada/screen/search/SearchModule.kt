/*
 * Declares the Koin module for search. It provides a view model built from the repository and
 * context, and it creates a new repository, bound to the contract interface, each time one is
 * requested.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    viewModel {
        SearchViewModel(
            repository = get(),
            context = get()
        )
    }

    factory<SearchContract.Repository> {
        SearchRepository(
            preferencesHelper = get(),
            appDatabase = get(),
            databaseHelper = get()
        )
    }
}
