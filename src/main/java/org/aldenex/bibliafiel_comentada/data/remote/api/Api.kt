/*
 * Declares the app's REST endpoints as Retrofit suspend functions and builds the one way to obtain
 * them, Api.Factory.create. A caller passes a PreferencesHelper to create, gets an Api proxy, and
 * calls its methods from a coroutine. Each call becomes an HTTP request against the configured
 * base URL and passes through the OkHttp interceptor chain. Gson then turns the JSON reply into
 * the declared return type. The only state shared across calls is the PreferencesHelper that
 * create hands to RequestInterceptor, which runs on every request the returned Api makes.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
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
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every member is a suspend function, so the caller resumes with the converted body. A non-2xx
 * status or a transport failure is thrown as an exception rather than returned (HttpException or
 * an IOException), so callers need try/catch. Paths have no leading slash, so each one is appended
 * to the base URL's own path instead of replacing it.
 */
interface Api {
    /** GET */
    @GET("api/flag")
    suspend fun getFlag(): FlagResponse

    @GET("v3/api/book")
    suspend fun getAudioBooks(): BookResponse

    @GET("v3/api/audio/favorite")
    suspend fun getFavoriteAudioBooks(): FavoritesAudioResponse

    @GET("api/subscription-payment")
    suspend fun getSubscriptionPayment(): List<SubscriptionPayment>

    /**
     * The Long id goes into the path through its string form, so id 42 requests
     * api/subscription-payment/42.
     */
    @GET("api/subscription-payment/{id}")
    suspend fun getSubscriptionPaymentId(
        @Path("id") id: Long
    ): SubscriptionPayment

    /**
     * status is a free-form String placed in the path. Retrofit URL-encodes it, so a value
     * containing a slash or a space stays one path segment instead of splitting into extra
     * segments.
     */
    @GET("api/subscription/status/{status}")
    suspend fun getSubscriptionStatus(
        @Path("status") status: String
    ): BaseResponse

    @GET("api/user/details")
    suspend fun fetchUserDetail(): User

    @GET("api/user/preferences")
    suspend fun getUserSettings(): UserTextSetting

    @GET("api/user/devices")
    suspend fun fetchUserDevices(): List<UserDevice>

    @GET("api/user/subscription")
    suspend fun getUserSubscription(): Subscription

    @GET("api/plan/explore")
    suspend fun fetchTopics(): List<TopicResponse>

    @GET("api/alert")
    suspend fun getAlerts(): List<Alert>

    /**
     * Although this is a GET, the email travels URL-encoded in the query string, so a plus sign in
     * the address is sent as %2B.
     */
    @GET("api/pre-register/confirmation")
    suspend fun preRegisterConfirmation(
        @Query("email") email: String
    ): ResponsePreRegister

    /** POST */
    @POST("api/login")
    suspend fun doLogin(
        @Body loginRequestBody: LoginRequestBody
    ): Authentication

    @POST("api/logout")
    suspend fun doLogout(): BaseResponse

    @POST("api/plan/{id}/subscribe")
    suspend fun subscribePlan(
        @Path("id") readingPlanId: Long
    ): BaseResponse

    @POST("api/plan/{id}/unsubscribe")
    suspend fun unsubscribePlan(
        @Path("id") readingPlanId: Long
    ): BaseResponse

    /**
     * The Facebook and Google logins use the same Login body and Authentication result, and differ
     * only in path.
     */
    @POST("api/login/facebook/byAccessToken")
    suspend fun doLoginFacebook(
        @Body login: Login
    ): Authentication

    @POST("api/login/google/byAccessToken")
    suspend fun doLoginGoogle(
        @Body login: Login
    ): Authentication

    @POST("api/subscription-news")
    suspend fun postSubscriptionNews(): BaseResponse

    @POST("api/subscription/generate-pix")
    suspend fun postGeneratePix(): Subscription

    @POST("api/voucher/redeem")
    suspend fun postRedeemVoucher(
        @Body voucherDTO: VoucherDTO
    ): VoucherResponse

