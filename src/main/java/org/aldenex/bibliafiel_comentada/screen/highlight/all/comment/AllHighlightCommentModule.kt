/*
 * Koin module for the comment-highlight screen. It resolves the view model and repository by
 * constructor injection and binds BibleHelper and ResourceHelper to implementations built from the
 * Koin-provided Context.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelperImpl
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelperImpl

val highlightCommentModule = module {

    viewModel {
        // systemHelper is not declared in this module, so another loaded module must provide it,
        // or resolution fails.
        AllHighlightCommentViewModel(
            bibleHelper = get(),
            systemHelper = get(),
            repository = get()
        )
    }

    // factory creates a new helper on every request instead of sharing one.
    factory<BibleHelper> { BibleHelperImpl(context = get()) }

    factory<ResourceHelper> { ResourceHelperImpl(context = get()) }

    factory<AllHighlightCommentContract.Repository> {
        // preferencesHelper, appDatabase and databaseHelper must likewise come from other loaded
        // modules.
        AllHighlightCommentRepository(
            resourceHelper = get(),
            preferencesHelper = get(),
            appDatabase = get(),
            databaseHelper = get()
        )
    }
}
