/*
 * Defines the tag editor's view-model contract, which publishes fetched tags as LiveData and
 * tracks selected tag ids plus a change flag, and its repository contract, whose suspend functions
 * return every tag or those matching a search text.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

interface TagEditorContract {

    interface ViewModel : BaseContract.ViewModel{

        val tagsFetched: LiveData<List<HighlightTag>>
        var hasChanges: Boolean
        val selectedTagIds: MutableList<Long>

        fun addSelectedTags(selectedTagIds: List<Long>?)
        fun fetchAllTags()
        fun addOrRemoveSelectedTag(tagId: Long?, isChecked: Boolean?)
        fun searchTags(text: String?)
    }

    interface Repository : BaseContract.Repository{

        suspend fun fetchAllTags(): List<HighlightTag>
        suspend fun searchTags(text: String): List<HighlightTag>
    }

}
