/*
 * Holds the latest Bible search and comment search so one fragment can publish them and another
 * can observe them. The setters write to private mutable holders, and the getters hand out the
 * same objects typed as read-only LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch

/**
 * Class ViewModel that is used to share information between fragments
 */
@Deprecated(message = "Replace to onFragmentResult")
class BibleSharedViewModel : ViewModel() {

    /**
     * Created with no value, so observers receive nothing until the first setter call.
     */
    private val mBibleSearch = MutableLiveData<BibleSearch?>()
    private val mCommentSearch = MutableLiveData<CommentSearch?>()

    fun setBibleSearch(bibleSearch: BibleSearch) {
        // postValue queues the update for the main thread, so it may be called from any thread. If
        // several posts arrive before dispatch, only the last value is delivered.
        mBibleSearch.postValue(bibleSearch)
    }

    fun getBibleSearch(): LiveData<BibleSearch?> {
        return mBibleSearch
    }

    fun setCommentSearch(commentSearch: CommentSearch) {
        mCommentSearch.postValue(commentSearch)
    }

    fun getCommentSearch(): LiveData<CommentSearch?> {
        return mCommentSearch
    }
}
