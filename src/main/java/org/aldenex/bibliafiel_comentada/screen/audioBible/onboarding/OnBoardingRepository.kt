/*
 * Supplies the onboarding view model with the selected language and the user's subscription. The
 * subscription can come from the remote API or from the authentication stored in preferences, and
 * both lookups return null when no subscription is found.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

/**
 * Heredada de la clase BaseRepository
 * y con la interfaz OnBoardingContract.Repository
 *
 * @param apiHelper inyección de clase ApiHelper para obtener la suscripción del usuario.
 *
 * @param appDatabase inyección de clase AppDatabase.
 *
 */
class OnBoardingRepository(
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper),
    OnBoardingContract.Repository {

    /**
     * Passes on whatever preferences hold, null included.
     */
    override suspend fun fetchSelectedLanguage(): String? = preferencesHelper.getSelectedLanguage()


    override suspend fun getUserSubscription(): Subscription? {
        val subscription = apiHelper.getUserSubscription()
        // An id of zero counts as no subscription: an id of 0 gives null, while an id of 5 returns
        // the object.
        if (subscription.id.toInt() != 0) {
            return subscription
        }
        return null
    }

    override suspend fun getUserSubscriptionLocal(): Subscription? {
        // A null authentication and a null subscription inside it both fall through to the null
        // return.
        val authentication: Authentication? = preferencesHelper.getAuthentication()

        if (authentication?.subscription != null) {
            return authentication.subscription!!
        }
        return null
    }
}
