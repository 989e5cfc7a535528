/*
 * Loads the notes and a printable reference for one verse or comment and exposes them as LiveData
 * for the screen. fetchNotes and generateReference each branch on isFromBible to pick the Bible or
 * comment query, run it through defaultLaunch, and post the result. Loading and message state come
 * from BaseViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.noteviewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation

class NoteViewerViewModel(
    private val repository: NoteViewerContract.Repository
) : BaseViewModel(repository), NoteViewerContract.ViewModel {

    /**
     * Filled only by generateReference, and unchanged when that call gets a null id.
     */
    private val mReference = MutableLiveData<String>()
    private val mBibleNotesFetched = MutableLiveData<List<BibleNoteVerseRelation>>()
    private val mCommentNotesFetched = MutableLiveData<List<CommentNoteVerseCommentRelation>>()


    private fun fetchBibleNotes(id: Long) {
        defaultLaunch {
            val list = repository.fetchBibleNotesByVerseId(id)
            mBibleNotesFetched.postValue(list)
        }
    }

    private fun fetchCommentNotes(id: Long) {
        defaultLaunch {
            val list = repository.fetchCommentNotesByVerseId(id)
            mCommentNotesFetched.postValue(list)
        }
    }

    /**
     * A null id does nothing. A false or null isFromBible takes the comment path, so only true
     * loads Bible notes.
     */
    override fun fetchNotes(id: Long?, isFromBible: Boolean?) {
        id?.let {
            when (isFromBible) {
                true -> fetchBibleNotes(id)
                else -> fetchCommentNotes(id)
            }
        }
    }

    override fun generateReference(
        id: Long?,
        bookName: String?,
        chapterNumber: Int?,
        isFromBible: Boolean?
    ) {
        // postValue is used because it can be called from any thread.
        defaultLaunch {
            id?.let {
                val verseNumber = when (isFromBible) {
                    true -> repository.fetchVerseNumberByVerseId(id)
                    else -> repository.fetchVerseNumberByCommentId(id)
                }
                // For example, book "John", chapter 3 and verse 16 give "John 3.16". With no verse
                // number found, the result is "John 3".
                val reference = verseNumber?.let {
                    "$bookName $chapterNumber.$verseNumber"
                } ?: "$bookName $chapterNumber"
                mReference.postValue(reference)
            }
        }
    }

    override val bibleNotesFetched: LiveData<List<BibleNoteVerseRelation>> get() = mBibleNotesFetched

    override val commentNotesFetched: LiveData<List<CommentNoteVerseCommentRelation>> get() = mCommentNotesFetched

    /**
     * Both getters delegate to BaseViewModel state.
     */
    override val loading: LiveData<Boolean> get() = loadingState()

    override val message: LiveData<Any> get() = messageState()

    override val reference: LiveData<String> get() = mReference


}
