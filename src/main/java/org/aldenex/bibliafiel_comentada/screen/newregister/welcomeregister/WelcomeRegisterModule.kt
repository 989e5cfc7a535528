/*
 * Koin module for this screen. The view model gets its repository from the factory below, which
 * builds a new repository around the injected preferences helper on each request.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.welcomeregister

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val welcomeRegisterModule = module {
    viewModel {
        WelcomeRegisterViewModel(
            repository = get()
        )
    }
    factory<WelcomeRegisterContract.Repository> {
        WelcomeRegisterRepository(
            preferencesHelper = get()
        )
    }
}
