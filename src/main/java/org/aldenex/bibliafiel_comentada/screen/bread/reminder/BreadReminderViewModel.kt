/*
 * View model for the bread reminder screen. It loads any stored reminder, formats the time the
 * user picks and saves the reminder by storing it and scheduling a worker. Each outcome goes out
 * through its own LiveData for the view to observe, while loading and message come from
 * BaseViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.bread.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder
import org.aldenex.bibliafiel_comentada.helper.datetime.DatetimePickerHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

class BreadReminderViewModel(
    private val datetimePickerHelper: DatetimePickerHelper,
    internal val repository: BreadReminderContract.Repository
) :
    BaseViewModel(repository), BreadReminderContract.ViewModel {

    override val loading: LiveData<Boolean>
        get() = baseLoading

    override val message: LiveData<Any>
        get() = baseMessage

    internal val mTimeFetched = MutableLiveData<String>()
    override val timeFetched: LiveData<String> = mTimeFetched

    internal val mReminderSaved = MutableLiveData<Unit>()
    override val reminderSaved: LiveData<Unit> = mReminderSaved

    private val mReminderNotFound = MutableLiveData<Unit>()
    override val reminderNotFound: LiveData<Unit> = mReminderNotFound

    private val mReminderFetched = MutableLiveData<BreadReminder>()
    override val reminderFetched: LiveData<BreadReminder> = mReminderFetched

    override fun fetchReminder() {
        viewModelScope.launch {
            // Each call posts to exactly one stream: reminderFetched when the repository returns a
            // reminder, reminderNotFound when it returns null.
            repository.fetchReminder()?.let {
                mReminderFetched.postValue(it)
            } ?: run {
                mReminderNotFound.postValue(Unit)
            }
        }
    }

    override fun fetchTime() {
        viewModelScope.launch {
            try {
                // Pads the picked time to two digits each, so hour 9 and minute 5 become "09:05".
                // Any exception from the picker is swallowed and nothing is posted.
                datetimePickerHelper.fetchTime { hour, minute ->
                    mTimeFetched.postValue(String.format(Locale.getDefault(), "%02d:%02d", hour, minute))
                }
            } catch (ex: Exception) {}
        }
    }

    override fun saveReminder(time: String?, isReminderDaily: Boolean?) {
        defaultLaunch {
            // A null or empty time, or a null daily flag, ends the save quietly without posting
            // reminderSaved.
            if (time.isNullOrEmpty()) return@defaultLaunch
            val isDaily = isReminderDaily ?: return@defaultLaunch
            val reminder = BreadReminder(time, isDaily)
            repository.saveOrReplaceReminder(reminder)
            // The reminder is saved before the worker is registered. The start offset is the
            // minute difference DateUtil computes for the chosen time.
            val timeToSave = DateUtil.getDiffInMinutes(time)
            repository.registerWorker(timeToSave)
            // Posted only after both repository calls have returned.
            mReminderSaved.postValue(Unit)
        }
    }
}
