/*
 * Declares the reading plan search screen's contract. The view model exposes the plan and topic
 * lists as LiveData and takes nullable search text and topic ids. The repository offers suspend
 * queries by text alone or by text plus topic ids.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic

interface ReadingPlanSearchContract {

    interface ViewModel : BaseContract.ViewModel {
        val readingPlans: LiveData<List<ReadingPlan>>
        val topics: LiveData<List<Topic>>
        fun fetchTopics()
        fun searchReadingPlans(text: String?, topicIds: List<Long>?)
    }

    interface Repository: BaseContract.Repository {
        suspend fun fetchTopics(): List<Topic>
        suspend fun searchReadingPlansByText(text: String): List<ReadingPlan>
        suspend fun searchReadingPlansByTextAndTopics(text: String, topicIds: List<Long>): List<ReadingPlan>
    }
}
