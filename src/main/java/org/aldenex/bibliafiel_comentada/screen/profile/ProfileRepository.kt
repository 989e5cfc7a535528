/*
 * Serves the profile screen by joining the remote API, the saved preferences, the local Room
 * database and the OneSignal helper. Reads refresh the saved authentication from the server: the
 * subscription, and the paid modules. Settings flow the other way, from preferences up to the API.
 * Logout is split into separate calls (server logout, OneSignal logout, clearing preferences,
 * clearing user tables), so the caller chooses their order.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper

class ProfileRepository(
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
    private val oneSignalHelper: OneSignalHelper,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), ProfileContract.Repository {

    /**
     * Yields null without calling the API when no authentication is saved.
     */
    override suspend fun getUserSubscription() = preferencesHelper.getAuthentication()?.let { authentication ->
        authentication.subscription = apiHelper.getUserSubscription().run {
            // The API reports "no subscription" as id 0, so it is stored as null; for example, an
            // id of 0 clears a previously saved subscription.
            if(id.toInt() == 0) null
            else this
        }
        // The saved authentication is overwritten, so later reads see the fresh subscription.
        preferencesHelper.saveAuthentication(authentication)

        authentication
    }

    override suspend fun saveZendeskNotificationViewed(){
        preferencesHelper.saveHasZendeskNotification(false)
    }

    override suspend fun fetchIsShowNewFeatureZendesk() = preferencesHelper.hasZendeskNotification()

    /**
     * The flag is true only when a saved authentication exists and its paidModules differ from the
     * server's. With no saved authentication it stays false and nothing is written.
     */
    override suspend fun fetchUserDetail(): Pair<User, Boolean> {
        val user = apiHelper.fetchUserDetail()

        var isModuleChanged = false

        preferencesHelper.getAuthentication()?.let {
            if(it.paidModules != user.paidModules){
                isModuleChanged = true
                it.paidModules = user.paidModules
                preferencesHelper.saveAuthentication(it)
            }
        }

        return user to isModuleChanged
    }

    override fun fetchUserLocal() = preferencesHelper.getUser()

    override fun fetchAuthentication() = preferencesHelper.getAuthentication()

    override suspend fun putUserSetting(){
        val textSetting = preferencesHelper.getTextSetting()
        val themeName = preferencesHelper.getThemeName()
        val defaultBooks: Int
        // List type 3 is sent as 1, and every other value, including the default, is sent as 0.
        defaultBooks = if(preferencesHelper.getSummaryBookListType() != 3) 0
        else 1

        // When no text setting is saved, nothing is sent, not even the theme.
        textSetting?.apply {
            apiHelper.putUserSetting(transform().copy(
                theme = themeName,
                layoutSummaryBook = defaultBooks
            ))
        }
    }

    override fun saveUserLocal(user: User) = preferencesHelper.saveUser(user)

    override suspend fun clearLocalData() = preferencesHelper.clearData()

    override suspend fun clearTables() = appDatabase.clearUserTables()

    override suspend fun doLogout() = apiHelper.doLogout()

    override suspend fun doLogoutOneSignal() = oneSignalHelper.logout()
}

/** Apaga as marcações, anotações, favoritos e o histórico do usuário (o texto da Bíblia fica); também a tela de segurança */
internal suspend fun AppDatabase.clearUserTables() {
    highlightTagDao().deleteAll()
    highlightCategoryDao().deleteAll()
    breadDao().deleteAll()
    historicDao().deleteAll()
    bibleNoteDao().deleteAll()
    commentNoteDao().deleteAll()
    bibleFavoriteDao().deleteAll()
    verseFavoriteDao().deleteAll()
    bibleHighlightDao().deleteAll()
    commentHighlightDao().deleteAll()
    bibleHighlightTagDao().deleteAll()

    // Products are not deleted like the tables above; updateAll is called on them instead.
    productDao().updateAll()
}
