/*
 * Pairs a repository that suspends while loading a chapter's verses with a view model that accepts
 * a nullable chapter id and publishes the result as LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.verse

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse

interface SummaryVerseContract {

    interface Repository : BaseContract.Repository {

        suspend fun fetchVersesByChapterId(chapterId: Long): List<Verse>
    }

    interface ViewModel : BaseContract.ViewModel {

        val verses: LiveData<List<Verse>>

        fun fetchVersesByChapterId(chapterId: Long?)
    }
}
