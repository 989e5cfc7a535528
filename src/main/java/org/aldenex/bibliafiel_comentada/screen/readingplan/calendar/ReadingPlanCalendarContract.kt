/*
 * Declares what the reading plan calendar screen needs: a ViewModel that publishes the plan's
 * daily readings, one updated day, a chosen day's chapter readings and an unsubscribe result
 * through LiveData, and a Repository of suspend calls keyed by reading plan id and day.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.ReadingChapterRelation

interface ReadingPlanCalendarContract {

    interface ViewModel : BaseContract.ViewModel {

        val planDailyReadings: LiveData<List<PlanDailyReading>>
        val planDailyReadingUpdated: LiveData<PlanDailyReading>
        val readings: LiveData<List<ReadingChapterRelation>>
        val unsubscribed: LiveData<String>

        fun fetchDailyReadings()
        /**
         * Takes the day together with its chapter readings, while Repository writes days and
         * readings through separate updateDailyReading and updateReading calls.
         */
        fun updateDailyReading(
            planDailyReading: PlanDailyReading?,
            readingChapters: List<ReadingChapterRelation>
        )
        /**
         * Arguments are nullable here, whereas Repository.fetchReadingsChapters takes a non-null
         * plan id and day.
         */
        fun fetchReadingsChapters(readingPlanId: Long?, day: Int?)
        fun unsubscribePlan()
    }

    interface Repository : BaseContract.Repository {
        suspend fun updateDailyReading(planDailyReading: PlanDailyReading)
        /**
         * Returns a nullable list, as fetchReadingsChapters does, while fetchReadings returns a
         * non-null list.
         */
        suspend fun fetchDailyReadings(readingPlanId: Long): List<PlanDailyReading>?
        suspend fun fetchReadings(readingPlanId: Long, day: Int): List<Reading>
        suspend fun fetchReadingsChapters(readingPlanId: Long, day: Int): List<ReadingChapterRelation>?
        suspend fun unsubscribePlan(readingPlanId: Long): BaseResponse
        suspend fun updateReadingPlan(readingPlan:ReadingPlan)
        suspend fun updateReading(reading: Reading)
    }
}
