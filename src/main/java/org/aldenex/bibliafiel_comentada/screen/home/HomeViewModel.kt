/*
 * Backs the home screen. It loads the stored authentication and user, decides whether the daily
 * bread content may be opened, and routes the first notification to a tab. It also drives data
 * synchronisation with the server. Results for the screen are posted to private LiveData fields
 * and exposed read-only through the contract's overridden properties. A sync starts in sync, which
 * launches HomeViewModelSyncClosure with this instance; most internal sync* methods push local
 * changes for one resource, fetch remote changes with mLastSyncDate, and post one progress step.
 * mAuthentication, mLastSyncDate and mIsShowSyncWarning are state shared by those steps, and many
 * repository calls run in viewModelScope coroutines that print and swallow exceptions.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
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
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.data.remote.model.flag.FlagResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.TopicResponse
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive

class HomeViewModel(
    internal val repository: HomeContract.Repository
) : BaseViewModel(repository), HomeContract.ViewModel {

    /**
     * Cached login state, written by fetchAuthentication and by getUserSubscription when the
     * server returns a fresh value; isAuthenticated and the bread checks read it, so it stays null
     * until one of those coroutines has finished.
     */
    private var mAuthentication: Authentication? = null
    /**
     * Remembers whether the last reported connection state was lost, so warnConnectionStateChanged
     * only reacts to a real lost-to-available transition.
     */
    private var mIsConnectionPreviouslyLost: Boolean = false
    /**
     * Timestamp passed to every fetch in the sync steps; after saveLastSyncDate it holds the UTC
     * time of the last completed save.
     */
    internal var mLastSyncDate: String? = null
    /**
     * Filled by fetchUser from the server, or from local storage when the host cannot be resolved;
     * hasTrialPeriod reads it.
     */
    private var mUserLocal: User? = null

    internal val mShowWarning: SingleLiveData<Int> = SingleLiveData<Int>()
    internal val mShowWarningComplete: SingleLiveData<Int> = SingleLiveData<Int>()
    /**
     * Counts finished sync steps; postProgressSync only advances it while mIsShowSyncWarning is
     * true.
     */
    internal val mProgressSync: MutableLiveData<Int> = MutableLiveData<Int>()
    private val mSyncCompleted: MutableLiveData<Unit> = MutableLiveData<Unit>()
    /**
     * Read by sync as a guard against starting a second sync; this class never writes it, so
     * whatever sets it controls overlap.
     */
    internal val mLoadingSync: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    internal val mForceHideWarning: SingleLiveData<Unit> = SingleLiveData<Unit>()
    private val mRedirectToZendesk: SingleLiveData<Unit> = SingleLiveData<Unit>()
    private val mWarnConnectionLost: SingleLiveData<Unit> = SingleLiveData<Unit>()
    private val mWarnIsSubscribed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val mHideBread: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val mPageRedirection: MutableLiveData<Int> = MutableLiveData<Int>()
    private val mWarnConnectionAvailable: SingleLiveData<Unit> = SingleLiveData<Unit>()
    private val mOwnedProductsReview: SingleLiveData<Unit> = SingleLiveData<Unit>()
    private val mAlerts: SingleLiveData<List<Alert>> = SingleLiveData<List<Alert>>()
    private val mShowSubscriptionNews: SingleLiveData<Authentication> =
        SingleLiveData<Authentication>()
    private var mIsFirstSync: Boolean = true
    /**
     * Set by sync before its coroutine starts, so every step of that run sees the same choice
     * about reporting progress.
     */
    internal var mIsShowSyncWarning: Boolean = true
    /**
     * True until checkNotificationDestination first runs; only that first call honours the
     * notification's target screen.
     */
    private var mIsFirstScreenCreation: Boolean = true

    /**
     * Each call starts its own coroutine in viewModelScope, so their finishing order is not fixed;
     * fetchAuthentication and getUserSubscription both write mAuthentication.
     */
    init {
        fetchAuthentication()
        fetchUser()
        getUserSubscription()
        setZendeskData()
    }

    /**
     * Kotlin initialises properties in textual order, so the fields from here down are assigned
     * only after the init block above has run; code reached synchronously from init must not touch
     * them.
     */
    private val mFlagActive: SingleLiveData<Boolean> = SingleLiveData<Boolean>()
    private val mSelectedLanguage: SingleLiveData<String> = SingleLiveData<String>()
    private val mWarnBreadNotOwned: SingleLiveData<Unit> = SingleLiveData<Unit>()
    private val mWarnNotAuthenticated: SingleLiveData<Unit> = SingleLiveData<Unit>()
    private val mRedirectToBread: SingleLiveData<Unit> = SingleLiveData<Unit>()

    /**
     * Each override exposes its private mutable backing field as a read-only LiveData, so only
     * this class can post values.
     */
    override val flagActive: LiveData<Boolean>
        get() = mFlagActive
    override val forceHideWarning: LiveData<Unit>
        get() = mForceHideWarning
    override val hideBread: LiveData<Boolean>
        get() = mHideBread
    override val loading: LiveData<Boolean>
        get() = mLoading
    override val loadingSync: LiveData<Boolean>
        get() = mLoadingSync
    override val message: LiveData<Any>
        get() = mMessage
    override val ownedProductsReview: LiveData<Unit>
        get() = mOwnedProductsReview
    override val pageRedirection: LiveData<Int>
        get() = mPageRedirection
    override val progressSync: LiveData<Int>
        get() = mProgressSync
    override val redirectToBread: LiveData<Unit>
        get() = mRedirectToBread
    override val redirectToZendesk: LiveData<Unit>
        get() = mRedirectToZendesk
    override val selectedLanguage: LiveData<String>
        get() = mSelectedLanguage
    override val showSubscriptionNews: LiveData<Authentication>
        get() = mShowSubscriptionNews
    override val showWarning: LiveData<Int>
        get() = mShowWarning
    override val showWarningComplete: LiveData<Int>
        get() = mShowWarningComplete
    override val syncCompleted: LiveData<Unit>
        get() = mSyncCompleted
    override val warnBreadNotOwned: LiveData<Unit>
        get() = mWarnBreadNotOwned
    override val warnConnectionAvailable: LiveData<Unit>
        get() = mWarnConnectionAvailable
    override val warnConnectionLost: LiveData<Unit>
        get() = mWarnConnectionLost
    override val warnIsSubscribed: LiveData<Boolean>
        get() = mWarnIsSubscribed
    override val warnNotAuthenticated: LiveData<Unit>
        get() = mWarnNotAuthenticated

    /**
     * Downloads topics with their plans, daily readings and readings, and flattens that tree into
     * five lists. It then saves each list through the repository. Nothing is saved until the whole
     * tree has been walked, so an exception from a fetch or a chapter lookup leaves storage
     * untouched.
     */
    private suspend fun fetchReadingPlans() {
        val topics: ArrayList<Topic> = arrayListOf()
        val topicPlans: ArrayList<TopicPlan> = arrayListOf()
        val plans: ArrayList<ReadingPlan> = arrayListOf()
        val daysPlan: ArrayList<PlanDailyReading> = arrayListOf()
        val readings: ArrayList<Reading> = arrayListOf()
        val topicsRemote: List<TopicResponse> = repository.fetchTopics().orEmpty()
        // Each remote topic yields one Topic row, and each plan under it yields a ReadingPlan plus
        // a TopicPlan row joining the two ids.
        topicsRemote.forEach { topicRemote ->
            topics.add(
                Topic(
                    id = topicRemote.id,
                    name = topicRemote.name
                )
            )
            topicRemote.plans?.forEach { planRemote ->
                plans.add(
                    ReadingPlan(
                        id = planRemote.id,
                        name = planRemote.name,
                        time = planRemote.time,
                        description = planRemote.description,
                        thumbnail = planRemote.cover,
                        subscribedAt = planRemote.subscribedAt
                    )
                )
                topicPlans.add(
                    TopicPlan(
                        topicId = topicRemote.id,
                        readingPlanId = planRemote.id
                    )
                )
                // A day counts as finished only if every reading has isFinished == 1. Because all
                // is true on an empty list, a day with an empty readings list is finished, while a
                // null readings list gives null.
                planRemote.dailyReadings?.forEachIndexed { index, dayPlanRemote ->
                    val isFinished: Boolean? = dayPlanRemote.readings?.all { it.isFinished == 1 }
                    // With a non-empty subscribedAt, the day at index 0 passes 1 to
                    // DateUtil.increaseDate, index 1 passes 2, and so on. Plans without a
                    // subscription date get a null date for every day.
                    val startDate: String? =
                        if (planRemote.subscribedAt?.isNotEmpty() == true)
                            DateUtil.increaseDate(planRemote.subscribedAt, index + 1)
                        else null
                    daysPlan.add(
                        PlanDailyReading(
                            day = dayPlanRemote.day,
                            date = startDate,
                            isFinished = isFinished,
                            readingPlanId = planRemote.id
                        )
                    )
                    // A reading is kept only when its start chapter, end chapter and book
                    // abbreviation are all present; readings lacking any of them are dropped
                    // silently.
                    dayPlanRemote.readings?.forEach { readingRemote ->
                        val chapterEndId: Long?
                        val chapterStartId: Long?
                        if (readingRemote.chapterEnd != null
                            && readingRemote.chapterStart != null
                            && readingRemote.bookAbbreviation != null
                        ) {
                            // Both chapter numbers are turned into local chapter ids, looked up by
                            // number within the same book abbreviation.
                            chapterStartId = repository.fetchChapterIdByNumberAndBookAbbreviation(
                                readingRemote.chapterStart,
                                readingRemote.bookAbbreviation
                            )
                            chapterEndId = repository.fetchChapterIdByNumberAndBookAbbreviation(
                                readingRemote.chapterEnd,
                                readingRemote.bookAbbreviation
                            )
                            // Reading is built positionally: id, day, finished flag, then the end
                            // chapter id before the start chapter id, then the plan id.
                            readings.add(
                                Reading(
                                    readingRemote.id,
                                    dayPlanRemote.day,
                                    readingRemote.isFinished == 1,
                                    chapterEndId,
                                    chapterStartId,
                                    planRemote.id
                                )
                            )
                        }
                    }
                }
            }
        }
        repository.saveAllTopics(topics)
        repository.saveAllReadingPlans(plans)
        repository.saveAllTopicPlans(topicPlans)
        repository.saveAllDailyReadings(daysPlan)
        repository.saveAllReadings(readings)
        postProgressSync()
    }

    /**
     * Posts Unit on syncCompleted so observers learn the whole sync has ended.
     */
    internal fun finishSync() = mSyncCompleted.postValue(Unit)

    /**
     * Access is granted when either the Bible or the bread module is paid and the language is
     * "pt_BR", or the subscription is active. The language must then also be allowed by the
     * subscription, or there must be no subscription at all. For example, paidBible true, language
     * "pt_BR" and subscription null gives true. The language parameter falls back to the selected
     * language when null.
     */
    private fun isHasBreadInThisLanguage(language: String?): Boolean {
        if (mAuthentication == null) return false
        val currentLanguage: String? = language ?: mSelectedLanguage.value
        return when {
            (mAuthentication?.paidBible!!
                    || mAuthentication?.paidModules?.moduleOurBread!!)
                    && currentLanguage == "pt_BR"
                    || isSubscriptionActive(mAuthentication?.subscription) -> {
                isCanAccessWithThisLanguage(
                    currentLanguage,
                    mAuthentication?.subscription
                ) || mAuthentication?.subscription == null
            }
            else -> false
        }
    }

    /**
     * A null event means a full sync, in which every resource matches; otherwise only the step
     * whose resource string equals the event's resource does any work.
     */
    private fun isSyncEventResource(syncEvent: SyncEvent?, resource: String): Boolean {
        return syncEvent == null || syncEvent.resource == resource
    }

    // The first step of a sync reports 0, each further step adds one.
    private fun postProgressSync() {
        // When warnings are off, the counter is left untouched for the whole run.
        if (mIsShowSyncWarning) {
            mProgressSync.postValue(
                mProgressSync.value?.plus(1) ?: 0
            )
        }
    }

    /**
     * The timestamp uses the "yyyy-MM-dd HH:mm:ss" pattern in UTC. It is kept both in memory for
     * later fetches and in the repository for later sessions.
     */
    internal suspend fun saveLastSyncDate() {
        val currentDateTime = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss", "UTC-0")
        mLastSyncDate = currentDateTime
        repository.saveLastSyncDate(currentDateTime)
    }

    /**
     * Runs only when a token is present; any failure is printed and ignored.
     */
    private fun setZendeskData() {
        viewModelScope.launch {
            try {
                if (isAuthenticated()) {
                    repository.setZendeskData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every sync step below posts exactly one progress step, whether or not its resource matched
     * the event, so the count per run does not depend on the event.
     */
    internal suspend fun syncBibleFavorites(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "favorite")) {
            repository.sendBibleFavoriteChanges()
            repository.fetchBibleFavorites(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    internal suspend fun syncBibleHighlights(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "bible_highlight")) {
            repository.sendBibleHighlightChanges()
            repository.fetchBibleHighlights(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    internal suspend fun syncBibleNotes(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "bible_note")) {
            repository.sendBibleNoteChanges()
            repository.fetchBibleNotes(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    /**
     * Bread sync. The rows are fetched and saved here rather than by a single repository call, and
     * the three branches below decide which languages are requested and how ids are formed.
     */
    internal suspend fun syncBreads(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "daily_teachings")) {
            // If no bread is stored in any language, a null date asks for the complete list
            // instead of only the changes since the last sync.
            val lastSyncDate: String? =
                if (repository.fetchBreadCount(null) == 0) null
                else mLastSyncDate
            // On a full download the bread section is first shown as not hidden, and then set
            // hidden again once the step ends.
            if (lastSyncDate == null) {
                mHideBread.postValue(false)
            }
            if (isAuthenticated() && isSubscriptionActive(mAuthentication?.subscription)) {
                val breads: ArrayList<Bread> = arrayListOf()
                // For subscribers, each subscribed language is fetched only when none of its
                // breads is stored yet. Languages that already have breads are skipped on this
                // run, and remote ids are kept as they are.
                mAuthentication?.subscription?.languages?.forEach { language ->
                    if (repository.fetchBreadCount(language.acronym) == 0) {
                        repository.fetchBreads(lastSyncDate, language.acronym)?.forEach { breadRemote ->
                            breads.add(
                                Bread(
                                    id = breadRemote.id,
                                    day = breadRemote.day,
                                    read = breadRemote.read,
                                    title = breadRemote.title,
                                    cover = breadRemote.cover,
                                    message = breadRemote.message,
                                    thumbnail = breadRemote.thumbnail,
                                    lang = breadRemote.lang
                                )
                            )
                        }
                    }
                }
                if (breads.isNotEmpty()) {
                    repository.saveAllBreads(breads)
                }
                mHideBread.postValue(true)
                postProgressSync()
            } else {
                // Without an active subscription, breads are fetched without a language, and each
                // id becomes the day number when present. For example, day 15 gives id 15; a null
                // day keeps the remote id.
                val breads: ArrayList<Bread> = arrayListOf()
                repository.fetchBreads(lastSyncDate, null)?.forEach { breadRemote ->
                    breads.add(
                        Bread(
                            id = breadRemote.day?.toLong() ?: breadRemote.id,
                            day = breadRemote.day,
                            read = breadRemote.read,
                            title = breadRemote.title,
                            cover = breadRemote.cover,
                            message = breadRemote.message,
                            thumbnail = breadRemote.thumbnail,
                            lang = breadRemote.lang
                        )
                    )
                }
                repository.saveAllBreads(breads)
                mHideBread.postValue(true)
                postProgressSync()
            }
        } else {
            mHideBread.postValue(true)
            postProgressSync()
        }
    }

    internal suspend fun syncCommentHighlights(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "comment_highlight")) {
            repository.sendCommentHighlightChanges()
            repository.fetchCommentHighlights(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    internal suspend fun syncCommentNotes(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "comment_note")) {
            repository.sendCommentNoteChanges()
            repository.fetchCommentNotes(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    internal suspend fun syncHighlightCategories(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "bible_category")) {
            repository.sendHighlightCategoryChanges()
            repository.fetchHighlightCategories(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    internal suspend fun syncHighlightTags(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "tag")) {
            repository.sendTagChanges()
            repository.fetchTags(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    internal suspend fun syncHistoric(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "history")) {
            repository.sendHistoricChanges()
            repository.fetchHistorical(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    /**
     * Sends user changes only on a full sync or a "bible_highlight" event; nothing is fetched, and
     * progress is always posted.
     */
    internal suspend fun syncUser(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "bible_highlight")) {
            repository.sendUserChanges()
        }
        postProgressSync()
    }

    internal suspend fun syncVerseFavorites(syncEvent: SyncEvent?) {
        if (isSyncEventResource(syncEvent,
            "bible_verse_favorite")) {
            repository.sendVerseFavoriteChanges()
            repository.fetchVerseFavorites(mLastSyncDate)
            postProgressSync()
        } else postProgressSync()
    }

    /**
     * Reads authentication and language fresh from the repository rather than from
     * mAuthentication. A null authentication or an empty token yields warnNotAuthenticated.
     * Otherwise access follows the same rule as isHasBreadInThisLanguage; for example,
     * moduleOurBread true with language "en" and no active subscription yields warnBreadNotOwned.
     */
    override fun checkCanOurBread() {
        viewModelScope.launch {
            val authentication: Authentication? = repository.fetchAuthentication()
            val selectedLanguage: String? = repository.fetchSelectedLanguage()
            when {
                authentication == null -> mWarnNotAuthenticated.call()
                authentication.token?.isNotEmpty() == true -> {
                    val paidModulesOurBread = authentication.paidModules?.moduleOurBread
                    if ((paidModulesOurBread == true && selectedLanguage == "pt_BR")
                        || isSubscriptionActive(authentication.subscription)) {
                        val subscription = authentication.subscription
                        if (isCanAccessWithThisLanguage(selectedLanguage, subscription) || subscription == null) {
                            mRedirectToBread.postValue(Unit)
                        } else mWarnBreadNotOwned.call()
                    } else mWarnBreadNotOwned.call()
                }
                else -> mWarnNotAuthenticated.call()
            }
        }
    }

    /**
     * Applies the same rules as checkCanOurBread but reports the outcome as a boolean on
     * warnIsSubscribed. Every denied or unauthenticated case posts false.
     */
    fun checkHasBread() {
        viewModelScope.launch {
            val authentication: Authentication? = repository.fetchAuthentication()
            val selectedLanguage: String? = repository.fetchSelectedLanguage()
            when {
                authentication == null -> mWarnIsSubscribed.postValue(false)
                authentication.token?.isNotEmpty() == true -> {
                    val paidModulesOurBread = authentication.paidModules?.moduleOurBread
                    if ((paidModulesOurBread == true && selectedLanguage == "pt_BR")
                        || isSubscriptionActive(authentication.subscription)) {
                        val subscription = authentication.subscription
                        if (isCanAccessWithThisLanguage(selectedLanguage, subscription) || subscription == null) {
                            mWarnIsSubscribed.postValue(true)
                        } else mWarnIsSubscribed.postValue(false)
                    } else mWarnIsSubscribed.postValue(false)
                }
                else -> mWarnIsSubscribed.postValue(false)
            }
        }
    }

    /**
     * On the first call, screen 1 opens the bread tab, screen 2 redirects to Zendesk, and anything
     * else, including a null notification, opens the Bible. Every later call opens the Bible
     * regardless of the notification.
     */
    override fun checkNotificationDestination(notification: Notification?) {
        if (mIsFirstScreenCreation) {
            when (notification?.screen) {
                1 -> mPageRedirection.postValue(R.id.bread)
                2 -> mRedirectToZendesk.postValue(Unit)
                else -> mPageRedirection.postValue(R.id.bible)
            }
        } else mPageRedirection.postValue(R.id.bible)
        mIsFirstScreenCreation = false
    }

    /**
     * When the stored authentication lacks paid-module data, that data is recalculated before
     * ownedProductsReview is signalled. The signal fires whenever an authentication exists.
     */
    override fun fetchAuthentication() {
        viewModelScope.launch {
            mAuthentication = repository.fetchAuthentication()
            mAuthentication?.let { authentication ->
                if (authentication.paidModules == null) {
                    repository.recalculatePaidModulesAuthorization(authentication)
                }
                mOwnedProductsReview.call()
            }
        }
    }

    override fun fetchSelectedLanguage() {
        viewModelScope.launch {
            try {
                mSelectedLanguage.postValue(repository.fetchSelectedLanguage())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An UnknownHostException, typical when offline, falls back to the locally stored user; any
     * other failure leaves mUserLocal as it was.
     */
    override fun fetchUser() {
        viewModelScope.launch {
            try {
                mUserLocal = repository.fetchUserRemote()
            } catch (ex: UnknownHostException) {
                ex.printStackTrace()
                mUserLocal = repository.fetchLocalUser()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the cached mAuthentication, which may still be null, only when the server reports
     * subscriptionNews as true.
     */
    override fun getSubscriptionNews() {
        viewModelScope.launch {
            try {
                val userRemote = repository.fetchUser()
                if (userRemote?.subscriptionNews == true) {
                    mShowSubscriptionNews.postValue(mAuthentication)
                }
            } catch (ex: UnknownHostException) {
                ex.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A non-null result replaces the cached authentication and goes through the same paid-module
     * check as fetchAuthentication. checkHasBread runs afterwards even when the result is null,
     * but not when the call throws.
     */
    override fun getUserSubscription() {
        viewModelScope.launch {
            try {
                repository.attUserSubscription()?.let { authentication ->
                    mAuthentication = authentication
                    mAuthentication?.let { authentication ->
                        if (authentication.paidModules == null) {
                            repository.recalculatePaidModulesAuthorization(authentication)
                        }
                        mOwnedProductsReview.call()
                    }
                }
                checkHasBread()
            } catch (ex: UnknownHostException) {
                ex.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defaults to true while no user has been loaded.
     */
    override fun hasTrialPeriod(): Boolean {
        return mUserLocal?.trialPeriodAvailable ?: true
    }

    /**
     * An empty or missing token counts as not authenticated.
     */
    override fun isAuthenticated(): Boolean {
        return mAuthentication?.token?.isNotEmpty() == true
    }

    override fun saveZendeskNotificationViewed() {
        viewModelScope.launch {
            repository.saveZendeskNotificationViewed()
        }
    }

    /**
     * This and the following send* methods push one resource's local changes in a detached
     * coroutine; a failure is printed and the change stays for a later attempt only if the
     * repository keeps it.
     */
    override fun sendBibleFavoriteChanges() {
        viewModelScope.launch {
            try {
                repository.sendBibleFavoriteChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendBibleHighlightChanges() {
        viewModelScope.launch {
            try {
                repository.sendBibleHighlightChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendBibleNoteChanges() {
        viewModelScope.launch {
            try {
                repository.sendBibleNoteChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendCommentHighlightChanges() {
        viewModelScope.launch {
            try {
                repository.sendCommentHighlightChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendCommentNoteChanges() {
        viewModelScope.launch {
            try {
                repository.sendCommentNoteChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendHighlightCategoryChanges() {
        viewModelScope.launch {
            try {
                repository.sendHighlightCategoryChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendHistoricChanges() {
        viewModelScope.launch {
            try {
                repository.sendHistoricChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendTagChanges() {
        viewModelScope.launch {
            try {
                repository.sendTagChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendUserChanges() {
        viewModelScope.launch {
            try {
                repository.sendUserChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendVerseFavoriteChanges() {
        viewModelScope.launch {
            try {
                repository.sendVerseFavoriteChanges()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The isShowWarning choice is stored before launching, because postProgressSync reads it
     * during the run.
     */
    override fun sync(delayInMillis: Long, isShowWarning: Boolean, syncEvent: SyncEvent?) {
        if (mLoadingSync.value == true) return
        mIsShowSyncWarning = isShowWarning
        viewModelScope.launch(block = HomeViewModelSyncClosure(delayInMillis, this, syncEvent))
    }

    override fun visibleSubscriptionNews() {
        viewModelScope.launch {
            try {
                repository.postSubscriptionNews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ignored while not authenticated; in that case mIsConnectionPreviouslyLost is not updated
     * either. If lost is reported and then available, the second call warns, syncs after 3500 ms
     * and resends text settings. A second "available" in a row does nothing.
     */
    override fun warnConnectionStateChanged(lost: Boolean) {
        if (isAuthenticated()) {
            if (lost) {
                mWarnConnectionLost.postValue(Unit)
            } else if (mIsConnectionPreviouslyLost) {
                mWarnConnectionAvailable.postValue(Unit)
                sync(3500, syncEvent = null)
                viewModelScope.launch {
                    try {
                        repository.sendTextSettings()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mIsConnectionPreviouslyLost = lost
        }
    }

    /**
     * Posts the flag's test value, or null when the server returns no flag.
     */
    override fun fetchFlagActive() {
        viewModelScope.launch {
            try {
                val flag: FlagResponse? = repository.getFlag()
                mFlagActive.postValue(flag?.test)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val AMOUNT_METHODS_SYNC = 9
    }

}
