/*
 * Holds the reader's theme and text-appearance settings for the UI as LiveData and loads or saves
 * them through the repository in coroutines on viewModelScope. Each private mutable field is
 * written only with postValue and exposed to observers through a read-only LiveData.
 * saveTextSetting turns raw control values into a TextSetting, stores it, then publishes it on
 * textSettingChanged; resetColors reuses that same channel. The loading and message streams come
 * from BaseViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting

class BibleControlViewModel(
    private val repository: BibleControlContract.Repository
) : BaseViewModel(repository), BibleControlContract.ViewModel {

    private val mThemeChanged = MutableLiveData<Int>()
    private val mColors = MutableLiveData<List<String>>()
    private val mFontNames = MutableLiveData<List<String>>()
    private val mCurrentTextSetting = MutableLiveData<TextSetting>()
    private val mTextSettingChanged = MutableLiveData<TextSetting>()

    override val themeChanged: LiveData<Int> = mThemeChanged
    override val colors: LiveData<List<String>> = mColors
    override val fontNames: LiveData<List<String>> = mFontNames
    override val currentTextSetting: LiveData<TextSetting> = mCurrentTextSetting
    override val textSettingChanged: LiveData<TextSetting> = mTextSettingChanged

    override val loading: LiveData<Boolean>
        get() = loadingState()

    override val message: LiveData<Any>
        get() = messageState()

    /**
     * The finally block posts the theme even when saving throws, so observers switch theme whether
     * or not it was persisted.
     */
    override fun changeTheme(theme: Int) {
        viewModelScope.launch {
            try {
                repository.saveTheme(theme)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mThemeChanged.postValue(theme)
            }
        }
    }

    override fun fetchColors() {
        viewModelScope.launch {
            repository.fetchColors().also { colors ->
                mColors.postValue(colors)
            }
        }
    }

    override fun fetchFontNames() {
        viewModelScope.launch {
            repository.fetchFontNames().also { fonts ->
                mFontNames.postValue(fonts)
            }
        }
    }

    /**
     * Unlike the other fetches, this one is not an override, so callers need the concrete type;
     * its result goes to currentTextSetting, not textSettingChanged.
     */
    fun fetchTextSetting() {
        viewModelScope.launch {
            repository.fetchTextSetting().also { textSetting ->
                mCurrentTextSetting.postValue(textSetting)
            }
        }
    }

    /**
     * Takes no arguments, so the repository decides what to send; any exception is printed and
     * nothing is posted.
     */
    override fun putTextSetting() {
        viewModelScope.launch {
            try {
                repository.putTextSetting()
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun resetColors() {
        viewModelScope.launch {
            repository.resetColors()
            // The reloaded setting is published only when the repository returns a non-null value.
            repository.fetchTextSetting()?.also { textSetting ->
                mTextSettingChanged.postValue(textSetting)
            }
        }
    }

    @SuppressLint("InlinedApi")
    override fun saveTextSetting(
        size: Int?,
        font: String?,
        color: String?,
        lineSpace: Int?,
        alignment: Int?,
        styleBold: Boolean?,
        styleItalic: Boolean?,
        backgroundColor: String?
    ) {
        viewModelScope.launch {
            // A null in any of these four aborts without saving or posting anything, while a null
            // color or backgroundColor is still accepted.
            size ?: return@launch
            font ?: return@launch
            lineSpace ?: return@launch
            alignment ?: return@launch

            // A null flag counts as not set, so both null gives Typeface.NORMAL.
            val style = if (styleBold == true && styleItalic == true) {
                Typeface.BOLD_ITALIC
            } else if (styleBold == true && styleItalic != true) {
                Typeface.BOLD
            } else if (styleBold != true && styleItalic == true) {
                Typeface.ITALIC
            } else {
                Typeface.NORMAL
            }

            // Size is offset from MIN_TEXT_SIZE in tenths, so 40 gives 12 + 4.0 = 16.0; lineSpace
            // 2 becomes 16; alignment 1 is center, 2 is end and any other value is start; a null
            // background becomes fully transparent ARGB.
            TextSetting(
                style = style,
                size = MIN_TEXT_SIZE + (size.toFloat() / 10),
                color = color,
                font = font,
                lineSpace = lineSpace * 8,
                alignment = when (alignment) {
                    1 -> View.TEXT_ALIGNMENT_CENTER
                    2 -> View.TEXT_ALIGNMENT_TEXT_END
                    else -> View.TEXT_ALIGNMENT_TEXT_START
                },
                backgroundColor = backgroundColor ?: "#00000000"
            ).also { textSetting ->
                repository.saveTextSetting(textSetting)
                // Posted only after saveTextSetting returns, so observers see a setting that has
                // already been handed to the repository.
                mTextSettingChanged.postValue(textSetting)
            }
        }
    }

    companion object {
        /**
         * The text size that a size value of 0 maps to in saveTextSetting.
         */
        const val MIN_TEXT_SIZE = 12
        const val SPACE_SMALL = 4
        const val SPACE_MEDIUM = 8
        const val SPACE_BIG = 16
    }
}
