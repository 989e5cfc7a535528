/*
 * Declares the repository and view-model contract for the audio Bible onboarding screen: the
 * repository offers suspend lookups of a local or remote subscription and of the selected
 * language, while the view model publishes subscription, activity and no-user state as LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

/**
 * Interface data layer.
 *
 */
interface OnBoardingContract {

  interface Repository : BaseContract.Repository {
    suspend fun getUserSubscriptionLocal(): Subscription?
    suspend fun getUserSubscription(): Subscription?
    suspend fun fetchSelectedLanguage(): String?
  }

  interface ViewModel : BaseContract.ViewModel {
    val subscription: LiveData<Subscription?>
    val isActive: LiveData<Boolean>
    val noUser: LiveData<Boolean>
    /**
     * The fragment calls this on every resume and then reacts to isActive and noUser.
     */
    fun verifySubscriptionActive()
    fun getUserSubscription()
  }
}
