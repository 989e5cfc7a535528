/*
 * ApiHelperImpl carries out the ApiHelper contract by forwarding each call to the one injected Api
 * and returning its result unchanged. Most methods pass their arguments straight through; others
 * first wrap them in a request object (a Delete… or Save…RequestBody, VoucherDTO,
 * PaymentRequestBody) or map them onto a differently named Api method. Three methods choose what
 * to send: doLogin builds a LoginRequestBody from a device map, postAudioChapter picks the free or
 * the signed-in endpoint, and sendPayment with a sku picks a validation endpoint. Nothing here
 * catches exceptions, so any failure thrown by Api reaches the caller as it is.
 */
package org.aldenex.bibliafiel_comentada.data.remote.apihelper

import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Login
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.LoginRequestBody
import org.aldenex.bibliafiel_comentada.data.local.model.domain.password.ChangePasswordRequestBody
import org.aldenex.bibliafiel_comentada.data.local.model.domain.payment.PaymentRequestBody
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.Register
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.SendEmail
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.UpdateUserRequest
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.remote.api.Api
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
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible.DeleteBibleHighlightRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible.GetBibleHighlightResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible.SaveBibleHighlightRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category.DeleteHighlightCategoryRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category.HighlightCategoryApi
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category.HighlightCategoryResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category.SaveHighlightCategoryRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment.CommentHighlightApi
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment.DeleteCommentHighlightRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment.GetCommentHighlightResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment.SaveCommentHighlightRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.HistoricResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.SaveHistoricRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.SaveHistoricRequestDetail
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.DeleteBibleNoteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.SaveBibleNoteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.note.comment.CommentNoteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.note.comment.CommentNoteResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.note.comment.DeleteCommentNoteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.note.comment.SaveCommentNoteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.payment.ResponsePaymentToken
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.ReadRequest
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.TopicResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Language
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.VoucherDTO
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.VoucherResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.tag.FetchTagResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.tag.TagApi
import org.aldenex.bibliafiel_comentada.data.remote.model.users.UserTextSetting
import org.aldenex.bibliafiel_comentada.data.remote.v2.model.UserLocation

/**
 * The only field is api, so this class keeps no state between calls, and the order of calls
 * matters only to the server behind Api.
 */
class ApiHelperImpl(private val api: Api) : ApiHelper {
    /**
     * The bare password string is wrapped in ChangePasswordRequestBody, and the Api result is
     * dropped, so callers learn of failure only through an exception.
     */
    override suspend fun changePassword(newPassword: String) {
        api.changePassword(ChangePasswordRequestBody(newPassword))
    }

    override suspend fun deleteAllHistoric() {
        api.deleteAllHistoric()
    }

    /**
     * Unlike the other delete methods, this one takes a request body the caller has already built
     * and does not wrap an id list itself.
     */
    override suspend fun deleteBibleFavorites(requestBody: DeleteFavoriteRequestBody) {
        api.deleteBibleFavorites(requestBody)
    }

    /**
     * The id list goes into the request body as given; an empty or duplicated list is not checked
     * here and is sent as it is.
     */
    override suspend fun deleteBibleHighlights(bibleHighlightIds: List<Long>) {
        api.deleteBibleHighlights(DeleteBibleHighlightRequestBody(bibleHighlightIds))
    }

    override suspend fun deleteBibleNotes(bibleNoteIds: List<Long>) {
        api.deleteBibleNotes(DeleteBibleNoteRequestBody(bibleNoteIds))
    }

    override suspend fun deleteCommentHighlights(commentHighlightIds: List<Long>) {
        api.deleteCommentHighlights(DeleteCommentHighlightRequestBody(commentHighlightIds))
    }

    override suspend fun deleteCommentNotes(commentNoteIds: List<Long>) {
        api.deleteCommentNotes(DeleteCommentNoteRequestBody(commentNoteIds))
    }

    override suspend fun deleteHighlightCategories(categoryIds: List<Long>) {
        api.deleteHighlightCategories(DeleteHighlightCategoryRequestBody(categoryIds))
    }

    /**
     * The server replies with the updated User, which callers can use to refresh the cached
     * profile without another fetch.
     */
    override suspend fun deletePhoto(): User {
        return api.deletePhoto()
    }

    /**
     * Tag ids go to Api as a raw list with no request-body wrapper, the same as
     * deleteVerseFavorites below.
     */
    override suspend fun deleteTags(tagIds: List<Long>) {
        api.deleteTags(tagIds)
    }

