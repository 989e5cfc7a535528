/*
 * Declares what the home screen's view model and its repository must provide. The view model
 * exposes read-only LiveData streams for the screen to observe, plus action methods that return
 * Unit. The repository exposes data operations, almost all of them suspending, so they must be
 * called from a coroutine. Several names match across the two sides, such as the ten send*Changes
 * methods, fetchSelectedLanguage, fetchUser and saveZendeskNotificationViewed. The repository also
 * has members with no view model counterpart, such as sendTextSettings and the fetch and save
 * methods for each synced type.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.model.event.SyncEvent
import org.aldenex.bibliafiel_comentada.data.remote.model.flag.FlagResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.TopicResponse

interface HomeContract {

    /**
     * The LiveData<Unit> streams only signal that an event happened, while the Int, Boolean,
     * String and Authentication streams also carry a value for the screen to read.
     */
    interface ViewModel : BaseContract.ViewModel {

        val forceHideWarning: LiveData<Unit>
        val showWarning: LiveData<Int>
        val showWarningComplete: LiveData<Int>
        val loadingSync: LiveData<Boolean>
        val progressSync: LiveData<Int>
        val syncCompleted: LiveData<Unit>
        val warnIsSubscribed: LiveData<Boolean>
        val warnNotAuthenticated: LiveData<Unit>
        val flagActive: LiveData<Boolean>
        val selectedLanguage: LiveData<String>
        val hideBread: LiveData<Boolean>
        fun fetchFlagActive()
        val warnConnectionLost: LiveData<Unit>
        val warnConnectionAvailable: LiveData<Unit>
        val warnBreadNotOwned: LiveData<Unit>
        val redirectToZendesk: LiveData<Unit>
        val redirectToBread: LiveData<Unit>
        val pageRedirection: LiveData<Int>
        val showSubscriptionNews: LiveData<Authentication>
        val ownedProductsReview: LiveData<Unit>

        /**
         * Only delayInMillis is required: a call such as sync(500) keeps the defaults, so
         * isShowWarning is true and syncEvent is null.
         */
        fun sync(
            delayInMillis: Long,
            isShowWarning: Boolean = true,
            syncEvent: SyncEvent? = null
        )

        fun fetchSelectedLanguage()
        fun warnConnectionStateChanged(lost: Boolean)
        fun saveZendeskNotificationViewed()
        /**
         * hasTrialPeriod and isAuthenticated return their answer directly. The other actions
         * return Unit, so any result they produce must reach the screen some other way, such as
         * the LiveData fields above.
         */
        fun hasTrialPeriod(): Boolean
        fun fetchAuthentication()
        fun isAuthenticated(): Boolean
        fun fetchUser()

        /**
         * These ten methods have the same names as the repository's send*Changes methods, which
         * are suspending, but here they are plain calls.
         */
        fun sendHighlightCategoryChanges()
        fun sendTagChanges()
        fun sendBibleNoteChanges()
        fun sendBibleHighlightChanges()
        fun sendBibleFavoriteChanges()
        fun sendVerseFavoriteChanges()
        fun sendCommentNoteChanges()
        fun sendCommentHighlightChanges()
        fun sendUserChanges()
        fun sendHistoricChanges()

        fun checkNotificationDestination(notification: Notification?)

        fun checkCanOurBread()

        fun getSubscriptionNews()

        fun visibleSubscriptionNews()

        fun getUserSubscription()
    }

    /**
     * fetchAuthentication and sendLog are the only members not marked suspend, so they are the
     * only ones callable outside a coroutine.
     */
    interface Repository : BaseContract.Repository {

        /**
         * Nullable return types leave room for "nothing available"; callers have to handle null
         * from these methods.
         */
        suspend fun getFlag(): FlagResponse?
        suspend fun fetchSelectedLanguage(): String?
        suspend fun saveZendeskNotificationViewed()
        fun fetchAuthentication(): Authentication?
        suspend fun fetchUser(): User?
        suspend fun postSubscriptionNews(): BaseResponse?
        suspend fun getLastVersionCodeForced(): Int
        suspend fun saveLastVersionCodeForced(versionCode: Int)
        suspend fun fetchUserRemote(): User?
        suspend fun fetchLocalUser(): User?
        suspend fun fetchEnterWithoutUser(): Boolean
        suspend fun clearEnterWithoutNoUser()

        suspend fun fetchLastSyncDate(): String?
        suspend fun fetchTopics(): List<TopicResponse>?
        suspend fun setZendeskData()
        suspend fun clearTables()
        suspend fun doLoginOneSignal(userId: String)
        suspend fun fetchBreadCount(language: String?): Int?
        suspend fun fetchChapterIdByNumberAndBookAbbreviation(
            chapterNumber: Int,
            bookAbbreviation: String
        ): Long
        suspend fun fetchChapterIdByVerseId(verseId: Long): Long
        suspend fun fetchBibleFavorite(apiId: Long): BibleFavorite?
        suspend fun recalculatePaidModulesAuthorization(authentication: Authentication)
        suspend fun attUserSubscription(): Authentication?

        suspend fun sendHighlightCategoryChanges()
        suspend fun sendTagChanges()
        suspend fun sendBibleNoteChanges()
        suspend fun sendBibleHighlightChanges()
        suspend fun sendBibleFavoriteChanges()
        suspend fun sendVerseFavoriteChanges()
        suspend fun sendCommentNoteChanges()
        suspend fun sendCommentHighlightChanges()
        suspend fun sendUserChanges()
        suspend fun sendHistoricChanges()
        /**
         * sendTextSettings has no matching method on the view model side.
         */
        suspend fun sendTextSettings()

        /**
         * Each of these fetch methods takes a nullable date string, the same type that
         * fetchLastSyncDate returns and saveLastSyncDate accepts.
         */
        suspend fun fetchHighlightCategories(lastSyncDate: String?)
        suspend fun fetchTags(lastSyncDate: String?)
        suspend fun fetchBibleNotes(lastSyncDate: String?)
        suspend fun fetchBibleHighlights(lastSyncDate: String?)
        suspend fun fetchBibleFavorites(lastSyncDate: String?)
        suspend fun fetchVerseFavorites(lastSyncDate: String?)
        suspend fun fetchCommentNotes(lastSyncDate: String?)
        suspend fun fetchCommentHighlights(lastSyncDate: String?)
        suspend fun fetchHistorical(lastSyncDate: String?)
        /**
         * fetchBreads is the only date-based fetch that also takes a language and returns its
         * items, a nullable list. saveAllBreads accepts only a non-null list.
         */
        suspend fun fetchBreads(
            lastSyncDate: String?,
            language: String?
        ): List<Bread>?

        suspend fun saveAllBreads(breads: List<Bread>)

        suspend fun saveAllReadingPlans(readingPlans: List<ReadingPlan>)

        suspend fun saveAllReadings(readings: List<Reading>)

        suspend fun saveAllDailyReadings(dailyReadings: List<PlanDailyReading>)

        suspend fun saveAllTopics(topics: List<Topic>)

        suspend fun saveAllTopicPlans(topicPlans: List<TopicPlan>)

        /**
         * A null lastSyncDate is accepted here as well.
         */
        suspend fun saveLastSyncDate(lastSyncDate: String?)

        fun sendLog(exception: Exception)
    }
}
