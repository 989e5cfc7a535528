/*
 * Loads subscribed plans through the repository inside defaultLaunch and exposes the outcome as
 * read-only LiveData for the fragment. A null or empty result goes to the message stream as the
 * no_plan_started string resource instead of an empty list. As a result, subscribedPlans only ever
 * receives non-empty lists.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.myplan

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class MyPlanViewModel(private val repository: MyPlanContract.Repository) :
    BaseViewModel(repository), MyPlanContract.ViewModel {

    private val mSubscribedPlans = SingleLiveData<List<ReadingPlan>>()

    override fun fetchSubscribedPlans() {
        defaultLaunch {
            val subscribedPlans = repository.fetchSubscribedPlans()
            when {
                subscribedPlans.isNullOrEmpty() -> {
                    // The message is a string resource id rather than text, which is why message
                    // is typed Any.
                    messageLiveData().postValue(R.string.no_plan_started)
                }
                else -> {
                    // postValue lets the result be set from a background coroutine; observers
                    // receive it on the main thread.
                    mSubscribedPlans.postValue(subscribedPlans)
                }
            }
        }
    }

    override val loading: LiveData<Boolean> get() {
        return loadingLiveData()
    }

    override val message: LiveData<Any> get() {
        return messageLiveData()
    }

    override val subscribedPlans: LiveData<List<ReadingPlan>> get() {
        return mSubscribedPlans
    }
}