    /**
     * Unlike the three validations below, this one sends the token as a query parameter with no
     * request body. Returning ResponseBody skips Gson, so the caller gets the raw body and must
     * read and close it.
     */
    @POST("api/payment/playStore/validation")
    suspend fun validation(@Query("token") token: String): ResponseBody

    /**
     * The reading, bread and comment validations post the same PaymentRequestBody shape to three
     * different paths. Like the token validation above, they return the raw, unconverted body.
     */
    @POST("api/payment-reading/playStore/validation")
    suspend fun validationDailyReading(
        @Body paymentRequestBody: PaymentRequestBody
    ): ResponseBody

    @POST("api/payment-bread/playStore/validation")
    suspend fun validationOurBread(
        @Body paymentRequestBody: PaymentRequestBody
    ): ResponseBody

    @POST("api/payment-comment/playStore/validation")
    suspend fun validationComment(
        @Body paymentRequestBody: PaymentRequestBody
    ): ResponseBody

    /**
     * Both values are query parameters on a bodiless POST, and the reply is parsed as a User.
     */
    @POST("api/password/forgot")
    suspend fun sendEmailForgotPassword(
        @Query("email") email: String,
        @Query("lang") lang: String
    ): User

    @POST("api/pre-register")
    suspend fun preRegister(
        @Body preRegister: PreRegister
    ): ResponsePreRegister

    /**
     * With no declared return type the method returns Unit. The response body is discarded, and
     * only a thrown exception for a non-2xx status signals failure. The same holds for the other
     * Unit-returning calls.
     */
    @POST("api/pre-register/send-email")
    suspend fun preRegisterSendEmail(
        @Body sendEmail: SendEmail
    )

    @POST("api/register")
    suspend fun register(
        @Body register: Register
    ): User

    @POST("api/payment-token")
    suspend fun fetchPaymentToken(): ResponsePaymentToken

    @POST("api/plan/read")
    suspend fun sendRead(
        @Body readRequest: ReadRequest
    ): BaseResponse

    @POST("v3/api/audio/book")
    suspend fun postAudioBook(
        @Body bodyBook: AudioBookBody
    ): List<AudioChapter>

    @POST("v3/api/audio/chapter")
    suspend fun postAudioChapter(
        @Body bodyChapter: AudioChapterBody
    ): AudioChapter

    @POST("v3/api/audio/chapter/free")
    suspend fun postAudioChapterFree(
        @Body bodyChapter: AudioChapterBody
    ): AudioChapter

    @POST("v3/api/audio/favorite")
    suspend fun postFavoriteAudioBook(
        @Body bodyChapter: AudioChapterFavoriteBody
    ): AudioFavoriteResponse

    @POST("api/user/language")
    suspend fun updateSelectedLanguage(
        @Body updateLanguage: Language
    )

    @POST("api/user/change-password")
    suspend fun changePassword(
        @Body changePasswordRequestBody: ChangePasswordRequestBody
    )

    @POST("api/user")
    suspend fun updateUserDetail(
        @Body updateUserRequest: UpdateUserRequest
    ): User

    /** PUT */
    @PUT("api/user/location")
    suspend fun putUserLocation(
        @Body userLocation: UserLocation
    )

    @PUT("api/user/preferences")
    suspend fun putUserSettings(
        @Body userTextSetting: UserTextSetting
    ): UserTextSetting

    /**
     * The alert is picked by an Int id in the path, while the change itself travels as a JSON
     * BodyAlert.
     */
    @PUT("api/alert/{id}")
    suspend fun putAlert(
        @Path("id") id: Int,
        @Body bodyAlert: BodyAlert
    ): BaseResponse

    /** DELETE */
    @DELETE("api/user")
    suspend fun deleteUser()

    @DELETE("api/user/photo")
    suspend fun deletePhoto(): User

    @DELETE("api/subscription/{id}")
    suspend fun deleteSubscription(
        @Path("id") subscriptionId: Long
    ): BaseResponse

    /**
     * The path segment is named deviceId but is bound to the parameter id. It is an Int, whereas
     * subscription and plan ids are Long.
     */
    @DELETE("api/user/devices/{deviceId}")
    suspend fun deleteUserDevice(
        @Path("deviceId") id: Int
    ): BaseResponse

