/*
 * Declares paired ViewModel and Repository contracts for the screen. The ViewModel commands return
 * Unit, so callers observe state through its LiveData fields. The Repository calls are suspend
 * functions that return data directly and must run inside a coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting

interface BibleControlContract {

    interface ViewModel : BaseContract.ViewModel {
        /**
         * All eight arguments are nullable, so each implementation decides what a null field
         * means.
         */
        fun saveTextSetting(
            size: Int?,
            font: String?,
            color: String?,
            lineSpace: Int?,
            alignment: Int?,
            styleBold: Boolean?,
            styleItalic: Boolean?,
            backgroundColor: String?
        )

        fun fetchFontNames()
        fun fetchColors()
        fun resetColors()
        fun putTextSetting()
        fun changeTheme(theme: Int)

        val textSettingChanged: LiveData<TextSetting>
        val currentTextSetting: LiveData<TextSetting>
        val fontNames: LiveData<List<String>>
        val themeChanged: LiveData<Int>
        val colors: LiveData<List<String>>
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchFontNames(): List<String>
        /**
         * Unlike the list-returning fetches, this may return null, so callers must handle a
         * missing setting.
         */
        suspend fun fetchTextSetting(): TextSetting?
        suspend fun fetchColors(): List<String>
        suspend fun resetColors()
        suspend fun putTextSetting()
        suspend fun saveTextSetting(textSetting: TextSetting)
        suspend fun saveTheme(theme: Int)
    }
}
