/*
 * Nests the highlight screen's ViewModel and Repository interfaces in one holder class, each
 * extending its BaseContract counterpart.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication

class HighlightContract {

    interface ViewModel : BaseContract.ViewModel {
        /**
         * These LiveData<Unit> fields carry no payload; each emission only signals an event to the
         * observer.
         */
        val warnNotAuthenticated: LiveData<Unit>
        val warnNotSubscribed: LiveData<Unit>
        val showComment: LiveData<Unit>
        fun checkIsSubscribed()
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchAuthentication(): Authentication?
        suspend fun isFlagActive(): Boolean
        suspend fun fetchSelectedLanguage(): String
    }
}
