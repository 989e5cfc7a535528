/*
 * Exposes a plan's reminder state to a screen through LiveData. fetchReminder loads the stored
 * reminder and posts either it or a not-found signal, and fetchTime turns a picked hour and minute
 * into a zero-padded time string. saveReminder persists the reminder, then asks the repository to
 * register a worker delayed by DateUtil.getDiffInMinutes(time). The private mutable fields are
 * written with postValue from coroutines and are read by observers only through the read-only
 * getters.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder
import org.aldenex.bibliafiel_comentada.helper.datetime.DatetimePickerHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

class ReadingPlanReminderViewModel(
    private val datetimePickerHelper: DatetimePickerHelper,
    private val repository: ReadingPlanReminderContract.Repository
) : BaseViewModel(repository), ReadingPlanReminderContract.ViewModel {

    private val mTimeFetched = MutableLiveData<String>()
    private val mReminderSaved = MutableLiveData<Unit>()
    private val mReminderNotFound = MutableLiveData<Unit>()
    private val mReminderFetched = MutableLiveData<ReadingPlanReminder>()

    /**
     * A null id ends the coroutine quietly, so neither reminderFetched nor reminderNotFound is
     * posted and the observer receives no signal at all.
     */
    override fun fetchReminder(readingPlanId: Long?) {
        viewModelScope.launch {
            if (readingPlanId == null)
                return@launch

            val reminder = repository.fetchReminder(readingPlanId)
            if (reminder != null) {
                mReminderFetched.postValue(reminder)
            } else {
                mReminderNotFound.postValue(Unit)
            }
        }
    }

    override fun fetchTime() {
        viewModelScope.launch {
            try {
                // The callback formats hour 7 and minute 5 as "07:05". An exception thrown by the
                // helper is caught and ignored, so timeFetched keeps its previous value.
                datetimePickerHelper.fetchTime { hour, min ->
                    mTimeFetched.postValue(
                        String.format(
                            Locale.getDefault(),
                            "%02d:%02d",
                            hour,
                            min
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun saveReminder(
        time: String?,
        readingPlanId: Long?,
        isReminderDaily: Boolean?
    ) {
        defaultLaunch {
            // Any missing argument stops the work before anything is stored or scheduled, and
            // reminderSaved is not posted.
            if (time.isNullOrEmpty() || readingPlanId == null || isReminderDaily == null)
                return@defaultLaunch

            val readingPlanReminder =
                ReadingPlanReminder(readingPlanId, time, isReminderDaily, readingPlanId)
            // The reminder is stored before the worker is registered, so the worker's lookup by
            // plan id can find it when it runs.
            repository.saveOrReplaceReminder(readingPlanReminder)
            val delay = DateUtil.getDiffInMinutes(time)
            // This key must equal READING_PLAN_ID in ReadingPlanReminderWorker; otherwise the
            // worker reads its default id of 0.
            val inputData = mutableMapOf("readingPlanId" to readingPlanId)
            repository.registerWorker(delay, inputData)
            mReminderSaved.postValue(Unit)
        }
    }

    override val timeFetched: LiveData<String>
        get() = mTimeFetched

    override val reminderFetched: LiveData<ReadingPlanReminder>
        get() = mReminderFetched

    /**
     * loading and message come from BaseViewModel rather than from fields of this class.
     */
    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    override val reminderSaved: LiveData<Unit>
        get() = mReminderSaved

    override val reminderNotFound: LiveData<Unit>
        get() = mReminderNotFound
}
