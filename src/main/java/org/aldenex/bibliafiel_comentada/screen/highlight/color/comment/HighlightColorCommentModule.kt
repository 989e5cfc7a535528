/*
 * Koin bindings for this screen: the view model receives the repository, which is created anew on
 * each injection.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.comment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val highlightColorCommentModule = module {
    viewModel { HighlightColorCommentViewModel(get()) }
    factory<HighlightColorCommentContract.Repository> { HighlightColorCommentRepository(get(), get()) }
}
