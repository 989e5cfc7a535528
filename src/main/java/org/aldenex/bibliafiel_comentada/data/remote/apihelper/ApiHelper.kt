/*
 * Declares the suspending contract the data layer uses to reach the remote service: sync calls for
 * verse favorites, notes, highlights, highlight categories, tags and reading history, plus
 * account, device, reading-plan, alert, audio and subscription calls. Every member is a suspend
 * function, so callers must invoke them from a coroutine. Most sync groups share a shape: a fetch
 * that takes a nullable lastSyncDate String, a save that sends a list of API models and returns a
 * list, and a delete that takes Long ids. The interface holds no state of its own.
 */
package org.aldenex.bibliafiel_comentada.data.remote.apihelper

import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Login
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.SendEmail
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.UpdateUserRequest
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.Alert
import org.aldenex.bibliafiel_comentada.data.remote.model.alert.BodyAlert
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioBookBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterFavoriteBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.FavoritesAudioResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.device.UserDevice
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.DeleteFavoriteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.FetchVerseFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.VerseFavoriteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.BibleFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.save.SaveBibleFavoriteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.save.SaveBibleFavoriteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.flag.FlagResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible.BibleHighlightApi
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible.GetBibleHighlightResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category.HighlightCategoryApi
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category.HighlightCategoryResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment.CommentHighlightApi
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment.GetCommentHighlightResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.HistoricResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.SaveHistoricRequestDetail
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.note.comment.CommentNoteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.note.comment.CommentNoteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.payment.ResponsePaymentToken
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.ReadRequest
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.TopicResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Language
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.VoucherResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.tag.FetchTagResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.tag.TagApi
import org.aldenex.bibliafiel_comentada.data.remote.model.users.UserTextSetting
import org.aldenex.bibliafiel_comentada.data.remote.v2.model.UserLocation

/**
 * Only postAudioChapter carries a default argument; an implementing class must supply every
 * member, the deprecated ones included, and its overrides inherit that default rather than
 * redeclaring it.
 */
interface ApiHelper {

    /**
     * lastSyncDate may be null, and the response itself is nullable, so callers must handle a null
     * result as well as an empty one.
     */
    suspend fun fetchVerseFavorites(lastSyncDate: String?, language: String): FetchVerseFavoriteResponse?

    suspend fun saveVerseFavorites(verseFavoritesApi: List<VerseFavoriteApi>): List<VerseFavoriteApi>?

    suspend fun deleteVerseFavorites(apiIds: List<Long>)

    /**
     * Deprecation only warns at call sites; implementers still have to provide all three Bible
     * favorite members. Unlike the other sync fetches, this one returns a non-null response.
     */
    @Deprecated("Bible Favorites have been removed at the customer's request - 12/2020")
    suspend fun fetchBibleFavorites(lastSyncDate: String?, language: String): BibleFavoriteResponse

    @Deprecated("Bible Favorites have been removed at the customer's request - 12/2020")
    suspend fun saveBibleFavorites(requestBody: SaveBibleFavoriteRequestBody): List<SaveBibleFavoriteResponse>?

    @Deprecated("Bible Favorites have been removed at the customer's request - 12/2020")
    suspend fun deleteBibleFavorites(requestBody: DeleteFavoriteRequestBody)

    /**
     * Bible notes follow the same fetch, save and delete shape as verse favorites; the save may
     * return null.
     */
    suspend fun fetchBibleNotes(lastSyncDate: String?, language: String): BibleNoteResponse?

    suspend fun saveBibleNotes(bibleNotesApi: List<BibleNoteApi>): List<BibleNoteApi>?

    suspend fun deleteBibleNotes(bibleNoteIds: List<Long>)

    /**
     * Takes no arguments, so the favorites returned are scoped by whatever session the
     * implementation carries.
     */
    suspend fun getFavoriteAudioBooks() : FavoritesAudioResponse

    /**
     * Returns the book list as a single non-null response object.
     */
    suspend fun getBooks() : BookResponse