    override suspend fun deleteUser() {
        api.deleteUser()
    }

    /**
     * The BaseResponse is returned unchanged, so it is up to the caller to read whether the device
     * was removed.
     */
    override suspend fun deleteUserDevice(id: Int): BaseResponse {
        return api.deleteUserDevice(id)
    }

    override suspend fun deleteVerseFavorites(apiIds: List<Long>) {
        api.deleteVerseFavorites(apiIds)
    }

    /**
     * The device fields are read from mapOf by fixed keys; a missing key becomes null in the body,
     * except the OS field, where string interpolation turns a missing os_version into "Android
     * null". For example, {"os_version" to "14"} gives "Android 14". The arguments are passed by
     * position, so their order must follow the LoginRequestBody constructor.
     */
    override suspend fun doLogin(
        email: String?,
        password: String?,
        lang: String?,
        mapOf: Map<String, String?>
    ): Authentication {
        return api.doLogin(
            LoginRequestBody(
                email,
                password,
                lang,
                mapOf["device_name"],
                mapOf["device_model"],
                mapOf["device_manufacturer"],
                "Android ${mapOf["os_version"]}",
                mapOf["device_id"],
            )
        )
    }

    /**
     * The Login object goes to the provider-specific endpoint unchanged; doLoginGoogle below does
     * the same for its own endpoint.
     */
    override suspend fun doLoginFacebook(login: Login): Authentication {
        return api.doLoginFacebook(login)
    }

    override suspend fun doLoginGoogle(login: Login): Authentication {
        return api.doLoginGoogle(login)
    }

    override suspend fun doLogout(): BaseResponse {
        return api.doLogout()
    }

    /**
     * The fetch methods that take lastSyncDate pass it through unchanged, null included, with the
     * language as the second argument; how the server reads a null date is decided by Api.
     */
    override suspend fun fetchBibleFavorites(lastSyncDate: String?, language: String): BibleFavoriteResponse {
        return api.fetchBibleFavorites(lastSyncDate,language)
    }

    override suspend fun fetchBibleHighlights(lastSyncDate: String?, language: String): GetBibleHighlightResponse {
        return api.fetchBibleHighlights(lastSyncDate,language)
    }

    override suspend fun fetchBibleNotes(lastSyncDate: String?, language: String): BibleNoteResponse {
        return api.fetchBibleNotes(lastSyncDate,language)
    }

    override suspend fun fetchBreads(lastSyncDate: String?, language: String): List<Bread> {
        return api.fetchBreads(lastSyncDate,language)
    }

    override suspend fun fetchCommentHighlights(lastSyncDate: String?, language: String): GetCommentHighlightResponse {
        return api.fetchCommentHighlights(lastSyncDate,language)
    }

    override suspend fun fetchCommentNotes(lastSyncDate: String?, language: String): CommentNoteResponse {
        return api.fetchCommentNotes(lastSyncDate,language)
    }

    /**
     * Highlight categories, historic entries and tags are fetched by sync date alone, with no
     * language argument.
     */
    override suspend fun fetchHighlightCategories(lastSyncDate: String?): HighlightCategoryResponse {
        return api.fetchHighlightCategories(lastSyncDate)
    }

    override suspend fun fetchHistoric(lastSyncDate: String?): List<HistoricResponse> {
        return api.fetchHistoric(lastSyncDate)
    }

    override suspend fun fetchTags(lastSyncDate: String?): FetchTagResponse {
        return api.fetchTags(lastSyncDate)
    }

    /**
     * This is mapped onto Api.fetchPaymentToken; the two names differ, so look for the Api method
     * by that name.
     */
    override suspend fun fetchTokenPayment(): ResponsePaymentToken {
        return api.fetchPaymentToken()
    }

    override suspend fun fetchTopics(): List<TopicResponse> {
        return api.fetchTopics()
    }

    override suspend fun fetchUserDetail(): User {
        return api.fetchUserDetail()
    }

    override suspend fun fetchUserDevices(): List<UserDevice> {
        return api.fetchUserDevices()
    }

    override suspend fun fetchVerseFavorites(lastSyncDate: String?, language: String): FetchVerseFavoriteResponse {
        return api.fetchVerseFavorites(lastSyncDate,language)
    }

    override suspend fun getAlerts(): List<Alert> {
        return api.getAlerts()
    }

