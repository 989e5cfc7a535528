/*
 * Registers Koin bindings for the highlight-tag screen; the validator and repository are
 * factories, so each injection builds a fresh instance.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

val highlightTagModule = module {
    viewModel { HighlightTagViewModel(get(), get()) }
    factory<BaseValidatorHelper> { HighlightTagValidator(get()) }
    factory<HighlightTagContract.Repository> { HighlightTagRepository(get(), get(), get()) }
}
