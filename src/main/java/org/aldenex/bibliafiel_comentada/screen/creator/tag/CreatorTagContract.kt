/*
 * Defines the tag-creation contract: the repository stores a HighlightTag locally and returns a
 * Long, while the view model takes an optional tag and a name and publishes the saved tag.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

interface CreatorTagContract {

    interface Repository : BaseContract.Repository {

        suspend fun saveTagLocal(highlightTag: HighlightTag): Long
    }

    interface ViewModel : BaseContract.ViewModel {

        fun saveTag(highlightTag: HighlightTag?, name: String?)
        val highlightTagSaved: LiveData<HighlightTag>
    }
}
