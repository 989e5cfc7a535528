/*
 * Exposes comment highlight colours to the view, split into two lists by highlight type, along
 * with loading and message streams taken from the base view model.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.comment

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation

class HighlightColorCommentViewModel(private val repository: HighlightColorCommentContract.Repository) :
    BaseViewModel(repository), HighlightColorCommentContract.CommentHighlightColorViewModel {

    /**
     * The getter has no backing field, so every read calls the repository again and gets a new
     * LiveData; repeated reads start separate queries.
     */
    override val highlightColorsSpotlight: LiveData<List<HighlightColorRelation>>
        get() = repository.fetchAllHighlightColorsComment(1)

    override val highlightColorsUnderline: LiveData<List<HighlightColorRelation>>
        get() = repository.fetchAllHighlightColorsComment(2)

    override val loading: LiveData<Boolean> get() = loadingLiveData()

    override val message: LiveData<Any> get() = messageLiveData()
}
