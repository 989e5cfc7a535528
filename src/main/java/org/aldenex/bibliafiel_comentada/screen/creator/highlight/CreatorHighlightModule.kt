/*
 * Declares a Koin module that supplies the highlight creator screen's ViewModel and binds its
 * repository to the contract interface that the ViewModel resolves.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val createHighlightModule: Module = module {
    // ViewModel
    viewModel {
        CreatorHighlightViewModel(
            get(),       // BibleTextHelper
            get(),       // CreatorHighlightContract.Repository
            get()        // PreferencesHelper
        )
    }

    // Repository
    factory<CreatorHighlightContract.Repository> {
        // As a factory, every resolution builds a new repository instead of sharing one instance.
        CreatorHighlightRepository(
            get(),       // PreferencesHelper
            get(),       // AppDatabase
            get()        // DatabaseHelper
        )
    }
}