    /**
     * getBooks reads the audio book list through Api.getAudioBooks.
     */
    override suspend fun getBooks(): BookResponse {
        return api.getAudioBooks()
    }

    override suspend fun getFavoriteAudioBooks(): FavoritesAudioResponse {
        return api.getFavoriteAudioBooks()
    }

    override suspend fun getFlag(): FlagResponse {
        return api.getFlag()
    }

    override suspend fun getSubscriptionPayment(): List<SubscriptionPayment> {
        return api.getSubscriptionPayment()
    }

    override suspend fun getSubscriptionPaymentId(id: Long): SubscriptionPayment {
        return api.getSubscriptionPaymentId(id)
    }

    override suspend fun getSubscriptionStatus(status: String): BaseResponse {
        return api.getSubscriptionStatus(status)
    }

    /**
     * The singular getUserSetting maps to the plural Api.getUserSettings; putUserSetting does the
     * same below.
     */
    override suspend fun getUserSetting(): UserTextSetting {
        return api.getUserSettings()
    }

    override suspend fun getUserSubscription(): Subscription {
        return api.getUserSubscription()
    }

    override suspend fun postAudioBook(audioBookBody: AudioBookBody): List<AudioChapter> {
        return api.postAudioBook(audioBookBody)
    }

    /**
     * Only an explicit true selects the free endpoint; false and null both go to the signed-in
     * endpoint. For example, noUser = null calls api.postAudioChapter.
     */
    override suspend fun postAudioChapter(
        audioChapterBody: AudioChapterBody,
        noUser: Boolean?
    ): AudioChapter {
        return if (noUser == true) {
            api.postAudioChapterFree(audioChapterBody)
        } else {
            api.postAudioChapter(audioChapterBody)
        }
    }

    override suspend fun postFavoriteAudioBook(audioChapterBody: AudioChapterFavoriteBody): AudioFavoriteResponse {
        return api.postFavoriteAudioBook(audioChapterBody)
    }

    /**
     * The Subscription the server returns for the generated Pix charge is passed back unchanged.
     */
    override suspend fun postGeneratePix(): Subscription {
        return api.postGeneratePix()
    }

    override suspend fun postSubscriptionNews(): BaseResponse {
        return api.postSubscriptionNews()
    }

    override suspend fun preRegister(preRegister: PreRegister): ResponsePreRegister {
        return api.preRegister(preRegister)
    }

    override suspend fun preRegisterConfirmation(email: String): ResponsePreRegister {
        return api.preRegisterConfirmation(email)
    }

    /**
     * Any reply from Api is dropped, so a caller knows the email request went through only because
     * no exception was thrown.
     */
    override suspend fun preRegisterSendEmail(sendEmail: SendEmail) {
        api.preRegisterSendEmail(sendEmail)
    }

    /**
     * The alert id and body are forwarded to Api.putAlert; the name here differs from the Api
     * method.
     */
    override suspend fun putAlertViewed(alertId: Int, bodyAlert: BodyAlert): BaseResponse {
        return api.putAlert(alertId, bodyAlert)
    }

    override suspend fun putUserLocation(userLocation: UserLocation) {
        api.putUserLocation(userLocation)
    }

    override suspend fun putUserSetting(userTextSetting: UserTextSetting): UserTextSetting {
        return api.putUserSettings(userTextSetting)
    }

    /**
     * The voucher code string is wrapped in VoucherDTO before it is posted.
     */
    override suspend fun redeemVoucher(voucher: String): VoucherResponse {
        return api.postRedeemVoucher(VoucherDTO(voucher))
    }

    override suspend fun register(register: Register): User {
        return api.register(register)
    }

    /**
     * The caller builds the request body, and the server's per-item responses come back as a list.
     */
    override suspend fun saveBibleFavorites(requestBody: SaveBibleFavoriteRequestBody): List<SaveBibleFavoriteResponse> {
        return api.saveBibleFavorites(requestBody)
    }

    /**
     * These save methods wrap the list in the matching Save…RequestBody and return the list the
     * server sends back, which is what callers should store, not the list they sent.
     */
    override suspend fun saveBibleHighlights(bibleHighlightsApi: List<BibleHighlightApi>): List<BibleHighlightApi> {
        return api.saveBibleHighlights(SaveBibleHighlightRequestBody(bibleHighlightsApi))
    }

