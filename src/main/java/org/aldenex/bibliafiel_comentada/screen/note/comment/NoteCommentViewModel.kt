/*
 * Drives the note-comment screen. Fetching and deleting each launch a coroutine in viewModelScope
 * that calls the repository. Each posts its outcome to a private MutableLiveData, which the screen
 * observes through the read-only LiveData overrides. Loading and message streams come from
 * BaseViewModel, and copyText reuses the message stream for its confirmation. postValue delivers
 * values to observers on the main thread.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper

class NoteCommentViewModel(
        private val systemHelper: SystemHelper,
        internal val repository: NoteCommentContract.Repository
) : BaseViewModel(repository), NoteCommentContract.ViewModel {

    internal val mCommentNoteDeleted = MutableLiveData<Long>()
    private val mNoteCommentsNotFound = MutableLiveData<Unit>()
    private val mCommentNotesFetched = MutableLiveData<List<NoteCommentRelation>>()
    private val mCommentNoteRelation = MutableLiveData<CommentNoteVerseCommentRelation>()

    override val loading: LiveData<Boolean>
        get() = loadingData()

    override val message: LiveData<Any>
        get() = messageData()

    override val commentNoteDeleted: LiveData<Long>
        get() = mCommentNoteDeleted

    override val noteCommentsNotFound: LiveData<Unit>
        get() = mNoteCommentsNotFound

    override val noteCommentsFetched: LiveData<List<NoteCommentRelation>>
        get() = mCommentNotesFetched

    override val commentNoteRelation: LiveData<CommentNoteVerseCommentRelation>
        get() = mCommentNoteRelation

    /**
     * The id is passed straight through as the repository's icon filter, so -1 lists every note
     * comment.
     */
    override fun fetchAllCommentNotes(selectedBottomNavigationItemId: Int) {
        viewModelScope.launch {
            try {
                val noteComments = repository.fetchNoteComments(selectedBottomNavigationItemId)
                // A null result and an empty result both post to noteCommentsNotFound, so
                // observers get either a non-empty list or the not-found signal, never an empty
                // list.
                if (!noteComments.isNullOrEmpty()) {
                    mCommentNotesFetched.postValue(noteComments)
                } else {
                    mNoteCommentsNotFound.postValue(Unit)
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    override fun fetchCommentNoteRelationByNoteId(noteId: Long) {
        viewModelScope.launch {
            mCommentNoteRelation.postValue(repository.fetchCommentNoteRelationByNoteId(noteId))
        }
    }

    /**
     * Posts chapterId rather than the note's id, so commentNoteDeleted carries the chapter id the
     * caller supplied.
     */
    override fun deleteCommentNote(commentNote: CommentNote, chapterId: Long) {
        viewModelScope.launch {
            // These assignments change the caller's own object before it is saved, so every holder
            // of this instance sees the cleared commentId and the new status.
            commentNote.commentId = null
            // Status 2 marks the note as deleted
            commentNote.status = 2
            repository.saveCommentNoteLocal(commentNote)
            mCommentNoteDeleted.postValue(chapterId)
        }
    }

    /**
     * Null text does nothing: no copy and no message. Otherwise the text_copied string resource id
     * is posted on the message stream.
     */
    override fun copyText(text: String?) {
        text?.let {
            systemHelper.copy(it)
            messageData().postValue(R.string.text_copied)
        }
    }

    override fun shareText(text: String?) {
        text?.let { systemHelper.share(it) }
    }

}
