/*
 * Implements the search screen's repository by passing every query straight to DAOs from the app
 * database, without caching or reshaping the results. The preferences helper is only handed up to
 * the base class.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class ReadingPlanSearchRepository(preferencesHelper: PreferencesHelper, private val appDatabase: AppDatabase) : BaseRepository(preferencesHelper), ReadingPlanSearchContract.Repository {

    override suspend fun fetchTopics(): List<Topic> = appDatabase.topicDao().fetchAll()

    /**
     * Used when no topic filter is selected; the view model chooses between this and the
     * topic-filtered query.
     */
    override suspend fun searchReadingPlansByText(text: String): List<ReadingPlan> {
        return appDatabase.readingPlanDao().searchByText(text = text)
    }

    /**
     * The view model calls this only with a non-empty topicIds, because it routes null or empty
     * lists to searchReadingPlansByText.
     */
    override suspend fun searchReadingPlansByTextAndTopics(text: String, topicIds: List<Long>): List<ReadingPlan> {
        return appDatabase.readingPlanDao().searchByTextAndTopicIds(text = text, topicIds = topicIds)
    }

}
