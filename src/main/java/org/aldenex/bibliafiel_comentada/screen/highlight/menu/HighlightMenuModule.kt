/*
 * Registers the menu repository with Koin as a fresh instance per request, and the menu ViewModel
 * built on it.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val highlightMenuModule = module {
    factory<HighlightMenuContract.Repository> { HighlightMenuRepository(get(), get()) }
    viewModel { HighlightMenuViewModel(get()) }
}
