/*
 * Declares what the historic screen's view model exposes to the view and what it needs from its
 * repository: loading, searching and deleting history entries, plus the reading text setting.
 */
package org.aldenex.bibliafiel_comentada.screen.historic

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation

interface HistoricContract {
    interface ViewModel : BaseContract.ViewModel {
        val historicRelationFetched: LiveData<List<HistoricRelation>>
        val historicDeleted: LiveData<Unit>
        val historicRelationNotFound: LiveData<Unit>
        val textSetting: LiveData<TextSetting?>
        fun fetchHistoricAndTextSetting()
        fun searchHistoric(text: String?)
        fun deleteHistoric()
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchHistoric(): List<HistoricRelation>
        suspend fun searchHistoric(text: String): List<HistoricRelation>
        /**
         * May return null, which is why the view model's textSetting is nullable too.
         */
        suspend fun fetchTextSetting(): TextSetting?
        suspend fun deleteHistoric()
    }
}
