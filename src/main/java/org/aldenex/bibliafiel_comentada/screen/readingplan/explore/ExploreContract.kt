/*
 * Declares the explore screen's contracts: the repository suspends to load every topic with its
 * plans, and the view model publishes that list through topicPlans after fetchAllTopicPlans is
 * called.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.explore

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.TopicPlanRelation

interface ExploreContract {

    interface Repository : BaseContract.Repository {

        suspend fun fetchAllTopics(): List<TopicPlanRelation>

    }

    interface ViewModel : BaseContract.ViewModel {

        val topicPlans: LiveData<List<TopicPlanRelation>>

        fun fetchAllTopicPlans()

    }

}
