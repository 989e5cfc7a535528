/*
 * Registers with Koin the Bible highlight-color view model and a repository built from two
 * injected dependencies.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.bible

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val highlightColorBibleModule = module {

    viewModel { HighlightColorBibleViewModel(get()) }

    factory<HighlightColorBibleContract.Repository>() { HighlightColorBibleRepository(get(), get()) }

}
