/*
 * Registers the view model with Koin, built from an injected repository, plus a repository created
 * anew from two injected dependencies for each request.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchFilterModule = module {
    viewModel { SearchFilterViewModel(get()) }
    factory<SearchFilterContract.Repository> { SearchFilterRepository(get(), get()) }
}
