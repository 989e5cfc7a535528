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
                    messageLiveData.postValue(R.string.no_plan_started)
                }
                else -> {
                    mSubscribedPlans.postValue(subscribedPlans)
                }
            }
        }
    }

    override fun getLoading(): LiveData<Boolean> {
        return loadingLiveData
    }

    override fun getMessage(): LiveData<Any> {
        return messageLiveData
    }

    override fun getSubscribedPlans(): LiveData<List<ReadingPlan>> {
        return mSubscribedPlans
    }
}