    /** Tags */
    @POST("v4/api/tag")
    suspend fun saveTags(@Body tagsApi: List<TagApi>): List<TagApi>

    /**
     * The v4 sync groups share one shape. Save posts a list or a wrapper and gets the stored
     * records back. Delete is a POST to a path ending in /delete, with the ids in the body rather
     * than an HTTP DELETE. Fetch is a GET keyed by last_sync_date. Here the body is a bare JSON
     * array of ids, for example [3,7].
     */
    @POST("v4/api/tag/delete")
    suspend fun deleteTags(@Body tagIds: List<Long>)

    /**
     * When lastSyncDate is null, Retrofit leaves last_sync_date out of the URL, so the request is
     * plain v4/api/tag. Query strings bypass Gson's date pattern, so the value is sent exactly as
     * the caller formatted it.
     */
    @GET("v4/api/tag")
    suspend fun fetchTags(@Query("last_sync_date") lastSyncDate: String?): FetchTagResponse

    /** Bible Note */
    @POST("v4/api/bible/note")
    suspend fun saveBibleNotes(@Body requestBody: SaveBibleNoteRequestBody): List<BibleNoteApi>

    @POST("v4/api/bible/note/delete")
    suspend fun deleteBibleNotes(@Body requestBody: DeleteBibleNoteRequestBody)

    /**
     * The two nullable queries are dropped independently. A language with a null date yields a URL
     * carrying only the lang parameter, and two nulls yield neither.
     */
    @GET("v4/api/bible/note")
    suspend fun fetchBibleNotes(@Query("last_sync_date") lastSyncDate: String?, @Query("lang") language: String?): BibleNoteResponse

    /** Comment Note */
    @POST("v4/api/bible/comment/note")
    suspend fun saveCommentNotes(@Body requestBody: SaveCommentNoteRequestBody): List<CommentNoteApi>

    @POST("v4/api/bible/comment/note/delete")
    suspend fun deleteCommentNotes(@Body requestBody: DeleteCommentNoteRequestBody)

    @GET("v4/api/bible/comment/note")
    suspend fun fetchCommentNotes(@Query("last_sync_date") lastSyncDate: String?, @Query("lang") language: String?): CommentNoteResponse

    /** Bible Highlight */
    @POST("v4/api/bible/highlight")
    suspend fun saveBibleHighlights(@Body requestBody: SaveBibleHighlightRequestBody): List<BibleHighlightApi>

    @POST("v4/api/bible/highlight/delete")
    suspend fun deleteBibleHighlights(@Body requestBody: DeleteBibleHighlightRequestBody)

    @GET("v4/api/bible/highlight")
    suspend fun fetchBibleHighlights(@Query("last_sync_date") lastSyncDate: String?, @Query("lang") language: String?): GetBibleHighlightResponse

    /** Comment Highlight */
    @POST("v4/api/bible/comment/highlight")
    suspend fun saveCommentHighlights(@Body requestBody: SaveCommentHighlightRequestBody): List<CommentHighlightApi>

    @POST("v4/api/bible/comment/highlight/delete")
    suspend fun deleteCommentHighlights(@Body requestBody: DeleteCommentHighlightRequestBody)

    @GET("v4/api/bible/comment/highlight")
    suspend fun fetchCommentHighlights(@Query("last_sync_date") lastSyncDate: String?, @Query("lang") language: String?): GetCommentHighlightResponse

    /** Bible Highlight Category */
    @POST("v4/api/bible/category")
    suspend fun saveHighlightCategories(@Body requestBody: SaveHighlightCategoryRequestBody): List<HighlightCategoryApi>

    @POST("v4/api/bible/category/delete")
    suspend fun deleteHighlightCategories(@Body requestBody: DeleteHighlightCategoryRequestBody)

    @GET("v4/api/bible/category")
    suspend fun fetchHighlightCategories(@Query("last_sync_date") lastSyncDate: String?): HighlightCategoryResponse

    /** Historic */
    @POST("v4/api/history")
    suspend fun saveHistoric(@Body requestBody: SaveHistoricRequestBody): List<HistoricResponse>

