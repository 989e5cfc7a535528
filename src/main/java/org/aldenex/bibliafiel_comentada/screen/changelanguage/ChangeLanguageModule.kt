/*
 * A Koin module that supplies ChangeLanguageViewModel and binds the contract's Repository to
 * ChangeLanguageRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val changeLanguageModule = module {
    viewModel {
        ChangeLanguageViewModel(get())
    }
    // A factory builds a new repository per request, resolving all three helpers by type.
    factory<ChangeLanguageContract.Repository> {
        ChangeLanguageRepository(get(), get(), get())
    }
}
