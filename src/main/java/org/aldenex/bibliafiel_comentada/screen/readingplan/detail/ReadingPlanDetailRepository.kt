/*
 * Implements the detail screen's repository by forwarding each call to a single data source. Plan
 * subscription goes to the remote ApiHelper, while plan, daily-reading and topic reads and updates
 * go to DAOs obtained from AppDatabase. The class keeps no state beyond these references, and
 * preferencesHelper is only passed up to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

class ReadingPlanDetailRepository(
    preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
) : BaseRepository(preferencesHelper), ReadingPlanDetailContract.Repository {

    /**
     * The return type is inferred from ApiHelper.subscribePlan, so it changes if that method's
     * signature changes.
     */
    override suspend fun subscribePlan(readingPlanId: Long) = apiHelper.subscribePlan(readingPlanId)

    override suspend fun updateDailyReading(planDailyReading: PlanDailyReading) {
        appDatabase.planDailyReadingDao().update(planDailyReading)
    }

    /**
     * Nullable result, so callers must handle an id with no stored plan.
     */
    override suspend fun fetchReadingPlanById(readingPlanId: Long): ReadingPlan? = appDatabase.readingPlanDao().fetchById(readingPlanId)

    override suspend fun updateReadingPlan(readingPlan: ReadingPlan) {
        appDatabase.readingPlanDao().update(readingPlan)
    }

    override suspend fun fetchTopicIdsByReadingPlanId(readingPlanId: Long) = appDatabase.topicPlanDao().fetchTopicIdsByReadingPlanId(readingPlanId)

    /**
     * Both the topic ids and the current plan id go to the DAO query, whose name marks it as
     * fetching other plans.
     */
    override suspend fun fetchReadingPlansByTopicIds(topicIds: List<Long>, readingPlanId: Long) = appDatabase.readingPlanDao().fetchOthersByTopicIds(topicIds, readingPlanId)

    override suspend fun fetchDailyReadings(readingPlanId: Long) = appDatabase.planDailyReadingDao().fetchByReadingPlanId(readingPlanId)
}
