/*
 * Koin wiring: the ViewModel receives the repository bound below, which is built anew on each
 * request from two injected helpers.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val colorPaletteModule = module {

    viewModel {
        ColorPaletteViewModel(get())
    }

    factory<ColorPaletteContract.Repository> {
        ColorPaletteRepository(get(), get())
    }
}
