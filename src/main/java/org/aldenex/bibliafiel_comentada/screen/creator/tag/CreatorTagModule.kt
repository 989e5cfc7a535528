/*
 * Registers the tag creator's view model, validator and repository with Koin as factories, so each
 * injection builds a new instance.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

val creatorTagModule = module {

    factory {
        // Koin resolves each get() by the constructor's parameter type.
        CreatorTagViewModel(
            get(),
            get(),
            get()
        )
    }

    factory<BaseValidatorHelper> {
        CreatorTagValidator(
            get()
        )
    }

    factory<CreatorTagContract.Repository> {
        CreatorTagRepository(
            get(),
            get()
        )
    }

}
