/*
 * Registers with Koin a view model and repository for listing a chapter's verses; the view model
 * gets the repository injected.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.verse

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val summaryVerseModule = module {

    viewModel { SummaryVerseViewModel(get())  }

    factory<SummaryVerseContract.Repository>{ SummaryVerseRepository(get(), get())  }

}
