/*
 * Registers the screen's view model with Koin. It binds ReadingBibleContract.Repository to a
 * ReadingBibleRepository created anew for each request.
 */
package org.aldenex.bibliafiel_comentada.screen.readingbible

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val readingPlanBibleModule = module {
    viewModel { ReadingBibleViewModel(repository = get()) }
    factory<ReadingBibleContract.Repository> {
        ReadingBibleRepository(
            preferencesHelper = get(),
            apiHelper = get(),
            appDatabase = get()
        )
    }
}
