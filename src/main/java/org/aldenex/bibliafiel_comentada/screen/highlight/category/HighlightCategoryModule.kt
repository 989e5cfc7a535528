/*
 * Registers the highlight-category view model, validator and repository with Koin, each built from
 * dependencies that get() resolves.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

val highlightCategoryModule = module {

    viewModel { HighlightCategoryViewModel(get(), get()) }

    // Bound as BaseValidatorHelper, so consumers request the validator by that base type.
    factory<BaseValidatorHelper> { HighlightCategoryValidator(get()) }

    factory<HighlightCategoryContract.Repository> { HighlightCategoryRepository(get(), get(), get()) }

}
