/*
 * Registers Koin factories for the category creator screen, so each injection builds a new
 * instance. The casts bind the validator and repository to their interface types, which the
 * ViewModel factory then resolves through get().
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

val creatorHighlightCategoryModule = module {

    factory {

        CreatorHighlightCategoryViewModel(
            validatorHelper = get( ) as BaseValidatorHelper,
            repository = get( ) as CreatorHighlightCategoryContract.Repository,
            preferencesHelper = get( ),
        )
    }

    factory {

        CreatorHighlightCategoryValidator(
            context = get( ),
        ) as BaseValidatorHelper
    }

    factory {

        CreatorHighlightCategoryRepository(
            preferencesHelper = get( ),
            databaseHelper = get( ),
        ) as CreatorHighlightCategoryContract.Repository
    }
}
