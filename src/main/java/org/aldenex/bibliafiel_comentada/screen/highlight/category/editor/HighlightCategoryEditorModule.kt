/*
 * Registers the editor's Koin bindings: a ViewModel built with the repository, and a new
 * repository instance for each request.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val highlightCategoryEditorModule = module {

    viewModel {
        HighlightCategoryEditorViewModel(repository = get())
    }

    factory<HighlightCategoryEditorContract.Repository> {
        HighlightCategoryEditorRepository(get(), get())
    }
}
