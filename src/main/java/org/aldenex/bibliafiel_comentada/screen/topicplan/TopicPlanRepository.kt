/*
 * Reads reading plans and topic links from the local database for the topic plan screen. Each
 * method is a suspend call that passes its arguments straight to a DAO taken from AppDatabase, so
 * it must run in a coroutine. The preferences helper is only forwarded to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.topicplan

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class TopicPlanRepository(
    preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), TopicPlanContract.Repository {

    override suspend fun fetchReadingPlansByTopicId(topicId: Long): List<ReadingPlan> {
        return appDatabase.readingPlanDao().fetchByTopicId(topicId)
    }

    override suspend fun fetchReadingPlansByTopicIds(
        topicIds: List<Long>,
        readingPlanId: Long
    ): List<ReadingPlan> {
        // readingPlanId is passed along with the topic ids, so the DAO query alone decides how
        // that plan is treated in the result.
        return appDatabase.readingPlanDao().fetchOthersByTopicIds(topicIds, readingPlanId)
    }

    override suspend fun fetchTopicIdsByReadingPlanId(readingPlanId: Long): List<Long> {
        return appDatabase.topicPlanDao().fetchTopicIdsByReadingPlanId(readingPlanId)
    }
}
