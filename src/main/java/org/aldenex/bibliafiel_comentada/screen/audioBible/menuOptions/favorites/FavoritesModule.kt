/*
 * Koin wiring in which the factory builds a new FavoritesRepository on every request, resolving
 * its three constructor dependencies from the container.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val favoritesModule = module {
    viewModel<FavoritesViewModel> { FavoritesViewModel(get()) }
    factory<FavoritesContract.Repository> { FavoritesRepository(get(), get(), get()) }
}
