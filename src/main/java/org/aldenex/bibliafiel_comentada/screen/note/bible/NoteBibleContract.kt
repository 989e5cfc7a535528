/*
 * Declares the contract for a screen that lists Bible notes filtered by icon. The repository side
 * offers suspend data access. The view model side exposes LiveData results for the view and the
 * actions the view can trigger.
 */
package org.aldenex.bibliafiel_comentada.screen.note.bible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation

interface NoteBibleContract {
    interface Repository : BaseContract.Repository {
        /**
         * Returns the notes whose icon matches the given id.
         */
        suspend fun fetchNoteBibles(icon: Int): List<NoteBibleRelation>

        /**
         * Returns null when no relation exists for that note id.
         */
        suspend fun fetchBibleNoteRelationByNoteId(id: Long): BibleNoteVerseRelation?

        suspend fun saveBibleNoteLocal(bibleNote: BibleNote): Long
    }

    interface ViewModel : BaseContract.ViewModel {
        val noteBiblesFetched: LiveData<List<NoteBibleRelation>>
        /**
         * Sent instead of noteBiblesFetched when nothing is found.
         */
        val noteBiblesNotFound: LiveData<Unit>
        val bibleNoteRelation: LiveData<BibleNoteVerseRelation>
        val bibleNoteDeleted: LiveData<Long>

        fun fetchAllBibleNotes(icon: Int)
        fun shareText(text: String?)
        fun copyText(text: String?)
        fun fetchBibleNoteRelation(id: Long)
        fun deleteBibleNote(bibleNote: BibleNote, chapterId: Long)
    }
}
