/*
 * Syncs the user's highlights, notes, favorites, tags, categories, history, profile and text
 * settings between the local database and the server, and answers the Home screen's preference and
 * lookup calls. Most send methods post changed rows in one save call, write the returned server id
 * back to the matching local row, then delete removed rows remotely and locally and record the
 * sent ids. Fetch methods apply the server's insert, update and delete lists since a sync date,
 * reusing the local id of a row with the same server id. Highlights need categories and tags
 * first.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.payment.PaidModules
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.UpdateUserRequest
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.event.SyncEvent
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.DeleteFavoriteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.VerseFavoriteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.save.SaveBibleFavoriteRequestBody
import org.aldenex.bibliafiel_comentada.data.remote.model.favorite.bible.save.SaveBibleFavoriteRequestDetail
import org.aldenex.bibliafiel_comentada.data.remote.model.flag.FlagResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.bible.BibleHighlightApi
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.category.HighlightCategoryApi
import org.aldenex.bibliafiel_comentada.data.remote.model.highlight.comment.CommentHighlightApi
import org.aldenex.bibliafiel_comentada.data.remote.model.historic.SaveHistoricRequestDetail
import org.aldenex.bibliafiel_comentada.data.remote.model.note.bible.BibleNoteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.note.comment.CommentNoteApi
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.TopicResponse
import org.aldenex.bibliafiel_comentada.data.remote.model.tag.TagApi
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper
import org.aldenex.bibliafiel_comentada.helper.zendesk.ZendeskHelper

/**
 * Sincronização dos dados do usuário com o servidor e o que a Home lê das preferências.
 * Cada linha local traz um status: 0 sincronizada, 1 nova ou editada sem envio, 2 excluída sem envio.
 */
