/*
 * Declares the Koin bindings for this screen: a ViewModel built with an injected repository, and a
 * new ManageDownloadRepository for each request, built from three resolved dependencies.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val manageDownloadModule = module {
    viewModel { ManageDownloadViewModel(get()) }
    factory<ManageDownloadContract.Repository> {
        ManageDownloadRepository(get(), get(), get())
    }
}
