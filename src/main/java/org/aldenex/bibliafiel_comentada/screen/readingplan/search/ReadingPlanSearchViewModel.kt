/*
 * Holds the search screen's state: topics load once on creation, and each search posts either the
 * matching plans or a no-results message. Results are kept in private MutableLiveData and exposed
 * read-only; loading and message come from the base class. Work runs inside defaultLaunch and
 * publishes through postValue, which is valid from any thread.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic

class ReadingPlanSearchViewModel(private val repository: ReadingPlanSearchContract.Repository) : BaseViewModel(repository), ReadingPlanSearchContract.ViewModel {

    private val mTopics: MutableLiveData<List<Topic>> = MutableLiveData()
    private val mReadingPlans: MutableLiveData<List<ReadingPlan>> = MutableLiveData()
    override val topics: LiveData<List<Topic>> get() = mTopics
    override val readingPlans: LiveData<List<ReadingPlan>> get() = mReadingPlans
    override val loading: LiveData<Boolean> get() = mLoading
    override val message: LiveData<Any> get() = mMessage

    /**
     * Topics load eagerly so the filter choices are ready before the first search.
     */
    init {
        fetchTopics()
    }

    override fun fetchTopics() {
        defaultLaunch {
            val list = repository.fetchTopics()
            mTopics.postValue(list)
        }
    }

    override fun searchReadingPlans(text: String?, topicIds: List<Long>?) {
        defaultLaunch {
            // A null text skips the search entirely, so nothing is posted and the earlier results
            // remain.
            if (text == null) return@defaultLaunch
            val list = if (topicIds == null || topicIds.isEmpty()) {
                repository.searchReadingPlansByText(text = text)
            } else {
                repository.searchReadingPlansByTextAndTopics(text, topicIds)
            }
            // An empty result leaves readingPlans untouched, so the previous list stays visible
            // alongside the message.
            if (list.isEmpty()) {
                // No results: show a string resource message instead of an empty list
                mMessage.postValue(R.string.no_search_plan_found)
            } else {
                mReadingPlans.postValue(list)
            }
        }
    }

}
