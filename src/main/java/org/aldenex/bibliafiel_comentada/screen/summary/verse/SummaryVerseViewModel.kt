/*
 * Exposes a chapter's verses to the UI as LiveData: fetchVersesByChapterId queries the repository
 * inside defaultLaunch and posts the list, while loading and message come from the base class.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.verse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

class SummaryVerseViewModel(repository: SummaryVerseContract.Repository)
    : BaseViewModel(repository)
    , SummaryVerseContract.ViewModel
{

    internal val repository : SummaryVerseContract.Repository = repository

    override val verses: LiveData<List<Verse>> get() = mVerses
    override val loading: LiveData<Boolean> get() = loadingLiveData()
    override val message: LiveData<Any> get() = messageLiveData()

    internal val mVerses = MutableLiveData<List<Verse>>()

    override fun fetchVersesByChapterId(chapterId: Long?) {
        defaultLaunch {
            // A null chapterId exits the block without a query, leaving verses unchanged.
            val list = repository.fetchVersesByChapterId(chapterId ?: return@defaultLaunch)
            mVerses.postValue(list)
        }
    }

}
