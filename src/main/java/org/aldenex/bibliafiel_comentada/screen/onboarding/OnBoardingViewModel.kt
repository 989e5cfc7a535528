/*
 * Saves the onboarding-viewed flag through the repository in a coroutine scoped to the view model,
 * then emits Unit on a LiveData that tells the screen to redirect to the presentation.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class OnBoardingViewModel(
    private val repository: OnBoardingContract.Repository
): BaseViewModel(repository), OnBoardingContract.ViewModel {

    private val mRedirectToPresentation = MutableLiveData<Unit?>()

    override val redirectToPresentation: LiveData<Unit?>
        get() = mRedirectToPresentation

    override fun saveOnBoarding() {
        viewModelScope.launch {
            try {
                repository.saveOnBoarding()
                // Skipped when the save throws: the exception is only logged and no redirect
                // fires.
                mRedirectToPresentation.postValue(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
