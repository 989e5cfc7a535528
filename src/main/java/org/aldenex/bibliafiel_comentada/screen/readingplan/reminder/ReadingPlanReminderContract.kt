/*
 * Declares the reminder screen's repository, which loads, saves or replaces a ReadingPlanReminder
 * by plan id and registers a worker, and its view model, whose LiveData results the fragment
 * observes.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.reminder

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder

interface ReadingPlanReminderContract {
    interface Repository : BaseContract.Repository {

        /**
         * A null result means no reminder is stored for that plan.
         */
        suspend fun fetchReminder(readingPlanId: Long): ReadingPlanReminder?

        suspend fun saveOrReplaceReminder(readingPlanReminder: ReadingPlanReminder): Long?

        suspend fun registerWorker(timeToStart: Long, readingPlanMap: Map<String, Any?>): String
    }

    interface ViewModel : BaseContract.ViewModel {
        val reminderFetched: LiveData<ReadingPlanReminder>
        val reminderNotFound: LiveData<Unit>
        val reminderSaved: LiveData<Unit>
        val timeFetched: LiveData<String>

        /**
         * The id is nullable because the fragment passes null when it has no arguments bundle.
         */
        fun fetchReminder(readingPlanId: Long?)

        fun saveReminder(
                time: String?,
                readingPlanId: Long?,
                isReminderDaily: Boolean?
        )

        fun fetchTime()
    }
}
