/*
 * Koin wiring for the daily reading screen: the view model gets the repository, and the repository
 * gets the database and preferences.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bibleDailyReadingModule = module {
    viewModel { BibleDailyReadingViewModel(get()) }
    factory<BibleDailyReadingContract.Repository> { BibleDailyReadingRepository(get(), get()) }
}
