/*
 * Tells Koin how to build the comment screen's view model, helpers and repository, filling each
 * constructor argument by type from the loaded modules.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelperImpl
import org.aldenex.bibliafiel_comentada.helper.book.BookHelper
import org.aldenex.bibliafiel_comentada.helper.book.BookHelperImpl

val commentModule = module {
    // Each get() is resolved by parameter type when the view model is created, so all four types
    // must be bound in some loaded module.
    viewModel { CommentViewModel(get(), get(), get(), get()) }
    // A factory builds a fresh instance on every request, bound under the interface type.
    factory<BibleHelper> { BibleHelperImpl(get()) }
    factory<BookHelper> { BookHelperImpl(get(),get()) }
    factory<CommentContract.Repository> { CommentRepository(get(),get(),get()) }
}
