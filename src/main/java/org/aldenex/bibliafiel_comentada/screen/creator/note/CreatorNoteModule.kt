/*
 * Registers the note creator's Koin bindings: a ViewModel that takes three dependencies, and
 * validator and repository bindings.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

val createNoteModule = module {

    viewModel { 
        CreatorNoteViewModel(
            get(),
            get(),
            get(),
        )
    }

    // A factory builds a new instance on every resolution, and binding to the interface makes a
    // request for BaseValidatorHelper receive CreatorNoteValidator.
    factory<BaseValidatorHelper> { CreatorNoteValidator(get()) }

    factory<CreatorNoteContract.Repository> { CreatorNoteRepository(get(), get()) }

}
