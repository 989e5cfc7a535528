/*
 * Holds the tag editor's state. Tags loaded or searched through the repository are posted to
 * tagsFetched, and a search with no results posts a message resource instead. Checkbox changes
 * keep a running list of selected tag ids, which callers read back through selectedTagIds.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

class TagEditorViewModel(private val repository: TagEditorContract.Repository) :
    BaseViewModel(repository),
    TagEditorContract.ViewModel {

    /**
     * Backing list exposed as selectedTagIds. It may hold duplicate ids, and removal drops only
     * the first matching id.
     */
    private val _selectedTagIds = arrayListOf<Long>()
    private val mTagsFetched = MutableLiveData<List<HighlightTag>>()

    override val loading: LiveData<Boolean> get() = mLoading
    override val message: LiveData<Any> get() = mMessage
    override val tagsFetched: LiveData<List<HighlightTag>> get() = mTagsFetched

    override var hasChanges: Boolean = false
    override val selectedTagIds: MutableList<Long> get() = _selectedTagIds

    override fun fetchAllTags() {
        defaultLaunch {
            val tags = repository.fetchAllTags()
            mTagsFetched.postValue(tags)
        }
    }

    override fun searchTags(text: String?) {
        defaultLaunch {
            // A null query ends the coroutine without posting anything, so the shown list stays as
            // it was.
            if (text == null) return@defaultLaunch
            val tags = repository.searchTags(text)
            if (tags.isNotEmpty())
                mTagsFetched.postValue(tags)
            else
                mMessage.postValue(R.string.tag_not_found)
        }
    }

    override fun addSelectedTags(selectedTagIds: List<Long>?) {
        selectedTagIds?.let(_selectedTagIds::addAll)
    }

    override fun addOrRemoveSelectedTag(tagId: Long?, isChecked: Boolean?) {
        tagId ?: return
        // A null isChecked falls to the else branch and removes the id, the same as false.
        when (isChecked) {
            true -> _selectedTagIds.add(tagId)
            else -> _selectedTagIds.remove(tagId)
        }
    }
}
