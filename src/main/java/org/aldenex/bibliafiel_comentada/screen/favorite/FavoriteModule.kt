/*
 * Koin bindings for the favorites screen: a view model, and a repository built anew per injection.
 */
package org.aldenex.bibliafiel_comentada.screen.favorite

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val favoriteBibleModule = module {
    viewModel { FavoriteViewModel(get()) }
    factory<FavoriteContract.Repository> { FavoriteRepository(get(), get(), get()) }
}
