/*
 * Registers the highlight view models with Koin and binds the repository contract to a
 * HighlightRepository built from an injected helper.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val highlightModule = module {

    viewModel {
        HighlightViewModel(get())
    }

    factory<HighlightContract.Repository> { HighlightRepository(get()) }

    viewModel {
        HighlightSharedViewModel()
    }
}
