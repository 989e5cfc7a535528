/*
 * Pairs a view model that publishes chapters as LiveData and accepts a nullable book id with a
 * repository whose suspending call loads a book's chapters by a non-null id.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.chapter

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

interface SummaryChapterContract {

    interface ViewModel : BaseContract.ViewModel {
        val chapters: LiveData<List<Chapter>>
        fun fetchChaptersByBookId(bookId: Long?)
    }

    interface Repository : BaseContract.Repository {
        suspend fun fetchChaptersByBookId(bookId: Long): List<Chapter>
    }

}
