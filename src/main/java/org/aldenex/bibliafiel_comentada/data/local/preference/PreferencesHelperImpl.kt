/*
 * Stores the app's local state in the default SharedPreferences of the given context. That state
 * covers the user, authentication, reading positions, text settings, search filters, sync and
 * notification flags. Objects are saved as Gson JSON strings and read back with a new Gson
 * instance; primitives are stored directly. Every public getter or saver maps to a fixed string
 * key through the private get, put and remove helpers at the end of the class, and each helper
 * fetches the default preferences again. Savers cascade: saveAuthentication calls saveUser, which
 * calls setSelectedLanguage. Methods that take a type use a separate key when the type is "audio".
 */
package org.aldenex.bibliafiel_comentada.data.local.preference

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.util.Util
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PreferencesHelperImpl constructor(private val context: Context) :
    PreferencesHelper {

    /**
     * Wipes every key through clearAll, which uses a synchronous commit, and resumes with true
     * only if that commit reports success. A false commit or a thrown exception cancels the
     * continuation, so the caller never receives false.
     */
    override suspend fun clearAllData(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            try {
                if (clearAll()) {
                    continuation.resume(true)
                } else {
                    continuation.cancel(Throwable())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.cancel(e)
            }
        }
    }


    override fun clearAuthentication() {
        remove("authentication")
    }

    override fun clearBreadReminder() {
        remove("breadReminder")
    }

    /**
     * Copies every field of the current TextSetting except color, which becomes null, and saves
     * the copy. Because getTextSetting returns a built-in default when nothing is stored, that
     * default is written here with its color cleared, so the key exists afterwards.
     */
    override fun clearColors() {
        val textSetting = getTextSetting()
        if (textSetting != null){
            saveTextSetting(TextSetting(
                backgroundColor = textSetting.backgroundColor,
                font = textSetting.font,
                fontIos = textSetting.fontIos,
                color = null,
                alignment = textSetting.alignment,
                lineSpace = textSetting.lineSpace,
                style = textSetting.style,
                size = textSetting.size
                ))
        }
    }

    /**
     * Removes only the keys listed below. Keys such as onBoardingViewed, bibleDownloaded,
     * lastDownloadId, preRegisterUser, flagActive, lastVersionCodeForced, areSearchFiltersOpen,
     * idsViewedZendeskNotification and summaryAudioBookListType are kept. Each remove uses apply,
     * so the continuation resumes once memory is updated, possibly before the changes reach disk.
     */
    override suspend fun clearData() {
        suspendCancellableCoroutine<Unit> { continuation ->
            try {
                remove("user")
                remove("searchFilter")
                remove("authentication")
                remove("breadReminder")
                remove("lastSyncDate")
                // With this key removed, isForceFullSync reports true again.
                remove("forceFullSync")
                remove("lastTokenLogged")
                remove("lastTextSearched")
                remove("lastUserIdLogged")
                remove("lastChapterViewed")
                remove("lastChapterAudioViewed")
                remove("enterWithoutLogin")
                remove("hasZendeskNotification")
                remove("lastTopBibleSearchPosition")
                remove("lastTopCommentSearchPosition")
                remove("theme")
                remove("textSetting")
                remove("selectedLanguage")
                remove("ipPublic")
                remove("summary")
                remove("summaryAudio")
                remove("summaryBookListType")
                continuation.resume(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            }
        }
    }

    override fun clearEnterWithoutRegister() {
        remove("enterWithoutLogin")
    }

    override fun clearLastDownloadId() {
        remove("lastDownloadId")
    }

    override fun clearPreRegisterUser() {
        remove("preRegisterUser")
    }

    override fun clearSearchFilter() {
        remove("searchFilter")
    }

    override fun clearUser() {
        remove("user")
    }

    /**
     * Returns null when the key was never saved; otherwise Gson rebuilds the object from the
     * stored JSON.
     */
    override fun getAuthentication(): Authentication? {
        val json: String? = getString("authentication")
        return if (json != null) Gson().fromJson(json,
            Authentication::class.java) else null
    }

    override fun getBreadReminder(): BreadReminder? {
        val json: String? = getString("breadReminder")
        return if (json != null) Gson().fromJson(json,
            BreadReminder::class.java) else null
    }

    override fun getEnterWithoutRegister(): Boolean {
        return getBoolean("enterWithoutLogin")
    }

    override fun getFiltersOpen(): Boolean {
        return getBoolean("areSearchFiltersOpen", false)
    }

    /**
     * The ids are kept as one string joined with ";". For example, "12;40" becomes [12, 40], and a
     * missing or empty value gives an empty list. A segment that is not an integer makes parseInt
     * throw NumberFormatException.
     */
    override fun getIdsViewedZendeskNotification(): List<Int> {
        val text = getString("idsViewedZendeskNotification")
        val ids: MutableList<Int> = mutableListOf()
        if (!text.isNullOrEmpty()) {
            val stringArray = text.split(";")
            for (number in stringArray) ids.add(Integer.parseInt(number))
        }
        return ids
    }

    override fun getIpPublic(): String? {
        return getString("ipPublic")
    }

    /**
     * Only the exact type "audio" reads the audio key; null or any other value reads the text key.
     * An unsaved key gives 0.
     */
    override fun getLastChapterViewed(type: String?): Long {
        return if (type == "audio") {
            getLong("lastChapterAudioViewed")
        } else {
            getLong("lastChapterViewed")
        }
    }

    override fun getLastDownloadId(): Long {
        return getLong("lastDownloadId")
    }

    /**
     * Uses the same "audio" key split as saveLastSummarySelected, so audio and text summaries are
     * stored independently.
     */
    override fun getLastSummarySelected(type: String?): Summary? {
        val jsonKey = if (type == "audio") "summaryAudio" else "summary"
        val json: String? = getString(jsonKey)
        return if (json != null) Gson().fromJson(json, Summary::class.java) else null
    }

    override fun getLastSyncDate(): String? {
        return getString("lastSyncDate")
    }

    override fun getLastTextSearched(): String? {
        return getString("lastTextSearched")
    }

    override fun getLastTokenLogged(): String? {
        return getString("lastTokenLogged")
    }

    override fun getLastTopBibleSearchPosition(): Int {
        return getInt("lastTopBibleSearchPosition")
    }

    override fun getLastTopCommentSearchPosition(): Int {
        return getInt("lastTopCommentSearchPosition")
    }

    override fun getLastUserIdLogged(): String? {
        return getString("lastUserIdLogged")
    }

    override fun getLastVersionCodeForced(): Int {
        return getInt("lastVersionCodeForced")
    }

    override fun getPreRegister(): PreRegister? {
        val json: String? = getString("preRegisterUser")
        return if (json != null) Gson().fromJson(json, PreRegister::class.java) else null
    }

    override fun getSearchFilter(): SearchFilter? {
        val json: String? = getString("searchFilter")
        return if (json != null) Gson().fromJson(json,
            SearchFilter::class.java) else null
    }

    /**
     * A missing or empty stored value falls back to Util.getDeviceLocale(), so this never returns
     * null.
     */
    override fun getSelectedLanguage(): String {
        val language = getString("selectedLanguage")
        return if(language.isNullOrEmpty()) Util.getDeviceLocale() else language
    }

    /**
     * Only "audio" selects the audio key, and an unsaved list type reads as 0.
     */
    override fun getSummaryBookListType(typeSummary: String?): Int {
        val jsonKey = if (typeSummary == "audio") "summaryAudioBookListType" else "summaryBookListType"
        return getInt(jsonKey)
    }

    /**
     * With no stored JSON, this returns a new default TextSetting built from fixed constructor
     * arguments instead of null, so callers such as clearColors always get an object for an
     * unsaved setting.
     */
    override fun getTextSetting(): TextSetting? {
        val json: String? = getString("textSetting")
        return if (json != null) Gson().fromJson(json,
            TextSetting::class.java) else TextSetting(0, 16F, TextSetting.COLOR_DEFAULT, "Roboto", 4, 2, "#00000000", "DEFAULT")
    }

    override fun getTheme(): Int {
        return getInt("theme")
    }

    /**
     * Stored 2 maps to DARK and 1 to LIGHT; anything else, including 0 for an unsaved theme, maps
     * to DEFAULT.
     */
    override fun getThemeName(): String {
        return when(getTheme()){
            2 -> "DARK"
            1 -> "LIGHT"
            else -> "DEFAULT"
        }
    }

    override fun getUser(): User? {
        val json: String? = getString("user")
        return if (json != null) Gson().fromJson(json, User::class.java) else null
    }

    override fun hasZendeskNotification(): Boolean {
        return getBoolean("hasZendeskNotification", false)
    }

    override fun infoNewsAudiosRead(): Boolean {
        return getBoolean("infoNewsAudios", false)
    }

    override fun isBibleDownloaded(): Boolean {
        return getBoolean("bibleDownloaded", false)
    }

    /**
     * Defaults to true, unlike the other flags, until saveFlagActive stores a value.
     */
    override fun isFlagActive(): Boolean {
        return getBoolean("flagActive", true)
    }

    /**
     * Checks contains first because the one-argument getBoolean would default to false. A full
     * sync is therefore requested until a value is saved, and again after clearData removes the
     * key.
     */
    override fun isForceFullSync(): Boolean {
        return if (contains("forceFullSync")) getBoolean("forceFullSync") else true
    }

    override fun isLastSearchComment(): Boolean {
        return getBoolean("isLastSearchComment", false)
    }

    override fun isOnBoardingViewed(): Boolean {
        return getBoolean("onBoardingViewed", false)
    }

    /**
     * A null authentication writes nothing. Otherwise the nested user is saved on its own key
     * first, then the whole authentication JSON, which also contains the user, is saved. If the
     * user has a language, for example "es", selectedLanguage is set to "es", once inside saveUser
     * and again here.
     */
    override fun saveAuthentication(authentication: Authentication?) {
        authentication?.let {
            saveUser(it.user)
            putString("authentication", Gson().toJson(it))
            it.user?.language?.let { language ->
                setSelectedLanguage(language)
            }
        }
    }

    override fun saveBibleDownloaded(downloaded: Boolean) {
        putBoolean("bibleDownloaded", downloaded)
    }


    override fun saveBreadReminder(breadReminder: BreadReminder?) {
        breadReminder?.let {
            putString("breadReminder", Gson().toJson(it))
        }
    }

    override fun saveEnterWithoutRegister(enter: Boolean) {
        putBoolean("enterWithoutLogin", enter)
    }

    override fun saveFiltersOpen(open: Boolean) {
        putBoolean("areSearchFiltersOpen", open)
    }

    override fun saveFlagActive(flag: Boolean) {
        putBoolean("flagActive", flag)
    }

    override fun saveForceFullSync(isForceFullSync: Boolean) {
        putBoolean("forceFullSync", isForceFullSync)
    }

    override fun saveHasZendeskNotification(hasNotification: Boolean) {
        putBoolean("hasZendeskNotification", hasNotification)
    }

    /**
     * Appends to the stored list without checking for duplicates. For example, stored "12" plus
     * ticketId 40 gives "12;40", and with nothing stored it gives "40".
     */
    override fun saveIdsViewedZendeskNotification(ticketId: Int) {
        val text = getString("idsViewedZendeskNotification")
        putString("idsViewedZendeskNotification", if (!text.isNullOrEmpty()) "$text;$ticketId" else ticketId.toString())
    }

    override fun saveInfoNewsAudiosRead() {
        putBoolean("infoNewsAudios", true)
    }

    override fun saveIsLastSearchComment(isComment: Boolean) {
        putBoolean("isLastSearchComment", isComment)
    }

    /**
     * Mirrors getLastChapterViewed, so only type "audio" writes the audio key.
     */
    override fun saveLastChapterViewed(chapterId: Long, type: String?) {
        if (type == "audio") {
            putLong("lastChapterAudioViewed", chapterId)
        } else {
            putLong("lastChapterViewed", chapterId)
        }
    }

    override fun saveLastDownloadId(id: Long) {
        putLong("lastDownloadId", id)
    }

    /**
     * A null summary leaves the previous value for that key untouched.
     */
    override fun saveLastSummarySelected(summary: Summary?, type: String?) {
        val jsonKey = if (type == "audio") "summaryAudio" else "summary"
        summary?.let {
            putString(jsonKey, Gson().toJson(it))
        }
    }

    /**
     * Passing null to putString removes the key, so getLastSyncDate then returns null.
     */
    override fun saveLastSyncDate(date: String?) {
        putString("lastSyncDate", date)
    }

    override fun saveLastTextSearched(text: String?) {
        putString("lastTextSearched", text)
    }

    override fun saveLastTokenLogged(token: String) {
        putString("lastTokenLogged", token)
    }

    override fun saveLastTopBibleSearchPosition(position: Int) {
        putInt("lastTopBibleSearchPosition", position)
    }

    override fun saveLastTopCommentSearchPosition(position: Int) {
        putInt("lastTopCommentSearchPosition", position)
    }

    override fun saveLastUserIdLogged(userId: String) {
        putString("lastUserIdLogged", userId)
    }

    override fun saveLastVersionCodeForced(versionCode: Int) {
        putInt("lastVersionCodeForced", versionCode)
    }

    override fun saveOnBoardingViewed(viewed: Boolean) {
        putBoolean("onBoardingViewed", viewed)
    }


    /**
     * A null argument is ignored rather than clearing the stored pre-register;
     * clearPreRegisterUser does the removal.
     */
    override fun savePreRegister(preRegister: PreRegister?) {
        preRegister?.let {
            putString("preRegisterUser", Gson().toJson(it))
        }
    }

    override fun saveSearchFilter(searchFilter: SearchFilter?) {
        searchFilter?.let {
            putString("searchFilter", Gson().toJson(it))
        }
    }

    /**
     * Writes to the same key that getSummaryBookListType reads for the same typeSummary.
     */
    override fun saveSummaryBookListType(type: Int, typeSummary: String?) {
        val jsonKey = if (typeSummary == "audio") "summaryAudioBookListType" else "summaryBookListType"
        putInt(jsonKey, type)
    }

    override fun saveTextSetting(textSetting: TextSetting?) {
        textSetting?.let {
            putString("textSetting", Gson().toJson(it))
        }
    }

    override fun saveTheme(theme: Int) {
        putInt("theme", theme)
    }

    /**
     * A non-null user language overwrites selectedLanguage; a null language keeps the previous
     * selection.
     */
    override fun saveUser(user: User?) {
        user?.let {
            putString("user", Gson().toJson(it))
            it.language?.let {lang ->
                setSelectedLanguage(lang)
            }
        }
    }


    override fun setIpPublic(ipPublic: String) {
        putString("ipPublic", ipPublic)
    }

    override fun setSelectedLanguage(language: String) {
        putString("selectedLanguage", language)
    }

    /**
     * Uses commit instead of apply so the write happens on the calling thread and returns whether
     * it succeeded, which clearAllData turns into its result.
     */
    private fun clearAll(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
            .clear()
            .commit()
    }

    /**
     * Tells an unsaved key apart from a stored false, which getBoolean cannot do.
     */
    private fun contains(key: String): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key)
    }

    private fun getBoolean(key: String): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)
    }

    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)
    }

    private fun getInt(key: String): Int {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0)
    }

    private fun getLong(key: String): Long {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0)
    }

    /**
     * Returns null when the key is absent, and every JSON getter relies on that null to decide
     * whether to parse.
     */
    fun getString(key: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)
    }

    /**
     * Each put opens its own editor and calls apply, which updates the in-memory values at once
     * and writes to disk in the background, so an immediate read sees the new value.
     */
    private fun putBoolean(key: String, value: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    private fun putInt(key: String, value: Int) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putInt(key, value)
        editor.apply()
    }

    private fun putLong(key: String, value: Long) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(key, value)
        editor.apply()
    }

    private fun putString(key: String, value: String?) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Removing a key that does not exist does nothing, so clear methods can be called repeatedly.
     */
    private fun remove(key: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .remove(key)
            .apply()
    }

}
