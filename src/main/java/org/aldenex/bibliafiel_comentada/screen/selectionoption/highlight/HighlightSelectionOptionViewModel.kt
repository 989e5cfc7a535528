/*
 * Keeps a list of text highlights, sorted newest first, that callers pick from by index, and runs
 * repository work for delete, chapter lookup, reference, share, copy and recolouring inside
 * defaultLaunch blocks. Results reach observers through three LiveData values: the reference text,
 * a deletion signal and a changed-highlight signal. setHighlights must run before
 * getCurrentHighlight or highlightsSize return anything, and it also passes the highlights'
 * colours to the base class. Colour selection goes through the base class's selectColor.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionViewModel

class HighlightSelectionOptionViewModel(
    systemHelper: SystemHelper,
    bibleTextHelper: BibleTextHelper,
    private val repository: HighlightSelectionOptionContract.Repository
) : SelectionOptionViewModel(systemHelper, bibleTextHelper, repository), HighlightSelectionOptionContract.ViewModel {

    /**
     * Set only inside the fetchChapter launch, so code reading it right after that call may still
     * see the old value.
     */
    override var chapter: Chapter? = null
    /**
     * Null until setHighlights runs, and a copy of the caller's list, so sorting it leaves the
     * caller's list in its order.
     */
    private var mHighlights: MutableList<TextHighlight>?= null

    private val mReference: MutableLiveData<String> = MutableLiveData()
    private val mHighlightDeleted = MutableLiveData<Unit>()
    private val mCurrentHighlightChanged = MutableLiveData<Unit>()

    override fun delete(highlight: TextHighlight?) {
        defaultLaunch {
            repository.delete(highlight)
            // Posted only after repository.delete returns, so a delete that throws sends no
            // signal.
            mHighlightDeleted.postValue(Unit)
        }
    }

    override fun fetchChapter(highlight: TextHighlight?){
        defaultLaunch {
            chapter = repository.fetchChapter(highlight)
        }
    }

    override fun fetchReference(highlight: TextHighlight?) {
        defaultLaunch {
            mReference.postValue(repository.getReference(highlight))
        }
    }

    override fun share(highlight: TextHighlight?) {
        defaultLaunch {
            val text = repository.getFullText(highlight)
            super.shareText(text)
        }
    }

    override fun copy(highlight: TextHighlight?) {
        defaultLaunch {
            val text = repository.getFullText(highlight)
            super.copyText(text)
        }
    }

    private fun setAdditionalHighlightColors(){
        // mapNotNull drops highlights of other types and keeps duplicates: two Bible highlights in
        // blue plus one other type give a list of two blues.
        val highlightColorsUse = mHighlights?.mapNotNull { highlight ->
            when(highlight){
                is BibleHighlightRelation -> {
                    highlight.highlightColor
                }
                is CommentHighlightRelation -> {
                    highlight.highlightColor
                }
                else -> null
            }
        }
        // Null only when setHighlights got null; an empty list is still passed on.
        if (highlightColorsUse != null) {
            setAdditionalColors(highlightColorsUse)
        }
    }

    private fun increaseHighlightColorUsage(highlightColor: HighlightColor){
        defaultLaunch {
            repository.increaseHighlightColorUsage(highlightColor.id)
            // Selection happens only after the usage count has been stored.
            selectColor(highlightColor)
        }
    }

    /**
     * Getters
     * */

    override fun getCurrentHighlight(highlightIndex: Int): TextHighlight? {
        // getOrNull gives null for any index outside the list, such as -1 or 3 on a list of three.
        return mHighlights?.getOrNull(highlightIndex)
    }

    /**
     * Setters
     * */

    override fun setColorSelected(highlight: TextHighlight?) {
        when(highlight){
            is BibleHighlightRelation -> {
                selectColor(highlight.highlightColor)
            }
            is CommentHighlightRelation -> {
                selectColor(highlight.highlightColor)
            }
            else -> selectColor(null)
        }
    }

    override fun setHighlights(highlights: List<TextHighlight>?) {
        mHighlights = highlights?.toMutableList()
        mHighlights?.let {
            // Lists of zero or one items need no sorting.
            if(it.size > 1) {
                // Newest highlights first
                it.sortByDescending { textHighlight ->
                    when(textHighlight){
                        is BibleHighlightRelation -> {
                            // Creation times 5, 9 and 7 end up ordered 9, 7, 5; other types yield
                            // null and sort after every dated highlight.
                            textHighlight.highlight.createdAt
                        }
                        is CommentHighlightRelation -> {
                            textHighlight.highlight.createdAt
                        }
                        else -> null
                    }
                }
            }
        }
        setAdditionalHighlightColors()
    }

    override fun updateHighlight(highlight: TextHighlight?, highlightColor: HighlightColor?){
        defaultLaunch {
            // A null colour makes the whole call do nothing.
            if(highlightColor != null){
                when(highlight){
                    is BibleHighlightRelation -> {
                        // Changing the shared object updates the matching entry in mHighlights
                        // without reloading the list.
                        highlight.highlightColor = highlightColor
                    }
                    is CommentHighlightRelation -> {
                        highlight.highlightColor = highlightColor
                    }
                }
                repository.updateHighlight(highlight, highlightColor)
                mCurrentHighlightChanged.postValue(Unit)
                // Starts a separate launch, so the changed-highlight signal may be posted before
                // the usage count is stored.
                increaseHighlightColorUsage(highlightColor)
            }
        }
    }

    override val reference: LiveData<String> get() {
        return mReference
    }

    override val highlightDeleted: LiveData<Unit> get() {
        return mHighlightDeleted
    }

    override val currentHighlightChanged: LiveData<Unit> get() {
        return mCurrentHighlightChanged
    }

    override fun isAddDeleteOption(): Boolean{
        return true
    }

    /**
     * Null before setHighlights runs or after it is given null.
     */
    override val highlightsSize: Int? get() = mHighlights?.size
}
