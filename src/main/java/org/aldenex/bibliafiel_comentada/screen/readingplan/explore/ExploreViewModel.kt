/*
 * Loads all topics with their plans from the repository inside defaultLaunch and cuts each topic's
 * plan list down to four. It then posts either the topics or a no-plan message. Views observe
 * read-only LiveData getters over the mutable holders, and the loading and message holders come
 * from the base class.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.explore

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.TopicPlanRelation
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class ExploreViewModel(private val repository: ExploreContract.Repository) : BaseViewModel(repository), ExploreContract.ViewModel {
    private val mTopicPlans = SingleLiveData<List<TopicPlanRelation>>()

    override fun fetchAllTopicPlans() {
        defaultLaunch {
            val topics = repository.fetchAllTopics()
            // Only the first 4 plans of each topic are shown in the explore list
            topics.forEach { item ->
                item.readingPlans?.also { plans ->
                    if (plans.size > 4) {
                        // subList keeps indices 0 to 3, so a topic with 7 plans shows 4 and a
                        // topic with 3 plans is left as it is.
                        item.readingPlans = plans.subList(0, 4)
                    }
                }
            }
            if (topics.isNullOrEmpty()) {
                mMessage.postValue(R.string.no_plan_found)
            } else {
                mTopicPlans.postValue(topics)
            }
        }
    }

    override val loading: LiveData<Boolean>
        get() = mLoading
    override val message: LiveData<Any>
        get() = mMessage
    override val topicPlans: LiveData<List<TopicPlanRelation>>
        get() = mTopicPlans

}
