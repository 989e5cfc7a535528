/*
 * Holds the historic screen's state as LiveData, and each action runs its repository calls inside
 * one defaultLaunch coroutine. Fetching, reloading after delete and searching all post to the same
 * fetched and not-found pair. Loading and message LiveData come from BaseViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.historic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation

class HistoricViewModel(
    private val repository: HistoricContract.Repository
) : BaseViewModel(repository), HistoricContract.ViewModel {

    private val mHistoricDeleted = MutableLiveData<Unit>()
    private val mTextSetting = MutableLiveData<TextSetting?>()
    private val mHistoricRelationNotFound = MutableLiveData<Unit>()
    private val mHistoricRelationFetched = MutableLiveData<List<HistoricRelation>>()

    /**
     * An empty list goes to the not-found event instead, so observers of the fetched list never
     * receive an empty list.
     */
    private suspend fun fetchHistoric() {

        val historicList = repository.fetchHistoric()

        if (historicList.isNotEmpty())
            mHistoricRelationFetched.postValue(historicList)
        else
            mHistoricRelationNotFound.postValue(Unit)

    }

    private suspend fun fetchTextSetting() {

        // A null setting posts nothing, so textSetting keeps its previous value.
        repository.fetchTextSetting()?.let {
            mTextSetting.postValue(it)
        }

    }

    override fun deleteHistoric() {

        defaultLaunch {

            repository.deleteHistoric()

            // The deleted event is posted before the reload, and the reload then posts to either
            // the fetched or the not-found event.
            mHistoricDeleted.postValue(Unit)

            fetchHistoric()

        }

    }

    override fun fetchHistoricAndTextSetting() {

        defaultLaunch {

            // Both calls run in order in one coroutine, so the setting is posted before the list.
            fetchTextSetting()

            fetchHistoric()

        }

    }

    override val historicDeleted: LiveData<Unit> get() = mHistoricDeleted

    override val historicRelationFetched: LiveData<List<HistoricRelation>>
        get() = mHistoricRelationFetched

    override val historicRelationNotFound: LiveData<Unit>
        get() = mHistoricRelationNotFound

    override val loading: LiveData<Boolean> get() = loadingLiveData()

    override val message: LiveData<Any> get() = messageLiveData()

    override val textSetting: LiveData<TextSetting?> get() = mTextSetting

    override fun searchHistoric(text: String?) {

        defaultLaunch {

            // A null query does nothing, and the list currently shown stays as it is.
            if (text == null)
                return@defaultLaunch

            val historicList = repository.searchHistoric(
                text = text
            )

            // This uses the same rule as fetchHistoric: a search that matches nothing posts
            // not-found rather than an empty list.
            if (historicList.isNotEmpty())
                mHistoricRelationFetched.postValue(historicList)
            else
                mHistoricRelationNotFound.postValue(Unit)

        }

    }

}
