/*
 * Declares the presentation screen contract: the view model exposes a redirectToHome signal, and
 * both view model and repository offer enterWithoutRegister.
 */
package org.aldenex.bibliafiel_comentada.screen.presentation

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract

interface PresentationContract {
    interface ViewModel : BaseContract.ViewModel {
        val redirectToHome: LiveData<Unit>
        fun enterWithoutRegister()
    }

    interface Repository : BaseContract.Repository {
        fun enterWithoutRegister()
    }
}
