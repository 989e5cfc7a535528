/*
 * Koin definitions for the text selection option screen: its view model, its repository and a
 * BibleHelper, each built from arguments resolved by type.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.text

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelperImpl

/**
 * This module is to provide the [TextSelectionOptionContract.ViewModel] object and its dependencies.
 */
val selectionOptionModule = module {

    viewModel { TextSelectionOptionViewModel(get(), get(), get(), get()) }

    // Factories create a new instance on every lookup.
    factory<BibleHelper> { BibleHelperImpl(get()) }
    factory<TextSelectionOptionContract.Repository> { TextSelectionOptionRepository(get(), get()) }
}
