/*
 * Supplies the summary screen's chapter list: a fetch runs inside the base class's defaultLaunch,
 * asks the repository for a book's chapters and publishes them through LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.chapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

class SummaryChapterViewModel(private val repository: SummaryChapterContract.Repository) :
    BaseViewModel(repository), SummaryChapterContract.ViewModel {

    private val mChapters = MutableLiveData<List<Chapter>>()
    override val chapters: LiveData<List<Chapter>> get() = mChapters

    override val loading: LiveData<Boolean> get() = loadingLiveData()
    override val message: LiveData<Any> get() = messageLiveData()

    override fun fetchChaptersByBookId(bookId: Long?) {
        defaultLaunch {

            // A null book id ends the launch without posting, so chapters keeps its previous
            // value.
            val id = bookId ?: return@defaultLaunch
            val chapters = repository.fetchChaptersByBookId(id)
            // postValue can be called from any thread, unlike setValue.
            mChapters.postValue(chapters)
        }
    }

}
