/*
 * Koin module that provides the comment-search view model and builds a new repository on each
 * request, resolving every constructor argument through get().
 */
package org.aldenex.bibliafiel_comentada.screen.search.comment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchCommentModule = module {
    viewModel {
        SearchCommentViewModel(get())
    }
    factory<SearchCommentContract.Repository> {
        SearchCommentRepository(get(), get(), get())
    }
}
