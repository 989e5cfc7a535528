/*
 * Holds the state for listing, deleting, copying and sharing Bible notes. Each data action
 * launches a coroutine in viewModelScope, calls the repository and posts the outcome to a private
 * MutableLiveData that is exposed read-only through the contract. Loading and message streams come
 * from BaseViewModel. Copy and share pass text straight to SystemHelper with no coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.note.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper

class NoteBibleViewModel(
    private val systemHelper: SystemHelper,
    private val repository: NoteBibleContract.Repository
) : BaseViewModel(repository), NoteBibleContract.ViewModel {

    /**
     * Receives the chapterId argument of deleteBibleNote, not the note's own id.
     */
    private val mBibleNoteDeleted: MutableLiveData<Long> = MutableLiveData()
    private val mNoteBiblesNotFound: MutableLiveData<Unit> = MutableLiveData()
    private val mNoteBiblesFetched: MutableLiveData<List<NoteBibleRelation>> = MutableLiveData()
    private val mBibleNoteRelation: MutableLiveData<BibleNoteVerseRelation> = MutableLiveData()

    override val bibleNoteDeleted: LiveData<Long>
        get() = mBibleNoteDeleted

    override val bibleNoteRelation: LiveData<BibleNoteVerseRelation>
        get() = mBibleNoteRelation

    override val loading: LiveData<Boolean>
        get() = loadingState()

    override val message: LiveData<Any>
        get() = messageState()

    override val noteBiblesFetched: LiveData<List<NoteBibleRelation>>
        get() = mNoteBiblesFetched

    override val noteBiblesNotFound: LiveData<Unit>
        get() = mNoteBiblesNotFound

    override fun copyText(text: String?) {
        if (text != null) {
            systemHelper.copy(text)
            // postValue works from any thread, and this message stream carries a string resource
            // id here rather than text.
            messageState().postValue(R.string.text_copied)
        }
    }

    override fun deleteBibleNote(bibleNote: BibleNote, chapterId: Long) {
        viewModelScope.launch {

            try {

                // The note is not removed: the caller's object is detached from its chapter and
                // its status set to 2, then it is saved back over its row by insertOrReplace.
                bibleNote.chapterId = null
                bibleNote.status = 2

                repository.saveBibleNoteLocal(bibleNote)

                // This is posted only after the save returns; if the save throws, it is skipped
                // and the exception goes to handleException.
                mBibleNoteDeleted.postValue(chapterId)

            } catch (ex: Exception) {

                handleException(ex)
            }
        }
    }

    override fun fetchAllBibleNotes(icon: Int) {
        viewModelScope.launch {

            try {

                val items = repository.fetchNoteBibles(icon = icon)

                // An empty result goes to the not-found stream instead, so noteBiblesFetched never
                // receives an empty list.
                if (items.isNotEmpty()) {
                    mNoteBiblesFetched.postValue(items)
                } else {
                    mNoteBiblesNotFound.postValue(Unit)
                }

            } catch (ex: Exception) {
                handleException(ex)
            }
        }
    }

    override fun fetchBibleNoteRelation(noteId: Long) {
        viewModelScope.launch {
            // A null result, when no relation matches noteId, is posted to observers unchanged.
            val relation = repository.fetchBibleNoteRelationByNoteId(id = noteId)
            mBibleNoteRelation.postValue(relation)
        }
    }

    override fun shareText(text: String?) {
        if (text != null) {
            systemHelper.share(text = text)
        }
    }

}
