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
            if (plans == null) {
                d().postValue(R.string.topic_plan_not_found)
            } else {
                mReadingPlans.postValue(plans)
            }
        }
    }

    override fun getLoading(): LiveData<Boolean> {
        return c()
    }

    override fun getMessage(): LiveData<Any> {
        return d()
    }

    override fun getReadingPlans(): LiveData<List<ReadingPlan>> {
        return mReadingPlans
    }
}
