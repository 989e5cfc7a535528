/*
 * Implements both the settings and the security repository contracts, each call handing off to a
 * single helper. Preferences serve the authentication, the support-notice flag, the feature flag
 * and the local data. The resource helper gives the settings list, ApiHelper does logout and
 * account deletion, the database clears the user tables and OneSignal drops the push link.
 */
package org.aldenex.bibliafiel_comentada.screen.setting

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.screen.profile.clearUserTables
import org.aldenex.bibliafiel_comentada.screen.security.SecurityContract

/**
 * Dados das telas de configurações e de segurança (que carrega o [settingModule]): as opções, a conta no
 * servidor (sair, excluir) e a limpeza dos dados locais
 */
class SettingRepository(
    private val apiHelper: ApiHelper,
    private val database: AppDatabase,
    private val resourceHelper: ResourceHelper,
    private val onesignalHelper: OneSignalHelper,
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), SettingContract.Repository, SecurityContract.Repository {

    override suspend fun fetchAuthentication() = preferencesHelper.getAuthentication()

    override suspend fun fetchIsShowNewFeatureZendesk() = preferencesHelper.hasZendeskNotification()

    /**
     * A null list becomes empty, and null entries are dropped.
     */
    override suspend fun fetchSettings(): List<Setting> = resourceHelper.fetchSettings().orEmpty().filterNotNull()

    /**
     * A null logout reply becomes an IllegalStateException, so callers see a failure instead of
     * null.
     */
    override suspend fun doLogout() = apiHelper.doLogout() ?: throw IllegalStateException("logout")

    override suspend fun deleteUser() = apiHelper.deleteUser()

    /**
     * Uses clearUserTables from the profile screen.
     */
    override suspend fun clearTables() = database.clearUserTables()

    override suspend fun clearLocalData() = preferencesHelper.clearData()

    /**
     * Saving false marks the support notice as seen; ZendeskNotificationService sets it back to
     * true.
     */
    override suspend fun saveZendeskNotificationViewed() = preferencesHelper.saveHasZendeskNotification(false)

    /** O aparelho deixa de receber as notificações do usuário */
    override suspend fun removeTagOneSignal() = onesignalHelper.logout()

    override suspend fun isFlagActive() = preferencesHelper.isFlagActive()
}
