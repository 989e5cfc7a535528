/*
 * Supplies data for the book summary screen: books come from the local database, and the list
 * layout type lives in preferences. Saving a list type stores it locally first. Then, when an
 * authentication token is present, it sends the theme and layout to the server through ApiHelper
 * and caches the setting the server returns.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.book

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

class SummaryBookRepository(
    private val appDatabase: AppDatabase, private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper,
) : BaseRepository(preferencesHelper), SummaryBookContract.Repository {

  private suspend fun putTextSetting() {
    // Without a non-empty token no request is made, so the layout change stays local only.
    if (preferencesHelper.getAuthentication()?.token.isNullOrEmpty()) return
    val textSetting = preferencesHelper.getTextSetting()
    val themeName = preferencesHelper.getThemeName()
    val currentListType = preferencesHelper.getSummaryBookListType()
    val oldTextSetting = textSetting?.transform()
    // Nothing is sent when no text setting is stored or it transforms to null.
    if (oldTextSetting != null) {
      // Only the theme and the list type flag (1 when list type is 3) are sent to the server
      val newUserTextSetting = oldTextSetting.copy(
        theme = themeName,
        layoutSummaryBook = if (currentListType == 3) 1 else 0,
      )
      // The server's response, not the locally built copy, becomes the stored setting, marked with
      // updateStatus 1.
      val newTextSetting = apiHelper.putUserSetting(newUserTextSetting).transform()
      preferencesHelper.saveTextSetting(
        newTextSetting.copy(updateStatus = 1)
      )
    }
  }

  /**
   * Loads books from the local database, passing the language currently selected in preferences.
   */
  override suspend fun fetchAllBooks() = appDatabase.bookDao().fetchAll(preferencesHelper.getSelectedLanguage())

  override suspend fun fetchListType() = preferencesHelper.getSummaryBookListType()
  override suspend fun saveListType(listType: Int) {
    preferencesHelper.saveSummaryBookListType(listType)
    // Runs after the local save, so the choice is kept even if there is no token or the server
    // call throws; any such exception still reaches the caller.
    putTextSetting()
  }
}
