/*
 * Loads today's suggested readings on request and publishes them. It switches the shared loading
 * flag around the query and, when the database has nothing for the date, posts a message instead
 * of a list.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleDailyReadingQuery
import org.aldenex.bibliafiel_comentada.util.DateUtil

/** Os capítulos sugeridos para hoje; sem leitura para a data, a mensagem vai para a tela */
class BibleDailyReadingViewModel(
    private val repository: BibleDailyReadingContract.Repository
) : BaseViewModel(repository), BibleDailyReadingContract.ViewModel {

    /**
     * Only ever receives non-empty lists; an empty result leaves the last posted value in place.
     */
    private val mBibleDailyReadingsFetched = MutableLiveData<List<BibleDailyReadingQuery>>()
    override val bibleDailyReadingsFetched: LiveData<List<BibleDailyReadingQuery>> get() = mBibleDailyReadingsFetched

    override fun fetchBibleDailyReadings() {
        defaultLaunch {
            mLoading.postValue(true)
            // Today's date as year, month and day joined by dashes, which is the key the
            // repository filters on.
            val readings = repository.fetchBibleDailyReadings(DateUtil.getCurrentDateTime("yyyy-MM-dd"))
            // Loading is turned off before the result is checked, so it ends in both the empty and
            // the non-empty case.
            mLoading.postValue(false)
            if (readings.isEmpty()) mMessage.postValue(R.string.no_daily_reading)
            else mBibleDailyReadingsFetched.postValue(readings)
        }
    }
}