    /**
     * Sends one AudioBookBody and gets back its chapters as a non-null list.
     */
    suspend fun postAudioBook(audioBookBody: AudioBookBody): List<AudioChapter>

    /**
     * noUser is a nullable Boolean defaulting to false, so callers may pass true, false or an
     * explicit null; the chapter result may be null.
     */
    suspend fun postAudioChapter(audioChapterBody: AudioChapterBody, noUser: Boolean? = false): AudioChapter?

    suspend fun postFavoriteAudioBook(audioChapterBody: AudioChapterFavoriteBody) : AudioFavoriteResponse

    /**
     * In this group the save returns a non-null list, unlike the other sync saves, so
     * implementations cannot signal an empty reply with null.
     */
    suspend fun fetchCommentNotes(lastSyncDate: String?, language: String): CommentNoteResponse?

    suspend fun saveCommentNotes(commentNotesApi: List<CommentNoteApi>): List<CommentNoteApi>

    /**
     * Returns Unit, so a failed deletion can reach the caller only as a thrown exception. The
     * other sync deletes share this.
     */
    suspend fun deleteCommentNotes(commentNoteIds: List<Long>)

    /**
     * Bible highlights repeat the fetch, save and delete pattern, with nullable fetch and save
     * results.
     */
    suspend fun fetchBibleHighlights(lastSyncDate: String?, language: String): GetBibleHighlightResponse?

    suspend fun saveBibleHighlights(bibleHighlightsApi: List<BibleHighlightApi>): List<BibleHighlightApi>?

    suspend fun deleteBibleHighlights(bibleHighlightIds: List<Long>)

    /**
     * Comment highlights are kept in a separate group from Bible highlights, with their own models
     * and id lists.
     */
    suspend fun fetchCommentHighlights(lastSyncDate: String?, language: String): GetCommentHighlightResponse?

    suspend fun saveCommentHighlights(saveCommentHighlights: List<CommentHighlightApi>): List<CommentHighlightApi>?

    suspend fun deleteCommentHighlights(commentHighlightIds: List<Long>)

    /**
     * Categories and tags are fetched by sync date alone, without the language argument that notes
     * and highlights require.
     */
    suspend fun fetchHighlightCategories(lastSyncDate: String?): HighlightCategoryResponse?

    suspend fun saveHighlightCategories(categories: List<HighlightCategoryApi>): List<HighlightCategoryApi>?

    suspend fun deleteHighlightCategories(categoryIds: List<Long>)

    /**
     * Tag deletion is declared apart from this group, as deleteTags, but takes Long ids like the
     * other deletes.
     */
    suspend fun fetchTags(lastSyncDate: String?): FetchTagResponse?

    suspend fun saveTags(tagsApi: List<TagApi>): List<TagApi>?

    suspend fun fetchHistoric(lastSyncDate: String?): List<HistoricResponse>?

    suspend fun saveHistoric(historical: List<SaveHistoricRequestDetail>): List<HistoricResponse>?

    suspend fun fetchUserDetail(): User

    /**
     * Email and password are nullable and travel with a map of String to nullable String; the
     * map's keys are not fixed by this signature.
     */
    suspend fun doLogin(email: String?,
                        password: String?,
                        lang: String?,
                        mapOf: Map<String, String?>): Authentication

    /**
     * Returns the same Authentication type as doLogin, so callers can treat every login route
     * alike.
     */
    suspend fun doLoginFacebook(login: Login): Authentication

    /**
     * Takes the same Login model as the Facebook route.
     */
    suspend fun doLoginGoogle(login: Login): Authentication

    /**
     * Returns a User rather than a status, even though it only requests a reset email.
     */
    suspend fun sendEmailForgotPassword(email: String, language: String): User

    /**
     * Returns the created User.
     */
    suspend fun register(register: Register): User

    /**
     * The logout response may be null.
     */
    suspend fun doLogout(): BaseResponse?

    suspend fun deleteAllHistoric()

