/*
 * Supplies the calendar screen's data by handing each call to exactly one collaborator. Daily
 * readings, readings and their chapter relations are read from and written back to the local
 * database through its DAOs. Unsubscribing a plan is the only call sent to the remote API helper.
 * The repository keeps no state of its own, and the preferences helper is only passed on to the
 * base class.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.ReadingChapterRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

class ReadingPlanCalendarRepository(
    preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), ReadingPlanCalendarContract.Repository {

    override suspend fun fetchDailyReadings(readingPlanId: Long): List<PlanDailyReading> =
        appDatabase.planDailyReadingDao().fetchByReadingPlanId(readingPlanId)

    override suspend fun fetchReadings(readingPlanId: Long, day: Int): List<Reading> =
        appDatabase.readingDao().fetchByReadingPlanIdAndDay(readingPlanId, day)

    /**
     * Uses the same plan id and day filter as fetchReadings, but the DAO returns
     * ReadingChapterRelation rows instead of plain readings.
     */
    override suspend fun fetchReadingsChapters(readingPlanId: Long, day: Int): List<ReadingChapterRelation> =
        appDatabase.readingDao().fetchRelationByReadingPlanIdAndDay(readingPlanId, day)

    /**
     * Its BaseResponse is returned unchanged, and no local plan, daily reading or reading row is
     * touched here.
     */
    override suspend fun unsubscribePlan(readingPlanId: Long): BaseResponse =
        apiHelper.unsubscribePlan(readingPlanId = readingPlanId)

    /**
     * The caller passes the whole modified entity, and the DAO update writes it back.
     */
    override suspend fun updateDailyReading(planDailyReading: PlanDailyReading) {
        appDatabase.planDailyReadingDao().update(planDailyReading)
    }

    override suspend fun updateReading(reading: Reading) {
        appDatabase.readingDao().update(reading)
    }

    override suspend fun updateReadingPlan(readingPlan: ReadingPlan) {
        appDatabase.readingPlanDao().update(readingPlan)
    }

}
