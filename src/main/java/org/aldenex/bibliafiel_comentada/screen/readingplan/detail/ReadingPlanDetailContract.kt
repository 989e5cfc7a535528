/*
 * Declares the reading plan detail screen's contract. The ViewModel takes requests and publishes
 * results through LiveData. The Repository offers suspend functions for loading plans, daily
 * readings and related plans by topic, and for saving updates and subscriptions.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

interface ReadingPlanDetailContract {
    interface ViewModel : BaseContract.ViewModel {
        fun subscribePlan(readingPlan: ReadingPlan?)
        /**
         * The flag asks for related plans as well as the detail itself; results arrive through
         * relatedPlans and readingPlanDetail.
         */
        fun fetchReadingPlanDetail(readingPlanId: Long?, isLoadRelatedPlans: Boolean)
        val relatedPlans: LiveData<List<ReadingPlan>>
        val readingPlanDetail: LiveData<ReadingPlan>
        val subscribed: LiveData<String>
    }

    interface Repository : BaseContract.Repository {
        /**
         * Returns null when no plan matches the id.
         */
        suspend fun fetchReadingPlanById(readingPlanId: Long): ReadingPlan?
        suspend fun updateReadingPlan(readingPlan: ReadingPlan)
        suspend fun updateDailyReading(planDailyReading: PlanDailyReading)
        suspend fun fetchTopicIdsByReadingPlanId(readingPlanId: Long): List<Long>
        /**
         * excludeReadingPlanId removes one plan from the topic matches, such as the plan being
         * shown.
         */
        suspend fun fetchReadingPlansByTopicIds(topicIds: List<Long>, excludeReadingPlanId: Long): List<ReadingPlan>
        suspend fun fetchDailyReadings(readingPlanId: Long): List<PlanDailyReading>
        suspend fun subscribePlan(readingPlanId: Long): BaseResponse?
    }
}
