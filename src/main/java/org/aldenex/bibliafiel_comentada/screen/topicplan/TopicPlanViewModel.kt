/*
 * Loads reading plans for the topic plan screen and exposes them as read-only LiveData, beside the
 * loading and message streams inherited from BaseViewModel. fetchReadingPlans picks a lookup from
 * whichever id it is given, then posts either the list or a not-found message, so observers get
 * results asynchronously through postValue.
 */
package org.aldenex.bibliafiel_comentada.screen.topicplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

class TopicPlanViewModel(
    private val repository: TopicPlanContract.Repository
) : BaseViewModel(repository), TopicPlanContract.ViewModel {

    private val mReadingPlans = MutableLiveData<List<ReadingPlan>>()

    override fun fetchReadingPlans(topicId: Long?, readingPlanId: Long?) {
        defaultLaunch {
            val plans = when {
                // If neither id is given, the launch ends without posting a list or a message; if
                // both are given, the topicId branch runs.
                topicId == null && readingPlanId == null -> return@defaultLaunch
                topicId != null -> {
                    repository.fetchReadingPlansByTopicId(topicId)
                }
                readingPlanId != null && readingPlanId > 0 -> {
                    // Other plans sharing any topic with the given plan
                    val topicIds = repository.fetchTopicIdsByReadingPlanId(readingPlanId)
                    repository.fetchReadingPlansByTopicIds(topicIds, readingPlanId)
                }
                else -> null
            }
            // plans is null only when topicId is null and readingPlanId is zero or below, e.g.
            // (null, 0). An empty list from the repository is still posted as plans, not as a
            // message.
            if (plans == null) {
                mMessage.postValue(R.string.topic_plan_not_found)
            } else {
                mReadingPlans.postValue(plans)
            }
        }
    }

    override val loading: LiveData<Boolean> get() {
        return mLoading
    }

    override val message: LiveData<Any> get() {
        return mMessage
    }

    override val readingPlans: LiveData<List<ReadingPlan>> get() {
        return mReadingPlans
    }
}
