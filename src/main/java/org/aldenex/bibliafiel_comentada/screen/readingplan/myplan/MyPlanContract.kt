/*
 * Sets the contract for the my-plan screen: the repository returns subscribed plans from a suspend
 * call, and the view model starts the fetch and exposes the result as LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.myplan

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

interface MyPlanContract {
    interface Repository : BaseContract.Repository {
        suspend fun fetchSubscribedPlans(): List<ReadingPlan>
    }

    interface ViewModel : BaseContract.ViewModel {
        val subscribedPlans: LiveData<List<ReadingPlan>>

        fun fetchSubscribedPlans()
    }
}
