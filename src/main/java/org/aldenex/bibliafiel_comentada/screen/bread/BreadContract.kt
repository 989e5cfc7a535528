/*
 * Defines the contract for the bread screen. The view model exposes the date, the bread and a
 * not-found signal as LiveData, filled by fetchDate and fetchBread. The repository supplies the
 * user's language, text settings, and a bread lookup or count for a day number.
 */
package org.aldenex.bibliafiel_comentada.screen.bread

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting

interface BreadContract {

    interface ViewModel : BaseContract.ViewModel {
        val dateFetched: LiveData<String>
        val breadFetched: LiveData<Bread>
        val breadNotFound: LiveData<Unit>
        fun fetchDate()
        fun fetchBread()
    }

    interface Repository : BaseContract.Repository {
        fun fetchUserLanguage(): String
        suspend fun fetchTextSetting(): TextSetting?
        fun fetchBreadByDay(day: Int): LiveData<Bread>
        suspend fun countBreadByDay(day: Int): Int
    }
}