    /**
     * Returns Unit; failure surfaces only as an exception.
     */
    suspend fun deleteUser()

    /**
     * Returns the User as the service reports it after the update.
     */
    suspend fun saveUserDetail(updateUserRequest: UpdateUserRequest): User

    /**
     * Only the new password is sent; no current password is part of the call.
     */
    suspend fun changePassword(newPassword: String)

    /**
     * The language choice travels as the Language model from the subscription package.
     */
    suspend fun updateSelectedLanguage(updateLanguage: Language)

    /**
     * Device ids are Int here, while the sync deletes use Long.
     */
    suspend fun fetchUserDevices(): List<UserDevice>?

    suspend fun deleteUserDevice(id: Int): BaseResponse?

    suspend fun putUserLocation(userLocation: UserLocation)

    /**
     * Reports reading progress from a ReadRequest; the response may be null.
     */
    suspend fun sendRead(readRequest: ReadRequest): BaseResponse?

    suspend fun deleteTags(tagIds: List<Long>)

    /**
     * Returns a non-null list of topics.
     */
    suspend fun fetchTopics(): List<TopicResponse>

    /**
     * Breads take both a sync date and a language, like notes.
     */
    suspend fun fetchBreads(lastSyncDate: String?, language: String): List<Bread>

    /**
     * subscribePlan may return null, but unsubscribePlan always returns a BaseResponse.
     */
    suspend fun subscribePlan(readingPlanId: Long): BaseResponse?

    suspend fun unsubscribePlan(readingPlanId: Long): BaseResponse

    /**
     * The flag response may be null.
     */
    suspend fun getFlag(): FlagResponse?

    suspend fun getAlerts(): List<Alert>

    /**
     * The alert id is passed alongside a BodyAlert describing the update.
     */
    suspend fun putAlertViewed(alertId: Int, bodyAlert: BodyAlert): BaseResponse

    /**
     * Returns the current user's subscription as a non-null object.
     */
    suspend fun getUserSubscription(): Subscription

    /**
     * A voucher that yields no response comes back as null.
     */
    suspend fun redeemVoucher(voucher: String): VoucherResponse?

    suspend fun postGeneratePix() : Subscription

    /**
     * Lists all payments of the subscription.
     */
    suspend fun getSubscriptionPayment(): List<SubscriptionPayment>

    /**
     * Takes the status as a plain String.
     */
    suspend fun getSubscriptionStatus(status: String) : BaseResponse

    /**
     * Returns a nullable BaseResponse.
     */
    suspend fun postSubscriptionNews() : BaseResponse?

    suspend fun getSubscriptionPaymentId(id: Long): SubscriptionPayment

    /**
     * Returns a non-null payment token response.
     */
    suspend fun fetchTokenPayment(): ResponsePaymentToken

    /**
     * Cancels by subscription id and returns a BaseResponse.
     */
    suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse

    /**
     * Overloaded with the one-argument sendPayment below; Kotlin picks between them by argument
     * count.
     */
    suspend fun sendPayment(token: String, sku: String)

    /**
     * Same call without a sku.
     */
    suspend fun sendPayment(token: String)

    /**
     * Reads the user's text settings.
     */
    suspend fun getUserSetting(): UserTextSetting

    /**
     * Returns the settings as stored after the write.
     */
    suspend fun putUserSetting(userTextSetting: UserTextSetting): UserTextSetting

    /**
     * Pre-registration, its confirmation by email and the email resend all work with
     * ResponsePreRegister or SendEmail models.
     */
    suspend fun preRegister(preRegister: PreRegister): ResponsePreRegister

    /**
     * Confirms by email address alone.
     */
    suspend fun preRegisterConfirmation(email: String): ResponsePreRegister

    /**
     * Returns Unit; failures arrive only as exceptions.
     */
    suspend fun preRegisterSendEmail(sendEmail: SendEmail)

    /**
     * Returns the User after the photo is removed.
     */
    suspend fun deletePhoto(): User
}
