/*
 * A repository for the language screen that keeps the chosen language in preferences and syncs it
 * to the API for authenticated users. It also serves the user's subscription, either from the
 * subscription helper or from the stored authentication.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Language
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper

class ChangeLanguageRepository(
    private val preferencesHelper: PreferencesHelper,
    private val manageSubscriptionHelper: ManageSubscriptionHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), ChangeLanguageContract.Repository {
    override suspend fun getSelectedLanguage(): String? {
        return preferencesHelper.getSelectedLanguage()
    }

    override suspend fun saveSelectedLanguage(selectedLanguage: String) {
        // The API is called only when an authentication is stored. If that call throws, the local
        // preference below is never written.
        if (preferencesHelper.getAuthentication() != null) {
            apiHelper.updateSelectedLanguage(
                Language(0L, selectedLanguage)
            )
        }

        preferencesHelper.setSelectedLanguage(selectedLanguage)
    }

    override suspend fun getUserSubscription(): Subscription? {
        val userSubscription = manageSubscriptionHelper.getUserSubscription()
        // An id that converts to 0 means no subscription, so the method returns null. A null id is
        // unequal to 0, so that subscription is returned unchanged.
        return if (userSubscription?.id?.toInt() == 0) null
        else userSubscription
    }

    override suspend fun getUserSubscriptionLocal(): Subscription? {
        // The result is null if there is no stored authentication or it has no subscription.
        val subscription = preferencesHelper.getAuthentication()?.subscription ?: return null

        return subscription
    }
}
