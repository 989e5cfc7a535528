/*
 * Koin bindings for the audio book summary screen, where the view model gets its repository from
 * the factory below.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val summaryAudioBookModule = module {
    /*Repository*/
    factory<SummaryAudioBookContract.Repository> {
        // A factory gives a new repository on every get() call.
        SummaryAudioBookRepository(
            appDatabase = get(),
            preferencesHelper = get(),
            apiHelper = get()
        )
    }
    /*ViewModel*/
    viewModel {
        SummaryAudioBookViewModel(
            repository = get()
        )
    }
}
