/*
 * Builds the Koin module for the reading-plan reminder screen, wiring the view model, a date-time
 * picker helper that holds the given weak Context reference, and the repository, with each
 * constructor argument resolved by type from the container.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.reminder

import android.content.Context
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.datetime.DatetimePickerHelper
import org.aldenex.bibliafiel_comentada.helper.datetime.DatetimePickerHelperImpl

fun getReadingPlanReminderModule(reference: WeakReference<Context>) = module {
    viewModel { ReadingPlanReminderViewModel(get(), get()) }
    // A factory gives every injection a new helper instance, but all of them share the single
    // WeakReference passed into this function.
    factory<DatetimePickerHelper> { DatetimePickerHelperImpl(reference) }
    factory<ReadingPlanReminderContract.Repository> { ReadingPlanReminderRepository(get(), get(), get()) }
}
