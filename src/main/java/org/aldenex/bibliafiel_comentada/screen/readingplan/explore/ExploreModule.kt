/*
 * Registers the explore view model and repository with Koin. The repository is a factory, so each
 * view model creation gets a new ExploreRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.explore

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val exploreModule = module {

    viewModel { ExploreViewModel(get<ExploreContract.Repository>()) }

    factory<ExploreContract.Repository> { ExploreRepository(get(), get()) }

}
