/*
 * Declares the reading screen's contract. The view model builds a reference string and sends a
 * reading, and exposes both results as LiveData. The repository posts a ReadRequest and updates a
 * stored Reading.
 */
package org.aldenex.bibliafiel_comentada.screen.readingbible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.base.BaseResponse
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.ReadRequest

interface ReadingBibleContract {

    interface ViewModel : BaseContract.ViewModel {

        fun generateReference(bookName: String?, startChapter: Chapter?, endChapter: Chapter?)
        /**
         * Returns nothing. The fragment learns that a send finished only through sentRead.
         */
        fun sendRead(reading: Reading?)

        val reference: LiveData<String>
        val sentRead: LiveData<Reading>

    }

    interface Repository : BaseContract.Repository {

        suspend fun sendRead(readRequest: ReadRequest): BaseResponse?
        suspend fun updateReading(reading: Reading)

    }

}
