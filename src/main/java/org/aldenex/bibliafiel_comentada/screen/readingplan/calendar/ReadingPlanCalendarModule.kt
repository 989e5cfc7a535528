/*
 * Wires the calendar screen into Koin: its view model gets a repository that the factory builds
 * anew, from three resolved dependencies, on each injection.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val readingPlanCalendarModule = module {
    viewModel { ReadingPlanCalendarViewModel(repository = get()) }
    factory<ReadingPlanCalendarContract.Repository> { ReadingPlanCalendarRepository(get(), get(), get()) }
}
