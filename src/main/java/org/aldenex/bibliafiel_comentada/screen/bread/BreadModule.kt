/*
 * Registers with Koin the bread view model and a repository created anew for each injection.
 */
package org.aldenex.bibliafiel_comentada.screen.bread

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val breadModule = module {
    viewModel { BreadViewModel(get()) }
    factory<BreadContract.Repository> { BreadRepository(get(), get()) }
}
