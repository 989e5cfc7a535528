/*
 * Koin bindings: the ViewModel receives the repository, which is built anew for each request.
 */
package org.aldenex.bibliafiel_comentada.screen.presentation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val presentationModule = module {
    viewModel { PresentationViewModel(get()) }
    factory<PresentationContract.Repository> { PresentationRepository(get()) }
}
