/*
 * Declares the interfaces the bread reminder screen is built on. The Repository has suspending
 * calls that save or fetch a reminder and register a worker. The ViewModel's calls return nothing
 * and report their results only through its LiveData fields.
 */
package org.aldenex.bibliafiel_comentada.screen.bread.reminder

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder

interface BreadReminderContract {
    interface Repository : BaseContract.Repository {
        suspend fun saveOrReplaceReminder(breadReminder: BreadReminder)
        suspend fun fetchReminder(): BreadReminder?
        suspend fun registerWorker(timeToStart: Long): String
    }

    interface ViewModel : BaseContract.ViewModel {
        fun fetchReminder()
        fun fetchTime()
        fun saveReminder(time: String?, isReminderDaily: Boolean?)
        val reminderSaved: LiveData<Unit>
        val reminderNotFound: LiveData<Unit>
        val timeFetched: LiveData<String>
        val reminderFetched: LiveData<BreadReminder>
    }
}
