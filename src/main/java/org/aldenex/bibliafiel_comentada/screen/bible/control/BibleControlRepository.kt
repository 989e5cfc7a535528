/*
 * Serves the bible control screen's text settings: it reads color and font lists from helpers,
 * reads and writes the stored text setting, and pushes settings to the server. Local preferences
 * are the shared state, since both upload paths read the stored text setting, theme name and
 * summary book list type. Uploads happen only when a stored setting exists and the stored
 * authentication has a non-empty token.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.font.TextFontHelper
import org.aldenex.bibliafiel_comentada.helper.reader.FileReaderHelper

class BibleControlRepository(
    private val fileReaderHelper: FileReaderHelper,
    private val textFontHelper: TextFontHelper,
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper),
    BibleControlContract.Repository {

    override suspend fun fetchColors(): List<String> {
        // A null color list from the reader becomes an empty list, so callers never get null.
        return fileReaderHelper.fetchColors().orEmpty()
    }

    override suspend fun fetchFontNames(): List<String> {
        return textFontHelper.fetchFontNames()
    }

    override suspend fun fetchTextSetting(): TextSetting? {
        return preferencesHelper.getTextSetting()
    }

    override suspend fun putTextSetting() {
        val setting = preferencesHelper.getTextSetting()
        val theme = preferencesHelper.getThemeName()
        // Only summary list type 3 maps to layout 1; any other value maps to 0 (type 3 gives 1,
        // type 2 gives 0).
        val bookType = when (preferencesHelper.getSummaryBookListType()) {
            3 -> 1
            else -> 0
        }
        // With no stored setting this is null and the let below skips the upload entirely.
        val saveSetting = setting?.transform()

        saveSetting?.let {
            preferencesHelper.getAuthentication()?.let {
                if (!it.token.isNullOrEmpty()) {
                    val responseSetting = apiHelper.putUserSetting(
                        saveSetting.copy(
                            theme = theme,
                            layoutSummaryBook = bookType
                        )
                    ).transform()

                    // The server's reply replaces the local setting, flagged updateStatus = 1; if
                    // putUserSetting throws, nothing is saved and the exception reaches the
                    // caller.
                    preferencesHelper.saveTextSetting(responseSetting.copy(updateStatus = 1))
                }
            }
        }
    }

    override suspend fun resetColors() {
        preferencesHelper.clearColors()
    }

    override suspend fun saveTextSetting(textSetting: TextSetting) {
        // Keeps the already stored fontIos instead of the one passed in, falling back to "DEFAULT"
        // when nothing is stored.
        val font = preferencesHelper.getTextSetting()?.fontIos ?: "DEFAULT"

        preferencesHelper.saveTextSetting(textSetting.copy(fontIos = font))
    }

    override suspend fun saveTheme(theme: Int) {
        // The theme is saved locally first, so it persists even when no setting or token exists
        // and nothing is uploaded.
        preferencesHelper.saveTheme(theme)

        val setting = preferencesHelper.getTextSetting()
        setting?.let {
            preferencesHelper.getAuthentication()?.let {
                if (!it.token.isNullOrEmpty()) {
                    val bookType = when (preferencesHelper.getSummaryBookListType()) {
                        3 -> 1
                        else -> 0
                    }
                    val saveSetting = setting.transform()
                    // The reply is discarded, so unlike putTextSetting the local setting and its
                    // updateStatus stay unchanged.
                    apiHelper.putUserSetting(
                        saveSetting.copy(
                            theme = preferencesHelper.getThemeName(),
                            layoutSummaryBook = bookType
                        )
                    )
                }
            }
        }
    }

}
