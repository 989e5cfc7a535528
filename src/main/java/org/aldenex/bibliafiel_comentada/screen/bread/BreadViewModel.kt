/*
 * Drives the bread screen. fetchBread only checks, inside defaultLaunch, whether today's bread
 * exists and signals when it does not. The bread itself is observed through breadFetched, straight
 * from the repository. fetchDate formats today's date using the user's language settings.
 */
package org.aldenex.bibliafiel_comentada.screen.bread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.LanguageUtil

class BreadViewModel(private val repository: BreadContract.Repository) :
    BaseViewModel(repository),
    BreadContract.ViewModel {

    private val mDateFetched = MutableLiveData<String>()
    private val mBreadNotFound = MutableLiveData<Unit>()

    override fun fetchBread() {
        defaultLaunch {
            // A count of zero is the only outcome reported. When bread exists, nothing is posted
            // because breadFetched already supplies it.
            if (repository.countBreadByDay(DateUtil.currentDay) == 0) {
                mBreadNotFound.postValue(Unit)
            }
        }
    }

    override fun fetchDate() {
        val language = LanguageUtil.fromCode(repository.fetchUserLanguage())
        val date = DateUtil.getCurrentDateTime(
            language.dateFormat,
            locale = language.locale
        )
        mDateFetched.postValue(date)
    }

    override val dateFetched: LiveData<String>
        get() = mDateFetched

    override val message: LiveData<Any>
        get() = messageState()

    override val loading: LiveData<Boolean>
        get() = loadingState()

    /**
     * Every read of this property calls the repository again with the current day, so observers
     * should read it once.
     */
    override val breadFetched: LiveData<Bread>
        get() = repository.fetchBreadByDay(DateUtil.currentDay)

    override val breadNotFound: LiveData<Unit>
        get() = mBreadNotFound
}
