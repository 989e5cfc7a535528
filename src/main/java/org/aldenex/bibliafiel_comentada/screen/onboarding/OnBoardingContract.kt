/*
 * Declares the onboarding contracts: a view model that saves onboarding and exposes a LiveData
 * whose emissions lead to navigation, and a repository that saves onboarding.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract

interface OnBoardingContract {

    interface ViewModel: BaseContract.ViewModel {
        val redirectToPresentation: LiveData<Unit?>
        fun saveOnBoarding()
    }

    interface Repository: BaseContract.Repository {
        fun saveOnBoarding()
    }

}
