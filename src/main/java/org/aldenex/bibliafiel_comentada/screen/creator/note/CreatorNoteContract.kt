/*
 * Defines the contract between the note-creator screen's data layer and its view model. The
 * Repository saves comment notes and Bible notes, returning a Long for each. It also resolves
 * location text, language, note icons, verse ids and Bible data. The ViewModel receives the save
 * request, clicks on the note field and clicks on the formatting panel. It answers only through
 * LiveData streams, which report icon selection changes, spans to apply now or later, saved notes
 * and the location text.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.text.Editable
import android.view.View
import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.Span
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible

interface CreatorNoteContract {
    interface Repository : BaseContract.Repository {
        suspend fun saveCommentNoteLocal(commentNote: CommentNote): Long
        suspend fun saveBibleNoteLocal(bibleNote: BibleNote): Long
        suspend fun fetchLanguage(): String
        suspend fun fetchNoteIcons(): List<NoteIcon>
        suspend fun fetchNoteLocationByVerseId(verseId: Long): String
        /**
         * Unlike the other chapter lookups, chapterId here is nullable, so callers may pass a
         * missing chapter.
         */
        suspend fun fetchNoteLocationByVerseText(chapterId: Long?, verseNumber: Int): String
        /**
         * Returns null when no Bible is found for the given chapter.
         */
        suspend fun fetchBibleFromChapterId(chapterId: Long): Bible?
        suspend fun fetchVerseIdByChapterIdAndVerseNumber(chapterId: Long, verseNumber: Int): Long
        suspend fun fetchBibleNoteById(bibleNoteId: Long): BibleNote
        suspend fun fetchCommentLocationById(commentId: Long): String
    }

    interface ViewModel : BaseContract.ViewModel {
        /**
         * creatorNote is nullable, and the formatting values (alignment text, line spacing and
         * icon id) are passed alongside the two forms of the note text.
         */
        fun saveNote(note: String?, htmlNote: String?, textAlignment: String,
                     lineSpacing: Int, icon: Long, creatorNote: CreatorNote?)
        val setTextColorSelected: LiveData<Int>
        val clearAllIcons: LiveData<Unit>
        val boldSelected: LiveData<Boolean>
        val italicSelected: LiveData<Boolean>
        val fontIconSelected: LiveData<Unit>
        val textColorIconSelected: LiveData<Unit>
        val noteLocation: LiveData<String>
        val noteIcons: LiveData<List<NoteIcon>>
        val alignmentIconSelected: LiveData<Unit>
        val lineSpacingIconSelected: LiveData<Unit>
        val sizeIconSelected: LiveData<Unit>
        val bibleNoteSaved: LiveData<BibleNote>
        val commentNoteSaved: LiveData<CommentNote>
        val noteFormatChangeNow: LiveData<Span> // Notifies the fragment to apply the changes selected from the note formatting panel
        val noteFormatScheduleChange: LiveData<Span> // Attach a span type to the text selection and schedule to apply it later
        val setIconSelectionById: LiveData<Pair<Int, Boolean>>
        /**
         * This overload takes the note model, which may be null. The next overload takes a verse
         * id directly.
         */
        fun fetchNoteLocation(creatorNote: CreatorNote?)
        fun fetchNoteLocation(verseId: Long)
        fun fetchCommentById(commentId: Long)
        fun checkIconsToUnselect(span: Span)
        fun onNoteFieldCLicked(startPosition: Int, text: Editable?)
        /**
         * startPosition and endPosition give the selected range in the editable that the chosen
         * format applies to.
         */
        fun onFormatOptionClicked(
            view: View, selectedText: String?, editable: Editable?, startPosition: Int, endPosition: Int
        )
    }
}
