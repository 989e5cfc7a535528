/*
 * Registers with Koin a view model and a new repository per request, both built from resolved
 * dependencies.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.book

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val summaryBookModule = module {
  viewModel { SummaryBookViewModel(get()) }
  factory<SummaryBookContract.Repository> { SummaryBookRepository(get(), get(), get()) }
}