class HomeRepository(
    private val apiHelper: ApiHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper,
    private val preferencesHelper: PreferencesHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val crashlyticsHelper: CrashlyticsHelper,
    private val zendeskHelper: ZendeskHelper,
    private val oneSignalHelper: OneSignalHelper
) : BaseRepository(preferencesHelper), HomeContract.Repository {

    companion object {
        /**
         * Every row built from a fetch, and every row written back after a successful save, gets
         * this value.
         */
        private const val STATUS_SYNCED = 0
        private const val STATUS_CHANGED = 1
        private const val STATUS_DELETED = 2
    }

    /** Idioma escolhido: as buscas da sincronização pedem os itens desse idioma */
    private val language: String
        get() = preferencesHelper.getSelectedLanguage()

    /**
     * Apaga no servidor os itens excluídos que ele conhece (com api_id) e depois os tira do banco local;
     * devolve os api_ids apagados
     */
    private suspend fun <T> deleteRemoved(
        removed: List<T>,
        apiId: (T) -> Long?,
        deleteRemote: suspend (List<Long>) -> Unit,
        deleteLocal: suspend (List<T>) -> Unit
    ): List<Long> {
        // Rows without an api_id never reached the server, so they are only deleted locally.
        // Removed rows with api ids 10, null and 12 send [10, 12] to the server, delete all three
        // locally and return [10, 12].
        val apiIds = removed.mapNotNull(apiId)
        // The remote delete runs first. If it throws, the local rows keep status 2 and are tried
        // again on the next send.
        if (apiIds.isNotEmpty()) deleteRemote(apiIds)
        if (removed.isNotEmpty()) deleteLocal(removed)
        // Only server ids are returned, so a local-only row leaves no trace in the sent-resource
        // record.
        return apiIds
    }

    /** Guarda os ids enviados, para reconhecer o aviso de sincronização que o próprio envio gera */
    private suspend fun saveSentResources(resource: String, apiIds: List<Long>) {
        // Nothing is stored for an empty list.
        if (apiIds.isNotEmpty()) databaseHelper.saveSyncNotification(resource, apiIds)
    }

    /**
     * A null verse id gives null without a query.
     */
    private suspend fun chapterIdOf(verseId: Long?): Long? =
        verseId?.let { databaseHelper.fetchChapterIdByVerseId(it) }

    /** Ids locais das etiquetas que o servidor conhece pelos seus ids */
    private suspend fun localTagIds(tagApiIds: List<Long>?): List<Long> =
        tagApiIds.orEmpty().mapNotNull { databaseHelper.selectTag(it)?.id }

    /** Ids do servidor das etiquetas locais (a que nunca chegou ao servidor não tem) */
    private suspend fun tagApiIds(tagIds: List<Long>): List<Long> =
        if (tagIds.isEmpty()) listOf() else appDatabase.highlightTagDao().selectApiIdsById(tagIds).filterNotNull()

    /**
     * The test flag is saved only when the server returns a flag; a null response leaves the
     * stored value as it is.
     */
    override suspend fun getFlag(): FlagResponse? =
        apiHelper.getFlag()?.also { preferencesHelper.saveFlagActive(it.test) }

    override suspend fun fetchSelectedLanguage(): String? = preferencesHelper.getSelectedLanguage()

    override suspend fun saveZendeskNotificationViewed() {
        preferencesHelper.saveHasZendeskNotification(false)
    }

    override fun fetchAuthentication(): Authentication? = preferencesHelper.getAuthentication()

    /**
     * Returns the server profile without storing it; fetchUserRemote is the variant that also
     * saves it.
     */
    override suspend fun fetchUser(): User? = apiHelper.fetchUserDetail()

    override suspend fun postSubscriptionNews(): BaseResponse? = apiHelper.postSubscriptionNews()

    override suspend fun getLastVersionCodeForced(): Int = preferencesHelper.getLastVersionCodeForced()

    override suspend fun saveLastVersionCodeForced(versionCode: Int) {
        preferencesHelper.saveLastVersionCodeForced(versionCode)
    }

    /** O perfil editado sem envio (status 1) não é trocado pelo do servidor antes de ser enviado */
    override suspend fun fetchUserRemote(): User? {
        val user = apiHelper.fetchUserDetail()
        // A profile edited offline is kept, so sendUserChanges can still send it. The server copy
        // is returned either way.
        if (preferencesHelper.getUser()?.status != STATUS_CHANGED) preferencesHelper.saveUser(user)
        return user
    }

    override suspend fun fetchLocalUser(): User? = preferencesHelper.getUser()

    override suspend fun fetchEnterWithoutUser(): Boolean = preferencesHelper.getEnterWithoutRegister()

    override suspend fun clearEnterWithoutNoUser() {
        preferencesHelper.clearEnterWithoutRegister()
    }

    /** Sem data (ou com a sincronização completa pedida) tudo é buscado de novo */
    override suspend fun fetchLastSyncDate(): String? =
        if (preferencesHelper.isForceFullSync()) null else preferencesHelper.getLastSyncDate()

    override suspend fun fetchTopics(): List<TopicResponse>? = apiHelper.fetchTopics()

    /** Identifica o usuário logado no atendimento (Zendesk) e registra o aparelho para os avisos dele */
    override suspend fun setZendeskData() {
        // Without a saved login nothing happens. An empty token skips the identity step, and a
        // missing user id skips device registration.
        val authentication = preferencesHelper.getAuthentication() ?: return
        authentication.token?.takeIf { it.isNotEmpty() }?.let { zendeskHelper.setIdentity(it) }
        authentication.user?.id?.let { zendeskHelper.registerWithDeviceIdentifier(it.toString()) }
    }

    /** Apaga os dados do usuário antes de uma sincronização completa */
    override suspend fun clearTables() {
        // Empties twelve tables, including both highlight tag join tables; reading plans, readings
        // and topics are not touched. Unsent rows with status 1 or 2 are deleted along with synced
        // ones.
        appDatabase.run {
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
            commentHighlightTagDao().deleteAll()
        }
    }

    override suspend fun doLoginOneSignal(userId: String) {
        oneSignalHelper.login(userId)
    }

    /**
     * A null language falls back to the selected one.
     */
    override suspend fun fetchBreadCount(language: String?): Int? =
        appDatabase.breadDao().count(language ?: this.language)

    /**
     * Looks the chapter up in the selected language; 0 means no chapter matched.
     */
    override suspend fun fetchChapterIdByNumberAndBookAbbreviation(
        chapterNumber: Int,
        bookAbbreviation: String
    ): Long = appDatabase.chapterDao()
        .fetchIdByNumberAndBookAbbreviation(chapterNumber, bookAbbreviation, language) ?: 0L

    /**
     * Gives 0 when no chapter is found for the verse.
     */
    override suspend fun fetchChapterIdByVerseId(verseId: Long): Long =
        databaseHelper.fetchChapterIdByVerseId(verseId) ?: 0L

    override suspend fun fetchBibleFavorite(apiId: Long): BibleFavorite? =
        appDatabase.bibleFavoriteDao().fetchByApiId(apiId)

    /** Refaz os módulos pagos pela regra do login: a Bíblia paga dá o comentário e o pão nosso */
    override suspend fun recalculatePaidModulesAuthorization(authentication: Authentication) {
        // Without paidModules, all three flags start false. A paid Bible turns on Our Bread and
        // Comment only when both are off: with paidBible true and both off, both become true, but
        // with Comment already on and Our Bread off, neither changes.
        val paidModules = authentication.paidModules ?: PaidModules(false, false, false)
        if (authentication.paidBible == true && !paidModules.moduleOurBread && !paidModules.moduleComment) {
            paidModules.moduleOurBread = true
            paidModules.moduleComment = true
        }
        // Daily reading is granted on every call, whether or not anything was paid.
        paidModules.moduleDailyReading = true
        // Each granted module is recorded as a bought product under its SKU string.
        if (paidModules.moduleComment) {
            databaseHelper.saveProductBought("sku_biblia_fiel_comentada_comment")
        }
        if (paidModules.moduleOurBread) {
            databaseHelper.saveProductBought("sku_biblia_fiel_comentada_our_bread")
        }
        // Saved back to preferences before analytics and crash reporting receive the updated
        // login.
        authentication.paidModules = paidModules
        preferencesHelper.saveAuthentication(authentication)
        analyticsHelper.setUserProperties(authentication)
        crashlyticsHelper.setUserProperties(authentication)
    }

    /** Traz a assinatura do servidor para o login salvo (id 0 é quem não tem assinatura) */
    override suspend fun attUserSubscription(): Authentication? =
        preferencesHelper.getAuthentication()?.takeIf { it.token?.isNotEmpty() == true }?.let { authentication ->
            authentication.subscription = apiHelper.getUserSubscription().takeIf { it.id != 0L }
            // Reached only with a saved login whose token is non-empty; otherwise the method
            // returns null and saves nothing.
            preferencesHelper.saveAuthentication(authentication)
            authentication
        }

    /**
     * Flow shared by the category, tag, note, highlight and favorite sends. Rows with status 1 go
     * out in one save call, and each returned item is matched to its local row by localId and
     * marked synced with the server id. A row the response does not echo keeps status 1 and goes
     * out again next time. Deletions follow the saves.
     */
    override suspend fun sendHighlightCategoryChanges() {
        val dao = appDatabase.highlightCategoryDao()
        val changed = dao.selectByStatus(STATUS_CHANGED)
        // No request is made when nothing changed, and a null response counts as no saved items.
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveHighlightCategories(changed.map {
            HighlightCategoryApi(it.apiId, it.name, it.id, it.createdAt, null, it.lang)
        }).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.id == api.localId }?.let { dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED }) }
        }
        val deleted = deleteRemoved(dao.selectByStatus(STATUS_DELETED), { it.apiId },
            { apiHelper.deleteHighlightCategories(it) }, { dao.delete(it) })
        // Records the server ids of the saved and the deleted rows together; saved [90] and
        // deleted [12] record [90, 12] under the category resource.
        saveSentResources(SyncEvent.HIGHLIGHT_CATEGORY_RESOURCE, saved.mapNotNull { it.id } + deleted)
    }

    /**
     * Same flow as sendHighlightCategoryChanges, applied to tags.
     */
    override suspend fun sendTagChanges() {
        val dao = appDatabase.highlightTagDao()
        val changed = dao.selectByStatus(STATUS_CHANGED)
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveTags(changed.map {
            TagApi(it.apiId, it.id, it.name, it.createdAt, null, it.lang)
        }).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.id == api.localId }?.let { dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED }) }
        }
        val deleted = deleteRemoved(dao.selectByStatus(STATUS_DELETED), { it.apiId },
            { apiHelper.deleteTags(it) }, { dao.delete(it) })
        saveSentResources(SyncEvent.TAG_RESOURCE, saved.mapNotNull { it.id } + deleted)
    }

    override suspend fun sendBibleNoteChanges() {
        val dao = appDatabase.bibleNoteDao()
        // Each note carries its verse range, chapter, formatting and book details; the start verse
        // is sent as verseId and the end verse as verseIdEnd.
        val changed = dao.fetchByStatus(STATUS_CHANGED)
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveBibleNotes(changed.map {
            BibleNoteApi(
                id = it.apiId, text = it.text, localId = it.id, verseId = it.startVerseId, createdAt = it.createdAt,
                verseIdEnd = it.endVerseId, generalChapter = it.chapterId, icon = it.icon, htmlText = it.htmlText,
                alignment = it.allignment, lineSpacing = it.lineSpacing, bookName = it.bookName,
                bookAbbreviation = it.bookAbbreviation, testament = it.testament, chapterNumber = it.chapterNumber,
                lang = it.lang
            )
        }).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.id == api.localId }?.let { dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED }) }
        }
        val deleted = deleteRemoved(dao.fetchByStatus(STATUS_DELETED), { it.apiId },
            { apiHelper.deleteBibleNotes(it) }, { dao.delete(it) })
        saveSentResources(SyncEvent.BIBLE_NOTE_RESOURCE, saved.mapNotNull { it.id } + deleted)
    }

    override suspend fun sendCommentNoteChanges() {
        val dao = appDatabase.commentNoteDao()
        val changed = dao.fetchByStatus(STATUS_CHANGED)
        // A note's single commentId is sent as both commentIdStart and commentIdEnd.
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveCommentNotes(changed.map {
            CommentNoteApi(
                id = it.apiId, text = it.text, posEnd = it.endPosition, posIni = it.startPosition, localId = it.id,
                createdAt = it.createdAt, commentIdEnd = it.commentId, commentIdStart = it.commentId, icon = it.icon,
                htmlText = it.htmlText, alignment = it.allignment, lineSpacing = it.lineSpacing, language = it.language
            )
        })
        saved.forEach { api ->
            changed.firstOrNull { it.id == api.localId }?.let { dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED }) }
        }
        val deleted = deleteRemoved(dao.fetchByStatus(STATUS_DELETED), { it.apiId },
            { apiHelper.deleteCommentNotes(it) }, { dao.delete(it) })
        saveSentResources(SyncEvent.COMMENT_NOTE_RESOURCE, saved.mapNotNull { it.id } + deleted)
    }

    /** As marcações levam os ids do servidor da categoria e das etiquetas: essas vão antes */
    override suspend fun sendBibleHighlightChanges() {
        // Both run their full send, deletions included, each time a Bible highlight send runs.
        sendHighlightCategoryChanges()
        sendTagChanges()
        val dao = appDatabase.bibleHighlightDao()
        val changed = dao.fetchByStatus(STATUS_CHANGED)
        // Each highlight sends its category's server id, which stays null until that category has
        // been saved. Its tags go through tagApiIds, one query per highlight.
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveBibleHighlights(changed.map { relation ->
            relation.bibleHighlight.run {
                BibleHighlightApi(
                    apiId, type, colorId, endVersePosition, startVersePosition, title, id, startVerseId,
                    relation.highlightCategory?.apiId, endVerseId,
                    tagApiIds(relation.bibleHighlightTags.orEmpty().map { it.highlightTagId }),
                    textHighlighted, bookName, bookAbbreviation, testament, chapterNumber, lang
                )
            }
        }).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.bibleHighlight.id == api.localId }?.bibleHighlight?.let {
                dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED })
            }
        }
        val deleted = deleteRemoved(dao.fetchByStatus(STATUS_DELETED), { it.bibleHighlight.apiId },
            { apiHelper.deleteBibleHighlights(it) }, { removed -> dao.delete(removed.map { it.bibleHighlight }) })
        saveSentResources(SyncEvent.HIGHLIGHT_RESOURCE, saved.mapNotNull { it.id } + deleted)
    }

    /** As marcações levam os ids do servidor da categoria e das etiquetas: essas vão antes */
    override suspend fun sendCommentHighlightChanges() {
        sendHighlightCategoryChanges()
        sendTagChanges()
        val dao = appDatabase.commentHighlightDao()
        val changed = dao.fetchByStatus(STATUS_CHANGED)
        // commentId is passed in two consecutive positions, and the category goes by its server id
        // as for Bible highlights.
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveCommentHighlights(changed.map { relation ->
            relation.commentHighlight.run {
                CommentHighlightApi(
                    apiId, type, colorId, title, startPosition, endPosition, id,
                    tagApiIds(relation.commentHighlightTags.orEmpty().map { it.highlightTagId }),
                    relation.highlightCategory?.apiId, commentId, commentId, textHighlighted, lang, abbreviation, book
                )
            }
        }).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.commentHighlight.id == api.localId }?.commentHighlight?.let {
                dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED })
            }
        }
        val deleted = deleteRemoved(dao.fetchByStatus(STATUS_DELETED), { it.commentHighlight.apiId },
            { apiHelper.deleteCommentHighlights(it) }, { removed -> dao.delete(removed.map { it.commentHighlight }) })
        saveSentResources(SyncEvent.COMMENT_HIGHLIGHT_RESOURCE, saved.mapNotNull { it.id } + deleted)
    }

    /**
     * Suppresses deprecation warnings for the favorite calls used here.
     */
    @Suppress("DEPRECATION")
    override suspend fun sendBibleFavoriteChanges() {
        val dao = appDatabase.bibleFavoriteDao()
        val changed = dao.fetchByStatus(STATUS_CHANGED)
        // The book and chapter details come from the joined relation of each changed favorite.
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveBibleFavorites(
            SaveBibleFavoriteRequestBody(changed.map {
                SaveBibleFavoriteRequestDetail(
                    it.book.number, it.book.testament, it.chapter.number, it.bibleFavorite.id, null,
                    it.chapter.language, it.chapter.id, it.book.name, it.book.abbreviation
                )
            })
        ).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.bibleFavorite.id == api.localId }?.bibleFavorite?.let {
                dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED })
            }
        }
        // a removed favourite has lost its chapter (FavoriteViewModel), so the removed ones are read without the join
        val removed = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because this query call blocks. The cursor is closed by
            // use. A NULL api_id becomes null, so deleteRemoved deletes that row only locally.
            // createdAt and the chapter are left null, following the constructor order used in
            // fetchBibleFavorites.
            appDatabase.query("SELECT id, api_id FROM bible_favorite WHERE status = ?", arrayOf(STATUS_DELETED)).use { c ->
                List(c.count) { c.moveToNext(); BibleFavorite(c.getLong(0), c.getLong(1).takeUnless { c.isNull(1) }, null, null, STATUS_DELETED) }
            }
        }
        // The api ids are wrapped in a DeleteFavoriteRequestBody for the remote delete.
        val deleted = deleteRemoved(removed, { it.apiId },
            { apiHelper.deleteBibleFavorites(DeleteFavoriteRequestBody(it)) }, { dao.delete(it) })
        saveSentResources(SyncEvent.FAVORITES_RESOURCE, saved.map { it.id } + deleted)
    }

    override suspend fun sendVerseFavoriteChanges() {
        val dao = appDatabase.verseFavoriteDao()
        // This DAO can return null, which is treated as no rows.
        val changed = dao.fetchByStatus(STATUS_CHANGED).orEmpty()
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveVerseFavorites(changed.map {
            VerseFavoriteApi(it.apiId, it.id, it.verseId, it.createdAt, null, it.lang)
        }).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.id == api.localId }?.let { dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED }) }
        }
        val deleted = deleteRemoved(dao.fetchByStatus(STATUS_DELETED).orEmpty(), { it.apiId },
            { apiHelper.deleteVerseFavorites(it) }, { dao.delete(it) })
        saveSentResources(SyncEvent.VERSE_FAVORITE_RESOURCE, saved.mapNotNull { it.id } + deleted)
    }

    /** Envia o perfil editado sem conexão (status 1) e guarda o que o servidor devolve */
    override suspend fun sendUserChanges() {
        // Nothing is sent without a saved profile, or when it is not marked as changed.
        val user = preferencesHelper.getUser()?.takeIf { it.status == STATUS_CHANGED } ?: return
        val saved = apiHelper.saveUserDetail(UpdateUserRequest(user.name, user.email, user.phone, user.avatar))
        // The server's copy replaces the local profile and is marked synced, so fetchUserRemote
        // may overwrite it again.
        preferencesHelper.saveUser(saved.apply { status = STATUS_SYNCED })
    }

    /** Limpar o histórico marca todas as linhas como excluídas; o servidor só sabe apagar tudo */
    override suspend fun sendHistoricChanges() {
        val dao = appDatabase.historicDao()
        val deleted = dao.fetchByStatus(STATUS_DELETED)
        // Any deleted row triggers the server-wide delete-all, even a row without an api id.
        if (deleted.isNotEmpty()) {
            // The delete-all runs before the new entries are saved, so entries read after the
            // clear survive on the server.
            apiHelper.deleteAllHistoric()
            dao.delete(deleted)
        }
        val changed = dao.fetchByStatus(STATUS_CHANGED)
        val saved = if (changed.isEmpty()) listOf() else apiHelper.saveHistoric(changed.map {
            // An entry without a language is sent with the selected one.
            SaveHistoricRequestDetail(it.id, it.verseId, it.language ?: language)
        }).orEmpty()
        saved.forEach { api ->
            changed.firstOrNull { it.id == api.localId }?.let { dao.update(it.apply { apiId = api.id; status = STATUS_SYNCED }) }
        }
        // Only the saved ids are recorded; the delete-all adds none.
        saveSentResources(SyncEvent.HISTORIC_RESOURCE, saved.map { it.id })
    }

    /** Envia as preferências de texto mudadas sem conexão (updateStatus 0) */
    override suspend fun sendTextSettings() {
        val textSetting = preferencesHelper.getTextSetting()?.takeIf { it.updateStatus == 0 } ?: return
        // List type 3 sends 1 and any other type sends 0, so type 2 gives 0.
        val layoutSummaryBook = if (preferencesHelper.getSummaryBookListType() == 3) 1 else 0
        // The theme name and layout are read from preferences at send time and override what the
        // stored setting holds.
        val response = apiHelper.putUserSetting(
            textSetting.transform().copy(theme = preferencesHelper.getThemeName(), layoutSummaryBook = layoutSummaryBook)
        )
        // The server's answer, converted back, replaces the local setting.
        preferencesHelper.saveTextSetting(response.transform())
    }

    override suspend fun fetchHighlightCategories(lastSyncDate: String?) {
        // A null response leaves the local categories unchanged.
        val response = apiHelper.fetchHighlightCategories(lastSyncDate) ?: return
        // Inserted and updated items are stored the same way. An item without a server id is
        // skipped. An item whose server id matches a local row keeps that row's id; otherwise it
        // gets 0.
        databaseHelper.saveAllHighlightCategories(
            (response.insertList.orEmpty() + response.updateList.orEmpty()).mapNotNull { api ->
                val apiId = api.id ?: return@mapNotNull null
                HighlightCategory(
                    databaseHelper.fetchHighlightCategory(apiId)?.id ?: 0L, apiId, api.name, api.createdAt,
                    STATUS_SYNCED, api.language
                )
            }
        )
        // Deletions are given as server ids.
        databaseHelper.deleteHighlightCategories(response.deleteList.orEmpty().mapNotNull { it.id })
    }

    /**
     * Same steps as fetchHighlightCategories, applied to tags.
     */
    override suspend fun fetchTags(lastSyncDate: String?) {
        val response = apiHelper.fetchTags(lastSyncDate) ?: return
        databaseHelper.insertOrReplaceTags(
            (response.insertList.orEmpty() + response.updateList.orEmpty()).mapNotNull { api ->
                val apiId = api.id ?: return@mapNotNull null
                HighlightTag(databaseHelper.selectTag(apiId)?.id ?: 0L, apiId, api.name, api.createdAt, STATUS_SYNCED, api.language)
            }
        )
        databaseHelper.deleteTags(response.deleteList.orEmpty().mapNotNull { it.id })
    }

    override suspend fun fetchBibleNotes(lastSyncDate: String?) {
        // Only the notes of the selected language are requested.
        val response = apiHelper.fetchBibleNotes(lastSyncDate, language) ?: return
        // Each note takes its chapter from its start verse, and alignment becomes left when the
        // server sends none.
        databaseHelper.saveAllBibleNotes((response.insertList.orEmpty() + response.updateList.orEmpty()).map { api ->
            BibleNote(
                id = databaseHelper.fetchBibleNote(api.id)?.id ?: 0L, apiId = api.id, text = api.text,
                createdAt = api.createdAt, chapterId = chapterIdOf(api.verseId), startVerseId = api.verseId,
                endVerseId = api.verseIdEnd, status = STATUS_SYNCED, icon = api.icon, htmlText = api.htmlText,
                allignment = api.alignment ?: "left", lineSpacing = api.lineSpacing, bookName = api.bookName,
                bookAbbreviation = api.bookAbbreviation, testament = api.testament, chapterNumber = api.chapter,
                lang = api.lang
            )
        })
        databaseHelper.deleteBibleNotes(response.deleteList.orEmpty().map { it.id })
    }

    /** A categoria e as etiquetas de uma marcação precisam estar no aparelho: vêm antes */
    override suspend fun fetchBibleHighlights(lastSyncDate: String?) {
        fetchHighlightCategories(lastSyncDate)
        fetchTags(lastSyncDate)
        // A null response returns here, after categories and tags have already been stored.
        val response = apiHelper.fetchBibleHighlights(lastSyncDate, language) ?: return
        val tagDao = appDatabase.bibleHighlightTagDao()
        (response.insertList.orEmpty() + response.updateList.orEmpty()).forEach { api ->
            val apiId = api.id ?: return@forEach
            // The existing row with this server id supplies the local id and keeps its two chapter
            // positions; a new row gets 0 and null positions. The server's category id is turned
            // into the local one, or null when that category is unknown.
            val local = databaseHelper.fetchBibleHighlight(apiId)
            // O servidor guarda as posições dentro do versículo; as do capítulo ficam com a tela que as desenha
            val id = appDatabase.bibleHighlightDao().insertOrReplace(
                BibleHighlight(
                    local?.id ?: 0L, apiId, api.title, api.createdAt, api.textHighlighted, api.posIni, api.posEnd,
                    local?.startChapterPosition, local?.endChapterPosition, api.type, api.color,
                    chapterIdOf(api.verseIdStart), api.verseIdStart, api.verseIdEnd,
                    api.bibleCategoryId?.let { databaseHelper.fetchHighlightCategory(it)?.id }, STATUS_SYNCED,
                    api.bookName, api.bookAbbreviation, api.testament, api.chapterNumber, api.lang
                )
            )
            // The highlight's old tag links are removed and rebuilt from the server's tag list, so
            // a tag removed on the server disappears here too.
            databaseHelper.deleteBibleHighlightTags(tagDao.selectByBibleHighlightId(id))
            // Server tag ids with no local tag are dropped: tags [5, 6] where only 5 exists
            // locally give one link.
            databaseHelper.insertOrReplaceBibleHighlightTags(localTagIds(api.tags).map { BibleHighlightTag(it, id) })
        }
        // Deletions are given as server ids, and items without one are skipped.
        databaseHelper.deleteBibleHighlights(response.deleteList.orEmpty().mapNotNull { it.id })
    }

    @Suppress("DEPRECATION")
    override suspend fun fetchBibleFavorites(lastSyncDate: String?) {
        val response = apiHelper.fetchBibleFavorites(lastSyncDate, language)
        // Existing rows are found through fetchBibleFavorite, and the chapter comes from
        // generalChapter.
        databaseHelper.saveAllBibleFavorites((response.insertList.orEmpty() + response.updateList.orEmpty()).map { api ->
            BibleFavorite(fetchBibleFavorite(api.id)?.id ?: 0L, api.id, api.createdAt, api.generalChapter, STATUS_SYNCED)
        })
        databaseHelper.deleteBibleFavorites(response.deleteList.orEmpty().map { it.id })
    }

    override suspend fun fetchVerseFavorites(lastSyncDate: String?) {
        val response = apiHelper.fetchVerseFavorites(lastSyncDate, language) ?: return
        // Each verse favorite also stores the chapter of its verse, looked up by verse id.
        databaseHelper.saveAllVerseFavorites(
            (response.insertList.orEmpty() + response.updateList.orEmpty()).mapNotNull { api ->
                val apiId = api.id ?: return@mapNotNull null
                VerseFavorite(
                    databaseHelper.fetchVerseFavorite(apiId)?.id ?: 0L, apiId, api.createdAt, api.verseId,
                    chapterIdOf(api.verseId), STATUS_SYNCED, api.lang
                )
            }
        )
        databaseHelper.deleteVerseFavorites(response.deleteList.orEmpty().mapNotNull { it.id })
    }

    override suspend fun fetchCommentNotes(lastSyncDate: String?) {
        val response = apiHelper.fetchCommentNotes(lastSyncDate, language) ?: return
        // The server's commentIdStart becomes the note's single commentId.
        databaseHelper.saveAllCommentNotes((response.insertList.orEmpty() + response.updateList.orEmpty()).map { api ->
            CommentNote(
                id = databaseHelper.fetchCommentNote(api.id)?.id ?: 0L, apiId = api.id, text = api.text,
                createdAt = api.createdAt, startPosition = api.posIni, endPosition = api.posEnd,
                commentId = api.commentIdStart, status = STATUS_SYNCED, icon = api.icon, htmlText = api.htmlText,
                allignment = api.alignment, lineSpacing = api.lineSpacing, language = api.language
            )
        })
        databaseHelper.deleteCommentNotes(response.deleteList.orEmpty().map { it.id })
    }

    /** A categoria e as etiquetas de uma marcação precisam estar no aparelho: vêm antes */
    override suspend fun fetchCommentHighlights(lastSyncDate: String?) {
        fetchHighlightCategories(lastSyncDate)
        fetchTags(lastSyncDate)
        val response = apiHelper.fetchCommentHighlights(lastSyncDate, language) ?: return
        val tagDao = appDatabase.commentHighlightTagDao()
        (response.insertList.orEmpty() + response.updateList.orEmpty()).forEach { api ->
            val apiId = api.id ?: return@forEach
            // Apart from the id, no earlier local values are carried over, unlike for Bible
            // highlights; tag links are rebuilt the same way.
            val id = appDatabase.commentHighlightDao().insertOrReplace(
                CommentHighlight(
                    databaseHelper.fetchCommentHighlight(apiId)?.id ?: 0L, apiId, api.title, api.createdAt,
                    api.posIni, api.posEnd, api.textHighlighted, api.type, api.color, api.commentIdStart,
                    api.bibleCategoryId?.let { databaseHelper.fetchHighlightCategory(it)?.id }, STATUS_SYNCED,
                    api.lang, api.book, api.abbreviation
                )
            )
            databaseHelper.deleteCommentHighlightTags(tagDao.selectByCommentHighlightId(id))
            databaseHelper.insertOrReplaceCommentHighlightTags(localTagIds(api.tags).map { CommentHighlightTag(it, id) })
        }
        databaseHelper.deleteCommentHighlights(response.deleteList.orEmpty().mapNotNull { it.id })
    }

    /** O servidor só informa o histórico novo; o apagado sai na próxima sincronização completa */
    override suspend fun fetchHistorical(lastSyncDate: String?) {
        val dao = appDatabase.historicDao()
        // Entries are upserted by server id, and nothing is deleted here.
        dao.insertOrReplaceAll(apiHelper.fetchHistoric(lastSyncDate).orEmpty().map { api ->
            Historic(dao.fetchByApiId(api.id)?.id ?: 0L, api.id, api.createdAt, api.verseId, STATUS_SYNCED, api.language)
        })
    }

    /**
     * Returns the breads without saving them; saveAllBreads stores them.
     */
    override suspend fun fetchBreads(lastSyncDate: String?, language: String?): List<Bread>? =
        apiHelper.fetchBreads(lastSyncDate, language ?: this.language)

    override suspend fun saveAllBreads(breads: List<Bread>) {
        appDatabase.breadDao().insertAll(breads)
    }

    // O explorar traz os planos inteiros: o que havia é trocado
    override suspend fun saveAllReadingPlans(readingPlans: List<ReadingPlan>) {
        appDatabase.readingPlanDao().deleteAndInsertAll(readingPlans)
    }

    override suspend fun saveAllReadings(readings: List<Reading>) {
        // Readings, daily readings, topics and topic plans are replaced wholesale in the same way.
        appDatabase.readingDao().deleteAndInsertAll(readings)
    }

    override suspend fun saveAllDailyReadings(dailyReadings: List<PlanDailyReading>) {
        appDatabase.planDailyReadingDao().deleteAndInsertAll(dailyReadings)
    }

    override suspend fun saveAllTopics(topics: List<Topic>) {
        appDatabase.topicDao().deleteAndInsertAll(topics)
    }

    override suspend fun saveAllTopicPlans(topicPlans: List<TopicPlan>) {
        appDatabase.topicPlanDao().deleteAndInsertAll(topicPlans)
    }

    /** Uma data salva encerra também a sincronização completa pedida */
    override suspend fun saveLastSyncDate(lastSyncDate: String?) {
        preferencesHelper.saveLastSyncDate(lastSyncDate)
        // A null date also clears the flag; fetchLastSyncDate then still returns null, so the next
        // fetch still starts from no date.
        preferencesHelper.saveForceFullSync(false)
    }

    override fun sendLog(exception: Exception) {
        // The exception goes to crash reporting as a non-fatal error.
        crashlyticsHelper.sendLogNonFatalError(exception)
    }
}
