/*
 * Registers the reading-plan search dependencies with Koin, so the view model receives a
 * repository built fresh from the factory.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val readingPlanSearchModule = module {

    viewModel { ReadingPlanSearchViewModel(repository = get()) }

    factory<ReadingPlanSearchContract.Repository> { ReadingPlanSearchRepository(preferencesHelper = get(), appDatabase = get()) }

}
