/*
 * Backs the presentation screen: entering without registration saves that choice, then emits a
 * redirect event; loading and message state come from the base ViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class PresentationViewModel(private val repository: PresentationContract.Repository): BaseViewModel(repository),
    PresentationContract.ViewModel {

    private val mRedirectToHome = MutableLiveData<Unit>()
    override val redirectToHome: LiveData<Unit>
        get() = mRedirectToHome

    override val loading: LiveData<Boolean>
        get() = baseLoading

    override val message: LiveData<Any>
        get() = baseMessage

    override fun enterWithoutRegister() {
        repository.enterWithoutRegister()
        // Posted after saving, so observers redirect only once the choice is stored; postValue may
        // run off the main thread.
        mRedirectToHome.postValue(Unit)
    }

}
