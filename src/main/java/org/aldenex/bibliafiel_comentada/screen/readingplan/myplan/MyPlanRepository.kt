/*
 * Supplies the subscribed reading plans for this screen by querying the reading-plan DAO of the
 * app database. The preferences helper is not used here and is only passed up to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.myplan

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class MyPlanRepository(
    preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase
) :
    BaseRepository(preferencesHelper), MyPlanContract.Repository {

    /**
     * This is a suspending call, so it must run inside a coroutine, as the view model's
     * defaultLaunch does.
     */
    override suspend fun fetchSubscribedPlans(): List<ReadingPlan> {
        return appDatabase.readingPlanDao().fetchSubscribes()
    }
}
