/*
 * Serves Bible-note reads and writes for the view model by delegating to the note DAO from
 * AppDatabase, and limits list queries to the language stored in preferences.
 */
package org.aldenex.bibliafiel_comentada.screen.note.bible

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class NoteBibleRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), NoteBibleContract.Repository {

    override suspend fun fetchBibleNoteRelationByNoteId(id: Long): BibleNoteVerseRelation? {
        return appDatabase.bibleNoteDao().fetchRelationById(id)
    }

    override suspend fun fetchNoteBibles(icon: Int): List<NoteBibleRelation> {
        // The language is read on every call, so a change of selected language applies from the
        // next fetch onward.
        val languageCode = preferencesHelper.getSelectedLanguage()
        // An icon of -1 means no icon filter: icon 3 returns only the not-deleted notes with icon
        // 3, while -1 returns all not-deleted notes.
        return if (icon != -1) {
            appDatabase.bibleNoteDao().fetchNotDeletedByIcon(icon = icon, language = languageCode)
        } else {
            appDatabase.bibleNoteDao().fetchNotDeleted(language = languageCode)
        }
    }

    override suspend fun saveBibleNoteLocal(bibleNote: BibleNote): Long {
        // Because this is insert-or-replace, saving a note that already exists overwrites it,
        // which the view model's delete relies on to rewrite its fields.
        return appDatabase.bibleNoteDao().insertOrReplace(bibleNote)
    }

}