    @GET("v4/api/history")
    suspend fun fetchHistoric(@Query("last_sync_date") lastSyncDate: String?): List<HistoricResponse>

    /**
     * Unlike the other delete calls it carries no ids and no body.
     */
    @POST("v4/api/history/deleteAll")
    suspend fun deleteAllHistoric()

    /** Breads */
    @GET("v4/api/daily-teachings")
    suspend fun fetchBreads(@Query("last_sync_date") lastSyncDate: String?, @Query("lang") language: String?): List<Bread>

    /** User Verse Favorite */
    @POST("v4/api/bible/verse/favorite")
    suspend fun saveVerseFavorites(@Body verseFavoritesApi: List<VerseFavoriteApi>): List<VerseFavoriteApi>

    /**
     * Like tags, verse favorites are deleted by a bare list of ids rather than a request-body
     * wrapper.
     */
    @POST("v4/api/bible/verse/favorite/delete")
    suspend fun deleteVerseFavorites(@Body apiIds: List<Long>)

    @GET("v4/api/bible/verse/favorite")
    suspend fun fetchVerseFavorites(@Query("last_sync_date") lastSyncDate: String?, @Query("lang") language: String?): FetchVerseFavoriteResponse

    /** DEPRECATED API */
    @Deprecated("Bible Favorites have been removed at the customer's request")
    @POST("v4/api/bible/favorite")
    suspend fun saveBibleFavorites(@Body requestBody: SaveBibleFavoriteRequestBody): List<SaveBibleFavoriteResponse>

    @Deprecated("Bible Favorites have been removed at the customer's request")
    @POST("v4/api/bible/favorite/delete")
    suspend fun deleteBibleFavorites(@Body requestBody: DeleteFavoriteRequestBody)

    @Deprecated("Bible Favorites have been removed at the customer's request")
    @GET("v4/api/bible/favorite")
    suspend fun fetchBibleFavorites(@Query("last_sync_date") lastSyncDate: String?, @Query("lang") language: String?): BibleFavoriteResponse

    /**
     * Factory holds no state. Each create call builds a new OkHttpClient and a new Retrofit
     * instance, so callers that want one shared client must keep the returned Api themselves.
     */
    class Factory {
        companion object {
            /**
             * preferencesHelper is not read here. It is only handed to RequestInterceptor, whose
             * work applies to every request sent through the returned Api.
             */
            fun create(preferencesHelper: PreferencesHelper): Api {
                // The connect and read timeouts are three minutes each, well above OkHttp's
                // ten-second defaults. A stalled server therefore keeps the calling coroutine
                // suspended that long before a timeout exception is thrown.
                val client = OkHttpClient.Builder()
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                val logging = HttpLoggingInterceptor()
                // At Level.NONE the logging interceptor passes requests through without printing
                // anything. Raising it to BODY would print full headers and bodies.
                logging.level = HttpLoggingInterceptor.Level.NONE
                val headerAuthorizationInterceptor = RequestInterceptor(preferencesHelper)
                // Application interceptors run in the order they are added. The logging
                // interceptor therefore sees each request before RequestInterceptor handles it,
                // and sees the response after it. Swapping the two would make logging show the
                // request as finally sent.
                client.addInterceptor(logging).addInterceptor(headerAuthorizationInterceptor)
                client.build()

                // The base URL comes from the JVM system property bibliafiel.apiBaseUrl when it is
                // set, otherwise from the built-in default. Retrofit rejects a base URL whose path
                // does not end in a slash, so an override must keep the trailing slash. Gson uses
                // the yyyy-MM-dd pattern, so any java.util.Date field in a request body is written
                // as year, month and day only, and any time of day is dropped. The client passed
                // in is built fresh from the configured builder.
                val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("bibliafiel.apiBaseUrl", "https://api.scripture-app.example/"))
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd").create()))
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .client(client.build())
                    .build()

                // create returns a proxy that implements Api by reading the annotations above, so
                // changing a path or a parameter annotation changes the request without any other
                // code.
                return retrofit.create(Api::class.java)
            }
        }
    }
}
