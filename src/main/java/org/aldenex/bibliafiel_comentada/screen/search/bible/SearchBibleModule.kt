/*
 * Registers Koin factories that build a fresh Bible search view model or contract repository on
 * every injection.
 */
package org.aldenex.bibliafiel_comentada.screen.search.bible

import org.koin.dsl.module

val searchBibleModule = module {

    factory {
        SearchBibleViewModel(
            repository = get()
        )
    }

    factory<SearchBibleContract.Repository> {
        SearchBibleRepository(
            databaseHelper = get(),
            preferencesHelper = get()
        )
    }
}
