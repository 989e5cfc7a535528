/*
 * Declares the contracts for the topic plan screen, extending the base contracts. The ViewModel
 * publishes reading plans as LiveData and fetches them from an optional topic id and an optional
 * reading plan id. The repository offers suspend lookups of plans by one topic or by several
 * topics, and of the topic ids linked to a plan.
 */
package org.aldenex.bibliafiel_comentada.screen.topicplan

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

interface TopicPlanContract {
    interface ViewModel : BaseContract.ViewModel {
        //= LiveData ================================================
        val  readingPlans             : LiveData<List<ReadingPlan>>
        //= Public Methods ==========================================
        fun fetchReadingPlans(topicId: Long?, readingPlanId: Long?)
    }

    interface Repository : BaseContract.Repository {
        //= Suspend Functions =======================================
        suspend fun fetchReadingPlansByTopicId(topicId: Long): List<ReadingPlan>
        suspend fun fetchReadingPlansByTopicIds(topicIds: List<Long>, readingPlanId: Long): List<ReadingPlan>
        /**
         * Returns topic ids for a plan, which can then be passed to fetchReadingPlansByTopicIds
         * together with that plan's id.
         */
        suspend fun fetchTopicIdsByReadingPlanId(readingPlanId: Long): List<Long>
    }
}
