/*
 * Shows a reading plan's day-by-day calendar and lets the user unsubscribe from the plan. The plan
 * is set through readingPlan, then fetchDailyReadings loads its days into planDailyReadings and
 * fetchReadingsChapters loads one day's chapters into readings. Unsubscribing reuses the days
 * already loaded in mDailyReadings to clear each day's date, finish state and chapter progress
 * through the repository. updateDailyReading marks a day finished once all of its chapters are
 * read, and reports that day through planDailyReadingUpdated.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.ReadingChapterRelation

class ReadingPlanCalendarViewModel(
    private val repository: ReadingPlanCalendarContract.Repository
) : BaseViewModel(repository), ReadingPlanCalendarContract.ViewModel {

    /**
     * Must be set before unsubscribePlan or fetchDailyReadings is called; both do nothing while it
     * is null.
     */
    var readingPlan: ReadingPlan?
        get() {return mReadingPlan}
        set(value) {mReadingPlan = value}
    private var mReadingPlan: ReadingPlan? = null

    // Live data
    private val mUnsubscribed: MutableLiveData<String> = MutableLiveData()
    override val planDailyReadings: LiveData<List<PlanDailyReading>>
        get() = mDailyReadings
    /**
     * Holds the last non-empty list from fetchDailyReadings; unsubscribing resets only the days
     * held here.
     */
    private val mDailyReadings: MutableLiveData<List<PlanDailyReading>> = MutableLiveData()
    override val planDailyReadingUpdated: LiveData<PlanDailyReading>
        get() = mDailyReadingUpdated
    private val mDailyReadingUpdated: MutableLiveData<PlanDailyReading> = MutableLiveData()
    override val readings: LiveData<List<ReadingChapterRelation>>
        get() = mReadings
    private val mReadings: MutableLiveData<List<ReadingChapterRelation>> = MutableLiveData()

    // Getter public
    override val loading: LiveData<Boolean>
        get() = mLoading
    override val message: LiveData<Any>
        get() = mMessage
    override val unsubscribed: LiveData<String>
        get() = mUnsubscribed

    // Unsubscribing

    override fun unsubscribePlan() {
        defaultLaunch {
            mReadingPlan?.let {
                val result = repository.unsubscribePlan(it.id)
                // Called before posting the result so the plan's subscription and progress are
                // reset from the same plan object that was sent to the repository.
                updateReadingPlan(it)
                mUnsubscribed.postValue(result.message)
            }

        }
    }

    // Clears the subscription and resets the progress of every daily reading
    private fun updateReadingPlan(readingPlan: ReadingPlan) {
        defaultLaunch {
            readingPlan.apply { subscribedAt = null }
            repository.updateReadingPlan(readingPlan)

            // If no daily readings were loaded yet, the value is null and no day or chapter is
            // reset.
            mDailyReadings.value?.forEach { dailyReading ->
                repository.fetchReadings(readingPlan.id, dailyReading.day).forEach {
                    it.apply { isFinished = false}
                    repository.updateReading(it)
                }

                // Both fields become null rather than false, which leaves the day with no date and
                // no finish state.
                dailyReading.apply {
                    date = null
                    isFinished = null
                }
                repository.updateDailyReading(dailyReading)
            }
        }
    }

    // Interactions

    override fun fetchDailyReadings() {
        defaultLaunch {
            mReadingPlan?.let {
                repository.fetchDailyReadings(it.id)?.let { dailyReadings ->
                    if (dailyReadings.isNotEmpty()) {
                        mDailyReadings.postValue(dailyReadings)
                    }
                }
            }
        }
    }

    override fun fetchReadingsChapters(readingPlanId: Long?, day: Int?) {
        viewModelScope.launch {
            // With a null id or day nothing is fetched and readings keeps its previous value.
            if (readingPlanId != null && day != null) {
                val readings = repository.fetchReadingsChapters(readingPlanId, day)
                mReadings.postValue(readings)
            }
        }
    }

    override fun updateDailyReading(planDailyReading: PlanDailyReading?, readingChapters: List<ReadingChapterRelation>) {
        planDailyReading?.let { dailyReading ->
            CoroutineScope(Dispatchers.IO).launch {
                Log.e("BFC", "CoroutineScope(Dispatchers.IO).launch")

                // A chapter counts only if its flag is exactly true: for flags true, true and null
                // the result is false. An empty list gives true, so the day is marked finished.
                val isAllReadingsFinished = readingChapters.all { it.reading.isFinished == true }
                if (isAllReadingsFinished) {
                    Log.e("BFC", "isAllReadingsFinished")
                    dailyReading.apply { isFinished = true }
                    repository.updateDailyReading(dailyReading)
                    Log.e("BFC", "repository.updateDailyReading(dailyReading)")
                    // postValue is used because this runs on the IO dispatcher, away from the main
                    // thread. Nothing is posted when any chapter is unfinished.
                    mDailyReadingUpdated.postValue(dailyReading)
                    Log.e("BFC", "mDailyReadingUpdated.postValue(dailyReading)")
                }
            }
        }
    }
}
