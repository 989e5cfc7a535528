/*
 * Gives the explore screen every topic along with its reading plans, read from the local database
 * through the topic DAO. The preferences helper is only passed on to the base repository.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.explore

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.TopicPlanRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class ExploreRepository(preferencesHelper: PreferencesHelper, private val appDatabase: AppDatabase)
    : BaseRepository(preferencesHelper), ExploreContract.Repository {

    override suspend fun fetchAllTopics(): List<TopicPlanRelation> {
        return appDatabase.topicDao().fetchAllWithPlans()
    }
}
