/*
 * Builds and tracks the colour options for a text-selection menu, and handles copying, sharing and
 * verse favourites for the selected text. The option list starts from the repository's most-used
 * colours. A constant option is put in front of it, and subclasses can add one more through
 * isAddDeleteOption. Extra colours from setAdditionalColors are then merged in.
 * fetchMostUsedColors and setAdditionalColors both change mColorOptions and can be called in
 * either order. selectColor can only find a colour after that list exists.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.color.ColorOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper

abstract class SelectionOptionViewModel(
    private val systemHelper: SystemHelper,
    private val bibleTextHelper: BibleTextHelper,
    private val repository: SelectionOptionContract.Repository
) : BaseViewModel(repository), SelectionOptionContract.ViewModel {

    /**
     * Stays null until setAdditionalColors is called, and while it is null joinColors adds
     * nothing.
     */
    private var mAdditionalColors: List<HighlightColor>? = null

    private val mColorSelected = MutableLiveData<Int>()

    internal val mVerseFavoriteSaved = MutableLiveData<Long>()

    private val mColorOptions = MutableLiveData<List<ColorOption>>()

    override val colorSelected: LiveData<Int> get() = mColorSelected

    override val colorOptions get() = mColorOptions as LiveData<List<ColorOption>>

    override val verseFavoriteSaved get() = mVerseFavoriteSaved as LiveData<Long>

    /**
     * Returns -1 if the options are not loaded yet or no id matches; a null argument matches the
     * first option whose colour or id is null.
     */
    private fun getColorPosition(colorSelected: HighlightColor?) = colorOptions.value?.indexOfFirst { it.highlightColor?.id == colorSelected?.id } ?: -1

    private fun joinColors() {
        // Works on a copy of the list, and does nothing until options exist; fetchMostUsedColors
        // calls this again once they do.
        mColorOptions.value?.toMutableList()?.let {
            mAdditionalColors?.forEach { color ->
                val notContainsColor = it.none { option -> option.highlightColor?.id == color.id }
                if (notContainsColor) {
                    it.add(ColorOption(3, color))
                }
            }
            mColorOptions.postValue(it)
        }
    }

    override fun copyText(text: String?) {
        text?.let {
            systemHelper.copy(it)
            messageLiveData().postValue(R.string.text_copied)
        }
    }

    override fun createOrRemoveVerseFavorite(chapterId: Long?, bibleTextSelection: BibleTextSelection?) {
        defaultLaunch {
            chapterId?.let { chapterId ->
                bibleTextSelection?.let { textSelection ->
                    if (repository.authentication != null) {
                        // The verse is worked out from the selection's start offset within its
                        // source text.
                        val verseNumber = bibleTextHelper.getVerseNumber(textSelection.sourceText, textSelection.startPosition)
                        repository.saveVerseFavoriteLocal(chapterId, verseNumber)
                    }
                    // Posted even when there is no authentication and nothing was saved.
                    mVerseFavoriteSaved.postValue(chapterId)
                }
            }
        }
    }

    override fun fetchMostUsedColors() {
        defaultLaunch {
            // With two used colours c1 and c2 this gives [ColorOption(5), c1, c2], or
            // [ColorOption(4), ColorOption(5), c1, c2] when the subclass allows the extra option.
            repository.fetchMostUsedColors().map { ColorOption(3, it) }.toMutableList().let {
                it.add(0, ColorOption(5))
                if (isAddDeleteOption()) {
                    it.add(0, ColorOption(4))
                }
                if (mAdditionalColors.isNullOrEmpty()) {
                    mColorOptions.postValue(it)
                } else {
                    // Assigned directly instead of posted, so joinColors reads this new list at
                    // once.
                    mColorOptions.value = it
                    joinColors()
                }
            }
        }
    }

    fun selectColor(color: HighlightColor?) {
        val position = getColorPosition(color)
        // An unknown colour leaves the previous selection unchanged.
        if (position != -1) {
            mColorSelected.postValue(position)
        }
    }

    /**
     * Colours merged by an earlier call stay in the list, because joinColors only adds.
     */
    fun setAdditionalColors(highlightColors: List<HighlightColor>) {
        mAdditionalColors = highlightColors
        joinColors()
    }

    override fun shareText(textToShare: String?) {
        textToShare?.let {
            systemHelper.share(it)
        }
    }

    abstract fun isAddDeleteOption(): Boolean
}
