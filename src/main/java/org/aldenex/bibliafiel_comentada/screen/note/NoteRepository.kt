/*
 * Implements NoteContract.Repository by forwarding each call. Authentication, selected language
 * and the flag come from preferencesHelper, and note icons come from databaseHelper. It adds no
 * caching or transformation. preferencesHelper is also handed to BaseRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class NoteRepository (
        private val preferencesHelper: PreferencesHelper,
        private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), NoteContract.Repository {

  override suspend fun fetchAuthentication(): Authentication? {
    return preferencesHelper.getAuthentication()
  }

  /**
   * This call only forwards, so which thread it runs on depends on the helper's own
   * implementation.
   */
  override suspend fun fetchNoteIcons(): List<NoteIcon> {
    return databaseHelper.fetchNoteIcons()
  }

  override suspend fun fetchSelectedLanguage(): String? {
    return preferencesHelper.getSelectedLanguage()
  }

  override suspend fun isFlagActive(): Boolean {
    return preferencesHelper.isFlagActive()
  }
}
