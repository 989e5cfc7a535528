/*
 * Defines how the book summary view model and its repository work together: the book list and the
 * saved list or grid mode are loaded and saved through suspend calls and published as LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.book

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book

interface SummaryBookContract {

    interface Repository : BaseContract.Repository {

        /**
         * The result is nullable, so callers must handle a missing list.
         */
        suspend fun fetchAllBooks(): List<Book>?

        suspend fun fetchListType(): Int?

        suspend fun saveListType(listType: Int)
    }

    interface ViewModel : BaseContract.ViewModel {

        val books: LiveData<List<Book>>

        val listType: LiveData<Int>

        fun fetchAllBooksAndListType()

        fun saveListType(listType: Int)
    }
}