    override suspend fun saveBibleNotes(bibleNotesApi: List<BibleNoteApi>): List<BibleNoteApi> {
        return api.saveBibleNotes(SaveBibleNoteRequestBody(bibleNotesApi))
    }

    override suspend fun saveCommentHighlights(saveCommentHighlights: List<CommentHighlightApi>): List<CommentHighlightApi> {
        return api.saveCommentHighlights(SaveCommentHighlightRequestBody(saveCommentHighlights))
    }

    override suspend fun saveCommentNotes(commentNotesApi: List<CommentNoteApi>): List<CommentNoteApi> {
        return api.saveCommentNotes(SaveCommentNoteRequestBody(commentNotesApi))
    }

    override suspend fun saveHighlightCategories(categories: List<HighlightCategoryApi>): List<HighlightCategoryApi> {
        return api.saveHighlightCategories(SaveHighlightCategoryRequestBody(categories))
    }

    /**
     * Historic details go into SaveHistoricRequestBody, but the reply has the HistoricResponse
     * type that fetchHistoric uses.
     */
    override suspend fun saveHistoric(historical: List<SaveHistoricRequestDetail>): List<HistoricResponse> {
        return api.saveHistoric(SaveHistoricRequestBody(historical))
    }

    /**
     * Tags and verse favorites are posted as raw lists with no request-body wrapper.
     */
    override suspend fun saveTags(tagsApi: List<TagApi>): List<TagApi> {
        return api.saveTags(tagsApi)
    }

    /**
     * saveUserDetail is served by Api.updateUserDetail and returns the User as the server now has
     * it.
     */
    override suspend fun saveUserDetail(updateUserRequest: UpdateUserRequest): User {
        return api.updateUserDetail(updateUserRequest)
    }

    override suspend fun saveVerseFavorites(verseFavoritesApi: List<VerseFavoriteApi>): List<VerseFavoriteApi> {
        return api.saveVerseFavorites(verseFavoritesApi)
    }

    /**
     * The language is sent with the email address, and the server's User reply is returned
     * unchanged.
     */
    override suspend fun sendEmailForgotPassword(email: String, language: String): User {
        return api.sendEmailForgotPassword(email, language)
    }


    /**
     * This overload always calls Api.validation with the raw token, the same call the
     * "sku_biblia_fiel_comentada" branch of the sku overload makes.
     */
    override suspend fun sendPayment(token: String) {
        api.validation(token)
    }


    override suspend fun sendRead(readRequest: ReadRequest): BaseResponse {
        return api.sendRead(readRequest)
    }

    /**
     * Unsubscribing is done by Api.deleteSubscription with the subscription id.
     */
    override suspend fun sendUnsubscribe(subscriptionId: Long): BaseResponse {
        return api.deleteSubscription(subscriptionId)
    }

    /**
     * Reading plans are subscribed and unsubscribed by id alone, and each call returns the
     * server's BaseResponse.
     */
    override suspend fun subscribePlan(readingPlanId: Long): BaseResponse {
        return api.subscribePlan(readingPlanId)
    }

    override suspend fun unsubscribePlan(readingPlanId: Long): BaseResponse {
        return api.unsubscribePlan(readingPlanId)
    }

    /**
     * The Language object is sent as it is, and the Api result is not returned.
     */
    override suspend fun updateSelectedLanguage(updateLanguage: Language) {
        api.updateSelectedLanguage(updateLanguage)
    }

    /**
     * The sku is compared to four exact string literals. The first sends the raw token to
     * Api.validation, and the other three wrap it in PaymentRequestBody for their own endpoint.
     * For example, "sku_biblia_fiel_comentada_comment" leads to
     * validationComment(PaymentRequestBody(token)). Since the when has no else branch, any other
     * sku sends nothing, and the method returns without an error.
     */
    override suspend fun sendPayment(token: String, sku: String){
        when(sku){
            "sku_biblia_fiel_comentada" -> {
                // Only this branch passes the token unwrapped, which matches the single-argument
                // sendPayment.
                api.validation(token)
            }
            "sku_biblia_fiel_comentada_comment" -> {
                api.validationComment(PaymentRequestBody(token))
            }
            "sku_biblia_fiel_comentada_our_bread" -> {
                api.validationOurBread(PaymentRequestBody(token))
            }
            "sku_biblia_fiel_comentada_daily_reading" -> {
                api.validationDailyReading(PaymentRequestBody(token))
            }
        }
    }
}
