/*
 * Koin module that keeps SummaryViewModel tied to its owner's lifecycle and builds a new
 * SummaryRepository on each request, resolving all dependencies from the container.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val summaryModule = module {
    viewModel { SummaryViewModel(get()) }
    factory<SummaryContract.Repository> { SummaryRepository(get(), get(), get()) }
}
