/*
 * Builds the Koin module for the bread reminder screen. The repository and the date-time picker
 * helper are factories, so each lookup makes a new instance. The view model gets both through
 * get().
 */
package org.aldenex.bibliafiel_comentada.screen.bread.reminder

import android.content.Context
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.datetime.DatetimePickerHelper
import org.aldenex.bibliafiel_comentada.helper.datetime.DatetimePickerHelperImpl

fun getBreadReminderModule(
    reference: WeakReference<Context>
) = module {

    factory<BreadReminderContract.Repository> {
        BreadReminderRepository(
            workerHelper = get(),
            preferencesHelper = get()
        )
    }

    factory<DatetimePickerHelper> {
        // The picker gets the caller's WeakReference, not a strong Context.
        DatetimePickerHelperImpl(reference)
    }

    viewModel {
        BreadReminderViewModel(datetimePickerHelper = get(), repository = get())
    }
}
