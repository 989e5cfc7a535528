/*
 * Sets the contract between the language-change screen's ViewModel and its Repository. The
 * ViewModel's calls return nothing and publish results through LiveData fields. The Repository's
 * suspend calls return values directly, and the subscription and language reads are nullable.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

interface ChangeLanguageContract {

    interface ViewModel : BaseContract.ViewModel {

        /**
         * Triggers a load and returns nothing; observers read the result from the LiveData fields
         * below.
         */
        fun getUserSubscription()

        val subscription: LiveData<Subscription>

        val withoutSubscription: LiveData<Unit>

        val error: LiveData<Unit>

        fun saveSelectedLanguage(language: String)

        fun getSelectedLanguage()

        val selectedLanguage: LiveData<String>

        val languageChanged: LiveData<String>
    }

    interface Repository : BaseContract.Repository {

        /**
         * The remote and local lookups can both return null, so callers must handle that case.
         */
        suspend fun getUserSubscription(): Subscription?

        suspend fun getUserSubscriptionLocal(): Subscription?

        suspend fun saveSelectedLanguage(selectedLanguage: String)

        suspend fun getSelectedLanguage(): String?

    }

}
